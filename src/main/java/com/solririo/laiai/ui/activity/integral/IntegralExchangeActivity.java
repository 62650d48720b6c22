/*
 * Points-exchange screen with two modes chosen by the giftType extra: 1 lists coupons in a single
 * column, and any other value lists gifts in a two-column grid, with an explanation link shown
 * only for 2. It is the view of IntegralExchangeMVP: it asks the presenter for the user's points
 * and for pages of items, and the presenter answers through onIntegralUserData,
 * onIntegralGiftMainData and onExchangeGift. Paging state lives in pageAssist and list contents in
 * itemAdapter; refresh reloads page one, and load-more asks for the next page. Coupons are
 * exchanged after a confirm dialog, gifts open a commodity detail page, and an
 * IntegralCommodityEvent reloads the list.
 */
package com.solririo.laiai.ui.activity.integral;

import android.view.View;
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
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeGiftBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.event.IntegralCommodityEvent;
import com.solririo.laiai.mvp_architecture.integral.IntegralExchangeMVP;
import com.solririo.laiai.ui.adapter.integral.IntegralExchangeAdapter;
import com.solririo.laiai.ui.dialog.IntegralExchangeDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.assist.PageAssist;
import dev.callback.DevClickCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;

public class IntegralExchangeActivity extends BaseActivity implements IntegralExchangeMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar        toolbar;
    @BindView(R.id.vid_aie_integral_tv)
    TextView         vid_aie_integral_tv;
    @BindView(R.id.vid_aie_empty_data)
    TextView         vid_aie_empty_data;
    @BindView(R.id.vid_aie_tips_tv)
    TextView         vid_aie_tips_tv;
    @BindView(R.id.vid_aie_refresh)
    SmartRefreshLayout vid_aie_refresh;
    @BindView(R.id.vid_aie_recycler)
    RecyclerView       vid_aie_recycler;
    //------------------------------------------------------------------------------------------------------
    int                              giftType;
    /**
     * Latest points record; refUserIntegral adjusts it locally after an exchange.
     */
    IntegralUserBean                 integralUserBean;
    IntegralExchangeMVP.Presenter    mPresenter = new IntegralExchangeMVP.Presenter(this);
    /**
     * Holds the current page number and whether the last page has been reached. loadData resets it
     * for a fresh load, and checkData updates it from each response.
     */
    PageAssist<IntegralExchangeBean.ListBean> pageAssist = new PageAssist<>();
    IntegralExchangeAdapter          itemAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_exchange;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Points are re-requested on every resume so the header follows changes made while away
        // from this screen.
        mPresenter.getIntegralUserData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is gone and drops the EventBus subscription, matching the
        // register in initView.
        if (mPresenter != null) mPresenter.destroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Needed for onEvent to receive IntegralCommodityEvent; it pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        if (getIntent() != null) {
            try {
                // Initial balance shown before the server answers. A missing extra gives -1, which
                // is displayed as "--".
                int data = getIntent().getIntExtra("data", -1);
                giftType = getIntent().getIntExtra("giftType", 1);
                TextViewUtils.setText(vid_aie_integral_tv, data < 0 ? "--" : "" + data);
            } catch (Exception e) {
            }
        }
        // Title and toolbar text both depend on the mode, with 1 as coupons and everything else as
        // gifts.
        setTitle(giftType == 1 ? "积分换优惠" : "积分兑好礼");
        toolbar.setTitle(giftType == 1 ? "积分换优惠" : "积分兑好礼").setOnBackClickListener(this);
        ViewUtils.setVisibility(giftType == 2, vid_aie_tips_tv);

        // 初始化数据列表
        itemAdapter = new IntegralExchangeAdapter(new ArrayList<>(), giftType).setDevItemClickCallback(new DevItemClickCallback<IntegralExchangeBean.ListBean>() {
            @Override
            public void onItemClick(IntegralExchangeBean.ListBean value) {
                // The item's giftType is a string. "1" confirms and then exchanges a coupon, "2"
                // opens the commodity detail screen, and any other value does nothing.
                if (value != null) {
                    switch (value.giftType) {
                        case "1":
                            try {
                                CouponBean coupon = value.coupon;
                                new IntegralExchangeDialog(IntegralExchangeActivity.this)
                                        .showDialogConfirm(coupon, "消耗" + value.consumePoints + "积分", new DevClickCallback() {
                                            @Override
                                            public void onClick() {
                                                // The progress dialog stays up until onExchangeGift
                                                // hides it, which it does before checking the
                                                // result.
                                                showDelayDialog();
                                                mPresenter.reqExchangeGift(value.pointGiftId);
                                            }
                                        });
                            } catch (Exception e) {
                            }
                            break;
                        case "2":
                            SkipUtil.skipToCommodityDetailActivity(IntegralExchangeActivity.this, value.giftId, CommodityType.CommodityKind.INTERGRAL_COMMODITY, null);
                            break;
                    }
                }
            }
        });
        vid_aie_recycler.setAdapter(itemAdapter);


        // 不同的页面类型布局显示
        if (giftType == 1) {
            // Coupon mode uses a single column. Other modes add x10 horizontal padding and a
            // two-column grid.
            vid_aie_recycler.setLayoutManager(new LinearLayoutManager(this));
        } else {
            int padding = (int) ResourceUtils.getDimension(R.dimen.x10);
            ViewUtils.setPadding(vid_aie_recycler, padding, 0, padding, 0);
            vid_aie_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        }

        // 加载数据
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        vid_aie_refresh.setEnableOverScrollDrag(false);
        vid_aie_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh reloads page one and the points balance; load-more only fetches the next
                // page of items.
                loadData(true);
                mPresenter.getIntegralUserData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
    }

    @OnClick({R.id.vid_aie_tips_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_aie_tips_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    SkipUtil.skipToWebActivity(this, "兑换说明", HttpH5Apis.INTEGRAL_EXCHANGE_TIPS.url());
                }
                break;
        }
    }


    /**
     * Delivered on the main thread because it touches the list; any IntegralCommodityEvent reloads
     * from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralCommodityEvent event) {
        loadData(true);
    }
    //=============================================================================================================================

    @Override
    public void onIntegralUserData(boolean result, IntegralUserBean integralUserBean) {
        if (result) {
            this.integralUserBean = integralUserBean;
            try {
                TextViewUtils.setText(vid_aie_integral_tv, "" + integralUserBean.activePoints);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onIntegralGiftMainData(boolean result, boolean isLoadMore, IntegralExchangeBean integralExchangeBean) {
        try {
            checkData(integralExchangeBean);
        } catch (Exception e) {
        }
    }

    @Override
    public void onExchangeGift(boolean result, IntegralExchangeGiftBean integralExchangeBean) {
        hideDelayDialog();
        if (result) {
            // Only a coupon exchange ("1") reacts: it shows a toast, lowers the cached balance
            // without a new request, then offers to use the coupon by opening that coupon's
            // commodity list by configId.
            switch (integralExchangeBean.giftType) {
                case "1":
                    try {
                        ToastUtils.showShort("兑换成功");
                        // For example, a balance of 500 and consumePoints of 120 give an offset of
                        // -120, so the header shows 380.
                        refUserIntegral(-1 * integralExchangeBean.consumePoints, false);
                        CouponBean couponBean = integralExchangeBean.coupon;
                        new IntegralExchangeDialog(this).showDialogUse(couponBean, new DevClickCallback() {
                            @Override
                            public void onClick() {
                                SkipUtil.skipToCouponCommodityActivity(mContext, couponBean.configId, null);
                            }
                        });
                    } catch (Exception e) {
                    }
                    break;
                case "2":
                    break;
            }
        }
    }
    //=============================================================================================================================


    /**
     * 数据操作
     */
    private void loadData(boolean isNew) {
        // A fresh load resets pageAssist and asks for its page with code 10. Load-more asks for
        // the current page plus one with code 11. The page number is stored only when the response
        // reaches checkData.
        if (isNew) mPresenter.getIntegralExchangeList(10, pageAssist.reset().getPage(), giftType);
        else mPresenter.getIntegralExchangeList(11, pageAssist.getPage() + 1, giftType);
    }

    private void checkData(IntegralExchangeBean integralExchangeBean) {
        // A null response only stops both spinners and leaves the list as it was.
        if (integralExchangeBean == null) {
            vid_aie_refresh.finishLoadMore(); // 加载完成
            vid_aie_refresh.finishRefresh(); //  刷新完成
        } else if (pageAssist.isLastPage()) {
            vid_aie_refresh.finishLoadMore(); // 加载完成
            vid_aie_refresh.finishRefresh(); //  刷新完成
            vid_aie_refresh.setNoMoreData(true);
        } else {
            if (integralExchangeBean != null) {
                // Stores isLastPage and pageNum from the response, so later requests page from the
                // server's numbering.
                pageAssist.setLastPage(integralExchangeBean.isLastPage).setPage(integralExchangeBean.pageNum);
                // Clearing on the first page makes a refresh replace the list instead of appending
                // to it.
                if (pageAssist.isFirstPage()) itemAdapter.setData(new ArrayList<>());
                // On the last page, finishLoadMore is not called here, and load-more is switched
                // off with setNoMoreData(true). Otherwise it is switched back on.
                if (pageAssist.isLastPage()) {
                    vid_aie_refresh.finishRefresh(); //  刷新完成
                    vid_aie_refresh.setNoMoreData(true);
                } else {
                    vid_aie_refresh.finishLoadMore(); // 加载完成
                    vid_aie_refresh.finishRefresh(); //  刷新完成
                    vid_aie_refresh.setNoMoreData(false);

                }
                itemAdapter.addAll(integralExchangeBean.list);
            }
        }
        // Runs on every path: it swaps visibility between the empty-data text and the refresh
        // layout depending on whether the adapter holds any items.
        ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, vid_aie_empty_data, vid_aie_refresh);
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Applies offset to the cached balance and redraws it through onIntegralUserData, and also
     * asks the server when requestServer is true. With no cached record, it only asks the
     * presenter.
     */
    private void refUserIntegral(int offset, boolean requestServer) {
        if (integralUserBean != null) {
            integralUserBean.activePoints += offset;
            onIntegralUserData(true, integralUserBean);
            if (requestServer) mPresenter.getIntegralUserData();
        } else mPresenter.getIntegralUserData();
    }
}
