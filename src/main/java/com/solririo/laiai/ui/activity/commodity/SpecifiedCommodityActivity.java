/*
 * Shows a paged list of commodities with pull-to-refresh and load-more, and lets shopkeepers add
 * items to the cart while others get a shop status dialog. initView binds the adapter to the
 * shared lists field and wires the refresh layout, whose two listeners ask the presenter for data
 * with different arguments; autoRefresh at the end makes the first request. The presenter answers
 * through onCommoditySalesRankPointsAppoint, which replaces or extends lists, advances mPage and
 * stops the refresh animations. Add-to-cart results come back through onAddResponse.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivitySpecifiedCommodityBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommonCommodityListBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.SpecifiedCommodityMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.base.DevPage;
import dev.utils.app.DialogUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 指定商品 Activity
 */
public class SpecifiedCommodityActivity extends BaseViewBindingMVPActivity<ActivitySpecifiedCommodityBinding, SpecifiedCommodityMVP.Presenter> implements SpecifiedCommodityMVP.View {

    /**
     * Holds the status dialog currently shown so it can be closed before a new one opens, keeping
     * at most one on screen; both the add button and the SH1001 response reuse it.
     */
    Dialog mShopStatusDialog;
    /**
     * Paging state shared by both refresh paths: refresh asks for getConfigPage, load more asks
     * for getPage, and the callback resets it on refresh and advances it with nextPage after each
     * non-empty result.
     */
    DevPage mPage = new DevPage<>(1, 10);

    /**
     * The adapter is built over this same list object, so the callback mutates it in place and
     * then calls notifyDataSetChanged rather than handing the adapter a new list.
     */
    List<CommodityBean> lists = new ArrayList<>();
    /**
     * The floating cart is created with a TrackGet whose getTrackInterface returns null; its
     * referrer name still goes into each add-to-cart tracking item.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return null;
        }
    });

    @Override
    public SpecifiedCommodityMVP.Presenter createPresenter() {
        return new SpecifiedCommodityMVP.Presenter(this);
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mShopCartFloating.initialize(this);
        binding.toolbar.setTitle("指定商品页")
                .setOnBackClickListener(this);
        final CommodityAdapter adapter = new CommodityAdapter(this, lists, false, null)
                .setOnAddCarListener(commodityBean -> {
                    // Non-shopkeepers never reach the presenter: any open status dialog is closed
                    // and a fresh one shown instead.
                    if (!ProjectObjectUtils.isShopkeeper()) {
                        DialogUtils.closeDialog(mShopStatusDialog);
                        mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(this));
                        return;
                    }
                    // Sends the item's commodity id, spec id and global-purchase flag, plus a
                    // tracking item built from the bean and the cart's referrer name.
                    mPresenter.addCar(commodityBean.commodityId, commodityBean.specId, 1, 0, 0, commodityBean.hasGlobalPurchase,
                            TrackItem.CREATE.createItemAddToShoppingCart(commodityBean, mShopCartFloating.getReferrerName()));
                }).setShopCartFloating(mShopCartFloating);
        binding.vidAscRecyclerview.setAdapter(adapter);
        // 上拉加载下拉刷新
        binding.vidAscRefresh.setEnableAutoLoadMore(false).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCommoditySalesRankPointsAppoint(11, mPage.getPage()); // 加载更多
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getCommoditySalesRankPointsAppoint(10, mPage.getConfigPage()); // 不加载更多
            }
        });
        // Triggers onRefresh programmatically, so the first page is loaded through the same path
        // as a user pull.
        binding.vidAscRefresh.autoRefresh();
    }

    @Override
    public void onCommoditySalesRankPointsAppoint(boolean callbackLoadMore, CommonCommodityListBean body) {
        // Stays true unless new data is merged, so the branch at the end still stops the refresh
        // and load-more spinners on empty or failed results.
        boolean isEmpty = true;
        // The condition is true only for a non-null body with a non-empty list. The refresh layout
        // stays shown while a load-more finds earlier items; otherwise the empty view is shown.
        // When the condition is false, lists and mPage are left as they were.
        boolean hasData = (body != null && CollectionUtils.isNotEmpty(body.list));
        // Example: a load-more that returns an empty list while 20 items are shown keeps the list
        // visible but skips the merge, because hasData is false; a refresh returning nothing shows
        // the empty view instead.
        if (ViewUtils.reverseVisibilitys(hasData || (callbackLoadMore && CollectionUtils.isNotEmpty(this.lists)), binding.vidAscRefresh, binding.tvEmptyData) && hasData) {
            // A refresh replaces everything: old items are cleared and paging reset before
            // appending, so page counting restarts from the beginning.
            if (!callbackLoadMore) {
                this.lists.clear();
                this.mPage.reset();
            }
            CollectionUtils.addAll(this.lists, body.list);
            // The page advances only after a non-empty result, so an empty load-more repeats the
            // same page next time.
            this.mPage.nextPage().setLastPage(body.lastPage);

            // 刷新
            binding.vidAscRecyclerview.getAdapter().notifyDataSetChanged();
            // setNoMoreData with the server's lastPage flag stops further load-more once the final
            // page arrives.
            binding.vidAscRefresh.finishLoadMore().finishRefresh().setNoMoreData(body.lastPage);
            isEmpty = false;
        }
        if (isEmpty) {
            binding.vidAscRefresh.finishLoadMore().finishRefresh();
        }
    }

    @Override
    public void onAddResponse(boolean isSuccess, String code, String msg) {
        // Code SH1001 shows the same status dialog as the non-shopkeeper path; otherwise only a
        // successful result with a message is toasted, and failures show nothing.
        if (code != null && code.equals("SH1001")) {
            DialogUtils.closeDialog(mShopStatusDialog);
            mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(this));
        } else if (isSuccess && msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_specified_commodity;
    }
}
