/*
 * Shows the user's bargain list with pull-to-refresh, load-more and a buy action. getLayoutRes
 * marks the fragment as created, initView registers on EventBus, binds views and sets the
 * listeners, and initData issues the first page-1 request. Pull-to-refresh, becoming visible again
 * and a GouponListReLoad event each reset page to 1 and request with type 10; load-more requests
 * the current page with type 11. Results come back through getMyBargain. A buy tap settles a
 * bargain order through OrderUnificationMVP and opens order confirmation on success.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.GouponListReLoad;
import com.solririo.laiai.model.bean.MyBargainBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.mvp_architecture.other.MyBargainMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.commodity.MyBargainFragmentAdapter;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 好物砍价-我的砍价
 */
public class MyBargainFragment extends BaseFragment implements MyBargainMVP.View {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    Unbinder unbinder;

    private MyBargainMVP.Presenter mPresenter = new MyBargainMVP.Presenter(this);
    private MyBargainFragmentAdapter mAdapter;
    private int page = 1;
    private List<MyBargainBean.ListBean> mList = new ArrayList<>();

    /**
     * isCreated is set in getLayoutRes and isFirst is cleared in initData; together they keep
     * setUserVisibleHint from reloading before the first request has been made.
     */
    private boolean isCreated = false;
    private boolean isFirst = true;

    @Override
    public int getLayoutRes() {
        isCreated = true;
        return R.layout.fragment_mybargain;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

        // Registered before binding; the event handler checks mRefresh for null, so an event
        // arriving while views are unbound does nothing.
        EventBus.getDefault().register(this);

        unbinder = ButterKnife.bind(this, mRoot);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 11 appends the current page to the rows already shown.
                mPresenter.getMyBargain(page, 11);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears the no-more-data state so load-more works again after the last page was
                // reached earlier.
                mRefresh.setNoMoreData(false);
                mPresenter.getMyBargain(page, 10);
            }
        });

        mAdapter = new MyBargainFragmentAdapter(mActivity, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("好物砍价-我的砍价", "我的砍价");
            }
        });

        mAdapter.setBargainListener(new MyBargainFragmentAdapter.BargainListener() {
            @Override
            public void OnBuy(int bargainOrderId) {

                // Both settle callbacks hide this dialog, so it closes on success and on failure.
                showDelayDialog();
                OrderUnificationMVP.orderSettle(HttpJSONUtils.getSettleByBargain(bargainOrderId), OrderSettleItem.OrderType.BARGAIN, new OrderUnificationMVP.OrderSettleCallBack() {
                    @Override
                    public void onSuccess(OrderSettleBean bean, OrderSettleItem orderSettleItem) {
                        hideDelayDialog();
                        Activity activity = getActivity();
                        // Opens the confirmation screen only while the activity is still there and
                        // not finishing.
                        if (activity != null && !activity.isFinishing()) {
                            SkipUtil.skipToOrderConfirmActivity(activity, orderSettleItem);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideDelayDialog();
                        OrderConfirmActivity.orderError(getActivity(), code, msg);
                    }
                }, null);
            }
        });

        mRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecylerview.setAdapter(mAdapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible-again reload clears the rows at once, so old items are gone before page 1
        // returns.
        if (isCreated && !isFirst && isVisibleToUser) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mRefresh.setNoMoreData(false);
            mPresenter.getMyBargain(page, 10);
        }
    }

    @Override
    public void initData() {
        isFirst = false;
        mPresenter.getMyBargain(page, 10);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GouponListReLoad load) {

        // mRefresh is null before binding and after unbind, so reloads are skipped then.
        if (mRefresh != null) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mRefresh.setNoMoreData(false);
            mPresenter.getMyBargain(page, 10);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getMyBargain(boolean isSuccess, int type, MyBargainBean bean) {
        // On failure the refresh and load-more states are finished; mList and page keep their values.
        if (isSuccess) {
            if (mRefresh != null) {

                // Refresh stops on every successful response, empty or not.
                mRefresh.finishRefresh();
                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {

                    // An empty first page only shows the empty view; mList and page stay as they
                    // were.
                    if (type == 10) {
                        //显示空view
                        mTvEmptyData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (type == 10) {
                        mTvEmptyData.setVisibility(View.GONE);
                        mList.clear();
                    }
                    mList.addAll(bean.getList());
                    mAdapter.notifyDataSetChanged();
                    // Advances once per non-empty page, e.g. 1 becomes 2 after the first page.
                    page++;
                }

                //判断是否最后一页
                if (bean != null && bean.isLastPage()) {
                    mRefresh.setNoMoreData(true);
                } else {
                    mRefresh.finishLoadMore();
                }

                // Returning here skips the failure handling below.
                return;
            }
        }
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }


}
