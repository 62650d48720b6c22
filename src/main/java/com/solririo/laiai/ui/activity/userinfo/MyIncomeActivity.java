/*
 * Shows a shop's income summary (day, month and total figures plus frozen and withdrawable
 * amounts) above a paged list of income and expense records, and lets the user filter that list.
 * initView binds views and the adapter, initListener wires pull-to-refresh, load-more, the app bar
 * and row taps, and initData loads the summary (unless one came in the intent) and page 1, then
 * builds the two filter option lists. Results come back through the MyIncomeMVP.View callbacks,
 * which update mTitleBean, the page counter and the adapter. A filter popup opens only once the
 * app bar has fully collapsed after a tap on one of the two filter headers. Choosing an option
 * stores mIncomeType or mTradeType and reloads from page 1.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AccountCatInfo;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.IncomeBean;
import com.solririo.laiai.model.bean.IncomeListBean;
import com.solririo.laiai.model.bean.ListEntity;
import com.solririo.laiai.model.bean.WithdrawRecordDetailBean;
import com.solririo.laiai.model.bean.store.MarginEntranceBean;
import com.solririo.laiai.model.event.WithdrawSuccess;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.store.MyIncomeMVP;
import com.solririo.laiai.ui.adapter.AccountCatAdapter;
import com.solririo.laiai.ui.adapter.MyIncomeAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 我的收益
 */
