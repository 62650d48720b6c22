/*
 * Shows a page of top-selling products with a banner carousel above it and a floating
 * shopping-cart button. The presenter is asked for banners and for the sales-ranked list in
 * initView, and it answers through onBanner and onCommoditySalesRankPoints, which build the
 * carousel and the product adapter. Add-to-cart taps go back to the presenter, whose result
 * arrives in onAddResponse; non-shopkeepers and the SH1001 error code both get the shop-status
 * dialog instead. A TaskBrowseAssist tracks reading time on this page, checked in onResume and
 * closed in onStop.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityCommodityTop100Binding;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.CommodityTop100MVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

public class CommodityTop100Activity extends BaseViewBindingMVPActivity<ActivityCommodityTop100Binding, CommodityTop100MVP.Presenter> implements CommodityTop100MVP.View {
    /**
     * Single dialog slot: any open dialog is closed before a new ShopStatusDialog is stored here,
     * so at most one is shown at a time.
     */
    Dialog mShopStatusDialog;
    /**
     * Ties this page to a browse-specific-page task of the TOP_100 show type; its timer is driven
     * by onResume and onStop.
     */
    private TaskBrowseAssist taskBrowseAssist = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_PAGE, TaskAssist.ShowType.TOP_100);
    /**
     * The floating cart reports its clicks with this page's referrer name, which is also reused
     * when products are added to the cart.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn("top100页");
        }
    });
    // 轮播图参数
    int bannerPosition = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commodity_top100;
    }

    @Override
    public CommodityTop100MVP.Presenter createPresenter() {
        return new CommodityTop100MVP.Presenter(this);
    }

    // ===
    // = 界面初始化操作
    // ===

    @Override
    public void initView() {
        // 修改状态栏颜色
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // The floating cart must be attached before onCommoditySalesRankPoints hands it to the
        // adapter.
        mShopCartFloating.initialize(this);

        // 标题设置
        binding.toolbar.setTitle("精选商品").setOnBackClickListener(this);

        // 控制器
        mPresenter.getBanner();

        // 获取数据
        mPresenter.getCommoditySalesRankPoints();

        // 文章阅读，浏览指定页面
        taskBrowseAssist.setActivity(this)
                .setRemark("top100随机页");
    }

    @Override
	protected void onResume() {
		super.onResume();

		// 文章阅读，浏览指定页面
		taskBrowseAssist.checkReadState();
	}

	@Override
	protected void onStop() {
		super.onStop();

		// 文章阅读，浏览指定页面
		taskBrowseAssist.closeReadTimer();
	}

    @Override
    public void onBanner(List<BannerListInfo> listInfos) {
        // Banner 数据
        bannerControl(listInfos);
    }

    @Override
    public void onCommoditySalesRankPoints(List<CommodityBean> list) {
        // An empty or null list leaves the product list without an adapter and keeps the "more"
        // frame hidden.
        if (CollectionUtils.isNotEmpty(list)) {
            CommodityAdapter commodityAdapter = new CommodityAdapter(this, list, true, null)
                    .setOnAddCarListener(commodityBean -> {
                        // Users who are not shopkeepers get the shop-status dialog and no
                        // add-to-cart request is sent.
                        if (!ProjectObjectUtils.isShopkeeper()) {
                            DialogUtils.closeDialog(mShopStatusDialog);
                            mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(this));
                            return;
                        }
                        // Adds one unit of the tapped product's commodity and spec ids, with a
                        // tracking item that carries the floating cart's referrer name.
                        mPresenter.addCar(commodityBean.commodityId, commodityBean.specId, 1, 0, 0, commodityBean.hasGlobalPurchase, TrackItem.CREATE.createItemAddToShoppingCart(commodityBean, mShopCartFloating.getReferrerName()));
                    })
                    .setShopCartFloating(mShopCartFloating);
            binding.vidActRecyclerview.setAdapter(commodityAdapter);

            // The "more" entry is made visible only once ranked products exist and opens the
            // commodity band page.
            QuickHelper.get(binding.vidActMoreFrame).setVisibilitys(true).setOnClick(view -> {
                SkipUtil.skipToCommodityBandActivity(this, 1);
            });
        }
    }

    @Override
    public void onAddResponse(boolean isSuccess, String errCode, String msg) {
        // This error code is handled like the non-shopkeeper case and shows the shop-status dialog
        // instead of a toast.
        if (errCode != null && errCode.equals("SH1001")) {
            DialogUtils.closeDialog(mShopStatusDialog);
            mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(this));
            return;
        }

        // Only a successful add with a message shows a toast; other failures show nothing here.
        if (isSuccess && msg != null) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 横幅控制
     *
     * @param listInfos
     */
    private void bannerControl(List<BannerListInfo> listInfos) {
        // The banner container is shown only when there is at least one banner.
        ViewUtils.setVisibility(CollectionUtils.isNotEmpty(listInfos), binding.vidActBannerLinear);
        if (CollectionUtils.isNotEmpty(listInfos)) {
            // 埋点
            TrackUtils.posterPositionShow("top100随机展示页", "top100随机展示页", 0);
            try {
                binding.vidActBanner.setPages(
                        new CBViewHolderCreator() {
                            @Override
                            public Holder createHolder(View itemView) {
                                return new LocalImageHolderView(itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.image;
                            }
                        }, listInfos).setPageIndicator(new int[]{
                        R.drawable.oval_normal, R.drawable.oval_clicked}).setPointViewVisible(true);
            } catch (Exception e) {

            }

            if (binding.vidActBanner != null) {
                // Auto-scroll every 2200 ms needs at least two banners; a single banner is kept
                // still.
                if (CollectionUtils.length(listInfos) >= 2) {
                    binding.vidActBanner.startTurning(2200);
                } else {
                    binding.vidActBanner.stopTurning();
                }
            }
            binding.vidActBanner.setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Remembers the page on screen so a banner click reports which slot was
                    // tapped.
                    bannerPosition = position;
                }
            });
        } else {
            if (binding.vidActBanner != null) {
                // With no banners, any earlier auto-scroll is stopped.
                binding.vidActBanner.stopTurning();
            }
        }
    }

    /* 横幅填充 */
    public class LocalImageHolderView extends Holder<BannerListInfo> {
        /**
         * Binds one carousel page: a rounded image that opens the banner's target when tapped.
         */
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
            View viewParent = ViewUtils.getParent(imageView);
            // The image's parent is made transparent so only the rounded image shows, not a
            // backing behind its corners.
            ViewUtils.setBackgroundColor(viewParent, Color.TRANSPARENT);
        }

        @Override
        public void updateUI(BannerListInfo data) {
            if (data != null) {
                // Corner radius comes from the x20 dimension resource, converted to whole pixels.
                int dimension = (int) ResourceUtils.getDimension(R.dimen.x20);
                GlideUtils.displayRadius(DevUtils.getContext(),
                        StringUtils.checkValue(data.getImgUrl()), imageView, dimension);

                // 处理图片点击操作
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 轮播图跳转点击埋点
                        TrackConvert.operatePosterPositionClick(data.getShowUrl(),
                                "top100随机展示页", "top100随机展示页", data.getBannerName(),
                                "0", bannerPosition + "");
                        // The banner object itself is passed on, so the skip logic decides the
                        // target from its fields.
                        SkipUtil.skipToSplashBannerOperate(CommodityTop100Activity.this, data, null);
                    }
                }, imageView);
            }
        }
    }
}
