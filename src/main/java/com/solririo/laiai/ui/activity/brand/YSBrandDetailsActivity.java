/*
 * Shows a brand's detail screen: it reads the brand id from the launching intent, asks the
 * presenter for the header brand list, the brand details and the cart count, and draws each
 * presenter callback into the bound views. When details arrive, refreshDetailsView fills the
 * header (blurred background, logo, shortened name, HTML intro, follow state). It also creates,
 * once, a one-page fragment, which it then resets with the details, the presenter and the refresh
 * layout. Commodity list results and sort changes are passed on to that fragment. EventBus
 * registration lasts from initView to onDestroy, so follow changes and cart refresh events arrive
 * while the screen exists.
 */
package com.solririo.laiai.ui.activity.brand;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityYsBrandDetailsBinding;
import com.solririo.laiai.databinding.IncludeBrandDetailsCommonBinding;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.event.CollectionEvent;
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent;
import com.solririo.laiai.model.type.SortType;
import com.solririo.laiai.mvp_architecture.brand.YSBrandDetailsMVP;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.adapter.brand.BrandListAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.fragment.brand.YSBrandDetailsFragment;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageFilterUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.ObjectUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 品牌详情
 */
public class YSBrandDetailsActivity extends BaseViewBindingMVPActivity<ActivityYsBrandDetailsBinding, YSBrandDetailsMVP.Presenter> implements YSBrandDetailsMVP.View {

    /** 品牌类型 */
    private int brandType = 1;

    /** 品牌ID */
    String brandID;
    /** 品牌详情记录 */
    BrandDetails brandDetails;
    /** 品牌详情Fragment */
    private YSBrandDetailsFragment detailsFragment;
    /** 当前列表排序状态值, 默认 NONE */
    private SortType mSortType = SortType.NONE;

    /**
     * Feeds the horizontal header strip of related brands; its data is replaced wholesale by
     * onBrandList.
     */
    private BrandListAdapter brandListAdapter = new BrandListAdapter(this);

