/*
 * Shows a paged two-column grid of point-exchange items together with the user's active points and
 * a countdown for the zone. The presenter fetches list pages and user points and answers through
 * onIntegralGiftMainData and onIntegralUserData. checkData keeps paging state in pageAssist,
 * merges each page into the adapter and restarts the countdown from the response's remainTime. The
 * first page is requested from initView, pull-to-refresh and every IntegralCommodityEvent, and
 * load-more asks for the next page. The EventBus registration made in initView is undone in
 * onDestroy, where the timer is also stopped.
 */
package com.solririo.laiai.ui.activity.integral;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityIntegralExchangeFansBinding;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeGiftBean;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.event.IntegralCommodityEvent;
import com.solririo.laiai.mvp_architecture.integral.IntegralExchangeMVP;
import com.solririo.laiai.ui.adapter.integral.IntegralExchangeFansAdapter;
import com.solririo.laiai.ui.dialog.IntegralExchangeDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.assist.PageAssist;
import dev.callback.DevClickCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.timer.DevTimer;
import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail: 积分兑换-宠粉专区
 */
public class IntegralExchangeFansActivity
        extends BaseViewBindingActivity<ActivityIntegralExchangeFansBinding>
        implements IntegralExchangeMVP.View {

    /** IntegralExchangePresenter */
    IntegralExchangeMVP.Presenter mPresenter = new IntegralExchangeMVP.Presenter(this);

    // 页码辅助
    PageAssist<IntegralExchangeBean.ListBean> pageAssist = new PageAssist<>();

    // IntegralExchangeFansAdapter
    IntegralExchangeFansAdapter itemAdapter;

    /**
     * Points are fetched again each time the screen returns to the foreground, so a balance
     * changed on another screen shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 刷新用户积分
        mPresenter.getIntegralUserData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();
        // Pairs with the register call in initView; leaving it out would keep this destroyed
        // activity subscribed to IntegralCommodityEvent.
        EventBus.getDefault().unregister(this);
        // Stops the countdown so its callbacks no longer write to views after the activity is
        // gone.
        closeTimer();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_exchange_fans;
    }

    @Override
    public void initView() {
        // 注册订阅
        EventBus.getDefault().register(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 标题栏
        binding.toolbar
                .setTitle("宠粉专区")
                .setOnBackClickListener(this);

        if (getIntent() != null) {
            try {
                // A missing "data" extra yields -1, and any negative value shows "--" until
                // onIntegralUserData replaces it; 0 shows "0".
                int integral = getIntent().getIntExtra("data", -1);
                TextViewUtils.setText(binding.vidAiefIntegralTv, integral < 0 ? "--" : integral + "");
            } catch (Exception e) {
            }
        }

        // 初始化IntegralExchangeFansAdapter
        itemAdapter = new IntegralExchangeFansAdapter()
                .setDevItemClickCallback(new DevItemClickCallback<IntegralExchangeBean.ListBean>() {
                    @Override
                    public void onItemClick(IntegralExchangeBean.ListBean data) {
                        if (data != null) { // 类型(1-优惠券,2-商品)
                            // Only giftType "2" opens the commodity detail page; tapping a coupon
                            // ("1") or any other type does nothing here.
                            switch (data.giftType) {
                                case "2": // 商品
                                    SkipUtil.skipToCommodityDetailActivity(IntegralExchangeFansActivity.this, data.giftId, CommodityType.CommodityKind.INTERGRAL_COMMODITY, true, null);
                                    break;
                            }
                        }
                    }
                });
        binding.vidAiefRecycler.setAdapter(itemAdapter);
        int dimens = (int) ResourceUtils.getDimension(R.dimen.x10);
        // Pads the grid by x10 on the left and right only, since dimens * 0 is always 0 for top
        // and bottom.
        ViewUtils.setPadding(binding.vidAiefRecycler, dimens, dimens * 0, dimens, dimens * 0);
        // 纵向
        binding.vidAiefRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // 加载数据
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.vidAiefRefresh.setEnableOverScrollDrag(false);
        binding.vidAiefRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载数据
                loadData(false);
            }

            // Refresh reloads both the first page and the points balance, because either can
            // change.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 加载数据
                loadData(true);
                // 刷新用户积分
                mPresenter.getIntegralUserData();
            }
        });
    }

    // =
    // event
    // =

    /**
     * detail: 积分商品事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralCommodityEvent event) {
        // 刷新数据
        loadData(true);
    }

    // =
    // MVP
    // =

    @Override
    public void onIntegralUserData(boolean isSuccess, IntegralUserBean data) {
        // On failure the cached integralUserBean and the shown balance are left as they were.
        if (isSuccess) {
            // 缓存积分用户信息
            integralUserBean = data;
            // 刷新用户信息
            try {
                // Also called by refUserIntegral with a locally adjusted bean, to show a deduction
                // without a server round trip.
                TextViewUtils.setText(binding.vidAiefIntegralTv, data.activePoints + "");
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onIntegralGiftMainData(boolean isSuccess, boolean isLoadMore, IntegralExchangeBean data) {
        try {
            // isSuccess and isLoadMore are not used; checkData works out refresh versus append
            // from pageAssist and the response's pageNum.
            checkData(data);
        } catch (Exception e) {

        }
    }

    @Override
    public void onExchangeGift(boolean isSuccess, final IntegralExchangeGiftBean data) {
        hideDelayDialog();
        if (isSuccess) {
            // Only coupon exchanges ("1") get handling here: a toast, a local point deduction and
            // the coupon dialog.
            switch (data.giftType) { // 类型(1-优惠券,2-商品)
                case "1": // 优惠券
                    try {
                        ToastUtils.showShort("兑换成功");
                        // 扣减积分
                        refUserIntegral(-data.consumePoints, false);
                        final CouponBean couponBean = data.coupon;
                        new IntegralExchangeDialog(this).showDialogUse(couponBean, new DevClickCallback() {
                            @Override
                            public void onClick() {
                                // The dialog's action opens the coupon's commodity list, keyed by
                                // the coupon's configId.
                                SkipUtil.skipToCouponCommodityActivity(mContext, couponBean.configId, null);
                            }
                        });
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }

    // =
    // 方法
    // =

    /**
     * detail: 用户数据
     */
    IntegralUserBean integralUserBean;

    /**
     * detail: false 页码 + 1, true 重置页码
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Refresh resets pageAssist and requests its first page; the first argument differs
            // from the load-more call.
            mPresenter.getIntegralExchangeFansList(10, pageAssist.reset().getPage());
        } else {
            // The page counter is not advanced here; it is set from the response's pageNum in
            // checkData, so a failed load-more requests the same page again next time.
            mPresenter.getIntegralExchangeFansList(11, pageAssist.getPage() + 1);
        }
    }

    /**
     * detail: 判断数据为是刷新还是加载逻辑
     */
    private void checkData(IntegralExchangeBean data) {
        if (data == null) {
            // A null response only stops both indicators and keeps the current list.
            binding.vidAiefRefresh.finishLoadMore();
            binding.vidAiefRefresh.finishRefresh();
        } /**已到底*/ else if (pageAssist.isLastPage()) {
            // Once pageAssist is flagged as the last page, a further response is ignored apart
            // from stopping the indicators and keeping no-more-data on.
            binding.vidAiefRefresh.finishLoadMore();
            binding.vidAiefRefresh.finishRefresh();
            binding.vidAiefRefresh.setNoMoreData(true);
        } else {
            if (data != null) { // 计时管理
                // Each page response restarts the countdown and passes the adapter true when
                // remainTime is zero or less, the same value the timer passes when it runs out.
                startTimer(data.remainTime);
                // 活动是否结束
                itemAdapter.setActivityActive(data.remainTime <= 0);
                // 判断是否已到底
                pageAssist.setLastPage(data.isLastPage)
                        .setPage(data.pageNum);
                // 清除列表
                if (pageAssist.isFirstPage())
                    itemAdapter.setData(new ArrayList<>());
                // 判断是否已到底
                if (pageAssist.isLastPage()) {
                    // Last page reached: stops the refresh and switches load-more to its
                    // no-more-data state.
                    binding.vidAiefRefresh.finishRefresh();
                    binding.vidAiefRefresh.setNoMoreData(true);
                } else {
                    // More pages remain, so the no-more-data flag is cleared; a refresh after the
                    // end re-enables load-more this way.
                    binding.vidAiefRefresh.finishLoadMore();
                    binding.vidAiefRefresh.finishRefresh();
                    binding.vidAiefRefresh.setNoMoreData(false);
                }
                // 添加数据
                itemAdapter.addAll(data.list);
            }
        }
        // 判断是否有空数据
        ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, binding.vidAiefEmptyData, binding.vidAiefRefresh);
        // 刷新适配器
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * detail: 重置积分
     */
    private void refUserIntegral(int integral, boolean isGetData) {
        // Without a cached bean there is nothing to adjust locally, so the balance is fetched from
        // the server instead.
        if (integralUserBean == null) {
            mPresenter.getIntegralUserData();
        } else {
            // Adds the signed amount to the cached balance, e.g. 1000 plus -300 leaves 700.
            integralUserBean.activePoints += integral;
            // 刷新积分
            onIntegralUserData(true, integralUserBean);
            // true also asks the server for the real balance after the local update.
            if (isGetData) mPresenter.getIntegralUserData();
        }
    }

    // =
    // Timer
    // =

    long fansTimeMS = 0; // 宠粉时间
    /**
     * Holds the single running countdown; startTimer replaces it and closeTimer stops it.
     */
    DevTimer fansTimer; // 宠粉计时器

    /**
     * detail: 关闭定时器
     */
    private void closeTimer() {
        if (fansTimer != null) {
            fansTimer.stop();
        }
    }

    /**
     * detail: 启动专区定时器
     */
    private void startTimer(long timeMS) {
        // Stops any earlier timer first so two countdowns never decrement fansTimeMS at once,
        // since every page response calls this.
        closeTimer();
        // 剩余毫秒
        fansTimeMS = timeMS;
        // Zero or negative time means the countdown has ended: the time text is cleared and no
        // timer is created.
        if (fansTimeMS <= 0) {
            TextViewUtils.setText(binding.vidAiefTimeTv, "");
            return;
        }
        // Ticks every 1000 ms; the Handler is bound to the looper of the thread that calls
        // startTimer.
        fansTimer = new DevTimer.Builder(1000).build()
                .setHandler(new Handler())
                .setCallback((devTimer, timer, isStopTime, isCancelRemove) -> {
                    try {
                        // Stops ticking once the activity is finishing, so views are no longer
                        // updated.
                        if (ActivityUtils.isFinishing(mContext)) {
                            closeTimer();
                            return;
                        }
                        // 判断是否停止
                        if (fansTimeMS <= 0) {
                            // When the remaining time reaches zero, the timer stops and the
                            // adapter is told the countdown is over; that tick still formats and
                            // shows the value.
                            closeTimer();
                            // 活动是否结束(需要刷新列表)
                            itemAdapter.setActivityActive(true);
                            itemAdapter.notifyDataSetChanged();
                        }
                        ViewHelper.get().setText(ProjectUtils.timeFormatForFans(fansTimeMS), binding.vidAiefTimeTv);
                        // With 2000 ms, successive ticks show 2000 and 1000; the tick that finds 0
                        // stops the timer and shows 0.
                        fansTimeMS -= 1000;
                    } catch (Exception e) {
                    }
                });
        // 启动
        if (fansTimeMS > 0) fansTimer.start();
    }
}
