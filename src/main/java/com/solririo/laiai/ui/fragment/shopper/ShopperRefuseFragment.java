/*
 * Lists shopkeeper records page by page in a RecyclerView inside a refresh layout. Load-more
 * requests the number held in page; a non-empty ShopkeeperList is appended to mList, page
 * advances, and a last-page flag closes load-more. initData always restarts at page 1, and
 * refreshListData clears the rows and reopens load-more before asking again.
 */
package com.solririo.laiai.ui.fragment.shopper;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentShopperWaitCheckBinding;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.mvp_architecture.shopper.ShopperRefuseMvp;
import com.solririo.laiai.ui.adapter.shopper.ShopperRefuseAdapter;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopperRefuseFragment extends BaseViewBindingMVPFragment<FragmentShopperWaitCheckBinding, ShopperRefuseMvp.Presenter> implements ShopperRefuseMvp.View {

    private ShopperRefuseAdapter mAdapter;
    /**
     * Next page to request: 1 for the first load, then one more than the last page that came back
     * non-empty, so after one response it is 2.
     */
    private int page = 1;
    private List<ShopkeeperList.ShopkeeperBean> mList = new ArrayList<>();

    public static ShopperRefuseFragment newInstance() {
        Bundle args = new Bundle();
        ShopperRefuseFragment fragment = new ShopperRefuseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ShopperRefuseMvp.Presenter createPresenter() {
        return new ShopperRefuseMvp.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shopper_wait_check;
    }

    @Override
    public void initView() {
        super.initView();
        binding.vidRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refresh) {
            }
        });
        // Each load-more asks the presenter for the number currently in page, which the response
        // handler has already moved past the last delivered page.
        binding.vidRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                mPresenter.getApplyList( page);
            }
        });

        binding.vidRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Stops the RecyclerView from taking part in nested scrolling with its parent views.
        binding.vidRecylerview.setNestedScrollingEnabled(false);
        binding.vidRecylerview.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x30)));
        mAdapter = new ShopperRefuseAdapter(mActivity, mList);
        binding.vidRecylerview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Setting page back to 1 here makes a repeated initData request the first page again
        // rather than the next one.
        page = 1;
        mPresenter.getApplyList(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getApplyList(ShopkeeperList bean) {
        binding.vidRefresh.finishLoadMore();
        // When bean is empty nothing is appended and page is not advanced, so the next load-more
        // asks for the same number again.
        if(ObjectUtils.isNotEmpty(bean)){
            mList.addAll(bean.list);
            mAdapter.notifyDataSetChanged();
            page++;
            if(bean.isLastPage){
                binding.vidRefresh.finishLoadMoreWithNoMoreData();
            }
            // The empty-data view is visible only when the adapter has no rows after this page was
            // added.
            ViewUtils.setVisibility(mAdapter.getItemCount() == 0, binding.vidEmptyData);
        }
    }

    public void refreshListData() {
        // Does nothing while mPresenter is null, so nothing is reset if no presenter exists yet.
        if (mPresenter != null) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            // Reopens load-more, which finishLoadMoreWithNoMoreData closes once a last page has
            // arrived; without this the reloaded list could not page past its first page.
            binding.vidRefresh.setNoMoreData(false);
            mPresenter.getApplyList( page);
        }
    }
}
