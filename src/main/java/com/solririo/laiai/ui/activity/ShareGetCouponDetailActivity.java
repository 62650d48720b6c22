/*
 * Shows a share-for-coupon detail screen: it reads configId and shareBizId from the intent, asks
 * the presenter for the detail and the rule text, and then fills in the helper avatars, the coupon
 * card and a paged list of goods from the results. The presenter answers through
 * getCouponDetailInfo, getRuleText, onRefreshGoodList and onLoadMoreGoodList. The detail bean
 * mBean is shared state: the goods query, the invite button and every fill-in method read it. The
 * goods list is requested only after a successful detail load, and pull-to-refresh resets the page
 * to 1 and re-runs initData. The invite button runs a chain of checks before it opens a share
 * dialog.
 */
package com.solririo.laiai.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.solririo.laiai.model.bean.ShareGetCouponDetailBean;
import com.solririo.laiai.model.bean.ShareGetCouponGoodBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.mvp_architecture.coupon.ShareGetCouponDetailMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.umeng.socialize.UMShareAPI;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.HtmlUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 分享领取优惠详情
 */
public class ShareGetCouponDetailActivity extends BaseActivity implements ShareGetCouponDetailMVP.View, OnRefreshLoadMoreListener {

    /**
     * The views below are set by the ButterKnife.bind call in initView and stay null before it.
     */
    @BindView(R.id.asgcd_title_tv)
    TextView mAsgcdTitleTv;
    /**
     * Heads 1 to 5 are helper slots filled by operateHelpHead; head 6 only ever shows the "more"
     * icon.
     */
    @BindView(R.id.asgcd_head1_igview)
    RoundImageView mAsgcdHead1Igview;
    @BindView(R.id.asgcd_head2_igview)
    RoundImageView mAsgcdHead2Igview;
    @BindView(R.id.asgcd_head3_igview)
    RoundImageView mAsgcdHead3Igview;
    @BindView(R.id.asgcd_head4_igview)
    RoundImageView mAsgcdHead4Igview;
    @BindView(R.id.asgcd_head5_igview)
    RoundImageView mAsgcdHead5Igview;
    @BindView(R.id.asgcd_head6_igview)
    RoundImageView mAsgcdHead6Igview;
    @BindView(R.id.asgcd_invitation_friend_tv)
    TextView mAsgcdInvitationFriendTv;
    @BindView(R.id.asgcd_integral_tv)
    TextView mAsgcdIntegralTv;
    @BindView(R.id.asgcd_head_ll)
    LinearLayout mAsgcdHeadLl;
    @BindView(R.id.asgcd_price_tv)
    TextView mAsgcdPriceTv;
    @BindView(R.id.asgcd_coupion_status_tv)
    TextView mAsgcdCoupionStatusTv;
    @BindView(R.id.asgcd_coupon_time_tv)
    TextView mAsgcdCouponTimeTv;
    @BindView(R.id.asgcd_coupon_explain_tv)
    TextView mAsgcdCouponExplainTv;
    @BindView(R.id.asgcd_price_ll)
    LinearLayout mAsgcdPriceLl;
    @BindView(R.id.asgcd_coupon_iv)
    ImageView mAsgcdCouponIv;
    @BindView(R.id.asgcd_coupon_type_tv)
    TextView mAsgcdCouponTypeTv;
    @BindView(R.id.asgcd_coupon_rl)
    RelativeLayout mAsgcdCouponRl;
    @BindView(R.id.asgcd_rv)
    RecyclerView mAsgcdRv;
    @BindView(R.id.asgcd_srl)
    SmartRefreshLayout mAsgcdSrl;
    @BindView(R.id.asgcd_end_time_tv)
    TextView mAsgcdEndTimeTv;
    @BindView(R.id.asgcd_goods_ll)
    LinearLayout mAsgcdGoodsLl;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    /**
     * Right-hand toolbar text, fetched from the toolbar each time getRuleText runs.
     */
    private TextView mRightTv;

    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and
     * requestGoodList reads it.
     */
    private int mPageIndex = 1;
    private CommodityAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, so it is changed in place and the adapter is then
     * notified. Refresh results clear it and successful results append to it.
     */
    private List<CommodityBean> mLists = new ArrayList<>();
    /**
     * Created in the constructor with this activity as its view, so it already exists when the
     * lifecycle methods run.
     */
    private ShareGetCouponDetailMVP.Presenter mPresenter;

