/*
 * Shows the brand-hall collection page: a banner carousel, a brand list and a list of pushed
 * commodities, with the same search, share, favourites and cart controls as the brand list screen.
 * initView wires the clicks and requests the banner, brand list and main push. Pull-to-refresh
 * repeats those requests and also reloads the cart count. Presenter callbacks fill each section,
 * and onBrandShopMainPush ends the refresh animation. taskBrowseAssist tracks time spent on the
 * page, with its state checked in onResume and its timer closed in onStop. The cart badge is
 * refreshed on resume and on each CommoditySpecRefreshCarEvent.
 */
package com.solririo.laiai.ui.activity.brand;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityYsSelfActivityBinding;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.brand.YSSelfActivityMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.brand.BrandShopListAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YSSelfActivityActivity extends BaseViewBindingMVPActivity<ActivityYsSelfActivityBinding, YSSelfActivityMVP.Presenter> implements YSSelfActivityMVP.View {
    private BrandShopListAdapter mBrandAdapter = new BrandShopListAdapter();
    /**
     * Configured with the event and show types given here; setActivity and setRemark in initView
     * complete its setup.
     */
    private TaskBrowseAssist taskBrowseAssist = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_PAGE, TaskAssist.ShowType.UMART_PAGE);
    /**
     * One floating cart shared by every CommodityAdapter built in onBrandShopMainPush; its track
     * item names this page as the referrer.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @NonNull
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn("品牌馆集合");
        }
    });

    @Override
    public YSSelfActivityMVP.Presenter createPresenter() {
        return new YSSelfActivityMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ys_self_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        //顶部
        ProjectUtils.initStatusBar(binding.head.viewStatusBar);
        ViewHelper.get()
                .setOnClick(v -> finish(), binding.head.vidIhbssBackIgview)
                .setOnClick(v -> {
                    SkipUtil.skipToGoodSearchActivity(mActivity, "首页-品牌馆-更多优选好物");
                    TrackUtils.searchColumClick();
                }, binding.head.vidIhbssSearchTv)
                .setOnClick(v -> ShareDialog.shareBrand(mActivity, new DevCallback<ShareBean>() {

                    @Override
                    public void callback(ShareBean shareBean) {
                        super.callback(shareBean);
                        ShareExtra shareExtra = new ShareExtra()
                                .setShared_page_name("品牌馆集合")
                                .setShared_site_name(null)
                                .setShared_content_id(null)
                                .setShared_content_name(null);
                        ShareDialog shareDialog = new ShareDialog(mActivity, ShareDialog.TYPE_1002);
                        shareDialog.shareYSBrand(shareExtra, shareBean, null, null);
                        shareDialog.setTrackListener(share_type -> TrackUtils.activityPageShare(share_type.getValue(), "品牌馆集合"));
                    }
                }), binding.head.vidIhbssShareLl)
                .setOnClick(v -> SkipUtil.skipToMyCollectedActivity(mActivity, 1), binding.bottom.vidAysaCollectIgview)
                .setOnClick(v -> SkipUtil.skipToShopCarActivity(mActivity, TrackItem.CREATE.createItemReferBtn("品牌馆集合")), binding.bottom.vidAysaCardIgview);

        //品牌列表
        binding.vidAysaBrandRecyclerview.setAdapter(mBrandAdapter);
        // Runs all four requests, but only onBrandShopMainPush calls finishRefresh, so the spinner
        // stops when that response arrives.
        binding.vidAysaRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBanner();
            mPresenter.getBrandShopList();
            mPresenter.getBrandShopMainPush();
            mPresenter.getCommodityNumber();
        });
        // The cart count is not requested here because onResume requests it on every show.
        mPresenter.getBanner();
        mPresenter.getBrandShopList();
        mPresenter.getBrandShopMainPush();

        taskBrowseAssist.setActivity(this).setRemark("优市自营活动页");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the reading timer while the page is hidden; checkReadState in onResume checks its
        // state again.
        taskBrowseAssist.closeReadTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        taskBrowseAssist.checkReadState();
        mPresenter.getCommodityNumber();
        TrackUtils.listPageShow("品牌馆集合");
    }

    @Override
    public void onBanner(List<BannerListInfo> bannerList) {
        bannerControl(bannerList);
    }

    @Override
    public void onBrandShopList(List<BrandShopListBean> brandShopListBeans) {
        mBrandAdapter.setDataList(brandShopListBeans);
        // Visibility is read from the adapter after it takes the data, so a null or empty list
        // hides the brand list.
        ViewUtils.setVisibility(mBrandAdapter.isDataNotEmpty(), binding.vidAysaBrandRecyclerview);
    }

    @Override
    public void onBrandShopMainPush(List<CommodityBean> commodityBeans) {
        // Switches between the commodity list and the empty view depending on whether the list has
        // items; an adapter is built only when it does.
        if (ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(commodityBeans), binding.vidAysaRecyclerview, binding.vidAysaEmpty)) {
            // A new adapter replaces the old one on every response, including pull-to-refresh.
            CommodityAdapter adapter = new CommodityAdapter(this, commodityBeans, new TrackGet() {
                @NonNull
                @Override
                public TrackItem getTrackInterface() {
                    return TrackItem.CREATE.createItemCommodityReferrerName("优市自营活动页", "品牌馆集合");
                }
            }).setShopCartFloating(mShopCartFloating)
                    .setBand(true);
            adapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
                @Override
                public void onItemClick(CommodityBean bean) {
                    // Reports the clicked commodity's id as a string along with its name for
                    // list-click tracking.
                    TrackUtils.listPageClick("品牌馆集合", "" + bean.commodityId, bean.commodityName);
                }
            });
            binding.vidAysaRecyclerview.setAdapter(adapter);
        }
        // Called whether or not items arrived, so the refresh animation always ends after this
        // response.
        binding.vidAysaRefresh.finishRefresh();
    }

    @Override
    public void onCommodityNumber(String number) {
        // Same badge rule as the brand list screen: "120" shows "99+", "0" hides the badge.
        int num = ConvertUtils.toInt(number);
        if (num > 99) {
            number = "99+";
        } else if (num == 0) {
            number = "";
        }
        QuickHelper.get(binding.bottom.vidAysaCardNumberTv)
                .setText(number)
                .setVisibilitys(StringUtils.isNotEmpty(number));
    }

    /**
     * 控制convenientBanner
     */
    private void bannerControl(List<BannerListInfo> bannerList) {
        //是否有banner
        if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bannerList), binding.vidAysaBanner)) {
            // Reached only when the list has banners; setPages errors are swallowed, so the view
            // stays visible and the turning logic below still runs.
            try {
                binding.vidAysaBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_image;
                    }
                }, bannerList).setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked}).setPointViewVisible(true);
            } catch (Exception ignore) {
            }

            if (binding.vidAysaBanner != null) {
                // Auto-scrolls every 2200 ms only with two or more banners; a single banner is
                // kept still.
                if (CollectionUtils.length(bannerList) >= 2) {
                    binding.vidAysaBanner.startTurning(2200L);
                } else {
                    binding.vidAysaBanner.stopTurning();
                }
            }
        } else {
            // With no banners the hidden carousel is stopped so it does not keep turning.
            if (binding.vidAysaBanner != null) binding.vidAysaBanner.stopTurning();
        }
    }

    /**
     * Holder for one banner page, built from the banner_image layout. As an inner class it can use
     * this activity as the context for the click target.
     */
    public class LocalImageHolderView extends Holder<BannerListInfo> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(final BannerListInfo data) {
            if (data != null) {
                // The x20 dimension is truncated to whole pixels for the corner radius.
                int radius = (int) ResourceUtils.getDimension(R.dimen.x20);
                GlideUtils.displayRadius(DevUtils.getContext(), StringUtils.checkValue(data.getImgUrl()), imageView, radius);

                // Each banner opens its target through skipToSplashBannerOperate with this
                // activity.
                ListenerUtils.setOnClicks(v -> SkipUtil.skipToSplashBannerOperate(YSSelfActivityActivity.this, data, null), imageView);
            }
        }
    }

    /**
     * Refreshes the cart badge on the main thread when a spec change touches the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommoditySpecRefreshCarEvent event) {
        mPresenter.getCommodityNumber();
    }
}