    @Override
    public YSBrandDetailsMVP.Presenter createPresenter() {
        // The presenter receives this activity as its view, so every request made through
        // mPresenter answers through the on* callbacks below.
        return new YSBrandDetailsMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ys_brand_details;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; both @Subscribe methods receive events only
        // between these two calls.
        EventBus.getDefault().register(this);

        ProjectUtils.initStatusBar(binding.head.viewStatusBar);

        // 设置点击事件
        brandID = getIntent().getStringExtra("id");
        // The id is read before the presenter requests further down, which pass it on unchanged; a
        // missing "id" extra gives null.
        ViewHelper.get().setOnClick(view -> finish(), binding.head.vidIhbssBackIgview).
                setOnClick(view -> {
                    // 点击搜索
                    if (brandDetails != null) {
                        // Search uses the brand name as its query, so the tap does nothing until
                        // details have loaded.
                        SkipUtil.skipToGoodSearchActivity(mActivity, brandDetails.name);
                        TrackUtils.searchColumClick();
                    }
                }, binding.head.vidIhbssSearchTv).
                setOnClick(view -> {
                    // 点击分享
                    ShareDialog.shareBrand(mActivity, new DevCallback<ShareBean>() {
                        @Override
                        public void callback(ShareBean shareBean) {
                            super.callback(shareBean);
                            // Checked inside the callback because the shared page name and the
                            // tracking label both come from the loaded details.
                            if (brandDetails == null) {
                                return;
                            }

                            ShareExtra extra = new ShareExtra()
                                    .setShared_page_name(brandDetails.name)
                                    .setShared_site_name(null)
                                    .setShared_content_id(null)
                                    .setShared_content_name(null);

                            // 弹框展示
                            ShareDialog shareDialog = new ShareDialog(mActivity, ShareDialog.TYPE_1000);
                            // The share uses the intent's brandID, not brandDetails.id, with the
                            // extra built above.
                            shareDialog.shareYSBrand(extra, shareBean, brandID, null);
                            // Each share type the dialog reports is tracked together with the
                            // brand name.
                            shareDialog.setTrackListener(type -> {
                                // 埋点: 分享
                                TrackUtils.activityPageShare(type.getValue(), brandDetails.name);
                            });
                        }
                    });
                }, binding.head.vidIhbssShareIgview).
                setOnClick(view -> {
                    // 点击喜欢
                    SkipUtil.skipToMyCollectedActivity(mActivity, 1);

                }, binding.bottom.vidAysaCollectIgview).
                setOnClick(view -> {
                    // 点击前往购物车
                    if (brandDetails != null) {
                        // The cart is opened with a tracking item referring to the brand name, so
                        // it needs loaded details.
                        SkipUtil.skipToShopCarActivity(mActivity,
                                TrackItem.CREATE.createItemReferBtn(brandDetails.name));
                    }
                }, binding.bottom.vidAysaCardIgview).
                setOnClick(view -> {
                    if (ObjectUtils.isNotEmpty(brandDetails)) {
                        // Opens a web page with an empty title and the introduceDetails content;
                        // this entry is only made visible when that text is non-empty.
                        SkipUtil.skipToWebActivity(mContext, "", brandDetails.introduceDetails);
                    }
                }, binding.details.vidIbdcDetailTv);

        // 同步 View 高度
        binding.details.vidIbdcBrandConciseTv.
                addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The side view copies the concise text view's height on every layout
                        // pass, so it follows the HTML intro as it grows or shrinks; requestLayout
                        // applies the new height.
                        ViewUtils.setHeight(binding.details.vidIbdcView, ViewUtils.getHeight(v));
                        ViewUtils.requestLayout(binding.details.vidIbdcView);
                    }
                });

        // Share starts hidden; refreshDetailsView shows it once details exist.
        ViewUtils.setVisibility(false, binding.head.vidIhbssShareIgview);

        binding.headBrands.vidIhbRv.
                setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.headBrands.vidIhbRv.setAdapter(brandListAdapter);

        // 获取头部品牌列表
        mPresenter.getHeadBrandList(brandID);
        // 获取品牌详情
        mPresenter.getBrandDetails(brandID, brandType);

        // 排序点击
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                // The four buttons map to positions 0 to 3, which must match the order of the list
                // built in changeSortType.
                if (view == binding.sortView.vidIfsSortNoneLinear) {
                    changeSortType(0, SortType.NONE);
                } else if (view == binding.sortView.vidIfsSortPriceLinear) {
                    changeSortType(1, SortType.PRICE_DESC);
                } else if (view == binding.sortView.vidIfsSortSalesLinear) {
                    changeSortType(2, SortType.SALES_DESC);
                } else if (view == binding.sortView.vidIfsSortNewLinear) {
                    changeSortType(3, SortType.NEW_DESC);
                }
            }
        }, binding.sortView.vidIfsSortNoneLinear, binding.sortView.vidIfsSortPriceLinear, binding.sortView.vidIfsSortSalesLinear, binding.sortView.vidIfsSortNewLinear);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取购物车商品数量
        mPresenter.getCommodityNumber();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCommodityNumber(String number) {
        // 限制购物车显示数量
        int numInt = ConvertUtils.toInt(number);
        // Caps the badge text: "120" becomes "99+", "0" becomes "" (which hides the badge), "5"
        // stays as is.
        if (numInt > 99) number = "99+";
        else if (numInt == 0) number = "";

        // The badge is visible only when the final text is non-empty.
        QuickHelper.get(binding.bottom.vidAysaCardNumberTv).
                setText(number).
                setVisibilitys(StringUtils.isNotEmpty(number));
    }

    @Override
    public void onBrandDetails(boolean isSuccess, List<BrandDetails> list) {
        // Only the first element is used. An empty or null list keeps the earlier brandDetails, so
        // a failed reload still shows the earlier data, or the empty state if none ever loaded.
        BrandDetails details = CollectionUtils.getFirst(list);
        if (details != null) {
            brandDetails = details;
        }

        // Runs even when nothing new arrived, so a null brandDetails switches the screen to its
        // empty frame.
        refreshDetailsView();
    }

    @Override
    public void onBrandCollect(boolean isSuccess, String msg, boolean isCollection, String id) {
        // A failed follow request shows no toast and leaves the follow state unchanged.
        if (isSuccess) {
            ToastUtils.showShort(msg);
            setCollectState(isCollection);
        }
    }

    @Override
    public void onBrandShopList(boolean isRefresh, int secondKindId, BrandDetailsCommodityListBean bean) {
        if (detailsFragment != null) {
            // Passes the refresh layout along with the data so the fragment can finish the refresh
            // itself; results arriving before the fragment exists are dropped.
            detailsFragment.onBrandShopList(isRefresh, secondKindId, bean, binding.vidAybldRefresh);
        }
    }

    @Override
    public void onBottomButton(boolean show) {
        // 展示/隐藏 底部按钮
        ViewUtils.setVisibility(show, binding.bottomLinear);
    }

    @Override
    public void onBrandList(List<BrandShopListBean> list) {
        boolean visible = CollectionUtils.isNotEmpty(list);
        // The header strip is hidden when the list is null or empty.
        ViewUtils.setVisibility(visible, binding.headBrands.vidIhbConstrain);

        brandListAdapter.setDataList(list, true);
    }

    /** 刷新详情视图 */
    private void refreshDetailsView() {
        // Share is shown only when details exist.
        ViewUtils.setVisibility(brandDetails != null, binding.head.vidIhbssShareIgview);
        // 处理详情展示
        if (ViewUtils.reverseVisibilitys(brandDetails != null, binding.vidAybldRefresh, binding.vidAybdEmptyFrame)) {
            // Reached only with non-null details: the check above gives the refresh layout and the
            // empty frame opposite visibility and returns whether details exist.
            IncludeBrandDetailsCommonBinding dvBind = binding.details;

            RequestOptions options = new RequestOptions()
                    .priority(Priority.HIGH);

            // 有品牌详情才显示查看详情入口
            ViewUtils.setVisibilitys(StringUtils.isNotEmpty(brandDetails.introduceDetails), binding.details.vidIbdcView, binding.details.vidIbdcDetailTv);

            // The request starts from DevUtils.getContext() rather than this activity, so the
            // callback checks for finishing before it touches any view.
            Glide.with(DevUtils.getContext())
                    .asBitmap()
                    .load(brandDetails.backgroundPic)
                    .apply(options)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Blurs the loaded bitmap with radius 10 and only then sets it as the
                            // header background.
                            if(ActivityUtils.isFinishing(YSBrandDetailsActivity.this)) return;
                            // 模糊图片
                            Bitmap blurImg = ImageFilterUtils.blur(resource, 10);
                            // 设置背景图
                            dvBind.vidIbdcBgIgview.setImageBitmap(blurImg);
                        }

                        // Nothing is cleared here, so the last blurred bitmap stays in the
                        // ImageView.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // 暂不处理
                        }
                    });

            // 获取自适应参数
            ViewUtils.getWidthHeightExact2(dvBind.vidIbdcContentLayout, (v, width, height) -> {
                // 设置背景高度
                ViewUtils.setHeight(dvBind.vidIbdcBgIgview, height + ProjectUtils.getDimensionInt(60), false);
            });

            // 加载品牌图标
            GlideUtils.displayRadius(this, brandDetails.brandPic, dvBind.vidIbdcBrandIgview, ProjectUtils.getRadius(20));

            // 设置品牌名称
            String name = brandDetails.name;
            // Names longer than 8 characters go through subEllipsize with 7 and "...": a
            // 10-character name is shortened, while an 8-character one is shown whole.
            if (StringUtils.length(name) > 8) {
                name = StringUtils.subEllipsize(7, brandDetails.name, "...");
            }

            // Setting the intro as HTML changes the concise view's layout, which triggers the
            // height sync registered in initView; the type label and follow row are always shown
            // once details exist.
            ViewHelper.get().
                    // 品牌名称
                            setText(name, dvBind.vidIbdcBrandNameTv).
                    // 品牌Tips
                            setText(brandDetails.briefIntroduction, dvBind.vidIbdcBrandTipsTv).
                    // 品牌详情
                            setHtmlTexts(brandDetails.introduce, dvBind.vidIbdcBrandConciseTv).
                    // 品牌类型显示
                            setVisibilitys(true, dvBind.vidIbdcBrandTypeTv).
                    // 设置默认品牌信息的显示
                            setVisibilitys(true, dvBind.vidIbdcBrandCollectLinear);

            // 刷新收藏状态
            setCollectState(brandDetails.collectionStatus == 1);
            // 设置收藏点击事件
            ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    // A tap on an already-followed brand does nothing, so unfollowing is not
                    // possible from this button.
                    if (ViewUtils.isSelected(dvBind.vidIbdcBrandCollectIgview)) { // 已关注
                        // Since this point is only reached when the icon is not selected, the
                        // first argument passed below is always true; the result comes back
                        // through onBrandCollect.
                        return;
                    }
                    // 未关注
                    mPresenter.brandCollectOperate(
                            !ViewUtils.isSelected(dvBind.vidIbdcBrandCollectIgview),
                            brandID, brandDetails.id, brandDetails.configId);
                }
            }, dvBind.vidIbdcBrandCollectLinear);

            // The fragment and its ViewPager adapter are built only on the first render with
            // details; later refreshes reuse them and only reset the fragment's details.
            if (detailsFragment == null) {
                detailsFragment = new YSBrandDetailsFragment();
                List<Fragment> list = new ArrayList<>();
                list.add(detailsFragment);
                FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list);
                binding.vidAybdViewpager.setAdapter(adapter);
            }

            // 间接重置数据
            detailsFragment.resetDetails(brandDetails, mPresenter, binding.vidAybldRefresh);
        }
    }

    /** 设置收藏状态 */
    private void setCollectState(boolean isCollection) {
        // The selected state of the icon is what the follow click reads, so the text and the
        // selection must change together.
        ViewHelper.get().
                setText(isCollection ? "已关注" : "未关注", binding.details.vidIbdcBrandCollectStateTv).
                setSelected(isCollection, binding.details.vidIbdcBrandCollectIgview);

        // Keeps collectionStatus at 1 or 0 in step with the view, so a later refreshDetailsView
        // draws the same state.
        brandDetails.collectionStatus = (isCollection ? 1 : 0); // 同步状态值
    }

    /**
     * 修改当前SortType + 切换View显示
     *
     * @param position 点击的条目位置
     * @param type     当前列表排序状态
     */
    private void changeSortType(int position, SortType type) {
        // 防止多次点击默认条目
        if (mSortType == type && mSortType == SortType.NONE) return;

        // 将所有的View进行重置
        List<LinearLayout> views = Arrays.asList(binding.sortView.vidIfsSortNoneLinear,
                binding.sortView.vidIfsSortPriceLinear,
                binding.sortView.vidIfsSortSalesLinear,
                binding.sortView.vidIfsSortNewLinear);
        // All four buttons go back to state 0 first, then only the chosen one gets the state of
        // the new mSortType. Tapping the same non-default button again switches it through
        // SortType.toggleType, and tapping a different one takes its type directly.
        for (int i = 0; i < 4; i++) {
            changeSortView(views.get(i), 0);
        }

        // 选中的View
        LinearLayout linearLayout = views.get(position);
        // 修改当前类型
        if (SortType.isSameType(mSortType, type)) mSortType = SortType.toggleType(mSortType);
        else mSortType = type;
        // 切换View显示
        changeSortView(linearLayout, SortType.convertState(mSortType));

        // 请求列表
        requestList();
    }

    /**
     * 动态方式修改显示列表视图
     *
     * @param linearLayout 指定LinearLayout
     * @param state        排序状态, 0 为默认
     */
    private void changeSortView(LinearLayout linearLayout, int state) {
        // 设置按钮文本颜色
        ViewHelper.get().setTextColors(ResourceUtils.getColor(state == 0 ? R.color.color_333333 : R.color.color_ef4c4c), ViewUtils.getChildAt(linearLayout, 0));

        // 设置排序icon
        if (ViewUtils.getChildCount(linearLayout) >= 2) {
            // A colour of color_333333 for state 0 and color_ef4c4c otherwise goes on the first
            // child; the sort icon goes on the second child only when there is one.
            ViewHelper.get().setImageResource(SortType.getDrawable(state), ViewUtils.getChildAt(linearLayout, 1));
        }
    }

    /** 请求列表数据 */
    private void requestList() {
        // Before details load there is no fragment, so a sort tap only updates the buttons and
        // mSortType; after that it reloads the list from the start with the current type.
        if (detailsFragment != null) {
            detailsFragment.requestList(true, mSortType);
        }
    }

    /**
     * desc: 品牌关注更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectionEvent event) {
        // Any CollectionEvent matching the shown brand's id marks it as not followed; events for
        // other brands, or before details load, are ignored.
        if (event != null && brandDetails != null) {
            if (event.equalsObject(brandDetails.id)) {
                // 设置收藏状态
                setCollectState(false);
            }
        }
    }

    /**
     * desc: 更新购物车数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommoditySpecRefreshCarEvent event) {
        // 获取购物车商品数量
        mPresenter.getCommodityNumber();
    }
}
