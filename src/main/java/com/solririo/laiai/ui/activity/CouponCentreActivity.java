/*
 * Shows a coupon centre screen with a paged, pull-to-refresh list of claimable coupons. For
 * shopkeepers only, it adds two grid sections of shopkeeper coupons with a shared countdown and a
 * reminder toggle. initView wires the refresh layout and adapters and sends the first list
 * request, and the presenter answers through getCouponList, receiveCoupon, getShopperCoupon and
 * addMention. The three coupon lists belong to this activity and are handed to the adapters once,
 * so every update clears or appends in place and then notifies. A claim from any adapter stores
 * the tapped index in mPosition, which receiveCoupon reads later.
 */
package com.solririo.laiai.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.CouponCentreBean;
import com.solririo.laiai.model.bean.ShopperCouponBean;
import com.solririo.laiai.model.bean.commodity.GoupListInfo;
import com.solririo.laiai.mvp_architecture.coupon.CouponCentreMVP;
import com.solririo.laiai.ui.adapter.coupon.CouponCenterGoldAdapter;
import com.solririo.laiai.ui.adapter.coupon.CouponCenterNormalAdapter;
import com.solririo.laiai.ui.adapter.coupon.CouponCentreAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.CommodityTime;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.IntentUtils;
import dev.utils.app.NotificationUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * <pre>
 *     desc  : 优惠券中心
 * </pre>
 */
public class CouponCentreActivity extends BaseActivity implements CouponCentreMVP.View {

    @BindView(R.id.view_status_bar)
    View                  mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView              mTitleTv;
    @BindView(R.id.back_iv)
    ImageView             mBackIv;
    @BindView(R.id.right_tv)
    TextView              mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout        mTitleRl;
    @BindView(R.id.banner_iv)
    NiceImageView         mBannerIv;
    @BindView(R.id.recylerview)
    RecyclerView          mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout    mRefresh;
    @BindView(R.id.mycoupon_tv)
    TextView              mMycouponTv;
    @BindView(R.id.tv_notice)
    TextView              mTvNotice;
    @BindView(R.id.countdown)
    CommodityTime         mCountdown;
    @BindView(R.id.ll_time)
    RelativeLayout        mLlTime;
    @BindView(R.id.ll_normal)
    LinearLayout          mLlNormal;
    @BindView(R.id.rv_normal)
    RecyclerView          mRvNormal;
    @BindView(R.id.ll_gold)
    LinearLayout          mLlGold;
    @BindView(R.id.rv_gold)
    RecyclerView          mRvGold;
    @BindView(R.id.rl_time)
    RelativeLayout        mRlTime;
    @BindView(R.id.normal_iv)
    ImageView             mNormalIv;
    @BindView(R.id.normal_tv)
    TextView              mNormalTv;
    @BindView(R.id.gold_iv)
    ImageView             mGoldIv;
    @BindView(R.id.gold_tv)
    TextView              mGoldTv;
    @BindView(R.id.recommond_rv)
    RelativeLayout        mRecommondRv;
    private CouponCentreAdapter     mAdapter;
    private CouponCenterNormalAdapter mNormalAdapter;
    private CouponCenterGoldAdapter mGoldAdapter;
    /**
     * Next page to request. It starts at 1, resets to 1 on refresh and after a successful general
     * claim, and advances only when a reply brings items. For example, the first load asks for
     * page 1, a 10-item reply moves it to 2, and load-more then asks for page 2.
     */
    private int                    page = 1;
    private CouponCentreMVP.Presenter mPresenter;
    /**
     * The backing lists given to the adapters in initView are filled in place and followed by
     * notify calls; they are never reassigned.
     */
    private List<CouponBean>        mList;
    private List<CouponBean>        mNormalCouponList;
    private List<CouponBean>        mGoldCouponList;
    /**
     * Index of the last tapped claim button, set by all three click listeners. receiveCoupon uses
     * it to mark the row in mList when the claim type is 3.
     */
    private int                    mPosition;
    /**
     * Last shopper-coupon response. The reminder toggle reads its id and subscription flag, and
     * addMention writes the flag back.
     */
    private ShopperCouponBean       mBean;
    /**
     * Becomes true once initView has requested shopper coupons, so that pull-to-refresh reloads
     * them too.
     */
    private boolean                mHasShopperCoupon = false;
    /**
     * Set while a first-page list request is outstanding and cleared in getCouponList; load-more
     * does nothing in the meantime.
     */
    private boolean                isLoading         = false;