    /**
     * Falls back to 0 when the intent has no configId extra; mShareBizId is null when its extra is
     * absent.
     */
    private int mConfigId;
    private String mShareBizId;
    /**
     * Replaced on every detail callback, including failures, so it may be null afterwards.
     */
    private ShareGetCouponDetailBean mBean;//分享领取优惠详情

    public ShareGetCouponDetailActivity() {
        mPresenter = new ShareGetCouponDetailMVP.Presenter(this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share_get_coupon_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before any bound field is touched, including mToolbar just below.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mToolbar.setTitle("分享得专属优惠")
                .setOnBackClickListener(this)
                .setOnRightTextClickListener(view -> {
                    // Ignores a second tap on the same view id that comes too quickly.
                    if (ClickUtils.isFastDoubleClick(view.getId())) {
                        return;
                    }
                    // Opens the rule page with the HTML stored by getRuleText; that method only
                    // shows the right text when the HTML is non-empty.
                    SkipUtil.skipToRichTextWebActivity(this, "活动规则", mRuleContent);
                });

        // With automatic load-more off, a new page is requested only by an explicit pull-up. Both
        // gestures are routed to this activity's onLoadMore and onRefresh.
        mAsgcdSrl.setEnableAutoLoadMore(false);
        mAsgcdSrl.setOnLoadMoreListener(this);
        mAsgcdSrl.setOnRefreshListener(this);

    }

    @Override
    public void initData() {
        super.initData();
        // Re-read on every refresh, because onRefresh calls initData again.
        mConfigId = getIntent().getIntExtra("configId", 0);
        mShareBizId = getIntent().getStringExtra("shareBizId");
        // A new adapter over the same mLists is created on each initData call, including
        // refreshes.
        mAdapter = new CommodityAdapter(this, mLists, null);
        mAsgcdRv.setAdapter(mAdapter);
        mAsgcdRv.setLayoutManager(new LinearLayoutManager(this));

        // Two independent requests: the detail result drives the goods list and the screen
        // content, and the rule result drives the toolbar.
        mPresenter.getCouponDetailInfo(mConfigId, mShareBizId);
        mPresenter.getRuleText();
    }

    @Override
    public void getCouponDetailInfo(boolean isSuccess, ShareGetCouponDetailBean bean) {
        // Stored before the success check so that the fill-in methods below see the latest value.
        // On failure no goods request is made, so the refresh indicator has to be stopped here.
        this.mBean = bean;
        // Requests the page in mPageIndex, which is 1 both on first load and after onRefresh.
        if (isSuccess) requestGoodList(true);
        else if (mAsgcdSrl != null) mAsgcdSrl.finishRefresh();
        operateFriendHelpInfo();
        operateCouponInfo();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page number is set before requestGoodList reads it.
        mPageIndex = mPageIndex + 1;
        requestGoodList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshing re-runs the whole initData path: intent extras, adapter, detail and rule
        // text.
        mPageIndex = 1;
        initData();
    }

    @Override
    public void onRefreshGoodList(boolean isSuccess, ShareGetCouponGoodBean bean) {
        // Both finishes are called because the same callback may end either a refresh or a
        // load-more gesture.
        if (mAsgcdSrl != null) {
            mAsgcdSrl.finishRefresh();
            mAsgcdSrl.finishLoadMore();
        }
        if (bean == null) {
            return;
        }
        // Clearing first makes a refresh replace the list rather than append to it. If isSuccess
        // is false the list stays empty and the goods section is hidden.
        mLists.clear();
        operateGoodInfo(isSuccess, bean);
    }

    @Override
    public void onLoadMoreGoodList(boolean isSuccess, ShareGetCouponGoodBean bean) {
        if (mAsgcdSrl != null) {
            mAsgcdSrl.finishRefresh();
            mAsgcdSrl.finishLoadMore();
        }
        if (bean == null) {
            return;
        }
        // No clear here, so a successful page is appended after the earlier ones.
        operateGoodInfo(isSuccess, bean);
    }

    private String mRuleContent;

    @Override
    public void getRuleText(String htmlContent) {
        mRightTv = mToolbar.getTvRight();
        // TextUtils.isEmpty treats null and "" alike, so either hides the rules entry.
        if (!TextUtils.isEmpty(htmlContent)) {
            mToolbar.setRightTextColor(getResources().getColor(R.color.color_999999));
            mToolbar.setRightTextSize((int) ResourceUtils.getDimension(R.dimen.x28));
            mToolbar.setRightText("活动规则");
            Drawable drawable = getResources().getDrawable(R.drawable.commission_hint_big);
            mRightTv.setCompoundDrawablePadding((int) ResourceUtils.getDimension(R.dimen.x10));
            // Places the hint icon on the right of the text, 10-dimen padding away from it.
            ViewHelper.get().setCompoundDrawablesByRight(ImageUtils.setBounds(drawable), mRightTv);
            mRightTv.setVisibility(View.VISIBLE);
            // Kept for the toolbar click handler set up in initView.
            mRuleContent = htmlContent;
        } else {
            mRightTv.setVisibility(View.GONE);
        }

    }

    /**
     * isRefresh is true when called after the detail loads (first page) and false from onLoadMore.
     * Nothing is requested until the detail bean exists, because its giveCoupon value is part of
     * the query.
     */
    private void requestGoodList(boolean isRefresh) {
        if (mBean == null) {
            return;
        }
        // mPageIndex must already hold the wanted page: 1 after a refresh, or the incremented
        // value from onLoadMore.
        mPresenter.loadGoodList(isRefresh ? 10 : 11, mPageIndex, mBean.giveCoupon);
    }

    /**
     * Items are appended only when isSuccess is true. The goods section visibility and the last-page
     * state are updated on every call, so an empty list hides the section.
     */
    private void operateGoodInfo(boolean isSuccess, ShareGetCouponGoodBean bean) {

        if (isSuccess) {
            mLists.addAll(bean.list);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        mAsgcdGoodsLl.setVisibility(mLists.size() > 0 ? View.VISIBLE : View.GONE);
        // The last page shows the no-more-data state and stops further pull-ups; otherwise
        // load-more is switched back on for the next page.
        if (bean.lastPage) {
            mAsgcdSrl.finishLoadMoreWithNoMoreData();
        } else {
            mAsgcdSrl.setEnableLoadMore(true);
        }

    }

    @OnClick({R.id.asgcd_invitation_friend_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.asgcd_invitation_friend_tv) { //邀请好友
            if (ClickUtils.isFastDoubleClick(R.id.asgcd_invitation_friend_tv)) {
                return;
            }
            if (mBean == null) {
                return;
            }
            // The share statistic is posted before the checks below, so it is sent even when one
            // of them stops the share.
            mPresenter.postStatisticsShare(mBean.shareBizId);//统计

            // Checks run in order and the first match shows its toast and stops. For example,
            // helpNum 3 with 3 helpers is reported as already complete even if the activity has
            // also ended.
            if (mBean.helpUserList != null && mBean.helpUserList.size() >= mBean.helpNum) {
                ToastUtils.showShort("助力已完成，无需助力");
                return;
            }

            if (mBean.activityEndState == 1) {
                ToastUtils.showShort("当前活动已结束，请重新选择");
                return;
            }

            if (mBean.displayStatus != 1) {
                ToastUtils.showShort("当前商品已下架，请重新选择");
                return;
            }

            if (mBean.couponConfigVO == null) {
                return;
            }

            // 100 means the coupon is fully given out; operateCouponInfo shows the coupon image
            // for the same value.
            if (mBean.couponConfigVO.receivedPercentage == 100) {
                ToastUtils.showShort("当前优惠券已赠完，请重新选择");
                return;
            }
            TrackUtils.shareCouponInvite(String.valueOf(mBean.commodityId), mBean.commodityName);
            ShareExtra shareExtra = new ShareExtra()
                    .setShared_page_name("分享领券列表页")
                    .setShared_site_name(null)
                    .setShared_content_id(null)
                    .setShared_content_name(null);

            ShareDialog shareDialog = new ShareDialog(this, 3);
            // The web link and the mini program path carry the same two values: the share biz id
            // and the current shop id.
            shareDialog.setH5ContentUrlimageMinApp(shareExtra,
                    String.format(HttpH5Apis.SHARE_GET_COUPON.url(), mBean.shareBizId, ProjectObjectUtils.getShopId()),
                    "我正在参与分享领券，请帮我助力一下吧～",
                    "",
                    mBean.picUrl,
                    String.format("pages/coupon/share-details?shareBizId=%s&shopId=%s", mBean.shareBizId, ProjectObjectUtils.getShopId()));
            //跟踪分享
            shareDialog.setTrackListener(shareType -> TrackUtils.activityPageShare(shareType.getValue(), "分享领券列表页"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so it can finish shares that return from other
        // apps.
        UMShareAPI.get(ShareGetCouponDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    //邀请好友-助力信息部分
    private void operateFriendHelpInfo() {
        if (mBean == null) {
            return;
        }
        if (mBean.ruleInfo != null) {
            // A bonus of 0 or a missing ruleInfo uses INVISIBLE rather than GONE, so the row keeps
            // its space.
            if (mBean.ruleInfo.bonusPoints == 0) {
                mAsgcdIntegralTv.setVisibility(View.INVISIBLE);
            } else {
                mAsgcdIntegralTv.setVisibility(View.VISIBLE);
                TextViewUtils.setHtmlText(mAsgcdIntegralTv, "好友可获得助力积分+" + HtmlUtils.addHtmlColor(ConvertUtils.toString(mBean.ruleInfo.bonusPoints), "#EF4C4C"));
            }
        } else {
            mAsgcdIntegralTv.setVisibility(View.INVISIBLE);
        }


        // With no helper list, the title and avatars keep whatever they showed before.
        if (mBean.helpUserList == null) {
            return;
        }
        List<ShareGetCouponDetailBean.HelpUserListBean> helpUserList = mBean.helpUserList;

        int helpUserCount = helpUserList.size();
        // When helpers reach helpNum the help is complete. With partial help the remainder is
        // shown: helpNum 5 and 2 helpers gives "还差3".
        if (helpUserCount >= mBean.helpNum) { //助力完成
            mAsgcdTitleTv.setText("助力已完成，无需助力");
        } else {
            if (helpUserCount > 0) {
                TextViewUtils.setHtmlText(mAsgcdTitleTv, "还差" + HtmlUtils.addHtmlColor(ConvertUtils.toString(mBean.helpNum - helpUserCount), "#EF4C4C") + "位好友助力即可获得");
            } else {
                TextViewUtils.setHtmlText(mAsgcdTitleTv, "邀请" + HtmlUtils.addHtmlColor(ConvertUtils.toString(mBean.helpNum), "#EF4C4C") + "位好友助力即可获得");
            }
        }

        operateHelpHead(helpUserCount, mBean.helpNum, helpUserList);
    }

    //助力头像部分
    private void operateHelpHead(int helpUserCount, int helpNum, List<ShareGetCouponDetailBean.HelpUserListBean> helpUserList) {
        // Right-hand gap placed after a head only when the head after it is visible.
        int margin = (int) ResourceUtils.getDimension(R.dimen.x20);

        // Slot i is visible when helpNum >= i. It shows helper i's avatar when helpUserCount >= i,
        // else a placeholder. Example: helpNum 3 with 1 helper gives avatar, placeholder,
        // placeholder, with heads 4 and 5 gone and gaps after heads 1 and 2.
        if (helpNum >= 1) {
            mAsgcdHead1Igview.setVisibility(View.VISIBLE);
            if (helpUserCount >= 1) {
                ProjectUtils.loadHead(DevUtils.getContext(), helpUserList.get(0).logoPath, mAsgcdHead1Igview, R.mipmap.avatar_big);
            } else {
                mAsgcdHead1Igview.setImageResource(R.drawable.pic_groupbuy_details);
            }
        } else {
            mAsgcdHead1Igview.setVisibility(View.GONE);
        }

        if (helpNum >= 2) {
            mAsgcdHead2Igview.setVisibility(View.VISIBLE);
            if (helpUserCount >= 2) {
                ProjectUtils.loadHead(DevUtils.getContext(), helpUserList.get(1).logoPath, mAsgcdHead2Igview, R.mipmap.avatar_big);
            } else {
                mAsgcdHead2Igview.setImageResource(R.drawable.pic_groupbuy_details);
            }
            // Head 1 gets a gap only because head 2 is shown; the same rule repeats for each pair
            // below.
            setMargin(mAsgcdHead1Igview, margin);
        } else {
            setMargin(mAsgcdHead1Igview, 0);
            mAsgcdHead2Igview.setVisibility(View.GONE);
        }

        if (helpNum >= 3) {
            mAsgcdHead3Igview.setVisibility(View.VISIBLE);
            if (helpUserCount >= 3) {
                ProjectUtils.loadHead(DevUtils.getContext(), helpUserList.get(2).logoPath, mAsgcdHead3Igview, R.mipmap.avatar_big);
            } else {
                mAsgcdHead3Igview.setImageResource(R.drawable.pic_groupbuy_details);
            }
            setMargin(mAsgcdHead2Igview, margin);
        } else {
            setMargin(mAsgcdHead2Igview, 0);
            mAsgcdHead3Igview.setVisibility(View.GONE);
        }

        if (helpNum >= 4) {
            mAsgcdHead4Igview.setVisibility(View.VISIBLE);
            if (helpUserCount >= 4) {
                ProjectUtils.loadHead(DevUtils.getContext(), helpUserList.get(3).logoPath, mAsgcdHead4Igview, R.mipmap.avatar_big);
            } else {
                mAsgcdHead4Igview.setImageResource(R.drawable.pic_groupbuy_details);
            }
            setMargin(mAsgcdHead3Igview, margin);
        } else {
            setMargin(mAsgcdHead3Igview, 0);
            mAsgcdHead4Igview.setVisibility(View.GONE);
        }

        if (helpNum >= 5) {
            mAsgcdHead5Igview.setVisibility(View.VISIBLE);
            if (helpUserCount >= 5) {
                ProjectUtils.loadHead(DevUtils.getContext(), helpUserList.get(4).logoPath, mAsgcdHead5Igview, R.mipmap.avatar_big);
            } else {
                mAsgcdHead5Igview.setImageResource(R.drawable.pic_groupbuy_details);
            }
            setMargin(mAsgcdHead4Igview, margin);
        } else {
            setMargin(mAsgcdHead4Igview, 0);
            mAsgcdHead5Igview.setVisibility(View.GONE);
        }

        // The "more" icon appears only when helpers exceed helpNum; for example, helpNum 3 with 4
        // helpers shows heads 1 to 3 plus the icon. Only slots 1 to 5 exist, so a helpNum of 7
        // still shows five slots.
        if (helpUserCount >= helpNum + 1) {
            mAsgcdHead6Igview.setVisibility(View.VISIBLE);
            mAsgcdHead6Igview.setImageResource(R.drawable.head_portrait_more);
            setMargin(mAsgcdHead5Igview, margin);
        } else {
            setMargin(mAsgcdHead5Igview, 0);
            mAsgcdHead6Igview.setVisibility(View.GONE);
        }
    }

    private void setMargin(RoundImageView roundImageView, int margin) {
        try {
            // The cast works only when the parent uses LinearLayout params. Any exception is
            // printed, and the margin is then left unchanged.
            LinearLayout.LayoutParams headLayoutParams = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
            // Only the right margin is kept; the left, top and bottom margins are reset to 0.
            headLayoutParams.setMargins(0, 0, margin, 0);
            roundImageView.setLayoutParams(headLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //优惠券信息部分
    private void operateCouponInfo() {
        if (mBean == null) {
            return;
        }

        // Converts from yyyy-MM-dd HH:mm:ss to yyyy.MM.dd HH:mm, dropping the seconds.
        String endTime = DateUtils.parseString(mBean.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm");
        mAsgcdEndTimeTv.setText("活动结束时间：" + endTime);

        // The ended label shows only for activityEndState 1, the same value that blocks inviting
        // in onClick.
        mAsgcdCoupionStatusTv.setVisibility(mBean.activityEndState == 1 ? View.VISIBLE : View.GONE);

        // Without couponConfigVO, the end time and status above are still shown, but the coupon
        // card fields keep their previous text.
        if (mBean.couponConfigVO == null) {
            return;
        }

        mAsgcdCouponTimeTv.setText(mBean.couponConfigVO.dateStr);
        mAsgcdCouponExplainTv.setText(mBean.couponConfigVO.couponDesc);
        // Visible only when exactly 100% of the coupons have been received.
        mAsgcdCouponIv.setVisibility(mBean.couponConfigVO.receivedPercentage != 100 ? View.GONE : View.VISIBLE);

        mAsgcdPriceTv.setText(ProjectUtils.couponDiscount(mBean.couponConfigVO, 36));
        mAsgcdCouponTypeTv.setText(mBean.couponConfigVO.thresholdDesc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
