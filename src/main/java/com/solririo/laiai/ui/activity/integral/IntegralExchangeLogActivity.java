/*
 * Shows the user's point-exchange records and totals for one chosen year, with a picker for years
 * from 2021 on. initView labels and loads the current year behind the delay dialog, and
 * pull-to-refresh reloads whatever year the label shows. The presenter answers in onExchangeLog,
 * which caches the bean and rebuilds the list in refreshUI. Load-more is turned off, so each
 * request covers a whole year.
 */
package com.solririo.laiai.ui.activity.integral;

import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityIntegralExchangeLogBinding;
import com.solririo.laiai.model.bean.integral.ExchangeLogBean;
import com.solririo.laiai.mvp_architecture.integral.IntegralExchangeLogMVP;
import com.solririo.laiai.ui.adapter.integral.IntegralExchangeLogAdapter;
import com.solririo.laiai.ui.adapter.integral.IntegralExchangeLogYearAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevCallback;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 积分兑换记录
 */
public class IntegralExchangeLogActivity
        extends BaseViewBindingMVPActivity<ActivityIntegralExchangeLogBinding, IntegralExchangeLogMVP.Presenter>
        implements IntegralExchangeLogMVP.View {

    @Override
    public IntegralExchangeLogMVP.Presenter createPresenter() {
        return new IntegralExchangeLogMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_exchange_log;
    }

    @Override
    public void initView() {
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 标题栏
        binding.toolbar
                .setTitle("积分记录")
                .setOnBackClickListener(this);

        // The "年" suffix is stripped again by the refresh listener to read the year back from this
        // label.
        binding.vidAielYearTv.setText(DateUtils.getYear() + "年");

        // 加载数据
        loadData(true, DateUtils.getYear());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.vidAielRefresh.setEnableOverScrollDrag(false);
        binding.vidAielRefresh.setEnableAutoLoadMore(false);
        // Only refresh is allowed, because one response holds a full year of records.
        binding.vidAielRefresh.setEnableLoadMore(false);
        binding.vidAielRefresh.setOnRefreshListener(refreshLayout -> {
            String str = TextViewUtils.getText(binding.vidAielYearTv);
            // The label is parsed back to a number, e.g. "2021年" gives 2021; text that won't parse
            // falls back to the current year.
            if (str != null) {
                // 加载数据
                loadData(false, ConvertUtils.toInt(str.replace("年", ""), DateUtils.getYear()));
            }
        });

        binding.vidAielYearTv.setOnClickListener(v -> {

            // Shows the picker overlay; tapping the overlay frame itself hides it again.
            ViewHelper.get()
                    .setVisibilitys(true, binding.vidAielYearFrame)
                    .setOnClick(v1 -> ViewUtils.setVisibility(false, v1), binding.vidAielYearFrame);

            // 初始化数据
            List<String> data = new ArrayList<>();
            int year = DateUtils.getYear();
            // 判断是否过2021年
            if (year >= 2021) {
                // Lists every year from 2021 up to and including the current one; if the device
                // year is earlier, only "2021" is offered.
                for (int i = 2021; i <= year; i++) {
                    data.add(i + "");
                }
            } else {
                data.add("2021");
            }

            binding.vidAielYearRecycler.setAdapter(new IntegralExchangeLogYearAdapter(data, new DevCallback<String>() {
                @Override
                public void callback(String s) {
                    // 隐藏
                    ViewHelper.get().setVisibilitys(false, binding.vidAielYearFrame)
                            .setText(s + "年", binding.vidAielYearTv);

                    // 判断是否需要刷新
                    if (!(exchangeLogBean != null ? CollectionUtils.isEmpty(exchangeLogBean.list) : true)) {
                        // When the cached result has records, a refresh is triggered after 10 ms;
                        // its listener reads the label just set and loads that year.
                        binding.vidAielRefresh.autoRefresh(10);
                        return;
                    }

                    // With no cached records, the year is loaded directly behind the delay dialog
                    // instead of through the refresh gesture.
                    loadData(true, ConvertUtils.toInt(s));
                }
            }));
        });
    }

    // =
    // MVP
    // =

    @Override
    public void onExchangeLog(ExchangeLogBean data) {
        // Closes the dialog and both indicators whichever path started the load.
        hideDelayDialog();
        // 完成刷新
        binding.vidAielRefresh.finishLoadMore();
        binding.vidAielRefresh.finishRefresh();
        // A null response keeps the previous cache and the current UI.
        if (data != null) {
            exchangeLogBean = data;
            refreshUI(data);
        }
    }

    // =
    // 方法
    // =

    /**
     * detail: 加载数据
     * year: 查询年份
     */
    final void loadData(boolean isShowDialog, int year) {
        if (isShowDialog) showDelayDialog();
        mPresenter.getExchangeLog(year);
    }

    /**
     * detail: 缓存积分记录信息
     */
    ExchangeLogBean exchangeLogBean;

    /**
     * detail: 刷新数据
     */
    private void refreshUI(ExchangeLogBean data) {
        // Only a non-empty list updates the totals and the adapter; an empty list swaps in the
        // empty view and leaves the older texts in place.
        if (ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(data.list), new View[]{binding.vidAielRefresh, binding.vidAielTotalLinear}, binding.vidAielEmptyData)) {
            ViewHelper.get()
                    .setText(ProjectUtils.formatDoubleData(data.activePoints), binding.vidAielIntegralTv)
                    .setText("-" + ProjectUtils.formatDoubleData(data.totalConsumePoints) + "分", binding.vidAielTotalPointsTv)
                    .setText("+" + ProjectUtils.formatDoubleData(data.totalConsumePrice) + "元", binding.vidAielTotalPriceTv);

            // A new adapter is built for each response rather than updating the old one.
            IntegralExchangeLogAdapter adapter = new IntegralExchangeLogAdapter(data.list);
            binding.vidAielRecycler.setAdapter(adapter);
        }
    }
}