    /**
     * The presenter and lists are created here, before initView, so the adapters built there can
     * take these list instances.
     */
    public CouponCentreActivity() {
        mPresenter = new CouponCentreMVP.Presenter(this);
        mList = new ArrayList<>();
        mNormalCouponList = new ArrayList<>();
        mGoldCouponList = new ArrayList<>();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_couponcentre;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("领券中心");
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Load-more passes 11 instead of 10 because getCouponList treats a pageSize of
                    // 10 as a first page that replaces the list, and any other value as a page to
                    // append.
                    mPresenter.getCouponList(page, 11);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over from page 1, and isLoading blocks load-more until the reply
                // arrives.
                page = 1;
                isLoading = true;
                mPresenter.getCouponList(page, 10);
                if (mHasShopperCoupon) {
                    mPresenter.getShopperCoupon();
                }
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponCentreAdapter(mContext, mList);
        mAdapter.setOnReceviveClickListener(new CouponCentreAdapter.OnReceviveClickListener() {
            @Override
            public void onClick(CouponBean bean, int position) {
                mPosition = position;
                // Claim type 3 marks a general-list coupon; receiveCoupon updates mList in place
                // only for this type.
                mPresenter.receiveCoupon(bean.configId, 0, 3);
            }
        });
        mRecylerview.setAdapter(mAdapter);

        // Shopkeeper-only setup: builds both grid sections, wires their claim buttons and requests
        // their coupons.
        if (ProjectObjectUtils.isShopkeeper()) {
            mRvNormal.setLayoutManager(new GridLayoutManager(this,2));
            mNormalAdapter = new CouponCenterNormalAdapter(this, mNormalCouponList);
            mRvGold.setLayoutManager(new GridLayoutManager(this,2));
            mGoldAdapter = new CouponCenterGoldAdapter(this, mGoldCouponList);
            // For shopGrade 2 the adapters, labels and icons are swapped, so the normal_* section
            // holds the gold coupons and the gold_* section holds the normal ones. setNormalData,
            // setGoldData and getShopperCoupon follow the same swap.
            if (ProjectObjectUtils.getUserInfo().shopGrade == 2) {
                mNormalTv.setText("金牌店主");
                mGoldTv.setText("普通店主");
                mNormalIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discount_keeper_gold));
                mGoldIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discount_keeper_putong));
                mRvNormal.setAdapter(mGoldAdapter);
                mRvGold.setAdapter(mNormalAdapter);
            } else {
                mNormalTv.setText("普通店主");
                mGoldTv.setText("金牌店主");
                mNormalIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discount_keeper_putong));
                mGoldIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discount_keeper_gold));
                mRvNormal.setAdapter(mNormalAdapter);
                mRvGold.setAdapter(mGoldAdapter);
            }
            mCountdown.setDayColor(R.color.color_ef4c4c,8);
            mPresenter.getShopperCoupon();
            // From here on, refreshes also reload the shopper coupons.
            mHasShopperCoupon = true;
            mNormalAdapter.setOnReceviveClickListener(new CouponCentreAdapter.OnReceviveClickListener() {
                @Override
                public void onClick(CouponBean bean, int position) {
                    mPosition = position;
                    // Type 1 claims a normal shopkeeper coupon. Its result takes the non-3 path in
                    // receiveCoupon, which reloads the shopper coupons.
                    mPresenter.receiveCoupon(bean.configId, bean.activityDetailId, 1);
                }
            });
            mGoldAdapter.setOnReceviveClickListener(new CouponCentreAdapter.OnReceviveClickListener() {
                @Override
                public void onClick(CouponBean bean, int position) {
                    // Only shopGrade 2 can claim gold coupons; other shopkeepers get a dialog
                    // whose right button opens the shopkeeper-rights web page.
                    if (ProjectObjectUtils.getUserInfo().shopGrade == 2) {
                        mPosition = position;
                        mPresenter.receiveCoupon(bean.configId, bean.activityDetailId, 2);
                    } else {
                        new OperateDialog(mContext, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                dialog.dismiss();
                                SkipUtil.skipToWebActivity(mContext, "店主权益", HttpH5Apis.SHOPPER_RIGHTS.url());
                            }

                            @Override
                            public void onLeft(OperateDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setLeftText("知道了").setRightText("查看店主权益").setContent("该优惠券仅金牌店主可领，请先升级店主权益哦").show();
                    }
                }
            });
        }
        // First load of the general list, sent for every user after any shopkeeper setup.
        isLoading = true;
        mPresenter.getCouponList(page, 10);
    }

    @OnClick({R.id.back_iv, R.id.mycoupon_tv, R.id.tv_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.mycoupon_tv:
                SkipUtil.skipToMyCouponActivity(mContext);
                break;
            case R.id.tv_notice:
                // Without notification permission nothing is sent; the dialog's right button opens
                // this app's system settings page.
                if (!NotificationUtils.isNotificationEnabled()) {
                    new OperateDialog(mContext, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            dialog.dismiss();
                            AppUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent());
                        }

                        @Override
                        public void onLeft(OperateDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setLeftText("取消").setRightText("去开启").setContent("请先开启消息通知，成功接收消息提醒").show();
                } else {
                    // Sends 2 when currently subscribed (isSubscribe 1) and 1 otherwise, together
                    // with the shopper-coupon id. This relies on mBean having been set by an
                    // earlier getShopperCoupon reply, and the button label is updated in
                    // addMention.
                    mPresenter.addMention(mBean.getIsSubscribe() == 1 ? 2 : 1, mBean.getId());
                }
                break;
        }
    }

    /**
     * pageSize 10 marks a first page: an empty one clears the list and hides the recommend
     * section, and a non-empty one replaces the list and re-enables load-more. Any other pageSize
     * appends. page advances only after a non-empty reply, and isLastPage switches the footer to
     * no-more-data.
     */
    @Override
    public void getCouponList(CouponCentreBean bean, int pageSize) {
        isLoading = false;
        // mRefresh becomes null once the bindings are cleared, so a reply that arrives after that
        // stops here.
        if (mRefresh == null) return;
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        if (bean != null) {
            GlideUtils.display(DevUtils.getContext(), bean.getBanner(), mBannerIv);
            if (bean.getList() == null || bean.getList().size() == 0) {
                if (pageSize == 10) {
                    mRecommondRv.setVisibility(View.GONE);
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                if (pageSize == 10) {
                    if (ProjectObjectUtils.isShopkeeper()) {
                        // The recommend section is shown only to shopkeepers, but it is hidden for
                        // every user when the first page comes back empty.
                        mRecommondRv.setVisibility(View.VISIBLE);
                    }
                    mRefresh.setNoMoreData(false);
                    mList.clear();
                }
                mList.addAll(bean.getList());
                mAdapter.notifyDataSetChanged();
                page++;
            }
            if (bean.isLastPage()) {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void receiveCoupon(boolean success, GoupListInfo info, int type) {
        // Only a successful type-3 claim changes the general list: it marks the tapped row as
        // claimed and reloads page 1 after one second. A failure of any type, and every type 1 or
        // 2 result, reloads the shopper coupons instead.
        if (success && type == 3) {
            mList.get(mPosition).getStatus = 1;
            mAdapter.notifyItemChanged(mPosition);
            ToastUtils.showLong("领取成功");
            page = 1;
            // new Handler() uses the looper of the thread calling receiveCoupon, so the delayed
            // reload runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    mPresenter.getCouponList(page, 10);
                }
            }, 1000);
        } else {
            mPresenter.getShopperCoupon();
        }
    }

    /**
     * Stores the reply, fills or hides each shopkeeper section, and arms the countdown. An empty
     * list hides its section, and which views that is depends on shopGrade because of the swap in
     * initView; for example, with shopGrade 2 an empty normal list hides gold_*. A null reply
     * hides every shopkeeper section.
     */
    @Override
    public void getShopperCoupon(ShopperCouponBean mBean) {
        if (mBean != null) {
            // The parameter shadows the field, so this. is needed to keep the reply for the
            // reminder toggle.
            this.mBean = mBean;
            if (!CollectionUtils.isEmpty(mBean.getNormalCouponList())) {
                if (ProjectObjectUtils.getUserInfo().shopGrade == 2) {
                    setNormalData(mBean, mBean.getNormalCouponList(), true);
                } else {
                    setNormalData(mBean, mBean.getNormalCouponList(), false);
                }
            }else {
                if (ProjectObjectUtils.getUserInfo().shopGrade == 2) {
                    ViewUtils.setVisibilitys(false,mLlGold,mRvGold);
                } else {
                    ViewUtils.setVisibilitys(false,mLlNormal,mRvNormal);
                }
            }
            if (!CollectionUtils.isEmpty(mBean.getVipCouponList())) {
                if (ProjectObjectUtils.getUserInfo().shopGrade == 2) {
                    setGoldData(mBean, mBean.getVipCouponList(), true);
                } else {
                    setGoldData(mBean, mBean.getVipCouponList(), false);
                }
            }else {
                if (ProjectObjectUtils.getUserInfo().shopGrade == 2) {
                    ViewUtils.setVisibilitys(false,mLlNormal,mRvNormal);
                } else {
                    ViewUtils.setVisibilitys(false,mLlGold,mRvGold);
                }
            }
            // The countdown block shows when either list has coupons. Its timer row shows only if
            // time remains, and when the timer finishes the shopper coupons are reloaded.
            if (CollectionUtils.isEmpty(mBean.getVipCouponList()) && CollectionUtils.isEmpty(mBean.getNormalCouponList())) {
                mLlTime.setVisibility(View.GONE);
            } else {
                mLlTime.setVisibility(View.VISIBLE);
                ViewUtils.setVisibility(mBean.getCountDownMillisecond() > 0, mRlTime);
                mCountdown.setTime(mBean.getCountDownMillisecond());
                mCountdown.setOnFinishListener(new CommodityTime.OnFinishListener() {
                    @Override
                    public void onFinish() {
                        mPresenter.getShopperCoupon();
                    }
                });
            }

            // Syncs the reminder button with the reply's subscription flag; only 1 counts as
            // subscribed.
            addMention(mBean.getIsSubscribe() == 1);
        } else {
            ViewUtils.setVisibilitys(false, mLlTime, mLlGold, mLlNormal, mRvNormal, mRvGold);
        }
    }

    /**
     * 金牌优惠券数据设置
     */
    private void setGoldData(ShopperCouponBean bean, List<CouponBean> list, boolean isGoldShopkeeper) {
        // isGoldShopkeeper is true for shopGrade 2, where the gold list is shown in the normal_*
        // views.
        if (isGoldShopkeeper) {
            mLlNormal.setVisibility(View.VISIBLE);
            mRvNormal.setVisibility(View.VISIBLE);
        } else {
            mLlGold.setVisibility(View.VISIBLE);
            mRvGold.setVisibility(View.VISIBLE);
        }
        // setStart receives whether the countdown still has time left, and the list is then
        // replaced in place and redrawn.
        mGoldCouponList.clear();
        mGoldAdapter.setStart(bean.getCountDownMillisecond() > 0 ? true : false);
        mGoldCouponList.addAll(list);
        mGoldAdapter.notifyDataSetChanged();
    }

    /**
     * 普通优惠券数据设置
     */
    private void setNormalData(ShopperCouponBean bean, List<CouponBean> list, boolean isGoldShopkeeper) {
        // isGoldShopkeeper is true for shopGrade 2, where the normal list is shown in the gold_*
        // views.
        if (isGoldShopkeeper) {
            mRvGold.setVisibility(View.VISIBLE);
            mLlGold.setVisibility(View.VISIBLE);
        } else {
            mLlNormal.setVisibility(View.VISIBLE);
            mRvNormal.setVisibility(View.VISIBLE);
        }
        mNormalCouponList.clear();
        // Same in-place replace as setGoldData, with the countdown flag given to the normal
        // adapter.
        mNormalAdapter.setStart(bean.getCountDownMillisecond() > 0 ? true : false);
        mNormalCouponList.addAll(list);
        mNormalAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the reminder button and mirrors the state into mBean, so the next tap in
     * onViewClicked sends the opposite action (2 to cancel, 1 to subscribe). mBean must already be
     * set.
     */
    @Override
    public void addMention(boolean enable) {
        if (enable) {
            mTvNotice.setSelected(true);
            mTvNotice.setText("取消提醒");
            mBean.setIsSubscribe(1);
        } else {
            mTvNotice.setSelected(false);
            mTvNotice.setText("提醒我");
            mBean.setIsSubscribe(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Tells the presenter this view is going away.
            mPresenter.destroyView();
        }
    }
}
