/*
 * Shows one record's details: a header with a masked user name, an amount, a state and a live
 * countdown, above a paged list of orders. The record id comes from the intent, the presenter
 * fetches pages and answers through onIntentionShopData, and that hands the response to checkData.
 * checkData stores the header bean, redraws it through refreshUI and merges the page into the
 * adapter, while PageAssist tracks the page number and last-page flag. One TimerUtils instance
 * drives the countdown, and refreshUI and onDestroy both close it before anything else touches it.
 */
package com.solririo.laiai.ui.activity.intention;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.intention.IntentionShopDetailsBean;
import com.solririo.laiai.mvp_architecture.intention.IntentionShopDetailsMVP;
import com.solririo.laiai.ui.adapter.intention.IntentionShopOrderAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.assist.PageAssist;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;

public class IntentionShopDetailsActivity extends BaseActivity implements IntentionShopDetailsMVP.View {

    @BindView(R.id.toolbar)                     MyToolbar           toolbar;
    @BindView(R.id.vid_aisd_linear)             LinearLayout        vid_aisd_linear;
    @BindView(R.id.vid_aisd_refresh)            SmartRefreshLayout  vid_aisd_refresh;
    @BindView(R.id.vid_aisd_recycler)           RecyclerView        vid_aisd_recycler;
    @BindView(R.id.vid_aisd_igview)             RoundImageView      vid_aisd_igview;
    @BindView(R.id.vid_aisd_name_tv)            TextView            vid_aisd_name_tv;
    @BindView(R.id.vid_aisd_time_tv)            TextView            vid_aisd_time_tv;
    @BindView(R.id.vid_aisd_price_tv)           TextView            vid_aisd_price_tv;
    @BindView(R.id.vid_aisd_involvement_time_tv)TextView            vid_aisd_involvement_time_tv;
    @BindView(R.id.vid_aisd_failure_tv)         TextView            vid_aisd_failure_tv;

    /**
     * The presenter is built with this view; onDestroy calls destroyView to detach it.
     */
    IntentionShopDetailsMVP.Presenter mPresenter   = new IntentionShopDetailsMVP.Presenter(this);
    /**
     * Holds the current page number and last-page flag, overwritten from each response's pageInfo
     * rather than from the page that was requested.
     */
    PageAssist<IntentionShopDetailsBean.PageInfoBean.ListBean> pageAssist   = new PageAssist<>();
    IntentionShopOrderAdapter itemAdapter;

    /**
     * Read from the "data" extra and sent with every page request; stays 0 when the extra is
     * absent.
     */
    int recordId;
    /**
     * Last header received; a response without one keeps the previous value, and the timer handler
     * lowers its countDownMillisecond in place on every tick.
     */
    IntentionShopDetailsBean.NewGiftUserBuyRecordDTOBean detailsBean;

    /**
     * Created lazily in loadTimer and reused, so restarts replace its handler instead of adding
     * timers.
     */
    private TimerUtils timer;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_intention_shop_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();

        // Closing the timer stops ticks from writing to views after the screen is gone.
        loadTimer(false);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("意向客户")
                .setTitleBold(false)
                .setOnBackClickListener(this);

