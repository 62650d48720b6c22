/*
 * Shows the multi-brand hall (brand type 2): a header with brand picture, name, intro and a follow
 * toggle, above a paged product list. getFragment packs the brand as JSON into the arguments, and
 * initData parses it before any step that reads brandDetails. initData then builds the adapter,
 * wires refresh and load-more to the presenter, renders the header and calls checkRequest for the
 * first page. The presenter answers through the View callbacks, and only onBrandShopList and
 * onBrandCollect act on them. EventBus is registered in initData and unregistered in onDestroy, so
 * CollectionEvent can reset the follow state in between.
 */
package com.solririo.laiai.ui.fragment.brand;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentYsBrandListDetailsBinding;
import com.solririo.laiai.databinding.IncludeBrandDetailsCommonBinding;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.event.CollectionEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.brand.YSBrandDetailsMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageFilterUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ObjectUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.listener.ProjectListeners;
import ys.core.utils.GsonUtils;

public class YSBrandListDetailsFragment extends BaseViewBindingMVPFragment<FragmentYsBrandListDetailsBinding, YSBrandDetailsMVP.Presenter> implements YSBrandDetailsMVP.View {

    /**
     * 品牌类型
     */
    private int                         brandType;
    private BrandDetails                brandDetails;
    private CommodityAdapter            commodityAdapter;
    private List<CommodityBean>         commoditylist;

