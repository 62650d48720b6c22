/*
 * Lists shared commodities in a pull-to-refresh, paged list with add-to-cart. initView wires the
 * adapter and refresh layout, then starts an automatic refresh. Refresh and load-more ask the
 * presenter for a page, and the answer comes back through onCommodityPointsShare, which merges it
 * into the adapter's list and advances mPage. Add-to-cart reaches the presenter only for
 * shopkeepers; otherwise, or when the response carries code SH1001, a shop status dialog is shown.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.app.Dialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityShareCommodityListBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommonCommodityListBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.ShareCommodityListMVP;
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
 * detail: 指定商品页
 */
public class ShareCommodityListActivity extends BaseViewBindingMVPActivity<ActivityShareCommodityListBinding, ShareCommodityListMVP.Presenter> implements ShareCommodityListMVP.View {

    /**
     * Reset on refresh and advanced once after each non-empty page.
     */
    DevPage mPage = new DevPage<>(1, 10);
    /**
     * The previous dialog is closed before a new one is stored, so at most one is open.
     */
    Dialog mShopStatusDialog;
    /**
     * The list handed to the adapter; onCommodityPointsShare edits it and then notifies the
     * adapter.
     */
    List<CommodityBean> lists = new ArrayList<>();

    /**
     * Its tracking getter returns null.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return null;
        }
    });

    @Override
    public ShareCommodityListMVP.Presenter createPresenter() {
        return new ShareCommodityListMVP.Presenter(this);
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("指定商品页").setOnBackClickListener(this);

        CommodityAdapter mCommodityAdapter = new CommodityAdapter(this, lists, false, null)
                .setOnAddCarListener(bean -> {
                    // Non-shopkeepers see the shop status dialog instead of any request being
                    // sent.
                    if (!ProjectObjectUtils.isShopkeeper()) {
                        DialogUtils.closeDialog(mShopStatusDialog);
                        mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(ShareCommodityListActivity.this));
                    } else {
                        // The tracking item uses the floating cart's referrer name.
                        mPresenter.addCar(bean.commodityId, bean.specId, 1, 0, 0, bean.hasGlobalPurchase, TrackItem.CREATE.createItemAddToShoppingCart(bean, mShopCartFloating.getReferrerName()));
                    }
                }).setShareActivity(true);
        binding.vidAsclRecyclerview.setAdapter(mCommodityAdapter);

        // With auto load-more off, the next page loads only when the user pulls up.
        binding.vidAsclRefresh.setEnableAutoLoadMore(false).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for mPage's running page; refresh asks for its configured page,
                // which matches the reset done when a refresh result arrives.
                mPresenter.getCommodityPointsShare(11, mPage.getPage());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getCommodityPointsShare(10, mPage.getConfigPage());
            }
        });
        // The first load goes through onRefresh, the same path as a manual pull.
        binding.vidAsclRefresh.autoRefresh();


    }

    @Override
    public void onCommodityPointsShare(boolean isLoadMore, CommonCommodityListBean bean) {
        // Stays true when no branch below has finished the refresh layout.
        boolean isNotify = true;
        // An empty load-more page keeps the rows already listed and marks the end of the data.
        if (isLoadMore && !(null != bean && CollectionUtils.isNotEmpty(bean.list)) && CollectionUtils.isNotEmpty(lists)) {
            binding.vidAsclRefresh.finishLoadMore().finishRefresh().setNoMoreData(true);
            return;
        }
        // Shows the list and hides the empty text when the page has items, the reverse otherwise,
        // and runs the block only in the first case.
        if (ViewUtils.reverseVisibilitys(null != bean && CollectionUtils.isNotEmpty(bean.list),
                binding.vidAsclRefresh, binding.tvEmptyData)) {
            // A refresh replaces the rows; after three loaded pages, refreshing clears them and
            // restarts the page count.
            if (!isLoadMore) {
                lists.clear();
                mPage.reset();
            }
            CollectionUtils.addAll(lists, bean.list);
            // The page advances after appending, and lastPage also switches off further load-more
            // below.
            mPage.nextPage().setLastPage(bean.lastPage);

            binding.vidAsclRecyclerview.getAdapter().notifyDataSetChanged();
            binding.vidAsclRefresh.finishLoadMore().finishRefresh()
                    .setNoMoreData(bean.lastPage);
            isNotify = false;
        }
        // An empty result stops both spinners without touching the no-more-data flag.
        if (isNotify) {
            binding.vidAsclRefresh.finishLoadMore().finishRefresh();
        }
    }

    @Override
    public void onAddResponse(boolean success, String errCode, String msg) {
        // Checked before success, so this code always opens the dialog and never shows a toast.
        if (null != errCode && errCode.equals("SH1001")) {
            DialogUtils.closeDialog(mShopStatusDialog);
            mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(ShareCommodityListActivity.this));
            return;
        }
        // Only a success with a message shows a toast; other failures show nothing here.
        if (success && msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share_commodity_list;
    }
}
