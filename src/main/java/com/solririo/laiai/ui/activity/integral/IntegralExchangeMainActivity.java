/*
 * Drives the points-exchange home screen, where the user's points, a service-charge card, a
 * lottery banner and three horizontal rows (coupon gifts, points commodities and a fans-only
 * weekly list with a countdown) are shown together. Requests go out through the presenter from
 * initView, pull-to-refresh, onResume and an EventBus event. Results come back through the View
 * callbacks, and each callback ends the refresh indicator before rendering. Cached state such as
 * the user's points, the fans list and the single fee-check dialog is shared between the click
 * handlers, the countdown timer and onResume. initView registers with EventBus and onDestroy
 * unregisters it, stops the banner and stops the timer.
 */
package com.solririo.laiai.ui.activity.integral;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityIntegralExchangeMainBinding;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.exchange.ExchangeFeeCheckInfo;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeGiftBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.bean.integral.UserServiceChargeBean;
import com.solririo.laiai.model.event.IntegralCommodityEvent;
import com.solririo.laiai.mvp_architecture.integral.IntegralExchangeMainMVP;
import com.solririo.laiai.ui.adapter.integral.IntegralCommodityMainAdapter;
import com.solririo.laiai.ui.adapter.integral.IntegralGiftMainAdapter;
import com.solririo.laiai.ui.dialog.ExchangeFeeCheckDialog;
import com.solririo.laiai.ui.dialog.IntegralExchangeDialog;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.callback.DevClickCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.bean.UserInfo;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 积分兑换首页
 */