    /**
     * 是否请求过数据
     */
    private boolean isRequest   = false;
    /**
     * The last page number that was applied, used to compute the next load-more page.
     */
    private int     currentPage = 1;
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn("\u591A\u54C1\u724C\u9986");
        }
    });

    /**
     * 创建 Fragment
     * @param content
     */
    public static YSBrandListDetailsFragment getFragment(String content) {
        // content must be BrandDetails JSON. It is stored under "data", the key initData reads
        // back.
        YSBrandListDetailsFragment fragment   = new YSBrandListDetailsFragment();
        Bundle                     bundle     = new Bundle();
        bundle.putString("data", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 构造函数
     */
    public YSBrandListDetailsFragment() {
        // 初始化品牌类型
        brandType     = 2;
        commoditylist = new ArrayList<>();
    }

    @Override
    public YSBrandDetailsMVP.Presenter createPresenter() {
        return new YSBrandDetailsMVP.Presenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // 解析数据
        if (getArguments() != null) {
            // brandDetails is only assigned here, and later steps in this method read its fields
            // directly.
            brandDetails = GsonUtils.fromJson(getArguments().getString("data"), BrandDetails.class);
        }
        // The tracking referrer names here are fixed strings, not taken from brandDetails.
        commodityAdapter = new CommodityAdapter(mActivity, commoditylist, () -> TrackItem.CREATE.createItemCommodityReferrerName("品牌馆列表页面", "多品牌馆")).setShopCartFloating(mShopCartFloating).setBand(true);
        binding.vidFybldRecyclerview.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean bean) {
                try { TrackUtils.listPageClick("多品牌馆", bean.commodityId + "", bean.commodityName); }
                catch (Exception e) { e.printStackTrace(); }
            }
        });

        binding.vidFybldRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The second kind id and sort value are always 0 here; only the page changes.
                // Load-more asks for currentPage + 1, and refresh asks for page 1.
                mPresenter.getBrandShopList(currentPage + 1, brandDetails.kindId, 0, 0, brandType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBrandShopList(1, brandDetails.kindId, 0, 0, brandType);
            }
        });

        // Opens the brand's introduceDetails page with an empty title, only when brandDetails is
        // present.
        ViewHelper.get().setOnClick(v -> {
            if (ObjectUtils.isNotEmpty(brandDetails)) SkipUtil.skipToWebActivity(getActivity(), "", brandDetails.introduceDetails);
        }, binding.details.vidIbdcDetailTv);

        // On every layout change of the intro text, vidIbdcView is given the same height, so it
        // keeps tracking the text as it wraps or changes.
        binding.details.vidIbdcBrandConciseTv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 重置高度
                ViewUtils.setHeight(binding.details.vidIbdcView, ViewUtils.getHeight(v));
                ViewUtils.requestLayout(binding.details.vidIbdcView);// 重新布局
            }
        });
        // The header is drawn before the first list request, and both need brandDetails to be
        // parsed.
        refreshDetailsView();
        checkRequest();
    }

    @Override
    public void checkRequest() {
        super.checkRequest();
        // isRequest becomes true only after a non-null page arrives, so until then each
        // checkRequest sends a new page-1 request.
        if (!isRequest) mPresenter.getBrandShopList(1, brandDetails.kindId, 0, 0, brandType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBrandList(List<BrandShopListBean> list) {

    }

    @Override
    public void onBrandDetails(boolean success, List<BrandDetails> brandDetailss) {

    }

    @Override
    public void onBrandCollect(boolean success, String msg, boolean checked, String promotionLabels) {
        // On failure nothing is shown and the follow state is left as it was.
        if (success) {
            ToastUtils.showShort(msg);
            setCollectState(checked);
        }
    }

    @Override
    public void onBrandShopList(boolean isRefresh, int secondKindId, BrandDetailsCommodityListBean bean) {
        // Both animations are stopped even when bean is null, so the spinner never stays stuck.
        binding.vidFybldRefresh.finishRefresh().finishLoadMore();
        if (bean != null) {
            isRequest = true;
            if (isRefresh) {
                currentPage = 1;
                commoditylist.clear();
            } else
                currentPage += 1;
            if (bean.list != null) commoditylist.addAll(bean.list);
            commodityAdapter.notifyDataSetChanged();
            // When lastPage is true, setNoMoreData stops further load-more gestures.
            binding.vidFybldRefresh.setNoMoreData(bean.lastPage);
        }
        // The recycler shows when the list has items, and the empty view shows otherwise.
        ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(commoditylist), binding.vidFybldRecyclerview, binding.vidFybldEmpty);
    }

    @Override
    public void onBottomButton(boolean isShow) {

    }

    @Override
    public void onCommodityNumber(String commodityNumber) {
    }

    /**
     * 刷新详情视图
     */
    private void refreshDetailsView() {
        final IncludeBrandDetailsCommonBinding dvBind    = binding.details;
        final RequestOptions                   dOptions = new RequestOptions().priority(Priority.HIGH);
        // The intro-detail views are shown only when introduceDetails is non-empty.
        ViewUtils.setVisibilitys(StringUtils.isNotEmpty(brandDetails.introduceDetails), binding.details.vidIbdcView, binding.details.vidIbdcDetailTv);
        Glide.with(DevUtils.getContext()).asBitmap()
                .load(brandDetails.backgroundPic)
                .apply(dOptions)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The blurred image is skipped if the activity is finishing. Otherwise the
                        // bitmap is blurred with radius 10 before display.
                        if (!ActivityUtils.isFinishing(mActivity)) {
                            // 高斯模糊
                            Bitmap rectColoredBg = ImageFilterUtils.blur(resource, 10);
                            dvBind.vidIbdcBgIgview.setImageBitmap(rectColoredBg);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });

        // Once the content layout has its real size, the background is set to that height plus
        // ProjectUtils.getDimensionInt(60), so it extends below the content.
        ViewUtils.getWidthHeightExact2(dvBind.vidIbdcContentLayout, (view, width, height) -> {
            ViewUtils.setHeight(dvBind.vidIbdcBgIgview, height + ProjectUtils.getDimensionInt(60), false);
        });

        GlideUtils.displayRadius(mActivity, brandDetails.brandPic, dvBind.vidIbdcBrandIgview, ProjectUtils.getRadius(20));
        // Names longer than 8 characters are cut with subEllipsize(7, ..., "..."). A 10-character
        // name becomes its first 7 characters plus "...", while an 8-character name is kept whole.
        String brandName = StringUtils.length(brandDetails.name) > 8 ? StringUtils.subEllipsize(7, brandDetails.name, "...") : brandDetails.name;
        ViewHelper.get().setText(brandName, dvBind.vidIbdcBrandNameTv)
                .setText(brandDetails.briefIntroduction, dvBind.vidIbdcBrandTipsTv)
                .setHtmlTexts(brandDetails.introduce, dvBind.vidIbdcBrandConciseTv)
                .setVisibilitys(true, dvBind.vidIbdcBrandTypeTv)
                .setVisibilitys(true, dvBind.vidIbdcBrandCollectLinear);

        // 设置选中状态
        final boolean isCollect = brandDetails.collectionStatus == 1;
        setCollectState(isCollect);
        ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                // A click while already selected does nothing. So the call below always passes
                // true, meaning this toggle can only follow, never unfollow.
                if (ViewUtils.isSelected(dvBind.vidIbdcBrandCollectIgview)) return;
                mPresenter.brandCollectOperate(!ViewUtils.isSelected(dvBind.vidIbdcBrandCollectIgview), String.valueOf(brandDetails.id), brandDetails.id, brandDetails.configId);

            }
        }, dvBind.vidIbdcBrandCollectLinear);
    }

    /**
     * 设置被选中
     * @param isCollect
     */
    private void setCollectState(boolean isCollect) {
        // Writes the state back into brandDetails.collectionStatus so the model stays in step with
        // the label and icon.
        ViewHelper.get().setText(isCollect ? "已关注" : "未关注", binding.details.vidIbdcBrandCollectStateTv).setSelected(isCollect, binding.details.vidIbdcBrandCollectIgview);
        brandDetails.collectionStatus = isCollect ? 1 : 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectionEvent event) {
        if (event != null && brandDetails != null) {
            // A CollectionEvent matching this brand's id marks it not followed. Events for other
            // brands are ignored.
            if (event.equalsObject(brandDetails.id)) {
                setCollectState(false);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return com.solririo.laiai.R.layout.fragment_ys_brand_list_details;
    }
}
