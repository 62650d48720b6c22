/*
 * Shows one brand's products for the selected second-level kind, page by page, inside a refresh
 * layout and presenter that the host owns and passes in. The host must call resetDetails first,
 * because it stores the brand and presenter that requestList reads. It also installs the kind list
 * and the refresh and load-more handlers, and issues the first request. Results come back through
 * onBrandShopList, which the host forwards. That method drops responses for a kind that is no
 * longer selected. When load-more finds the last page of a kind, it switches to the next kind
 * instead of asking for another page.
 */
package com.solririo.laiai.ui.fragment.brand;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingFragment;
import com.solririo.laiai.databinding.FragmentYsBrandDetailsBinding;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.type.SortType;
import com.solririo.laiai.mvp_architecture.brand.YSBrandDetailsMVP;
import com.solririo.laiai.ui.adapter.brand.BrandKindTypeAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 品牌馆商品列表
 */
public class YSBrandDetailsFragment extends BaseViewBindingFragment<FragmentYsBrandDetailsBinding> {

    /**
     * 品牌类型
     */
    private int                      brandType;
    private BrandDetails             brandDetails;
    private BrandKindTypeAdapter     typeAdapter = new BrandKindTypeAdapter();
    private CommodityAdapter         commodityAdapter;
    /**
     * The sort order of the latest request, reused by refresh, load-more and kind switches so the
     * order stays the same while paging.
     */
    private SortType                 mSortType   = SortType.NONE;
    private List<CommodityBean>      commoditylist;
    private YSBrandDetailsMVP.Presenter detailsMVP;

    /**
     * 是否请求过数据
     */
    private boolean isRequest   = false;
    private int     currentPage = 1;
    private boolean isLastPage  = false;
    /**
     * The track callback reads brandDetails.name, so it relies on resetDetails having stored the
     * brand before the floating cart asks for it.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn(brandDetails.name);
        }
    });

    /**
     * 构造函数
     */
    public YSBrandDetailsFragment() {
        // 初始化品牌类型
        brandType     = 1;
        // The same list instance is shared with every adapter built in initCommodityAdapter, so it
        // is cleared and refilled rather than replaced.
        commoditylist = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();
        initCommodityAdapter();
        binding.vidAybdTypeRecyclerview.setAdapter(typeAdapter);
        // Picking a kind empties the list and rebuilds the adapter, then loads page 1 of the newly
        // selected kind with the current sort.
        typeAdapter.setItemCallback(new DevItemClickCallback<BrandDetails.KindsBean>() {
            @Override
            public void onItemClick(BrandDetails.KindsBean bean, int position) {
                initCommodityAdapter();
                requestList(true, mSortType);
            }
        });
    }