public class IntegralExchangeMainActivity extends BaseViewBindingMVPActivity<ActivityIntegralExchangeMainBinding, IntegralExchangeMainMVP.Presenter> implements
        IntegralExchangeMainMVP.View {

    /**
     * Last user-points result; passed to the detail screens, and its activePoints goes to the
     * exchange lists as -1 while it is still null.
     */
    IntegralUserBean        integralUserBean;
    /**
     * Fans list shown in the third row; the countdown timer lowers its remainTime in place, so it
     * changes after loading.
     */
    IntegralExchangeBean    fansBean;
    /**
     * One-second countdown for the fans row; it is stopped before each reload and in onDestroy, so
     * at most one timer writes the time text.
     */
    DevTimer                fansTimer;
    /**
     * Created on first use and then reused, so onResume can check whether it is still on screen.
     */
    ExchangeFeeCheckDialog  exchangeDialog;

    /**
     * Pixel values of the title fade band, filled in on the first scroll event; 0 means not yet
     * resolved.
     */
    int titleHeight             = 0;
    int titleHeightEquals       = 0;
    /**
     * Page most recently reported as selected by the banner; the banner holder's click tracking
     * reads it.
     */
    int bannerPosition          = 0;

    @Override
    public IntegralExchangeMainMVP.Presenter createPresenter() {
        return new IntegralExchangeMainMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_exchange_main;
    }

    /**
     * Registers this activity for IntegralCommodityEvent; this must stay paired with the
     * unregister in onDestroy. Then it fires the first load of every section except the user's
     * points, which are requested in onResume.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        ProjectUtils.initStatusBar(binding.viewStatusBar, 4);
        ProjectUtils.initStatusBar(binding.viewStatusBar2, 4);
        // These requests are independent, and each result goes to its own View callback, so their
        // order does not matter.
        mPresenter.getUserServiceCharge();
        mPresenter.getFansWeeklyData();
        mPresenter.getIntegralExchangeMainData();
        mPresenter.getIntegralExchangeCommodityMainData();
        mPresenter.getLuckdrawBanner();
    }

    /**
     * Sets up pull-to-refresh, the title fade on scroll and every fixed button on the page.
     */
    @Override
    public void initListener() {
        super.initListener();
        // Only refresh is used; load-more and over-scroll are turned off because the page has no
        // paging.
        binding.vidAiemRefresh.setEnableLoadMore(false);
        binding.vidAiemRefresh.setEnableAutoLoadMore(false);
        binding.vidAiemRefresh.setEnableOverScrollDrag(false);
        // A refresh repeats every request, including user points; whichever callback answers first
        // calls finishRefresh.
        binding.vidAiemRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getIntegralUserData();
            mPresenter.getUserServiceCharge();
            mPresenter.getFansWeeklyData();
            mPresenter.getIntegralExchangeMainData();
            mPresenter.getIntegralExchangeCommodityMainData();
            mPresenter.getLuckdrawBanner();
        });
        // The title bar appears once the scroll reaches titleHeightEquals and fades across the
        // band up to titleHeight. For example, if the two dimens resolved to 90 and 120 px, y =
        // 105 gives (105 - 90) / (120 - 90) = 0.5 alpha.
        binding.vidAiemScrollview.setOnScrollCallBack((x, y, oldx, oldy) -> {
            if (titleHeight == 0) titleHeight = (int)ResourceUtils.getDimension(R.dimen.x120);
            if (titleHeightEquals == 0) titleHeightEquals = (int)ResourceUtils.getDimension(R.dimen.x90);
            // If a dimension resolves to 0, it is looked up again on every scroll and no fade is
            // applied until both are non-zero.
            if (titleHeight != 0 && titleHeightEquals != 0) {
                ViewHelper.get()
                        // 显示标题
                        .setVisibilitys(y >= titleHeightEquals, binding.vidAiemTitleLinear)
                        // 标题渐变
                        .setAlpha(NumberUtils.percentF(
                                y - titleHeightEquals,
                                titleHeight - titleHeightEquals
                        ), binding.vidAiemTitleLinear);
            }
        });
        // Each listener is attached to two views where the layout has two copies, such as the back
        // and rule buttons of the two title bars.
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                finish();
            }
        }, binding.vidAiemBackIgview, binding.vidAiemBackIgview2)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("积分兑换规则", "积分兑换页");
                SkipUtil.skipToWebActivity(mActivity, "规则", HttpH5Apis.INTEGRATION.url());
            }
        }, binding.vidAiemRuleTv, binding.vidAiemRuleTv2)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("积分明细", "积分兑换页");
                SkipUtil.skipToIntegralDetailedActivity(mActivity, integralUserBean);
            }
        }, binding.vidAiemDetailedIgview)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("即将失效积分", "积分兑换页");
                SkipUtil.skipToIntegralDetailedActivity(mActivity, integralUserBean);
            }
        }, binding.vidAiemInvalidTv)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("积分换优惠-更多", "积分兑换页");
                // Passes the cached points, or -1 before they have loaded; the last argument is 1
                // here and 2 for the commodity "more" button.
                SkipUtil.skipToIntegralExchangeActivity(IntegralExchangeMainActivity.this, integralUserBean != null ? integralUserBean.activePoints : -1, 1);
            }
        }, binding.vidAiemExchangeMoreTv)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToIntegralExchangeActivity(IntegralExchangeMainActivity.this, integralUserBean != null ? integralUserBean.activePoints : -1, 2);
            }
        }, binding.vidAiemExchangeCommodityMoreTv)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToIntegralExchangeFansActivity(IntegralExchangeMainActivity.this, integralUserBean != null ? integralUserBean.activePoints : -1);
            }
        }, binding.vidAiemFansCommodityMoreTv)
        .setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("积分兑手续费-去兑换", "积分兑换页");
                // The button passes true; onResume repeats this check with false while the fee
                // dialog is open.
                mPresenter.getExchangeFeeCheckInfo(true);
            }
        }, binding.vidAiemFormalitiesExchangeTv);
    }

    // ==========
    // = 事件订阅 =
    // ==========
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IntegralCommodityEvent bean) {
        // Reloads only the commodity row, on the main thread, when an IntegralCommodityEvent is
        // posted.
        mPresenter.getIntegralExchangeCommodityMainData();
    }

    // ========
    // = 生命周期 =
    // ========
    @Override
    public void onResume() {
        super.onResume();
        // Points and the service charge are fetched again on every return to the screen, so
        // changes made on other screens show up here.
        mPresenter.getIntegralUserData();
        mPresenter.getUserServiceCharge();
        // Only while the fee-check dialog is still showing is the check run again and the user
        // info reloaded, so the dialog reflects the latest state.
        if (DialogUtils.isShowing(exchangeDialog)) {
            mPresenter.getExchangeFeeCheckInfo(false);
            mPresenter.loadUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down in this order: detach the presenter, drop the EventBus registration, hide and
        // stop the banner by passing null, and stop the countdown.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        EventBus.getDefault().unregister(this);
        bannerControl(null);
        if (fansTimer != null) fansTimer.stop();
    }

    // ======
    // = 功能 =
    // ======
    // 刷新用户积分
    private void refUserIntegral(int outIntegral, boolean addRef) {
        // Applies a points change locally and re-renders at once. For example, 500 active points
        // and an exchange costing 200 give outIntegral = -200 and 300 shown. With addRef, the
        // server value is also fetched. With no cached bean, only the fetch happens.
        if (integralUserBean != null) {
            integralUserBean.activePoints += outIntegral;
            onIntegralUserData(true, integralUserBean);
            if (addRef) {
                mPresenter.getIntegralUserData();
            }
        } else {
            mPresenter.getIntegralUserData();
        }
    }

    // 刷新服务费UI
    private void refUserServiceUI(UserServiceChargeBean bean) {
        // The card is hidden when bean is null; setVisibility returns that same condition, so the
        // fields are only read for a non-null bean.
        if (ViewUtils.setVisibility(bean != null, binding.vidAiemFormalitiesCardview)) {
            ViewHelper.get()
                    // 累计手续费
                    .setText("￥" + ProjectUtils.formatDoubleData(bean.cumulativeServiceCharge), binding.vidAiemFormalitiesAccumulateTv)
                    // 可兑换手续费
                    .setText("￥" + ProjectUtils.formatDoubleData(bean.convertibleServiceCharge), binding.vidAiemFormalitiesCanTv);

            // The listener is set again on every render; the 200 ms fast-double-click check stops
            // repeated opens of the rule page.
            binding.vidAiemFormalitiesRuleTv.setOnClickListener(v -> {
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    TrackUtils.functionBtnClick("积分兑手续费规则", "积分兑换页");
                    SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.POINT_FEE_RULE.url());
                }
            });
        }
    }

    // banner处理
    private void bannerControl(List<BannerListInfo> list) {
        // A null or empty list hides the banner and stops turning, which is how onDestroy shuts it
        // down.
        ViewUtils.setVisibility(CollectionUtils.isNotEmpty(list), binding.vidAiemBanner);
        if (CollectionUtils.isNotEmpty(list)) {
            // 海报位曝光
            TrackUtils.posterPositionShow("积分抽奖", "积分抽奖", 0);
            try {
                binding.vidAiemBanner.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new LocalImageHolderView(itemView);
                            }
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_integral_banner_image;
                            }
                        }, list)
                        .setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked})
                        .setPointViewVisible(true);
            } catch (Exception e) {}
            // Auto-turning every 5000 ms happens only with two or more pages; a single page stays
            // still.
            if (CollectionUtils.length(list) >= 2) {
                binding.vidAiemBanner.startTurning(5000);
            } else {
                binding.vidAiemBanner.stopTurning();
            }
            binding.vidAiemBanner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
                @Override
                public void onPageSelected(int _bannerPosition) {
                    // Stores the selected page so a later click on a banner image can report its
                    // position.
                    bannerPosition = _bannerPosition;
                }
            });
        } else {
            binding.vidAiemBanner.stopTurning();
        }
    }

    // ================
    // = MVP_ARCHITECTURE =
    // ================

    @Override
    public void onIntegralUserData(boolean isSuccess, IntegralUserBean model) {
        // Only a successful result replaces the cached bean; a failed one leaves the old points on
        // screen.
        binding.vidAiemRefresh.finishRefresh();
        if (isSuccess) {
            integralUserBean = model;
            try {
                // Shows the active points and, next to them, the points that will soon expire.
                TextViewUtils.setText(binding.vidAiemIntegralTv, "" + model.activePoints);
                QuickHelper.get(binding.vidAiemInvalidTv).setText("(即将失效: " + model.preExpirePoints + ")");
            } catch (Exception e) {}
        }
    }

    @Override
    public void onUserServiceChargeData(boolean isSuccess, UserServiceChargeBean model) {
        // The card is rendered whatever isSuccess is; a null model hides it.
        binding.vidAiemRefresh.finishRefresh();
        refUserServiceUI(model);
    }

    @Override
    public void onIntegralExchangeMainData(boolean isSuccess, IntegralExchangeBean model) {
        binding.vidAiemRefresh.finishRefresh();
        if (isSuccess) {
            try {
                // Hides the whole coupon row when the list is empty; the layout manager and
                // adapter are built new on every load.
                ViewUtils.setVisibility(CollectionUtils.isNotEmpty(model.list), binding.vidAiemExchangeLinear);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.vidAiemExchangeRecycler.setLayoutManager(manager);
                binding.vidAiemExchangeRecycler.setAdapter(
                        new IntegralGiftMainAdapter(model.list)
                                .setDevItemClickCallback(new DevItemClickCallback<IntegralExchangeBean.ListBean>() {
                                    @Override
                                    public void onItemClick(final IntegralExchangeBean.ListBean value) {
                                        if (value != null) {
                                            // Only gift type "1" (coupon) responds to a click. It
                                            // opens a confirm dialog showing the cost, and on
                                            // confirm it shows the wait dialog and requests the
                                            // exchange by pointGiftId. onExchangeGift hides that
                                            // wait dialog.
                                            switch (value.giftType) {
                                                case "1"://优惠券
                                                    try {
                                                        CouponBean couponBean = value.coupon;
                                                        new IntegralExchangeDialog(IntegralExchangeMainActivity.this)
                                                                .showDialogConfirm(couponBean, "消耗" + value.consumePoints + "积分", new DevClickCallback() {
                                                                    @Override
                                                                    public void onClick() {
                                                                        // 显示延迟对话框
                                                                        showDelayDialog();
                                                                        // 请求兑换礼品
                                                                        mPresenter.reqExchangeGift(value.pointGiftId);
                                                                    }
                                                                });
                                                    } catch (Exception e) {}
                                                    break;
                                            }
                                        }
                                    }
                                }));
            } catch (Exception e) {}
        }
    }

    @Override
    public void onIntegralExchangeCommodityMainData(boolean isSuccess, IntegralExchangeBean model) {
        binding.vidAiemRefresh.finishRefresh();
        if (isSuccess) {
            try {
                // Same rebuild as the coupon row; an empty list hides the commodity row.
                ViewUtils.setVisibility(CollectionUtils.isNotEmpty(model.list), binding.vidAiemExchangeCommodityLinear);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.vidAiemExchangeCommodityRecycler.setLayoutManager(manager);
                binding.vidAiemExchangeCommodityRecycler.setAdapter(
                        new IntegralCommodityMainAdapter(model.list)
                                .setDevItemClickCallback(new DevItemClickCallback<IntegralExchangeBean.ListBean>() {
                                    @Override
                                    public void onItemClick(final IntegralExchangeBean.ListBean value) {
                                        if (value != null) {
                                            // Opens the commodity detail screen by giftId as a
                                            // points commodity; the fans row passes an extra true
                                            // to the same call.
                                            SkipUtil.skipToCommodityDetailActivity(IntegralExchangeMainActivity.this, value.giftId, CommodityType.CommodityKind.INTERGRAL_COMMODITY, null);
                                        }
                                    }
                                }));
            } catch (Exception e) {}
        }
    }

    @Override
    public void onFansWeeklyBeanData(boolean isSuccess, IntegralExchangeBean model) {
        binding.vidAiemRefresh.finishRefresh();
        // Stops any countdown left from an earlier load before the fans list is replaced, even
        // when this load fails.
        if (fansTimer != null) fansTimer.stop();
        if (isSuccess) {
            try {
                fansBean = model;
                // The row is shown only for a non-empty list; the time text is cleared first so an
                // old countdown value is not left behind.
                if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(model.list), binding.vidAiemFansCommodityLinear)) {
                    // 清空内容
                    ViewHelper.get()
                            .setText("", binding.vidAiemFansCommodityTimeTv);
                    // The adapter starts in the active state when remainTime is already 0 or
                    // below; in that case the timer is built but never started.
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.vidAiemFansCommodityRecycler.setLayoutManager(manager);
                    binding.vidAiemFansCommodityRecycler.setAdapter(
                            new IntegralCommodityMainAdapter(model.list)
                                    .setFansList(true)
                                    .setActivityActive(model.remainTime <= 0)
                                    .setDevItemClickCallback(new DevItemClickCallback<IntegralExchangeBean.ListBean>() {
                                        @Override
                                        public void onItemClick(final IntegralExchangeBean.ListBean value) {
                                            if (value != null) {
                                                SkipUtil.skipToCommodityDetailActivity(IntegralExchangeMainActivity.this, value.giftId, CommodityType.CommodityKind.INTERGRAL_COMMODITY, true, null);
                                            }
                                        }
                                    }));
                    // Each one-second tick shows remainTime and then takes 1000 from it. For
                    // example, from 2500 the ticks show 2500, 1500 and 500. The next tick finds
                    // -500, stops the timer, switches the adapter to active and shows -500.
                    fansTimer = new DevTimer.Builder(1000).build().setHandler(new Handler()).setCallback((timer, count, isCancel, isFinish) -> {
                        try {
                            // Stops itself when the activity is finishing or the fans data has
                            // been cleared, so it does not touch a dead screen.
                            if (ActivityUtils.isFinishing(mContext) || fansBean == null) {
                                if (fansTimer != null) fansTimer.stop();
                            } else {
                                // 活动是否开启
                                if (fansBean.remainTime <= 0) {
                                    // Once the countdown runs out, the existing adapter is told
                                    // the activity is active and redrawn, without a reload.
                                    if (fansTimer != null) fansTimer.stop();
                                    // 刷新UI
                                    IntegralCommodityMainAdapter adapter = (IntegralCommodityMainAdapter) binding.vidAiemFansCommodityRecycler.getAdapter();
                                    adapter.setActivityActive(true);
                                    adapter.notifyDataSetChanged();
                                }
                                ViewHelper.get()
                                        .setText(ProjectUtils.timeFormatForFans(fansBean.remainTime), binding.vidAiemFansCommodityTimeTv);
                                fansBean.remainTime -= 1000;
                            }
                        } catch (Exception e) {}
                    });
                    // Starts only when there is time left; otherwise the adapter was already
                    // marked active when it was built.
                    if (fansBean.remainTime > 0) fansTimer.start();
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public void onExchangeGift(boolean isSuccess, IntegralExchangeGiftBean model) {
        // Closes the wait dialog opened on confirm, for every gift type and for failures.
        hideDelayDialog();
        if (isSuccess) {
            switch (model.giftType) {
                case "1"://优惠券
                    try {
                        // On a coupon exchange, the cost is taken from the local points at once,
                        // without a reload, and a dialog offers to open the products that use the
                        // coupon.
                        ToastUtils.showShort("兑换成功");
                        // 刷新积分
                        refUserIntegral(-model.consumePoints, false);
                        CouponBean couponBean = model.coupon;
                        new IntegralExchangeDialog(IntegralExchangeMainActivity.this)
                                .showDialogUse(couponBean, new DevClickCallback() {
                                    @Override
                                    public void onClick() {
                                        // Opens the products for the coupon's configId.
                                        SkipUtil.skipToCouponCommodityActivity(mContext, couponBean.configId, null);
                                    }
                                });
                    } catch (Exception e) {}
                    break;
            }
        }
    }

    @Override
    public void onLuckdrawBanner(List<BannerListInfo> list) {
        bannerControl(list);
    }

    @Override
    public void onExchangeFeeCheckInfo(boolean isSuccess, ExchangeFeeCheckInfo info) {
        hideDelayDialog();
        // Nothing is shown for a null info or a finishing activity; the wait dialog has still been
        // hidden.
        if (info != null && !ActivityUtils.isFinishing(IntegralExchangeMainActivity.this)) {
            // One dialog instance is kept so onResume can find out whether it is on screen.
            if (exchangeDialog == null) {
                exchangeDialog = new ExchangeFeeCheckDialog(this);
            }
            // The info is stored in the dialog even on failure, so an open dialog holds the latest
            // data.
            exchangeDialog.setInfo(info);
            if (isSuccess) {
                // pass == 1 goes straight to the handling-fee screen; any other value shows the
                // check dialog instead.
                if (info.pass == 1) {
                    // 直接跳转
                    SkipUtil.skipToIntegralHandlingFeeActivity(this);
                } else {
                    // 显示对话框
                    DialogUtils.showDialog(exchangeDialog);
                }
            }
        }
    }

    @Override
    public void onUserInfo(boolean isSuccess, UserInfo model) {
        if (isSuccess) {
            // Stores the new user info through the project helper; a failed load changes nothing.
            ProjectObjectUtils.refUserInfo(model);
        }
    }

    /**
     * Banner page holder; as an inner class it reads the activity's bannerPosition and starts
     * screens from the activity.
     */
    public class LocalImageHolderView extends Holder<BannerListInfo> {

        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // Finds the image view once, and updateUI reuses it for every model the holder is
            // bound to.
            imageView = itemView.findViewById(R.id.vid_iibi_igview);
        }

        @Override
        public void updateUI(BannerListInfo model) {
            if (model != null) {
                // Loads the banner image; checkValue passes a non-null string to the image loader.
                GlideUtils.display(DevUtils.getContext(), StringUtils.checkValue(model.getImgUrl()), imageView);
                // The click reports bannerPosition, the page last marked selected, and then starts
                // the banner's operation through SkipUtil.
                ListenerUtils.setOnClicks(v -> {
                    // 海报位点击
                    TrackConvert.operatePosterPositionClick(model.getShowUrl(), "积分抽奖", "积分抽奖", model.getBannerName(), "0", "" + bannerPosition);
                    SkipUtil.skipToSplashBannerOperate(IntegralExchangeMainActivity.this, model, null);
                }, new View[]{imageView});
            }
        }
    }
}