        itemAdapter = new IntentionShopOrderAdapter(new ArrayList<>())
        .setDevItemClickCallback(new DevItemClickCallback<IntentionShopDetailsBean.PageInfoBean.ListBean>() {
            @Override
            public void onItemClick(IntentionShopDetailsBean.PageInfoBean.ListBean data) {
                // Taps arriving within 200 ms of the previous one are ignored.
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    // Types 0 and 1 open order details with the id as a string, 2 opens after-sale
                    // details with the raw id, and any other type does nothing.
                    switch (data.readyOrderType) {
                        case 0:
                        case 1:
                            SkipUtil.skipToOrderDetailsActivity(IntentionShopDetailsActivity.this, data.orderId + "");
                            break;
                        case 2://售后
                            SkipUtil.skipToOrderAfterSaleDetailsActivity(IntentionShopDetailsActivity.this, data.orderId);
                            break;
                    }
                }
            }
        });
        vid_aisd_recycler.setAdapter(itemAdapter);
        vid_aisd_recycler.setLayoutManager(new LinearLayoutManager(this));

        // A missing or unreadable extra leaves recordId at 0 and the request still goes out.
        try {
            recordId = getIntent().getIntExtra("data", 0);
        } catch (Exception e) {}

        // The first page is requested here, because pull-to-refresh is switched off in
        // initListener.
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the load-more gesture stays active, so onRefresh below is kept but the gesture that
        // would trigger it is disabled.
        vid_aisd_refresh.setEnableRefresh(false);
        vid_aisd_refresh.setEnableOverScrollDrag(false);
        vid_aisd_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

    }

    @Override
    public void onIntentionShopData(boolean isSuccess, boolean isLoadMore, IntentionShopDetailsBean dataBean) {
        // isSuccess and isLoadMore are not read; checkData decides from dataBean alone, and any
        // exception it throws is dropped here.
        try {
            checkData(dataBean);
        } catch (Exception e) {}
    }


    private void loadData(boolean isRefresh) {
        // Refresh resets PageAssist and asks for its starting page with 10; load-more asks for the
        // current page plus one with 11. The page only advances when checkData stores the
        // response's pageNum, so two load-mores before a reply request the same page.
        if (isRefresh) {
            mPresenter.getIntentionShopData(10, pageAssist.reset().getPage(), recordId);
        } else {
            mPresenter.getIntentionShopData(11, pageAssist.getPage() + 1, recordId);
        }
    }


    private void checkData(IntentionShopDetailsBean dataBean) {
        if (dataBean != null && dataBean.newGiftUserBuyRecordDTO != null) detailsBean = dataBean.newGiftUserBuyRecordDTO;
        refreshUI();

        // A null response only stops both indicators; the list is left as it was.
        if (dataBean == null) {
            vid_aisd_refresh.finishLoadMore();
            vid_aisd_refresh.finishRefresh();
        } else {
            // When the last page is already known, the indicators stop and no-more is set again,
            // and this response's list is not added.
            if (pageAssist.isLastPage()) {
                vid_aisd_refresh.finishLoadMore();
                vid_aisd_refresh.finishRefresh();

                vid_aisd_refresh.setNoMoreData(true);
            } else {
                if (dataBean != null) {
                    IntentionShopDetailsBean.PageInfoBean pageInfoBean = dataBean.pageInfo;
                    pageAssist.setLastPage(pageInfoBean.isLastPage).setPage(pageInfoBean.pageNum);
                    // Reaching the first page means a refresh, so old rows are cleared before this
                    // page's rows are added.
                    if (pageAssist.isFirstPage()) itemAdapter.setData(new ArrayList<>());

                    // On the last page the no-more flag is set so the load-more gesture stops
                    // asking.
                    if (pageAssist.isLastPage()) {
                        vid_aisd_refresh.finishRefresh();
                        vid_aisd_refresh.setNoMoreData(true);
                    } else {
                        vid_aisd_refresh.finishLoadMore();
                        vid_aisd_refresh.finishRefresh();

                        vid_aisd_refresh.setNoMoreData(false);
                    }


                    itemAdapter.addAll(pageInfoBean.list);
                }
            }
        }

        // One notify covers the header redraw, the optional clear and the appended rows.
        itemAdapter.notifyDataSetChanged();
    }

    private void refreshUI() {
        // Any running countdown is stopped first; only state 0 with time left starts it again
        // below.
        loadTimer(false);
        // The header is shown and filled only when detailsBean is present, which the dereferences
        // below rely on.
        if (ViewUtils.setVisibility(detailsBean != null, vid_aisd_linear)) {
            ProjectUtils.loadHead(mContext, StringUtils.checkValue(detailsBean.logoPath), vid_aisd_igview, R.mipmap.avatar_big);

            int phoneLength = StringUtils.length(detailsBean.userPhoneMobile);
            // Joins the nickname cut by substring with 5, a literal "**" and the last four phone
            // characters; an 11-character phone gives the range 7 to 11.
            String mainName = StringUtils.substring(detailsBean.userNickName, 5) + "**" + StringUtils.substring(detailsBean.userPhoneMobile, phoneLength - 4, phoneLength, false);
            ViewHelper.get()
                    // name
                    .setText(mainName, vid_aisd_name_tv)
                    // price
                    .setText("￥" + ProjectUtils.formatDoubleData(detailsBean.sumAmount), vid_aisd_price_tv)
            ;

            // Keeps the date part before the first space and turns dashes into dots, so
            // "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd"; a null time throws, is caught, and
            // leaves the text empty.
            String beginTime = "";
            try {
                beginTime = StringUtils.checkValue(detailsBean.beginTime.split(" ")[0]).replaceAll("-", ".");
            } catch (Exception e) {}

            String endTime = "";
            try {
                endTime = StringUtils.checkValue(detailsBean.endTime.split(" ")[0]).replaceAll("-", ".");
            } catch (Exception e) {}

            // State 0 shows remaining time and begin-to-now; 1 and 2 show fixed text with both
            // dates, 2 also reveals the failure reason; other states leave earlier text in place.
            switch (detailsBean.state) {
                case 0://进行中
                    int[] timeArrays = DateUtils.millisToTimeArrays(detailsBean.countDownMillisecond);
                    String mainText = timeArrays[0] + "天" + timeArrays[1] + "时" + timeArrays[2] + "分";
                    ViewHelper.get()
                            .setText("剩余有效期：" + mainText, vid_aisd_time_tv)
                            .setTextColors(ResourceUtils.getColor(R.color.color_888888), vid_aisd_time_tv)
                            .setText("参与时间：" + beginTime + "-至今", vid_aisd_involvement_time_tv)
                    ;

                    // Ticking starts only when the days, hours and minutes shown are not all zero.
                    loadTimer(timeArrays[0] + timeArrays[1] + timeArrays[2] != 0);
                    break;
                case 1://开店成功
                    ViewHelper.get().setText("开店成功", vid_aisd_time_tv)
                            .setTextColors(ResourceUtils.getColor(R.color.color_c91313), vid_aisd_time_tv)
                            .setText("参与时间：" + beginTime + "-" + endTime, vid_aisd_involvement_time_tv)
                    ;
                    break;
                case 2://开店失败
                    ViewHelper.get().setText("开店失败", vid_aisd_time_tv)
                            .setTextColors(ResourceUtils.getColor(R.color.color_007a0e), vid_aisd_time_tv)
                            .setText("参与时间：" + beginTime + "-" + endTime, vid_aisd_involvement_time_tv)
                            .setVisibilitys(View.VISIBLE, vid_aisd_failure_tv)
                            .setText("失败原因：" + StringUtils.checkValue(detailsBean.failReason), vid_aisd_failure_tv)
                    ;
                    break;
            }
        }
    }

    private void loadTimer(boolean isLoad) {
        if (timer == null) timer = new TimerUtils();

        if (isLoad) {
            // Each tick redraws from countDownMillisecond and then lowers it by 1000, so the first
            // tick repeats what refreshUI already drew.
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    try {
                        int[] timeArrays = DateUtils.millisToTimeArrays(detailsBean.countDownMillisecond);
                        String mainText = timeArrays[0] + "天" + timeArrays[1] + "时" + timeArrays[2] + "分";
                        ViewHelper.get()
                                .setText("剩余有效期：" + mainText, vid_aisd_time_tv)
                                .setTextColors(ResourceUtils.getColor(R.color.color_888888), vid_aisd_time_tv)
                        ;

                        // The timer closes once the shown days, hours and minutes all reach zero;
                        // the decrement below still runs on that tick.
                        if (timeArrays[0] + timeArrays[1] + timeArrays[2] == 0) {
                            loadTimer(false);
                        }

                        // Math.abs keeps the stored value non-negative after the 1000 ms step.
                        detailsBean.countDownMillisecond = Math.abs(detailsBean.countDownMillisecond - 1000);
                    } catch (Exception e) {}
                }
            });
            timer.setTriggerLimit(-1);
            // The 1000 ms period matches the 1000 ms subtracted on each tick.
            timer.setTime(0, 1000);
            timer.startTimer();
        } else {
            // The same close path serves onDestroy, refreshUI and the zero check inside the
            // handler.
            timer.closeTimer();
        }
    }
}