public class MyIncomeActivity extends BaseActivity implements MyIncomeMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.titel)
    TextView mTitel;
    @BindView(R.id.withdraw_tv)
    TextView mWithdrawTv;
    @BindView(R.id.income_rl)
    RelativeLayout mIncomeRl;
    @BindView(R.id.incometype_rl)
    RelativeLayout mIncometypeRl;
    @BindView(R.id.income_iv)
    ImageView mIncomeIv;
    @BindView(R.id.income_tv)
    TextView mIncomeTv;
    @BindView(R.id.income_ll)
    LinearLayout mIncomeLl;
    @BindView(R.id.day_tv)
    TextView mDaysTv;
    @BindView(R.id.sy_tv)
    TextView mSyTv;
    @BindView(R.id.in_number)
    TextView mInNumber;
    @BindView(R.id.zy_tv)
    TextView mZyTv;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.total_tv)
    TextView mTotalTv;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.nodata_tv)
    TextView mNodataTv;
    @BindView(R.id.freeze_tv)
    TextView mFreezeTv;
    @BindView(R.id.withdrawcount_tv)
    TextView mWithdrawcountTv;
    @BindView(R.id.refresh_tv)
    TextView mRefreshTv;
    @BindView(R.id.bottomrefresh)
    SmartRefreshLayout mBottomrefresh;
    @BindView(R.id.toprefresh)
    SmartRefreshLayout mToprefresh;
    @BindView(R.id.cover_view)
    View mCoverView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout mCollapsing;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout mCoordinatorlayout;
    @BindView(R.id.titel_rl)
    RelativeLayout mTitelRl;
    @BindView(R.id.incometype_iv)
    ImageView mIncometypeIv;
    @BindView(R.id.incometype_tv)
    TextView mIncometypeTv;
    @BindView(R.id.MyBond_tv)
    TextView mMyBondTv;
    /**
     * Summary from the "dmaincome" intent extra, or from the presenter via getIncomeDetail; null
     * until one arrives. Its list is read at index 0, 1 and 2 for the day, month and total
     * figures.
     */
    private DMAllInCome mTitleBean;
    /**
     * Built with this activity as its view at field initialisation; onDestroy detaches it with
     * destroyView.
     */
    private MyIncomeMVP.Presenter mPresenter = new MyIncomeMVP.Presenter(this);

    /**
     * Replaced by a new window on every showPlatformPopupWindow call, and dismissed from inside
     * its own item click.
     */
    private PopupWindow mPlatformPW;

    /**
     * Option lists filled once in initData. The same AccountCatInfo objects are handed to each new
     * popup adapter, so the selected flag set on a click is still shown the next time that popup
     * opens.
     */
    private List<AccountCatInfo> mAccountCatInfo = new ArrayList<>();
    private List<AccountCatInfo> mPlatformCatInfo = new ArrayList<>();

    /**
     * show is false while a popup is open and true again on dismiss, so the offset listener cannot
     * stack a second one. isClick marks a pending header tap, so collapsing the bar by scrolling
     * alone opens nothing. isLeft picks the income/expense list (true) or the trade-type list
     * (false).
     */
    private boolean show = true;
    private boolean isClick = false;
    private boolean isLeft = true;

        /**
         * 账户类型查询条件
         * 0-全部,1-总收入,2-未冻结收入,3-已冻结收入,4-支出
         */
    private int mIncomeType;
    /**
     *交易类型
     *
     *1-收益，2-自营，3-收益，4-提现，5-奖励，6-消费，8-艾艾贴手续费，9-积分兑换手续费
     */
    protected int mTradeType;

    /**
     * Id of the withdraw record requested last. A detail response whose applyId differs is
     * dropped, so after taps on records A and then B, only B's response navigates.
     */
    private String mApplyId = null;
    private MyIncomeAdapter mAdapter;
    /**
     * Next page to request: reset to 1 for each reload and advanced in reFreshUi after each
     * non-null result.
     */
    private int page = 1;
    private List<IncomeBean> mList = new ArrayList<>();
    /**
     * Set only by the refresh text tap, so the success toast shows once, on the next summary
     * result.
     */
    private boolean isRefresh = false;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives WithdrawSuccess only
        // while the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        ClickUtils.addTouchArea(mBackIv, 20, 20, 20, 20);
        // May be null. initData then requests the summary instead of drawing it.
        mTitleBean = getIntent().getParcelableExtra("dmaincome");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new MyIncomeAdapter(this, mList);
        mRecylerview.setAdapter(mAdapter);

        // Day starts selected, so initTitle draws list entry 0 on the first summary.
        mDaysTv.setSelected(true);
        mDaysTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef4c4c));
    }

    @Override
    public void initListener() {
        mBottomrefresh.setEnableRefresh(false);
        // Load-more asks for the page counter's current value, which reFreshUi has already moved
        // past the last loaded page, using both current filters.
        mBottomrefresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMyIncomeList(mIncomeType, mTradeType, page, 11);
        });

        mToprefresh.setEnableLoadMore(false);
        // A pull resets paging to 1 and clears the no-more-data state so load-more works again,
        // then reloads both the summary and the first page.
        mToprefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mBottomrefresh.setNoMoreData(false);
            mPresenter.getMyIncome();
            mPresenter.getMyIncomeList(mIncomeType, mTradeType, page, 10);
        });

        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. With
        // a scroll range of 300, an offset of -150 does nothing and -300 opens the popup, but only
        // if a header tap is pending and no popup is open. The header taps call setExpanded(false)
        // to drive the bar to that point.
        mAppbar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (i != 0 && Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (show && isClick) {
                    isClick = false;
                    show = false;
                    if (isLeft) {
                        showPlatformPopupWindow(isLeft, mIncomeLl, mAccountCatInfo);
                    } else {
                        showPlatformPopupWindow(isLeft, mIncomeLl, mPlatformCatInfo);
                    }
                }

            }
        });
        // Row taps with a positive applyId fetch the withdraw record detail before navigating.
        // Otherwise a positive orderId opens the order detail. applyId wins when both are set, and
        // rows with neither are ignored.
        mAdapter.setDevCallback(new DevCallback<IncomeBean>() {
            @Override
            public void callback(IncomeBean incomeBean) {
                if (incomeBean != null && (incomeBean.getApplyId() > 0 || incomeBean.getOrderId() > 0)) {
                    // A second tap within 200 ms is dropped, so one tap cannot start two detail
                    // requests.
                    if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                    if(incomeBean.getApplyId() > 0) {
                        showDelayDialog();
                        mApplyId = incomeBean.getApplyId() + "";
                        HttpService.getShopWithdrawRecordDetail(mApplyId, new HoCallback<WithdrawRecordDetailBean>() {
                            @Override
                            public void handleSuccess(String tag, HoBaseResponse<WithdrawRecordDetailBean> response) {
                                hideDelayDialog();
                                WithdrawRecordDetailBean data = response.data;
                                // The response must carry the applyId requested last, compared as
                                // strings with mApplyId, or nothing opens.
                                if (data == null || null == data.getApplyId() || !data.getApplyId().equals(mApplyId))
                                    return;
                                SkipUtil.skipToWithdrawRecordDetailsActivity(MyIncomeActivity.this, data);
                            }

                            @Override
                            public void onErrorResponse(String tag, String errMsg) {
                                // On failure only the loading dialog is closed and the user stays
                                // on this screen.
                                hideDelayDialog();
                            }
                        });
                    }else if(incomeBean.getOrderId() > 0){
                        SkipUtil.skipToOrderDetailsActivity(MyIncomeActivity.this,incomeBean.getOrderId() + "");
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

        // With no summary from the intent, it arrives later through getIncomeDetail, which calls
        // initTitle.
        if (mTitleBean == null) {
            mPresenter.getMyIncome();

        } else {
            initTitle();
        }
        // Filters 0 and 0 match the preselected "全部" entries and the default values of mIncomeType
        // and mTradeType, so later load-more requests stay consistent with this first page.
        mPresenter.getMyIncomeList(0, 0, page, 10);
        // Ids 0 to 4 match the codes documented on mIncomeType. The first entry of each list
        // starts selected.
        mAccountCatInfo.add(new AccountCatInfo(0, "全部").setSelected(true));
        mAccountCatInfo.add(new AccountCatInfo(1, "总收入"));
        mAccountCatInfo.add(new AccountCatInfo(2, "未冻结收入"));
        mAccountCatInfo.add(new AccountCatInfo(3, "已冻结收入"));
        mAccountCatInfo.add(new AccountCatInfo(4, "支出"));
        // The ids here become mTradeType. The list has no id 7, matching the codes documented on
        // that field.
        mPlatformCatInfo.add(new AccountCatInfo(0, "全部").setSelected(true));
        mPlatformCatInfo.add(new AccountCatInfo(1, "收益"));
        mPlatformCatInfo.add(new AccountCatInfo(2, "自营"));
        mPlatformCatInfo.add(new AccountCatInfo(3, "收益"));
        mPlatformCatInfo.add(new AccountCatInfo(4, "提现"));
        mPlatformCatInfo.add(new AccountCatInfo(5, "奖励"));
        mPlatformCatInfo.add(new AccountCatInfo(6, "消费"));
        mPlatformCatInfo.add(new AccountCatInfo(8, "艾艾贴手续费"));
        mPlatformCatInfo.add(new AccountCatInfo(9, "积分兑换手续费"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the margin dialog and entrance label reflect the server state
        // each time the user returns.
        mPresenter.getMarginEntrance();
    }

    /**
     * Needs a non-null mTitleBean. It draws the amounts, the withdraw button, and the list entry
     * of whichever period tab is selected. An exception from reading the list, such as a missing
     * entry, is caught and printed, and the period figures keep their previous text.
     */
    private void initTitle() {
        mFreezeTv.setText("¥" + ProjectUtils.formatDouble(mTitleBean.getFrozenWithdrawAmount()));
        mWithdrawcountTv.setText("¥" + ProjectUtils.formatDouble(mTitleBean.getWithdrawAmount()));
        withdrawBtn();
        try {
            if (mDaysTv.isSelected()) {
                setIncomeData(mTitleBean.getList().get(0));
            }
            if (mMonthTv.isSelected()) {
                setIncomeData(mTitleBean.getList().get(1));
            }
            if (mTotalTv.isSelected()) {
                setIncomeData(mTitleBean.getList().get(2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one period's total profit, combined sales revenue and self-operated profit into the
     * three amount views.
     */
    private void setIncomeData(ListEntity listEntity) {
        mInNumber.setText("¥" + listEntity.getProfit());
        mSyTv.setText(salesRevenue(listEntity.getLaiaiProfit(), listEntity.getBrokerageProfit()));
        mZyTv.setText("¥" + listEntity.getSelfProfit());
    }


    /**
     * The button is hidden first so a reload can hide it again. It shows only when isOpen equals
     * "1" and the withdrawable amount is above 1.50: 1.50 stays hidden, 1.51 shows.
     */
    private void withdrawBtn() {
        mWithdrawTv.setVisibility(View.GONE);
        if (mTitleBean.getIsOpen().equals("1") && mTitleBean.getWithdrawAmount() > 1.50) {
            mWithdrawTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both strings are converted to doubles and summed before formatting, e.g. "12.5" and "3" give
     * 15.5 passed to formatDouble.
     */
    private String salesRevenue(String laiaiProfit, String brokerageProfit) {
        return "￥" + ProjectUtils.formatDouble(ConvertUtils.toDouble(laiaiProfit) + ConvertUtils.toDouble(brokerageProfit));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_income;
    }

    @OnClick({R.id.back_iv, R.id.total_tv, R.id.freeze_linear, R.id.month_tv,
            R.id.day_tv, R.id.income_rl, R.id.incometype_rl, R.id.withdraw_tv, R.id.refresh_tv, R.id.MyBond_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MyBond_tv:
                SkipUtil.skipToMyBondActivity(this);
                break;
            case R.id.refresh_tv://刷新
                // Reloads only the summary. The flag makes getIncomeDetail show a success toast
                // once.
                isRefresh = true;
                mPresenter.getMyIncome();
                break;
            case R.id.withdraw_tv://提现
                // Ignored until a summary is present, since the withdraw screen needs its isOpen
                // flag and amount.
                if (mTitleBean != null) {
                    SkipUtil.skipToWithdrawActivity(this, mTitleBean.getIsOpen(), mTitleBean.getWithdrawAmount());
                }

                break;
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.day_tv:
                // 1, 2 and 3 select the day, month and total tabs. See switchUiData.
                switchUiData(1);
                break;
            case R.id.month_tv:
                switchUiData(2);
                break;
            case R.id.total_tv:
                switchUiData(3);
                break;
            case R.id.freeze_linear:
                SkipUtil.skipToFreezeInstructionActivity(this);
                break;
            case R.id.income_rl:
                // The tap only records which filter was chosen, marks it pending and collapses the
                // bar. The offset listener opens the popup, and onDismiss resets this highlight.
                isLeft = true;
                isClick = true;
                mAppbar.setExpanded(false);
                mIncomeTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef4c4c));
                mIncomeIv.setSelected(true);
                break;
            case R.id.incometype_rl:
                isLeft = false;
                isClick = true;
                mAppbar.setExpanded(false);
                mIncometypeTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef4c4c));
                mIncometypeIv.setSelected(true);
                break;
        }
    }

    /**
     * 显示筛选PopupWindow
     */
    private void showPlatformPopupWindow(boolean isLeft, View anchor, List<AccountCatInfo> list) {
        // The content view and adapter are rebuilt on each call around the list passed in.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        RecyclerView popRecyclerView = view.findViewById(R.id.recyclerView);

        popRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        AccountCatAdapter platfromTypeAdapter = new AccountCatAdapter(R.layout.item_good_second_cat, list);
        popRecyclerView.setAdapter(platfromTypeAdapter);
        popRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<AccountCatInfo> data = adapter.getData();
                    AccountCatInfo item = data.get(position);
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(position == i);
                    }
                    adapter.notifyDataSetChanged();

                    showDelayDialog();
                    if (isLeft) {
                        // isLeft here is the parameter captured when the popup was built, not the
                        // field, so the click updates the filter this popup was opened for.
                        mIncomeType = item.getStatusId();
                        if (position == 0) {
                            mIncomeTv.setText("收/支");
                        } else {
                            mIncomeTv.setText(item.getStatusName());
                        }

                        requestData(true, true);

                    } else {
                        if (position == 0) {
                            mIncometypeTv.setText("类型");
                        } else {
                            mIncometypeTv.setText(item.getStatusName());
                        }
                        mTradeType = item.getStatusId();
                        requestData(true, true);
                    }

                    // Dismissing runs the listener below, which resets the header and allows the
                    // next popup.
                    mPlatformPW.dismiss();
                } catch (Exception ex) {
                    ToastUtils.showLong("设置失败");
                }
            }
        });


        /*宽高设置*/
        mPlatformPW = new PopupWindow(this);
        mPlatformPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPlatformPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPlatformPW.setContentView(view);

        mPlatformPW.setTouchable(true);
        mPlatformPW.setFocusable(true);
        mPlatformPW.setOutsideTouchable(false);
        mPlatformPW.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPlatformPW.showAsDropDown(anchor, 0, 0);
        mCoverView.setVisibility(View.VISIBLE);

        // Set after showing. It restores the black label and unselected arrow of the header that
        // opened this popup.
        mPlatformPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isLeft) {
                    mIncomeTv.setTextColor(ContextCompat.getColor(MyIncomeActivity.this, R.color.black));
                    mIncomeIv.setSelected(false);
                } else {
                    mIncometypeTv.setTextColor(ContextCompat.getColor(MyIncomeActivity.this, R.color.black));
                    mIncometypeIv.setSelected(false);
                }

                // Re-allows the offset listener to open a popup after the next header tap.
                show = true;
                mCoverView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With isRefresh true it restarts from page 1 using the current filters, empties mList and
     * re-enables load-more. The result arrives in reFreshData. With isRefresh false it does
     * nothing.
     */
    private void requestData(boolean isRefresh, boolean delayed) {
        if (isRefresh) {
            page = 1;
            mList.clear();
            mBottomrefresh.setNoMoreData(false);
            mPresenter.getMyIncomeList(mIncomeType, mTradeType, page, 10);
        }
    }

    /**
     * period is 1 for day, 2 for month and 3 for total, and reads summary entry period - 1. The
     * selected flags set here also decide which entry initTitle shows after a later reload.
     */
    private void switchUiData(int period) {
        switch (period) {
            case 1:
                mDaysTv.setSelected(true);
                mMonthTv.setSelected(false);
                mTotalTv.setSelected(false);
                // The selected tab turns red and the other two white. Each case repeats this for
                // its own tab.
                mDaysTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef4c4c));
                mMonthTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTotalTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                // Without a summary only the tab state changes, and initTitle later reads the
                // selected flags to draw the right entry.
                if (mTitleBean != null && mTitleBean.getList().get(0) != null) {
                    ListEntity listEntity = mTitleBean.getList().get(0);
                    mInNumber.setText("¥" + StringUtils.checkValue(listEntity.getProfit()));
                    mSyTv.setText(salesRevenue(listEntity.getLaiaiProfit(), listEntity.getBrokerageProfit()));
                    mZyTv.setText("¥" + StringUtils.checkValue(listEntity.getSelfProfit()));
                }

                break;
            case 2:
                mDaysTv.setSelected(false);
                mMonthTv.setSelected(true);
                mTotalTv.setSelected(false);
                mDaysTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mMonthTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef4c4c));
                mTotalTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                if (mTitleBean != null && mTitleBean.getList().get(1) != null) {
                    ListEntity listEntity = mTitleBean.getList().get(1);
                    mInNumber.setText("¥" + StringUtils.checkValue(listEntity.getProfit()));
                    mSyTv.setText(salesRevenue(listEntity.getLaiaiProfit(), listEntity.getBrokerageProfit()));
                    mZyTv.setText("¥" + StringUtils.checkValue(listEntity.getSelfProfit()));
                }
                break;
            case 3:
                mDaysTv.setSelected(false);
                mMonthTv.setSelected(false);
                mTotalTv.setSelected(true);
                mDaysTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mMonthTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTotalTv.setTextColor(ContextCompat.getColor(this, R.color.color_ef4c4c));
                if (mTitleBean != null && mTitleBean.getList().get(2) != null) {
                    ListEntity listEntity = mTitleBean.getList().get(2);
                    mInNumber.setText("¥" + StringUtils.checkValue(listEntity.getProfit()));
                    mSyTv.setText(salesRevenue(listEntity.getLaiaiProfit(), listEntity.getBrokerageProfit()));
                    mZyTv.setText("¥" + StringUtils.checkValue(listEntity.getSelfProfit()));
                }
                break;
        }
    }

    /**
     * Null results are ignored. Otherwise the summary replaces mTitleBean and is redrawn, with a
     * toast only when the refresh text started the request.
     */
    @Override
    public void getIncomeDetail(DMAllInCome dmAllInCome) {
        if (dmAllInCome != null) {
            if (isRefresh) {
                ToastUtils.showLong("刷新成功");
                isRefresh = false;
            }
            mTitleBean = dmAllInCome;
            initTitle();
        }
    }

    @Override
    public void onMarginEntrance(MarginEntranceBean data) {
        if (data != null) {
            // The notice shows at most once per shop: the shop id string is the preference key,
            // and it is stored as true before the dialog opens.
            if (data.showMarginWindow == 1 && !SharedUtils.getBoolean(String.valueOf(ProjectObjectUtils.getShopId()))) {
                SharedUtils.put(String.valueOf(ProjectObjectUtils.getShopId()), true);
                float margin = ResourceUtils.getDimension(R.dimen.x30);

                // Only the left "我知道了" button is shown. The right button is hidden by goneRight
                // and its handler does nothing.
                new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onLeft(OperateDialog dialog) {
                        super.onLeft(dialog);
                    }

                    @Override
                    public void onRight(OperateDialog dialog) {

                    }
                }).setContentMargin(0, margin, 0, 0)
                        .setTipsMargin(0, margin, 0, margin)
                        .setContent("提示")
                        .setTips("保证金相关的操作请从右上角\n【保证金】进入")
                        .setTipsColor(ResourceUtils.getColor(R.color.color_666666))
                        .setTipsSize(R.dimen.x28)
                        .goneRight()
                        .setLeftText("我知道了")
                        .setLeftTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                        .setContentTextSize(R.dimen.x30)
                        .setContentLineSpacingAndMultiplier(0,1.425f)
                        .show();
            }

            // The margin entry label is visible only when showMarginEntrance is 1, and hidden
            // otherwise.
            ViewUtils.setVisibility(data.showMarginEntrance == 1, mMyBondTv);
        }
    }

    /**
     * Handles a page-1 result. An empty or null list shows the no-data text, and the rows go to
     * reFreshUi with isRefresh true.
     */
    @Override
    public void reFreshData(IncomeListBean data) {
        if (data.getList() == null || data.getList().size() == 0) {
            mNodataTv.setVisibility(View.VISIBLE);
        } else {
            mNodataTv.setVisibility(View.GONE);
        }
        reFreshUi(true, data);
    }

    /**
     * Closes the loading dialog and both refresh indicators before checking for null, so a null
     * result still stops the spinners. A last page disables further load-more.
     */
    private void reFreshUi(boolean isRefresh, IncomeListBean data) {
        hideDelayDialog();
        mToprefresh.finishRefresh();
        mBottomrefresh.finishLoadMore();
        if (data == null) {
            return;
        }
        if (data.isLastPage()) {
            mBottomrefresh.setNoMoreData(true);
        }

        // isRefresh tells the adapter whether these rows came from a page-1 result (true) or a
        // load-more (false).
        mAdapter.addData(data.getList(), isRefresh);
        mAdapter.notifyDataSetChanged();
        // After page 1 loads, page becomes 2, so the next load-more asks for page 2.
        page++;
    }

    @Override
    public void loadMoreData(IncomeListBean data) {
        reFreshUi(false, data);
    }

    /**
     * Stops the spinners without touching page, so the next load-more asks for the same page
     * again.
     */
    @Override
    public void loadDataError() {
        hideDelayDialog();
        mToprefresh.finishRefresh();
        mBottomrefresh.finishLoadMore();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Detaches the presenter's view and unregisters from EventBus, undoing what initView and field
     * setup did.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread after a successful withdrawal. autoRefresh starts the top refresh,
     * which runs the same listener as a manual pull to reload the summary and page 1. The null
     * check skips this if the view is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WithdrawSuccess event) {
        if (mToprefresh != null) {
            mToprefresh.autoRefresh();
        }
    }
}
