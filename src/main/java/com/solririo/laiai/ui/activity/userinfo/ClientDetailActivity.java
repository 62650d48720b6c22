/*
 * Shows one buyer's profile and a paged list of that buyer's orders, filled in by a presenter. The
 * profile comes from the CustomerInfo passed in the "DATA" intent extra, and initData uses it to
 * fill the header and start the first page request. The presenter answers through onRefresh or
 * onLoadMore, and both feed checkOrderListData. That method updates pageAssist from the response
 * and adds the rows to mlistBeans, the list the adapter shows. The adapter's load-more listener
 * reads the same pageAssist to decide whether to ask for another page, so paging state is shared
 * between the request side and the response side.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.CustomerInfo;
import com.solririo.laiai.model.bean.order.OrderManagerBean;
import com.solririo.laiai.mvp_architecture.other.ClientDetailMVP;
import com.solririo.laiai.ui.adapter.ClientDetailAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.assist.PageAssist;
import dev.utils.app.ViewUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ClientDetailActivity extends BaseActivity implements ClientDetailMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.civ_head)
    RoundImageView civ_head;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    /**
     * Built with this activity as its view at field time; onDestroy detaches it through
     * destroyView.
     */
    ClientDetailMVP.Presenter mPresenter = new ClientDetailMVP.Presenter(this);
    /**
     * mRecyclerView 适配器
     */
    ClientDetailAdapter mClientDetailAdapter;
    /**
     * The adapter and this field hold the same list instance: the first page clears it, later
     * pages append to it, and setNewData hands it back each time.
     */
    List<OrderManagerBean.ListBean> mlistBeans = new ArrayList<>();

    CustomerInfo customerInfo;

    /**
     * Holds the current page and the last-page flag. refData resets it, each response updates it,
     * and the load-more listener checks it.
     */
    PageAssist pageAssist = new PageAssist<>(0, 10);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_client_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("买家详情")
                .setOnBackClickListener(this);
        ViewUtils.setVisibility(false, findViewById(R.id.view_bottom_divider));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClientDetailAdapter = new ClientDetailAdapter(this, R.layout.item_client_detail_list, mlistBeans);
        recyclerView.setAdapter(mClientDetailAdapter);

        mClientDetailAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

            }
        });
        // Fires when the list scrolls near its end: at the last page it only marks the end,
        // otherwise it fetches the next page without the blocking loading dialog.
        mClientDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                if (pageAssist.isLastPage()) {
                    mClientDetailAdapter.loadMoreEnd();
                } else {
                    reqLoadOrderList(false);
                }
            }
        }, recyclerView);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The extra must be a CustomerInfo; without one the header stays empty and no order
        // request is sent, which matters because reqLoadOrderList reads customerInfo.customerId.
        customerInfo = (CustomerInfo) getIntent().getSerializableExtra("DATA");
        if (customerInfo != null){
            GlideUtils.displayDefaultCrop(this, customerInfo.headPortrait, civ_head);
            tv_name.setText(customerInfo.customerName);
            tv_phone.setText(customerInfo.phoneMobile);
            tv_count.setText("订单数:  "+customerInfo.orderCount);

            // Passed through Html.fromHtml so only the amount, inside the font tag, is colored.
            String message = "订单额:  <font color ='#ff6e6e'>"+customerInfo.orderPrice+"</font>";
            mTvPrice.setText(Html.fromHtml(message));
            refData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void onRefresh(OrderManagerBean listBean) {
        hideDelayDialog();
        // Any exception from processing is printed and dropped, so the list stays as it was.
        try {
            checkOrderListData(listBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(OrderManagerBean listBean) {
        hideDelayDialog();
        try {
            checkOrderListData(listBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets paging before requesting, so the response is treated as the first page and clears old
     * rows.
     */
    private void refData(boolean isShowLoading) {

        pageAssist.reset();

        reqLoadOrderList(isShowLoading);
    }

    private void reqLoadOrderList(boolean isShowLoading) {

        if (isShowLoading) showDelayDialog();
        int page = pageAssist.getNextPage();
        mPresenter.getCustomerOrderList(11, page, customerInfo.customerId);
    }

    /**
     * A null response marks load-more as failed so the user can retry. Otherwise the response's
     * page and last-page flag are stored first, then rows are cleared or appended. Example:
     * currentPage 1 with isLastPage false clears the list, adds the rows and keeps load-more open;
     * a later page with isLastPage true appends its rows and ends load-more.
     */
    private void checkOrderListData(OrderManagerBean listBean) {
        if (null == listBean) {
            //数据为null 分页数据加载失败
            mClientDetailAdapter.loadMoreFail();
        } else {
            if (pageAssist.isLastPage()) {
                mClientDetailAdapter.loadMoreEnd();
            } else {

                if (listBean != null) {
                    pageAssist.setLastPage(listBean.isLastPage()).setPage(listBean.getCurrentPage());
                    if (pageAssist.isFirstPage())
                        mlistBeans.clear();
                    if (pageAssist.isLastPage()) mClientDetailAdapter.loadMoreEnd();
                    mlistBeans.addAll(listBean.getList());
                    mClientDetailAdapter.setNewData(mlistBeans);
                }
            }
        }
        // Runs on every path, the failure path included.
        mClientDetailAdapter.notifyDataSetChanged();
    }

}
