/*
 * Shows one customer's detail page: a header with profile, shop and cumulative amount, above a
 * paged list. initData reads the shop id from the intent and asks the presenter for the header
 * data and the first list page. The presenter answers through onLoadCustomerDetailTopDate and
 * onLoadCustomerDetailList. setCustomerInfo draws the header and also caches the QR url and phone
 * number that onClick uses. Each list page is appended to mLists and pushed to the adapter, then
 * decides the empty view and the load-more state, while mPageIndex tracks the last requested page.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.CustomerDetailBean;
import com.solririo.laiai.model.bean.CustomerDetailTopDateBean;
import com.solririo.laiai.mvp_architecture.customer.CustomerDetailMVP;
import com.solririo.laiai.ui.adapter.CustomerDetailAdapter;
import com.solririo.laiai.ui.dialog.CustomerQrDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailActivity extends BaseActivity implements CustomerDetailMVP.View, OnLoadMoreListener {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.acd_cumulative_amount_tip_tv)
    TextView mAcdCumulativeAmountTipTv;

    @BindView(R.id.acd_cumulative_amount_tv)
    TextView mAcdCumulativeAmountTv;


    @BindView(R.id.acd_top_civ)
    RoundImageView mAcdTopCiv;
    @BindView(R.id.acd_top_name_tv)
    TextView mAcdTopNameTv;
    @BindView(R.id.acd_top_level_iv)
    ImageView acd_top_level_iv;
    @BindView(R.id.acd_qr_iv)
    ImageView mAcdQrIv;
    @BindView(R.id.acd_login_time_tv)
    TextView mAcdLoginTimeTv;
    @BindView(R.id.acd_number_mobile_tv)
    TextView mAcdNumberMobileTv;
    @BindView(R.id.acd_copy_tv)
    TextView mAcdCopyTv;

    @BindView(R.id.amc_rl)
    RelativeLayout mAmcRl;
    @BindView(R.id.acd_bottom_iv)
    ImageView mAcdBottomIv;
    @BindView(R.id.acd_bottom_name_tv)
    TextView mAcdBottomNameTv;
    @BindView(R.id.acd_open_time_tv)
    TextView mAcdOpenTimeTv;

    @BindView(R.id.acd_line_view)
    View mAcdLineView;
    @BindView(R.id.acd_cumulative_amount_rl)
    RelativeLayout mAcdCumulativeAmountRl;


    private CustomerDetailAdapter mAdapter;

    @BindView(R.id.amc_rv)
    RecyclerView mAmcRv;

    @BindView(R.id.amc_empty_fl)
    FrameLayout mAmcEmptyFl;

    @BindView(R.id.amc_srl)
    SmartRefreshLayout mAmcSrl;
    /**
     * Page of the most recent list request, starting at 1; onLoadMore raises it before requesting,
     * and a failed load-more lowers it again.
     */
    private int mPageIndex = 1;
    /**
     * Holds this activity as its view from construction; onDestroy calls destroyView on it when
     * the activity ends.
     */
    private CustomerDetailMVP.Presenter mPresenter = new CustomerDetailMVP.Presenter(this);
    /**
     * Collects every page received so far; the same list is handed to the adapter after each page.
     */
    private List<CustomerDetailBean.ListBean> mLists = new ArrayList<>();
    /**
     * Shop id from the intent extra "sourceShopId", 0 when absent; both the header request and
     * every list request send it.
     */
    private int mSourceShopId;

    /**
     * 页面布局
     *
     * @return 布局layoutId
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_customer_detail;
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        // Binding comes first because the title and refresh-layout calls below use the bound
        // fields.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar); //沉浸式状态栏

        setTitleInfo();
        mAmcSrl.setOnLoadMoreListener(this);
        // Pull-to-refresh is off, so the list only grows by load-more, and mLists is never cleared
        // here.
        mAmcSrl.setEnableRefresh(false);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();

        // Read before the two requests below, since both send it.
        mSourceShopId = getIntent().getIntExtra("sourceShopId", 0);

        mPresenter.loadCustomerDetailTopDate(mSourceShopId);

        // The first page goes out with code 10; later pages come from onLoadMore with code 11.
        requestMyCustomerList(true);
    }

    @OnClick({R.id.back_iv, R.id.acd_qr_iv, R.id.acd_copy_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Repeated taps on the same view in quick succession are dropped before any action.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.acd_qr_iv: {
                // mQr stays null until header data arrives, so a tap before then, or with no QR
                // url, does nothing.
                if (TextUtils.isEmpty(mQr)) return;
                new CustomerQrDialog(this, mQr).showDialog();
            }
            break;
            case R.id.acd_copy_tv:
                // Same guard for the phone number cached by setCustomerInfo.
                if (TextUtils.isEmpty(mMobile)) return;
                ProjectUtils.copyText(this, this.mMobile, "复制成功");
                break;
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    /**
     * Filled by setCustomerInfo from the header data and read by onClick.
     */
    private String mQr;
    private String mMobile;

    /**
     * A null bean leaves the header untouched, including the cached QR url and phone.
     */
    private void setCustomerInfo(CustomerDetailTopDateBean bean) {
        if (bean == null) return;
        mQr = bean.wechatQrcodeUrl;
        // The QR icon is hidden when there is no url, matching the early return in onClick.
        mAcdQrIv.setVisibility(TextUtils.isEmpty(mQr) ? View.GONE : View.VISIBLE);
        mMobile = bean.phoneMobile;

        mAcdTopNameTv.setText(ProjectUtils.getFlOperateStr(bean.nickName, 8, "..."));
        GlideUtils.display(mContext, bean.logoPath, mAcdTopCiv, R.drawable.mine_offical_logo);
        mAcdNumberMobileTv.setText("来艾号:" + bean.laiaiNumber + "  手机号:" + bean.phoneMobile);
        mAcdLoginTimeTv.setText("上次登录时间：" + StringUtils.checkValue(bean.lastLogin));
        GlideUtils.displayRadius(mContext, bean.shopLogoPath, mAcdBottomIv, ProjectUtils.getRadius(4), R.drawable.poster_umart);
        mAcdBottomNameTv.setText(bean.shopName);
        // The level icon appears only when shopState is 1.
        ViewUtils.setVisibility(bean.shopState == 1, acd_top_level_iv);
        // The open-time text is shown only when inviteTime is non-empty.
        QuickHelper.get(mAcdOpenTimeTv).setVisibilitys(ViewUtils.getVisibilityIN(StringUtils.isNotEmpty(bean.inviteTime)))
                .setText("开店时间：" + bean.inviteTime);

        mAcdCumulativeAmountTv.setText(getUnitAmount(bean.commissionAmount));
    }

    /**
     * Picks the sign by comparing with zero and puts ¥ after it; the negative branch strips the
     * minus with Math.abs so the minus can sit before ¥. For example -12.5 gives "-¥12.5", 0 gives
     * "¥0", and 3.0 gives "+¥3.0", because Java prints a double with its decimal part.
     */
    private String getUnitAmount(double amount) {
        if (amount < 0) {
            return "-¥" + Math.abs(amount);
        }
        if (amount == 0) {
            return "¥0";
        }
        return "+¥" + amount;
    }

    /**
     * 处理反馈的数据
     *
     * @param hasData    是否将数据追加到列表
     * @param data       列表数据集合
     */
    private void operateData(boolean hasData, final CustomerDetailBean data) {
        if (hasData) {
            mLists.addAll(data.list);
            setMyCustomerList();
        }
        // Runs even for null data, so the loading indicators stop after a failed request.
        operateEmpty(mPageIndex);
        if (data == null)
            return;
        mAmcSrl.finishRefresh();
        if (data.hasNextPage) {
            mAmcSrl.setEnableLoadMore(true);
        } else {
            // Puts the layout in its no-more-data state once the last page is in.
            mAmcSrl.finishLoadMoreWithNoMoreData();
        }

    }

    private void setMyCustomerList() {
        // The adapter and layout manager are created on the first page; later pages reuse them and
        // pass the same mLists again.
        if (mAdapter == null) {
            mAdapter = new CustomerDetailAdapter(this);
            mAmcRv.setLayoutManager(new LinearLayoutManager(this));
            mAmcRv.setAdapter(mAdapter);
            mAdapter.setNewData(mLists);
        } else {
            mAdapter.setNewData(mLists);
        }
    }

    private void operateEmpty(int pageIndex) {
        if (mAmcSrl != null) {
            mAmcSrl.finishRefresh();
            mAmcSrl.finishLoadMore();
        }
        // Only the first page decides between the list and the empty view; later pages only add to
        // it.
        if (pageIndex == 1) {
            setEmptyView();
        }
    }

    private void setEmptyView() {
        //列表显示空布局
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            mAmcRv.setVisibility(View.VISIBLE);
            mAmcEmptyFl.setVisibility(View.GONE);
            mAcdCumulativeAmountRl.setVisibility(View.VISIBLE);
        } else {
            mAmcRv.setVisibility(View.GONE);
            mAmcEmptyFl.setVisibility(View.VISIBLE);
            mAcdCumulativeAmountRl.setVisibility(View.GONE);
            mAcdLineView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     */
    private void setTitleInfo() {
        mTitleTv.setText("客户详情");
    }

    private void requestMyCustomerList(boolean isRefresh) {

        // Sends 10 for the first request and 11 for load-more, together with the page and the shop
        // id.
        mPresenter.loadCustomerDetailList(isRefresh ? 10 : 11, mPageIndex, mSourceShopId);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that mPageIndex names the page being asked for.
        ++mPageIndex;
        requestMyCustomerList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }


    /**
     * 加载客户详情列表
     *
     * @param isSuccess 是否成功
     * @param data      数据主体内容
     */
    @Override
    public void onLoadCustomerDetailList(boolean isSuccess, CustomerDetailBean data) {
        // A null data counts as failure here, so nothing is appended but the indicators still
        // stop; isSuccess is not consulted.
        operateData(data != null, data);
        // Undoes the increment of a failed load-more so the next pull-up asks for the same page: a
        // failure at page 3 resets it to 2, and the next onLoadMore requests 3 again.
        if (data == null && mPageIndex > 1) {
            --mPageIndex;
        }
    }

    /**
     * 刷新头部数据
     *
     * @param isSuccess 是否成功
     * @param data      数据主体内容
     */
    @Override
    public void onLoadCustomerDetailTopDate(boolean isSuccess, CustomerDetailTopDateBean data) {
        // setCustomerInfo ignores null data.
        setCustomerInfo(data);
    }

}
