/*
 * Shows the user's collected commodities or brands, chosen by the "type" argument, in a
 * pull-to-refresh list backed by CollectedMVP.Presenter. initData picks the adapter for that type
 * and wires item clicks, long-press removal and brand sharing. It then hooks the refresh layout so
 * that pull-down and pull-up ask the presenter for a page. The presenter's list callbacks fill the
 * adapter, move its page counter and stop the refresh spinners. Delete callbacks drop the item
 * from the adapter, and a brand delete also posts a CollectionEvent.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.os.Bundle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentMyCollectedBinding;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.bean.commodity.CollectBrandListInfo;
import com.solririo.laiai.model.bean.commodity.CollectCommodityListInfo;
import com.solririo.laiai.model.event.CollectionEvent;
import com.solririo.laiai.mvp_architecture.commodity.CollectedMVP;
import com.solririo.laiai.ui.adapter.commodity.MyCollectedBrandAdapter;
import com.solririo.laiai.ui.adapter.commodity.MyCollectedCommodityAdapter;
import com.solririo.laiai.ui.dialog.CancelCollectedDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.SHARE_TYPE;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.adapter.DevDataAdapterExt;
import dev.callback.DevCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.DialogUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 我的收藏
 */
public class MyCollectedFragment
        extends BaseViewBindingMVPFragment<FragmentMyCollectedBinding, CollectedMVP.Presenter>
        implements CollectedMVP.View {

    /**
     * Stores the type in the arguments instead of a field, so initData can read it back after the
     * fragment is recreated; 0 selects commodities and 1 brands.
     */
    public static MyCollectedFragment getFragment(int type) {
        MyCollectedFragment fragment = new MyCollectedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 数据适配器
    private DevDataAdapterExt mAdapter;
    // 数据类型 (0: 商品, 1: 品牌)
    private int    type;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_collected;
    }

    @Override
    public CollectedMVP.Presenter createPresenter() {
        return new CollectedMVP.Presenter(this);
    }

    @Override
    public void initData() {
        super.initData();

        // Without arguments, type keeps its default 0 and the fragment falls back to the commodity
        // list.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        switch (type) {
            case 0:
                // Each case builds a different adapter and callback, so every later use of
                // mAdapter depends on type being 0 or 1; any other value leaves mAdapter null.
                mAdapter = new MyCollectedCommodityAdapter(getActivity());
                mAdapter.setItemCallback(new DevItemClickCallback<CollectCommodityListInfo.ListBean>() {

                    @Override
                    public void onItemClick(CollectCommodityListInfo.ListBean value) {
                        // An exception from opening the detail screen is caught and dropped, so a
                        // bad item does not end the click handler with a crash.
                        try {
                            // 跳转到商品详情
                            SkipUtil.skipToCommodityDetailActivity(getActivity(),
                                    value.originalCommodityId, null);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onItemLongClick(final CollectCommodityListInfo.ListBean value) {
                        // A long press only opens the confirmation dialog; the presenter is asked
                        // to delete the entry only when the dialog's delete button is pressed, and
                        // the list changes later in onDeleteCollectByCommodity.
                        DialogUtils.showDialog(new CancelCollectedDialog(getActivity()) {

                            @Override
                            public void OnDeleteClickListener() {
                                mPresenter.deleteCollectByCommodity(value);
                            }
                        });
                    }

                });
                break;
            case 1:
                mAdapter = new MyCollectedBrandAdapter(getActivity());
                mAdapter.setItemCallback(new DevItemClickCallback<CollectBrandListInfo.ListBean>() {

                    @Override
                    public void onItemClick(CollectBrandListInfo.ListBean value) {
                        // Brand type 1 opens the brand detail screen with the config id, type 2
                        // opens the brand list with both config and SKU ids, and any other brand
                        // type does nothing on click.
                        switch (value.brandType) {
                            case 1:
                                // 跳转到品牌详情
                                SkipUtil.skipToYSBrandDetailsActivity(getActivity(),
                                        String.valueOf(value.brandShopConfigId));
                                break;
                            case 2:
                                // 跳转到品牌列表
                                SkipUtil.skipToYSBrandListActivity(getActivity(), String.valueOf(value.brandShopConfigId), String.valueOf(value.brandShopSkuId));
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(final CollectBrandListInfo.ListBean value) {
                        DialogUtils.showDialog(new CancelCollectedDialog(getActivity()) {

                            @Override
                            public void OnDeleteClickListener() {
                                mPresenter.deleteCollectByBrand(value);
                            }
                        });
                    }
                }).setCallback(new DevCallback<CollectBrandListInfo.ListBean>() {

                    @Override
                    public void callback(final CollectBrandListInfo.ListBean listBean) {
                        // The adapter calls this callback with the brand to share; once
                        // ShareDialog.shareBrand delivers its ShareBean, a second ShareDialog is
                        // built to share that brand and to report the chosen share type together
                        // with the brand name.
                        ShareDialog.shareBrand(mActivity, new DevCallback<ShareBean>() {
                            @Override
                            public void callback(ShareBean value) {
                                super.callback(value);
                                // listBean is captured from the outer callback, so a null brand
                                // stops the share before any dialog is built.
                                if (listBean == null) return;
                                try {
                                    ShareExtra extra = new ShareExtra()
                                            .setShared_page_name("我的收藏-品牌馆")
                                            .setShared_site_name(null)
                                            .setShared_content_id(null)
                                            .setShared_content_name(null);
                                    ShareDialog dialog = new ShareDialog(mActivity, ShareDialog.TYPE_1001);
                                    dialog.shareYSBrand(extra, value, String.valueOf(listBean.brandShopConfigId), String.valueOf(listBean.brandShopSkuId));
                                    dialog.setTrackListener((SHARE_TYPE type) ->
                                            TrackUtils.activityPageShare(type.getValue(), listBean.name));
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
                break;
        }

        // With an unknown type no adapter exists, so the recycler is left without one.
        if (mAdapter != null) {
            binding.vidFmcRecycler.setAdapter(mAdapter);
        }

        // Auto load-more is off, so the next page is requested only when the user pulls up, not
        // when the list merely scrolls to its end.
        binding.vidFmcRefresh.setEnableAutoLoadMore(false)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // A load-more sends request code 11 with the adapter's current page, while
                        // a refresh sends code 10 with the configured first page, so a refresh
                        // always restarts the list from the beginning.
                        switch (type) {
                            case 0:
                                mPresenter.loadListByCommodity(11, mAdapter.getPage().getPage());
                                break;
                            case 1:
                                mPresenter.loadListByBrand(11, mAdapter.getPage().getPage());
                                break;
                        }
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        switch (type) {
                            case 0:
                                mPresenter.loadListByCommodity(10, mAdapter.getPage().getConfigPage());
                                break;
                            case 1:
                                mPresenter.loadListByBrand(10, mAdapter.getPage().getConfigPage());
                                break;
                        }
                    }
                });

        // This must come after the listener is set, because autoRefresh fires onRefresh, which
        // does the first load.
        checkRequest();
    }

    @Override
    public void checkRequest() {
        super.checkRequest();
        // The automatic refresh runs only while the adapter holds no data, so calling checkRequest
        // again does not reload a list that is already filled.
        if (mAdapter != null && mAdapter.isDataEmpty()) {
            binding.vidFmcRefresh.autoRefresh();
        }
    }

    @Override
    public void onCollectByCommodityLists(boolean isUp,
                                          CollectCommodityListInfo info) {
        if (info != null) {
            mAdapter.addLists(isUp, info.list);
            // On a non-append result the page counter is reset before nextPage, so it restarts
            // from its first value; on an append it only moves forward by one, which is the page
            // onLoadMore sends next.
            if (!isUp) {
                mAdapter.getPage().reset();
            }
            mAdapter.getPage().nextPage().setLastPage(info.lastPage);
            // The no-more-data flag follows the server's last-page value, which disables further
            // pull-ups once the final page has arrived.
            binding.vidFmcRefresh.finishLoadMore().finishRefresh()
                    .setNoMoreData(info.lastPage);
        }
        // These steps run even when info is null, so a failed load still shows the empty view when
        // nothing is loaded and still stops both spinners.
        ViewUtils.setVisibility(mAdapter.isDataEmpty(), binding.vidFmcEmpty);
        binding.vidFmcRefresh.finishLoadMore().finishRefresh();
    }

    @Override
    public void onDeleteCollectByCommodity(boolean isSuccess, String msg,
                                           CollectCommodityListInfo.ListBean item) {
        if (isSuccess) {
            ToastUtils.showShort(msg);
            // A failed delete leaves the list untouched and shows no message.
            mAdapter.removeData(item);
        }
    }

    @Override
    public void onCollectByBrandLists(boolean isUp,
                                      CollectBrandListInfo info) {
        if (info != null) {
            mAdapter.addLists(isUp, info.list);
            if (!isUp) {
                mAdapter.getPage().reset();
            }
            mAdapter.getPage().nextPage().setLastPage(info.isLastPage);
            binding.vidFmcRefresh.finishLoadMore().finishRefresh()
                    .setNoMoreData(info.isLastPage);
        }
        ViewUtils.setVisibility(mAdapter.isDataEmpty(), binding.vidFmcEmpty);
        binding.vidFmcRefresh.finishLoadMore().finishRefresh();
    }

    @Override
    public void onDeleteCollectByBrand(boolean isSuccess, String msg,
                                       CollectBrandListInfo.ListBean item) {
        if (isSuccess) {
            ToastUtils.showShort(msg);
            mAdapter.removeData(item);
            if (item != null) {
                // Other screens subscribed to CollectionEvent learn which brand SKU is no longer
                // collected; a null item skips the event but has already been passed to
                // removeData.
                EventBus.getDefault().post(new CollectionEvent(item.brandShopSkuId));
            }
            // The empty view is updated here, so removing the last brand shows the empty state at
            // once.
            ViewUtils.setVisibility(mAdapter.isDataEmpty(), binding.vidFmcEmpty);
        }
    }
}