    /**
     * Clears the shared list and attaches a fresh adapter over it, so the recycler shows nothing
     * until the next response arrives.
     */
    private void initCommodityAdapter() {
        commodityAdapter = null;
        commoditylist.clear();
        commodityAdapter = new CommodityAdapter(mActivity, commoditylist, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                // Returns null until resetDetails has set the brand.
                if (brandDetails != null) return TrackItem.CREATE.createItemCommodityReferrerName("单品牌馆详情", brandDetails.name);
                return null;
            }
        }).setShopCartFloating(mShopCartFloating).setBand(true);
        commodityAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean bean) {
                // Tracking errors are caught so a failed analytics call cannot break the item
                // click.
                try { TrackUtils.listPageClick(brandDetails.name, bean.commodityId + "", bean.commodityName); }
                catch (Exception e) { e.printStackTrace(); }
            }
        });
        binding.vidAybdRecyclerview.setAdapter(commodityAdapter);
    }

    /**
     * Sets isRequest only when a non-null page arrives, so repeated calls before any response each
     * send another first-page request. Each call also replaces the refresh listener.
     */
    public void resetDetails(final BrandDetails brandDetails, YSBrandDetailsMVP.Presenter detailsMVP, SmartRefreshLayout vidRefresh) {
        this.brandDetails = brandDetails;
        this.detailsMVP   = detailsMVP;
        vidRefresh.finishRefresh().finishLoadMore();
        vidRefresh.setEnableLoadMore(true).setEnableRefresh(true);
        if (!isRequest) requestList(true, mSortType);
        typeAdapter.setTypeList(brandDetails.kinds);
        vidRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with kinds A, B, C and A selected, once A's last page is loaded the
                // next load-more selects B and requests its page 1.
                if (isLastPage && !typeAdapter.isLastKind()) {// 最后一页且不是最后一个分类 => 加载下一个分类
                    loadNextKind();
                } else {
                    requestList(false, mSortType);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestList(true, mSortType);
                // Refresh also reloads the brand details, so the host can call resetDetails again
                // with fresh data.
                if (detailsMVP != null && brandDetails != null) detailsMVP.getBrandDetails(String.valueOf(brandDetails.configId), brandType);
            }
        });
    }

    /**
     * 请求商品列表
     *
     * @param mSortType
     */
    public void requestList(boolean isRefresh, SortType mSortType) {
        this.mSortType = mSortType;
        // A refresh asks for page 1, otherwise currentPage + 1. For example, after pages 1 and 2
        // have arrived, currentPage is 2 and page 3 is requested. currentPage only moves when a
        // response is applied.
        detailsMVP.getBrandShopList(isRefresh ? 1 : currentPage + 1, brandDetails.kindId, typeAdapter.getSecondKindId(), this.mSortType.getValue(), brandType);
    }

    /**
     * 品牌商品列表回调
     */
    public void onBrandShopList(boolean isRefresh, int kindId, BrandDetailsCommodityListBean bean, SmartRefreshLayout vidRefresh) {
        vidRefresh.finishRefresh().finishLoadMore();
        // A kind id that differs from the current selection means the user switched kinds while
        // the request was in flight. The response is dropped and page 1 of the selected kind is
        // requested.
        if (typeAdapter.getSecondKindId() != kindId) {
            requestList(true, mSortType);
        } else {
            // A null bean leaves the list, page number and isLastPage unchanged.
            if (bean != null) {
                isRequest = true;
                if (isRefresh) {
                    currentPage = 1;
                    commoditylist.clear();
                } else
                    currentPage += 1;
                if (bean.list != null) commoditylist.addAll(bean.list);
                commodityAdapter.notifyDataSetChanged();
                if (isRefresh) binding.vidAybdRecyclerview.scrollToPosition(0);
                isLastPage = bean.lastPage;// 是否是最后一页
            }
        }
        // Counts as empty only when there is at most one kind item and no products. The empty view
        // is then swapped against the kind list and scroll container, and the bottom bar is
        // hidden.
        boolean isEmpty = typeAdapter.getItemCount() <= 1 && CollectionUtils.isEmpty(commoditylist);
        if (binding != null) ViewUtils.reverseVisibilitys(isEmpty, binding.vidAybdEmpty, binding.vidAybdTypeRecyclerview, binding.vidAybdScroll);
        // 是否显示底部栏
        if (detailsMVP != null) detailsMVP.toggleBottomButton(!isEmpty);
    }

    /**
     * 加载下一个分类数据
     */
    private void loadNextKind() {
        // The list is cleared before the search. If the selected kind is the last one or is not
        // found, nothing is requested.
        initCommodityAdapter();
        for (int i = 0; i < brandDetails.kinds.size(); i++) {
            if (brandDetails.kinds.get(i).kindId == typeAdapter.getSecondKindId()) {
                if (i < brandDetails.kinds.size() - 1) {
                    typeAdapter.setSecondKindId(brandDetails.kinds.get(i + 1).kindId);
                    typeAdapter.notifyDataSetChanged();
                    requestList(true, mSortType);
                }
                return;
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ys_brand_details;
    }
}
