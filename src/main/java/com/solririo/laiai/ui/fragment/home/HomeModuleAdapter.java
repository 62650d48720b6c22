/*
 * Drives the home page's RecyclerView, whose rows come from three lists placed one after another:
 * the server's template modules, then single-brand rows, then brand-group rows. getItemCount
 * totals the three lists and caches the two brand sizes, and getItemViewType and the brand binders
 * use those cached sizes to turn an adapter position into a list index. onBindViewHolder picks an
 * init method by holder class; each one fills its views from the template at that position, from
 * the shared HomeModuleData store, or from the brand lists, and routes clicks to other screens or
 * links. Countdown views and auto-scrolling banners are recorded per position so that cancelTime,
 * timerOperate and destory can stop or restart them later.
 */
package com.solririo.laiai.ui.fragment.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.article.ArticlesBean;
import com.solririo.laiai.model.bean.brand.BrandShopGroupBean;
import com.solririo.laiai.model.bean.brand.BrandShopGroupItemBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.home.HomeBrandSingleBean;
import com.solririo.laiai.model.bean.home.HomeModule;
import com.solririo.laiai.model.bean.home.HomeModuleData;
import com.solririo.laiai.model.bean.home.HomeModuleHolder;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.ui.adapter.commodity.YSfragmentGroupAdapter;
import com.solririo.laiai.ui.adapter.commodity.YsfragmentBargainAdapter;
import com.solririo.laiai.ui.adapter.main.MainModuleActivityAdapter;
import com.solririo.laiai.ui.holder.ViewShopViewHolder;
import com.solririo.laiai.ui.widget.LimiteTime;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.link.LinkRouterUtils;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.DevUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;

public class HomeModuleAdapter extends RecyclerView.Adapter {

    /**
     * Template modules shown first, one row each; replaced wholesale by setYSModuleBean and
     * indexed directly by adapter position.
     */
    private List<YSModuleBean.HomeTemplateBean> datas = new ArrayList<>();

    /**
     * Single-brand rows, placed right after the templates; may be set to null by its setter.
     */
    private List<HomeBrandSingleBean> mHomeBrandSingleBeans = new ArrayList<>();
    /**
     * Brand-group rows, placed after the single-brand rows; may be set to null by its setter.
     */
    private List<BrandShopGroupBean> mHomeBrandShopGroupItemBeans = new ArrayList<>();

    /**
     * Countdown views by the adapter position they were last bound at, so a rebind at that
     * position can cancel the earlier countdown and cancelTime can reach every countdown.
     */
    private HashMap<Integer, LimiteTime> mapLimiteTime = new HashMap<>();
    /**
     * Auto-scrolling banners by the adapter position they were last bound at; timerOperate starts
     * or stops every entry and destory clears the map.
     */
    private HashMap<Integer, ConvenientBanner> mapConvenientBanner = new HashMap<>();


    /**
     * Host activity, used as the Context for nested layout managers and adapters and as the origin
     * of every screen jump and link.
     */
    private Activity activity;

    /**
     * Only the activity is taken here; rows appear once the setters supply data and notify the
     * adapter.
     */
    public HomeModuleAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Last module payload given to setYSModuleBean; read by the coupon and member-shop binders for
     * isNewUser and agentList.
     */
    private YSModuleBean ysModuleBean;

    /**
     * Cached by getItemCount so getItemViewType and initShopGroupBrandItemHolder can use the
     * single-brand count without checking the list again.
     */
    private int mHomeBrandSingleBeansSize = 0;
    /**
     * Cached by getItemCount together with the single-brand count.
     */
    private int mHomeBrandShopGroupItemBeansSize = 0;

    /**
     * Total = templates + single brands + brand groups, for example 5 + 2 + 3 = 10 rows.
     */
    @Override
    public int getItemCount() {
        // Recomputes the cached size so that a null or empty list counts as 0; getItemViewType
        // depends on this being current.
        mHomeBrandSingleBeansSize = CollectionUtils.isNotEmpty(mHomeBrandSingleBeans) ? mHomeBrandSingleBeans.size() : 0;
        // Same caching for the brand-group list, which can also be null.
        mHomeBrandShopGroupItemBeansSize = CollectionUtils.isNotEmpty(mHomeBrandShopGroupItemBeans) ? mHomeBrandShopGroupItemBeans.size() : 0;
        // The three segments add up, so positions run from 0 to this total minus 1 and each
        // segment starts where the one before it ends.
        return datas.size() + mHomeBrandSingleBeansSize + mHomeBrandShopGroupItemBeansSize;
    }

    /**
     * Maps a position to a segment. With 5 templates and 2 single brands, positions 0–4 use the
     * template's own type, 5–6 are SINGLE_BRAND, and 7 onward are BRAND_SHOP_GROUP.
     */
    @Override
    public int getItemViewType(int position) {
        // Template rows take their view type from HomeModule.convertType applied to the template
        // bean.
        if (position < datas.size()) {
            return HomeModule.convertType(CollectionUtils.get(datas, position));
        }else {
            // Uses the size cached by getItemCount rather than the list, so getItemCount must have
            // run before this call.
            if (position < datas.size() + mHomeBrandSingleBeansSize)
                return HomeModule.SINGLE_BRAND.TYPE;
            else return HomeModule.BRAND_SHOP_GROUP.TYPE;
        }
    }

    /**
     * HomeModuleHolder.createViewHolder builds the holder for the view type; the holder's class
     * then decides which binder _bindViewHolder calls.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HomeModuleHolder.createViewHolder(activity , parent , viewType);
    }

    /**
     * Every bind goes through the wrapper below, so a failing binder never reaches RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception thrown while binding is logged, and the row keeps whatever views were set
        // before the failure.
        try {
            _bindViewHolder(holder, position);
        } catch (Exception e) {
            DevLogger.e(e);
        }
    }

    // ==============
    // = 公开方法 =
    // ==============

    /**
     * 销毁前调用 - 更彻底的回收
     */
    public void destory() {
        // 取消所有绑定的倒计时
        cancelTime();
        // 停止所有Banner的切换以及播放
        timerOperate(false);

        // 所有操作完毕后清空之前绑定的键
        mapConvenientBanner.clear();
    }

    /**
     * 设置数据 - 可选刷新数据
     *
     * @param ysModuleBean
     */
    public void setYSModuleBean(final YSModuleBean ysModuleBean, final boolean notify) {
        // A null payload is ignored, so the previous templates and ysModuleBean stay in place.
        if (ysModuleBean == null) return;
        // Stored before the template check, so isNewUser and agentList update even when
        // homeTemplateVos is null.
        this.ysModuleBean = ysModuleBean;
        // When homeTemplateVos is null, datas keeps the previous templates and no notify is sent.
        if (this.ysModuleBean.homeTemplateVos != null) {
            // The payload's own list becomes the backing list, not a copy; later changes to it
            // show up on the next bind.
            datas = this.ysModuleBean.homeTemplateVos;
            // 刷新数据
            if (notify) notifyDataSetChanged();
        }
    }

    /**
     * 设置单品牌数据
     */
    public  void setYSModuleBean(List<HomeBrandSingleBean> homeBrandSingleBean) {
        // 刷新数据
        this.mHomeBrandSingleBeans = homeBrandSingleBean;
        // Refreshes every row because the single-brand segment shifts where the brand-group
        // segment starts.
        notifyDataSetChanged();

    }

    /**
     * 设置品牌小组数据
     */
    public  void setBrandShopGroupItemBeans(List<BrandShopGroupBean> homeBrandShopGroupItemBeans) {
        // The list may be null; getItemCount counts null as zero rows.
        this.mHomeBrandShopGroupItemBeans = homeBrandShopGroupItemBeans;
        // Full refresh, because the row count and the segment boundaries change.
        notifyDataSetChanged();
    }

    /**
     * 取消所有相关的倒计时
     */
    public void cancelTime() {
        // 停止所有相关的倒计时
        Set<Integer> keys = new HashSet<>(mapLimiteTime.keySet());
        // Iterates over a copy of the key set and cancels every recorded countdown, skipping null
        // entries.
        for (Integer key : keys) {
            LimiteTime limiteTime = mapLimiteTime.get(key);
            if (limiteTime != null) limiteTime.cancelTime();
        }
        // Clearing the copy does not touch the map; the map itself is cleared next.
        keys.clear();
        // After this the map is empty, so a later limited-time bind starts a fresh record for its
        // position.
        mapLimiteTime.clear();
    }

    /**
     * 停止所有Banner的切换，或者启动所有Banner的切换
     */
    public void timerOperate(boolean isActive) {
        // 重新激活所有轮播图
        if (isActive) {
            // Iterates over a copy of the banner keys; map entries are not removed here, so
            // banners can be restarted later.
            Set<Integer> keys = new HashSet<>(mapConvenientBanner.keySet());
            // Each recorded banner is restarted in turn.
            for (Integer key : keys) {
                ConvenientBanner convenientBanner = mapConvenientBanner.get(key);
                if (convenientBanner != null) {
                    try {
                        // A banner that throws is skipped so the remaining banners still restart.
                        convenientBanner.startTurning();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Clearing the copy leaves the map untouched.
            keys.clear();
        } else {
            // The stop branch mirrors the start branch over a copy of the same keys.
            Set<Integer> keys = new HashSet<>(mapConvenientBanner.keySet());
            for (Integer key : keys) {
                // Each recorded banner is looked up and stopped in turn.
                ConvenientBanner convenientBanner = mapConvenientBanner.get(key);
                if (convenientBanner != null) {
                    try {
                        // Stop failures are also swallowed one banner at a time.
                        convenientBanner.stopTurning();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Only the copied key set is cleared; destory clears the map itself after stopping.
            keys.clear();
        }
    }

    // ==============
    // = 私有方法 =
    // ==============

    private void _bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, in the order listed; a holder that matches no branch
        // is left as created.
        if (holder != null) {
            // 领券中心
            if (holder instanceof HomeModuleHolder.CouponCenterHolder) {
                // Coupon-center rows read the template at this position.
                initCouponCenterHolder(holder, position);
            }
            // 拼购
            else if (holder instanceof HomeModuleHolder.GroupHomeHolder) {
                // Group-buy rows need data loaded into HomeModuleData under this template's key.
                initGroupHomeHolder(holder, position);
            }
            // 新人有礼
            else if (holder instanceof HomeModuleHolder.NewPeopleCouponHolder) {
                // The new-user coupon row reads ysModuleBean, not the template.
                initNewPeopleCouponHolder(holder, position);
            }
            // 砍价专区
            else if (holder instanceof HomeModuleHolder.BargainingHomeHolder) {
                // Bargain rows use the same key-and-check pattern as group buy.
                initBargainingHomeHolder(holder, position);
            }
            // 专享门店
            else if (holder instanceof HomeModuleHolder.ExclusiveToShopsHolder) {
                // Member-shop rows register a banner in mapConvenientBanner.
                initExclusiveToShopsHolder(holder, position);
            }
            // 健康生活
            else if (holder instanceof HomeModuleHolder.HealthyLifeHolder) {
                // Healthy-life rows show up to two articles.
                initHealthyLifeHolder(holder, position);
            }
            // 精选活动
            else if (holder instanceof HomeModuleHolder.SelectedActivitiesHolder) {
                // Selected-activity rows show a recommendation list.
                initSelectedActivitiesHolder(holder, position);
            }
            // 限时秒杀
            else if (holder instanceof HomeModuleHolder.LimitedTimeActivityHolder) {
                // Limited-time rows register a countdown in mapLimiteTime.
                initLimitedTimeActivityHolder(holder, position);
            }
            // 品牌馆
            else if (holder instanceof HomeModuleHolder.BrandHallHolder) {
                // Brand-hall rows fill three fixed slots.
                initBrandHallHolder(holder, position);
            }
            // 精选活动背景
            else if (holder instanceof HomeModuleHolder.SelectedActivitiesBlankPageHolder) {
                // Single-recommendation rows draw a full background image.
                initSelectedActivitiesBlankPageHolder(holder, position);
            }
            // 新人活动
            else if (holder instanceof HomeModuleHolder.NewUserActivityHolder) {
                // New-user activity rows are one clickable image.
                initNewUserActivityHolder(holder, position);
            }
            // 卡片活动1
            else if (holder instanceof HomeModuleHolder.CardActivity1Holder) {
                // Card 1 is one title block with two product pictures.
                initCardActivity1Holder(holder, position);
            }
            // 卡片活动2
            else if (holder instanceof HomeModuleHolder.CardActivity2Holder) {
                // Card 2 uses the first two detail entries.
                initCardActivity2Holder(holder, position);
            }
            // 卡片活动3
            else if (holder instanceof HomeModuleHolder.CardActivity3Holder) {
                // Card 3 uses three detail entries with one picture each.
                initCardActivity3Holder(holder, position);
            }
            // 卡片活动4
            else if (holder instanceof HomeModuleHolder.CardActivity4Holder) {
                // Card 4 uses four detail entries with two pictures each.
                initCardActivity4Holder(holder, position);
            }
            // 卡片活动5
            else if (holder instanceof HomeModuleHolder.CardActivity5Holder) {
                // Cards 5–9 show whole images through initImageData.
                initCardActivity5Holder(holder, position);
            }
            // 卡片活动6
            else if (holder instanceof HomeModuleHolder.CardActivity6Holder) {
                // Card 6 uses the first two detail entries.
                initCardActivity6Holder(holder, position);
            }
            // 卡片活动7
            else if (holder instanceof HomeModuleHolder.CardActivity7Holder) {
                // Card 7 uses the first three detail entries.
                initCardActivity7Holder(holder, position);
            }
            // 卡片活动8
            else if (holder instanceof HomeModuleHolder.CardActivity8Holder) {
                // Card 8 uses the first four detail entries.
                initCardActivity8Holder(holder, position);
            }
            // 卡片活动9
            else if (holder instanceof HomeModuleHolder.CardActivity9Holder) {
                // Card 9 also loads a background from the template.
                initCardActivity9Holder(holder, position);
            }
            // 单品牌
            else if (holder instanceof HomeModuleHolder.SingleBrandHolder) {
                // Single-brand rows index mHomeBrandSingleBeans, not datas.
                initSingleBrandHolder(holder, position);
            }
            // 品牌小组合
            else if (holder instanceof HomeModuleHolder.BrandShopGroupHolder) {
                // Brand-group rows index the third segment.
                initShopGroupBrandItemHolder(holder, position);
            }

        }
    }

    /**
     * 单品牌类
     * @param holder
     * @param position
     */
    private void initSingleBrandHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches the instanceof check in _bindViewHolder.
        HomeModuleHolder.SingleBrandHolder singleBrandHolder = (HomeModuleHolder.SingleBrandHolder) holder;
        // Subtracting the template count gives the brand index; with 5 templates, position 6 reads
        // entry 1.
        HomeBrandSingleBean homeBrandSingleBean = mHomeBrandSingleBeans.get(position - datas.size());
        // 背景图
        GlideUtils.display(DevUtils.getContext(), homeBrandSingleBean.showImgUrl, singleBrandHolder.vidBrandBgIv);
        // Tapping the background opens this brand's brandShowUrl through the link router.
        singleBrandHolder.vidBrandBgIv.setOnClickListener(v -> LinkRouterUtils.operate(activity, homeBrandSingleBean.brandShowUrl));
        // With commodities present, shows a horizontal product strip; otherwise the adapter is
        // removed.
        if (CollectionUtils.isNotEmpty(homeBrandSingleBean.commodityList)) {
            // A new layout manager is set on every bind, replacing the one a recycled holder
            // carried.
            singleBrandHolder.vidBrandRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            // 复用的Holder已添加过间距，避免重复叠加
            if (singleBrandHolder.vidBrandRv.getItemDecorationCount() == 0) {
                singleBrandHolder.vidBrandRv.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x20)));
            }
            // A new adapter is built on every bind from this brand's commodityList.
            singleBrandHolder.vidBrandRv.setAdapter(new SingleBrandCommodityAdapter(activity, homeBrandSingleBean.commodityList));
        } else {
            // Removing the adapter keeps a recycled holder from showing another brand's products.
            singleBrandHolder.vidBrandRv.setAdapter(null);
        }
    }

    /**
     * 品牌小组合
     */
    private void initShopGroupBrandItemHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reached only for positions at or past the two earlier segments.
        HomeModuleHolder.BrandShopGroupHolder brandShopGroupHolder = (HomeModuleHolder.BrandShopGroupHolder) holder;
        // Index = position − templates − single brands; with 5 templates and 2 single brands,
        // position 8 reads group entry 1.
        BrandShopGroupBean brandShopGroupBean = mHomeBrandShopGroupItemBeans.get(position - datas.size() - mHomeBrandSingleBeansSize);

        // The four tab images go into an array so the click handler can loop over all of them to
        // set the dimmed or full alpha.
        ImageView imageViews[] = new ImageView[4];
        imageViews[0] = brandShopGroupHolder.vidBrandTabIv1;
        imageViews[1] = brandShopGroupHolder.vidBrandTabIv2;
        imageViews[2] = brandShopGroupHolder.vidBrandTabIv3;
        imageViews[3] = brandShopGroupHolder.vidBrandTabIv4;

        // Only four tab slots exist; itemList entries past index 3 are never shown.
        for (int i = 0; i < 4; i++) {
            // Slots without an item are made INVISIBLE (keeping their space) and unclickable; with
            // 2 items, slots 2 and 3 are hidden.
            if (i >= brandShopGroupBean.itemList.size()) {
                imageViews[i].setVisibility(View.INVISIBLE);
                imageViews[i].setClickable(false);
            } else {
                // Occupied slots are turned back on explicitly, because a recycled holder may have
                // hidden them.
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setClickable(true);
                // Loads the tab's button image.
                GlideUtils.display(DevUtils.getContext(), brandShopGroupBean.itemList.get(i).categoryButtonUrl, imageViews[i]);
                // Every occupied tab starts dimmed (alpha 150 of 255); the selected one is raised
                // to 255.
                imageViews[i].setImageAlpha(150);
                // Copies the loop index into a variable the lambda can capture.
                int finalI = i;
                // A tab tap raises its own alpha to 255, dims all four slots otherwise, and loads
                // that tab's content.
                imageViews[i].setOnClickListener(v -> {
                    // The loop includes hidden slots, which are dimmed too.
                    for (ImageView imageView : imageViews) {
                        if (imageView != imageViews[finalI]) {
                            imageView.setImageAlpha(150);
                        } else {
                            imageView.setImageAlpha(255);
                        }
                    }

                    // Swaps the background image and the product grid to the tapped group item.
                    changeShopGroupBrandItem(brandShopGroupHolder, brandShopGroupBean.itemList.get(finalI));
                });

                // Each bind selects the first tab, so a rebind resets any earlier tab choice. With
                // an empty itemList, no tab is chosen and the background and grid are not touched
                // here.
                if (i == 0) {
                    imageViews[0].setImageAlpha(255);
                    // Fills the background and grid for the first item straight away, so the row
                    // is never blank after a bind.
                    changeShopGroupBrandItem(brandShopGroupHolder, brandShopGroupBean.itemList.get(0));
                }
            }
        }
    }

    /**
     * Shows one group item: its display image as the background, a tap that follows the banner's
     * brand link, and a three-column product grid.
     */
    private void changeShopGroupBrandItem(HomeModuleHolder.BrandShopGroupHolder brandShopGroupHolder, BrandShopGroupItemBean brandShopGroupItemBean) {
        // holder背景图
        GlideUtils.display(DevUtils.getContext(), brandShopGroupItemBean.displayBoxUrl, brandShopGroupHolder.vidBrandBgIv);

        // A new listener replaces the previous tab's, so a tap always follows the tab last
        // selected.
        brandShopGroupHolder.vidBrandBgIv.setOnClickListener(v -> {
            // Without singleBannerVO, the tap does nothing.
            if (brandShopGroupItemBean.singleBannerVO != null)
                LinkRouterUtils.operate(activity, brandShopGroupItemBean.singleBannerVO.brandShowUrl);
        });

        // Both the banner and its commodity list must be present to fill the grid.
        if (brandShopGroupItemBean.singleBannerVO != null && CollectionUtils.isNotEmpty(brandShopGroupItemBean.singleBannerVO.commodityList)) {
            // Three columns; a new layout manager is set on each tab switch.
            brandShopGroupHolder.vidBrandRv.setLayoutManager(new GridLayoutManager(activity, 3));
            // A new adapter is built each time a tab is chosen.
            brandShopGroupHolder.vidBrandRv.setAdapter(new BrandShopGroupCommodityAdapter(activity, brandShopGroupItemBean.singleBannerVO.commodityList));
        } else {
            // An empty adapter clears the products of the tab shown before.
            brandShopGroupHolder.vidBrandRv.setAdapter(new BrandShopGroupCommodityAdapter(activity, new ArrayList<>()));
        }
    }

    /**
     * 新人活动
     *
     * @param holder
     * @param position
     */
    private void initNewPeopleCouponHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shows the gift image only to new users and opens the new-user coupon screen when it is
        // tapped.
        HomeModuleHolder.NewPeopleCouponHolder newPeopleCouponHolder = (HomeModuleHolder.NewPeopleCouponHolder) holder;
        /**
         * 新人有礼
         */
        boolean isExistData = ysModuleBean != null && ysModuleBean.isNewUser;
        // Visible when ysModuleBean exists and isNewUser is true. The listener is attached either
        // way, but it cannot be tapped while the view is hidden.
        ViewHelper.get()
                .setVisibilitys(isExistData, newPeopleCouponHolder.vidImrgGiftFrame)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    /**
                     * 点击触发执行回调
                     *
                     * @param v
                     */
                    @Override
                    public void onClickCheck(View v) {
                        // The click callback is ProjectListeners.OnClickListener's onClickCheck,
                        // not a plain onClick.
                        SkipUtil.skipToNewUserCouponActivity(activity);
                    }
                }, newPeopleCouponHolder.vidImrgGiftFrame);
    }

    private void initCouponCenterHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses datas.get directly, so the position must fall inside the template segment.
        HomeModuleHolder.CouponCenterHolder couponCenterHolder = (HomeModuleHolder.CouponCenterHolder) holder;
        // Only the first detail entry is read.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        /**
         * 优惠券中间
         */
        if (ysFragmentBean != null) {
            // The first detail entry supplies the coupon-center image; it is null-checked before
            // use.
            YSModuleBean.HomeTemplateBean.DetailListBean detailBean = CollectionUtils.get(ysFragmentBean.detailList, 0);
            if (detailBean != null) {
                // displayNoCrop is used here, unlike the other rows, which use display or
                // displayRadius.
                GlideUtils.displayNoCrop(DevUtils.getContext(), detailBean.imgUrl, couponCenterHolder.vidImcCouponFrame);
            }
        }

        /**
         * 优惠券
         */
        ViewHelper.get()
                .setOnClick(new ProjectListeners.OnClickListener() {
                    /**
                     * 点击触发执行回调
                     *
                     * @param v
                     */
                    @Override
                    public void onClickCheck(View v) {
                        // The tap is attached even when no image was loaded.
                        SkipUtil.skipToCouponListActivity(activity);
                    }
                }, couponCenterHolder.vidImcCouponFrame);

    }

    /**
     * 专享门店
     *
     * @param holder
     * @param position
     */
    private void initExclusiveToShopsHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shows member shops as an auto-scrolling banner built from ysModuleBean.agentList.
        HomeModuleHolder.ExclusiveToShopsHolder exclusiveToShopsHolder = (HomeModuleHolder.ExclusiveToShopsHolder) holder;
        /**
         * 会员专享
         */
        boolean isExistData = ysModuleBean != null && CollectionUtils.greaterThanOrEqual(ysModuleBean.agentList, 1);
        // Hides the whole frame when there are no agents.
        ViewHelper.get()
                .setVisibilitys(isExistData, exclusiveToShopsHolder.vidImvsVipFrame);
        // Banner setup runs only when there are agents; otherwise the banner's state is left as it
        // was.
        if (isExistData) {
            // Reads the banner last recorded for this position, which can be a different view if
            // holders were recycled.
            ConvenientBanner convenientBanner;
            // Stops that earlier banner so two banners do not keep turning for one position.
            if ((convenientBanner = mapConvenientBanner.get(position)) != null)
                convenientBanner.stopTurning();
            // Also stops this holder's own banner, which may still be turning from a bind at
            // another position.
            exclusiveToShopsHolder.vidImvsVipBanner.stopTurning();
            // Records this banner under the current position so timerOperate and destory can reach
            // it.
            mapConvenientBanner.put(position, exclusiveToShopsHolder.vidImvsVipBanner);
            // Pages come from agentList; each page is inflated from vipshop_item and wrapped in a
            // ViewShopViewHolder.
            exclusiveToShopsHolder.vidImvsVipBanner.setPages(new CBViewHolderCreator() {
                        // Called for each inflated page view.
                        @Override
                        public Holder createHolder(View itemView) {
                            // The third argument is passed as null.
                            return new ViewShopViewHolder(itemView, activity, null);
                        }

                        // The layout inflated for each page.
                        @Override
                        public int getLayoutId() {
                            // The layout used for every member-shop page.
                            return R.layout.vipshop_item;
                        }
                    }, ysModuleBean.agentList)
                    .setPageIndicator(new int[]{R.drawable.dot_gray, R.drawable.oval_red})
                    .setPointViewVisible(true);
            // Restarts auto-scrolling with a 4000 ms (4 s) interval between pages.
            exclusiveToShopsHolder.vidImvsVipBanner.startTurning(4000L);
        }
    }

    /**
     * 健康生活
     *
     * @param holder
     * @param position
     */
    private void initHealthyLifeHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shows up to two articles from HomeModuleData, with a "more" link.
        HomeModuleHolder.HealthyLifeHolder healthyLifeHolder = (HomeModuleHolder.HealthyLifeHolder) holder;
        /**
         * 健康生活
         */
        YSModuleBean.HomeTemplateBean bean = CollectionUtils.get(datas, position);
        // The store's key for this template; it is shared by the existence check and the article
        // lookup.
        String key = HomeModuleData.getInstance().convertKey(bean, HomeModule.HEALTHY_LIFE);
        // The row shows only if the store reports data under this key for HEALTHY_LIFE.
        boolean isExistData = HomeModuleData.getInstance().isExistData(key, HomeModule.HEALTHY_LIFE);
        // setVisibility's result gates everything after it, so a hidden row is not filled.
        if (ViewUtils.setVisibility(isExistData, healthyLifeHolder.mVidImhRela)) {
            // The "more" tap sends a tracking event with fixed spm/scm labels, then opens the
            // healthy-life list.
            ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    // spm reads "Healthy Life – See more".
                    String spm = "健康生活-查看更多";
                    // scm reads "Home page".
                    String scm = "首页";
                    TrackUtils.functionBtnClick(spm, scm);

                    SkipUtil.skipToHealthyLifeList(activity);
                }
            }, healthyLifeHolder.mVidImhMoreTv);

            // The articles stored under the same key; entry 0 and entry 1 fill the two slots.
            List<ArticlesBean.ListBean> articlesList = HomeModuleData.getInstance().getArticlesList(key);
            // A missing first article gives null, which hides the first slot.
            final ArticlesBean.ListBean article1 = CollectionUtils.get(articlesList, 0);
            // Visibility is set from whether article1 exists and also gates filling the slot.
            if (ViewUtils.setVisibility((article1 != null), healthyLifeHolder.mImhItem1)) {
                // Corner radius 0.
                GlideUtils.displayRadius(DevUtils.getContext(), article1.mainUrl, healthyLifeHolder.mImhIv, 0);

                // Tapping the first slot opens the article page.
                ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // The detail URL comes from formatting the HEALTHY_DETAIL template with
                        // the article id.
                        String url = String.format(HttpH5Apis.HEALTHY_DETAIL.url(), article1.id);
                        // Opens the URL in the web screen with an empty title.
                        SkipUtil.skipToWebActivity(activity, "", url);
                    }
                }, healthyLifeHolder.mImhItem1);

                // The title is cut to 12 with a "…" suffix; the intro is set as is.
                ViewHelper.get()
                        .setText(StringUtils.subEllipsize(12, article1.articleTitle, "…"), new View[]{healthyLifeHolder.mImhTitleTv})
                        .setText(article1.articleIntro, new View[]{healthyLifeHolder.mImhContentTv});
            }

            // A second article that is missing hides only the second slot; the first stays as set
            // above.
            final ArticlesBean.ListBean article2 = CollectionUtils.get(articlesList, 1);
            // Same gate as the first slot, for article2.
            if (ViewUtils.setVisibility((article2 != null), healthyLifeHolder.mImhItem2)) {
                // Corner radius 0, as in the first slot.
                GlideUtils.displayRadius(DevUtils.getContext(), article2.mainUrl, healthyLifeHolder.mImhIv2, 0);

                // Tapping the second slot opens its own article.
                ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Built the same way as the first slot, with article2's id.
                        String url = String.format(HttpH5Apis.HEALTHY_DETAIL.url(), article2.id);
                        // Opens the URL in the web screen with an empty title.
                        SkipUtil.skipToWebActivity(activity, "", url);
                    }
                }, healthyLifeHolder.mImhItem2);

                // Same 12-limit ellipsizing as the first slot.
                ViewHelper.get()
                        .setText(StringUtils.subEllipsize(12, article2.articleTitle, "…"), new View[]{healthyLifeHolder.mImhTitleTv2})
                        .setText(article2.articleIntro, new View[]{healthyLifeHolder.mImhContentTv2});
            }
        }
    }

    /**
     * 拼购
     *
     * @param holder
     * @param position
     */
    public void initGroupHomeHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shows group-buy goods in a four-column grid, with a "more" link that carries the
        // module's showId.
        HomeModuleHolder.GroupHomeHolder groupHomeHolder = (HomeModuleHolder.GroupHomeHolder) holder;
        /**
         * 拼购
         */
        String key = HomeModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), HomeModule.GROUP_HOME);
        // The row shows only if the store holds group-buy data for this key.
        boolean isExistData = HomeModuleData.getInstance().isExistData(key, HomeModule.GROUP_HOME);
        // The gate hides the row and skips binding when there is no data.
        if (ViewUtils.setVisibility(isExistData, groupHomeHolder.vidImgGroupRela)) {
            //展示id
            final int showId = ConvertUtils.toInt(CollectionUtils.get(datas.get(position).detailList, 0).showId);
            // The "more" tap goes to the group-buy list with this showId.
            ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    // The jump also requires a non-null ysModuleBean when tapped.
                    if (ysModuleBean != null) SkipUtil.skipToGroupCommodityListActivity(activity, showId);
                }
            }, groupHomeHolder.vidImgGroupMoreTv);

            // The list object stored under the same key.
            GroupBuyListBean groupBuyListBean = HomeModuleData.getInstance().getGroupBuyListBean(key);
            // Hides the frame again when the stored list is empty.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(groupBuyListBean.getList()), groupHomeHolder.vidImgGroupRela)) {
                // Four columns; a new layout manager is set on each bind.
                groupHomeHolder.vidImgGroupRecy.setLayoutManager(new GridLayoutManager(activity, 4));
                YSfragmentGroupAdapter ysfragmentGroupAdapter = new YSfragmentGroupAdapter(activity, groupBuyListBean.getList());
                // The same showId is passed to the grid adapter as its group status.
                ysfragmentGroupAdapter.setGroupStatus(showId);
                // Replaces any adapter left from an earlier binding.
                groupHomeHolder.vidImgGroupRecy.setAdapter(ysfragmentGroupAdapter);
            }
        }
    }

    /**
     * 砍价专区
     *
     * @param holder
     * @param position
     */
    public void initBargainingHomeHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same flow as group buy, for bargain goods, with the inner grid's scrolling turned off.
        HomeModuleHolder.BargainingHomeHolder bargainingHomeHolder = (HomeModuleHolder.BargainingHomeHolder) holder;
        /**
         * 砍价专区
         */
        String key = HomeModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), HomeModule.BARGAINING_HOME);
        // The row shows only if the store holds bargain data for this key.
        boolean isExistData = HomeModuleData.getInstance().isExistData(key, HomeModule.BARGAINING_HOME);
        // The gate hides the row and skips binding when there is no data.
        if (ViewUtils.setVisibility(isExistData, bargainingHomeHolder.vidImbBarginRela)) {
            //展示id
            final int showId = ConvertUtils.toInt(CollectionUtils.get(datas.get(position).detailList, 0).showId);

            // The bargain list stored under the same key.
            BargainGoods bargainGoods = HomeModuleData.getInstance().getBargainGoods(key);
            // An empty list hides the frame.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bargainGoods.getList()), bargainingHomeHolder.vidImbBarginRela)) {
                // The grid's size does not change with its adapter contents.
                bargainingHomeHolder.vidImbBarginRecy.setHasFixedSize(true);
                // Keeps the inner grid from taking focus, which could make the outer list scroll
                // to it.
                bargainingHomeHolder.vidImbBarginRecy.setFocusable(false);
                // The outer list does all the scrolling; the inner grid lays out all of its items.
                bargainingHomeHolder.vidImbBarginRecy.setNestedScrollingEnabled(false);
                // Four columns, as in the group-buy grid.
                bargainingHomeHolder.vidImbBarginRecy.setLayoutManager(new GridLayoutManager(activity, 4));
                YsfragmentBargainAdapter ysfragmentBargainAdapter = new YsfragmentBargainAdapter(activity, bargainGoods.getList());
                // showId is passed as the bargain status.
                ysfragmentBargainAdapter.setBargainStatus(showId);
                bargainingHomeHolder.vidImbBarginRecy.setAdapter(ysfragmentBargainAdapter);
            }
        }
    }

    /**
     * 精选活动
     *
     * @param holder
     * @param position
     */
    public void initSelectedActivitiesHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shows the recommendation list, with an optional "more" button driven by the first detail
        // entry's moreButton value.
        HomeModuleHolder.SelectedActivitiesHolder selectedActivitiesHolder = (HomeModuleHolder.SelectedActivitiesHolder) holder;

        /**
         * 查看更多
         */
        ViewUtils.setVisibility(CollectionUtils.get(datas.get(position).detailList, 0).moreButton, selectedActivitiesHolder.vidImraCheckmoreTv);

        /**
         * 推荐活动
         */
        String selectedActivitiesKey = HomeModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), HomeModule.SELECTED_ACTIVITIES);
        // The row shows only if the store holds data for this key.
        boolean isExistData = HomeModuleData.getInstance().isExistData(selectedActivitiesKey, HomeModule.SELECTED_ACTIVITIES);
        // Hides the recommendation frame when there is no data.
        if (ViewUtils.setVisibility(isExistData, selectedActivitiesHolder.vidImraRecommendFrame)) {
            // The recommendation bean stored under the same key.
            RecommendActivityBean recommendActivityBean = HomeModuleData.getInstance().getRecommendActivityBean(selectedActivitiesKey);
            // An empty list hides the frame again.
            if (ViewUtils.setVisibilitys(CollectionUtils.isNotEmpty(recommendActivityBean.list), selectedActivitiesHolder.vidImraRecommendFrame)) {
                // A vertical list with a new layout manager on each bind.
                selectedActivitiesHolder.vidImraRecommendRecy.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter is built from the bean's list.
                MainModuleActivityAdapter mainModuleActivityAdapter = new MainModuleActivityAdapter(activity, recommendActivityBean.list);
                selectedActivitiesHolder.vidImraRecommendRecy.setAdapter(mainModuleActivityAdapter);
            }
            // The "more" tap is attached whenever data exists, even if its list was empty; it uses
            // a plain View.OnClickListener.
            ViewHelper.get().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the recommendation list screen.
                    SkipUtil.skipToRecomendListActivity(activity);
                }
            }, selectedActivitiesHolder.vidImraCheckmoreTv);
        }
    }

    /**
     * 限时秒杀
     * @param holder
     * @param position
     */
    public void initLimitedTimeActivityHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds a countdown or a text label, two product pictures, and a click-through.
        HomeModuleHolder.LimitedTimeActivityHolder limitedTimeActivityHolder = (HomeModuleHolder.LimitedTimeActivityHolder) holder;

        // 先取消之前绑定的旧时间
        LimiteTime oldLimiteTime;
        // Cancels the countdown recorded for this position, which can belong to a recycled view
        // elsewhere.
        if ((oldLimiteTime = mapLimiteTime.get(position)) != null) oldLimiteTime.cancelTime();

        // 主动取消原来绑定的时间
        limitedTimeActivityHolder.vidImltaTimeTv.cancelTime();

        // 绑定新的时间
        mapLimiteTime.put(position, limitedTimeActivityHolder.vidImltaTimeTv);

        // The first detail entry drives the whole row.
        YSModuleBean.HomeTemplateBean.DetailListBean detailBean = CollectionUtils.get(datas.get(position).detailList, 0);
        // Without detail data, the row keeps the countdown just cancelled and its old texts and
        // images.
        if (detailBean == null) {
            return;
        }

        // Product pictures 0 and 1 go into the two image views; a missing entry leaves its view
        // unchanged.
        loadCommodityPic(limitedTimeActivityHolder.vidImltaIgview1, detailBean, 0);
        loadCommodityPic(limitedTimeActivityHolder.vidImltaIgview2, detailBean, 1);
        // 是否使用限时购
        boolean isLimitedPurchase = (detailBean.purchaseLimitType == 1);
        String titleConvertSec = isLimitedPurchase ? "限时购" : "限时秒杀";
        // Sets the title and subtitle, and makes the whole item open the detail's showUrl.
        ViewHelper.get()
                .setText(titleConvertSec, new View[]{limitedTimeActivityHolder.vidImltaTitleTv})
                .setText(detailBean.subTitle, new View[]{limitedTimeActivityHolder.vidImltaDesTv})
                .setOnClick(new ProjectListeners.OnClickListener() {
                    /**
                     * 点击触发执行回调
                     *
                     * @param v
                     */
                    @Override
                    public void onClickCheck(View v) {
                        // Routes through the detail's showUrl.
                        skipToBannerOperate(detailBean);

                    }
                }, limitedTimeActivityHolder.itemView);

        // limitBuyShowType 1 shows the countdown and hides the text label, then starts the
        // countdown from remainingTime.
        if (detailBean.limitBuyShowType == 1) {
            // The first view passed is shown and the second hidden.
            ViewUtils.toggleVisibilitys(limitedTimeActivityHolder.vidImltaTimeTv, limitedTimeActivityHolder.vidImltaTimeDesTv);
            // Starts the countdown from remainingTime.
            limitedTimeActivityHolder.vidImltaTimeTv.setTime(detailBean.remainingTime);
        } else if (detailBean.limitBuyShowType == 2) {
            // Type 2 shows the text label with limitBuyShowStr and hides the countdown, which was
            // already cancelled above.
            ViewUtils.toggleVisibilitys(limitedTimeActivityHolder.vidImltaTimeDesTv, limitedTimeActivityHolder.vidImltaTimeTv);
            // The label shows limitBuyShowStr as is.
            limitedTimeActivityHolder.vidImltaTimeDesTv.setText(detailBean.limitBuyShowStr);
        } else {
            // Any other type hides both.
            ViewUtils.setVisibilitys(false, limitedTimeActivityHolder.vidImltaTimeTv, limitedTimeActivityHolder.vidImltaTimeDesTv);
        }
    }

    /**
     * Fills the brand-hall title and three image slots from the first brand-hall entry in
     * HomeModuleData.
     */
    private void initBrandHallHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeModuleHolder.BrandHallHolder brandHallHolder = (HomeModuleHolder.BrandHallHolder) holder;
        /**
         * 品牌馆
         */
        String key = HomeModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), HomeModule.BRAND_HALL);
        // The row shows only if the store holds brand-hall data for this key.
        boolean isExistData = HomeModuleData.getInstance().isExistData(key, HomeModule.BRAND_HALL);
        // Hides the block when there is no data.
        if (ViewUtils.setVisibility(isExistData, brandHallHolder.itemImbLl)) {
            // The stored banner list; only its first element is used.
            List<BannerListInfo> imgList = HomeModuleData.getInstance().getBrandHall(key);
            // An empty list hides the block again.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(imgList), brandHallHolder.itemImbLl)) {
                // Errors in this block print a stack trace, and any fields already set stay in
                // place.
                try {
                    // The first entry's banner name becomes the heading.
                    brandHallHolder.itemImbDisTv.setText(CollectionUtils.get(imgList, 0).getBannerName());
                    // The first entry's own image list supplies the three slots.
                    List<BannerListInfo> imgList1 = CollectionUtils.get(imgList, 0).getImgList();

                    // Slots 0–2 take entries 0–2; with two entries, the third slot is skipped and
                    // keeps its previous content.
                    initBrandHallItem(CollectionUtils.get(imgList1, 0), brandHallHolder.itemImbImage1, brandHallHolder.itemImbTv1);
                    initBrandHallItem(CollectionUtils.get(imgList1, 1), brandHallHolder.itemImbImage2, brandHallHolder.itemImbTv2);
                    initBrandHallItem(CollectionUtils.get(imgList1, 2), brandHallHolder.itemImbImage3, brandHallHolder.itemImbTv3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills one brand-hall slot with a rounded image, an alias name and a link tap; does nothing
     * when the entry is null.
     */
    private void initBrandHallItem(BannerListInfo bannerListInfo, ImageView itemImbImage, TextView title) {
        // A null entry leaves the slot's image, text and listener as they were.
        if (bannerListInfo == null) return;
        // Corner radius 0.
        GlideUtils.displayRadius(DevUtils.getContext(), bannerListInfo.getImgUrl(), itemImbImage, 0);
        // The slot's text is the entry's alias name.
        title.setText(bannerListInfo.getAliasName());
        // The tap follows the entry's showUrl through the link router.
        itemImbImage.setOnClickListener(v -> LinkRouterUtils.operate(activity, bannerListInfo.getShowUrl()));
    }

    /**
     * 精选活动背景图
     *
     * @param holder
     * @param position
     */
    public void initSelectedActivitiesBlankPageHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Shows one recommendation with its title over a background image whose card height is
        // computed.
        HomeModuleHolder.SelectedActivitiesBlankPageHolder selectedActivitiesBlankPageHolder = (HomeModuleHolder.SelectedActivitiesBlankPageHolder) holder;

        /**
         * 推荐活动
         */
        String selectedActivitiesKey = HomeModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), HomeModule.SELECTED_ACTIVITIES_BLANK_PAGE);
        // The row shows only if the store holds data for this key.
        boolean isExistData = HomeModuleData.getInstance().isExistData(selectedActivitiesKey, HomeModule.SELECTED_ACTIVITIES_BLANK_PAGE);
        // Hides the frame when there is no data.
        if (ViewUtils.setVisibility(isExistData, selectedActivitiesBlankPageHolder.vidImraRecommendFrame)) {
            // The store supplies one bean here, not a list.
            RecommendActivityBean.ListBean listBean = HomeModuleData.getInstance().getRecommendActivityBeanBlankPage(selectedActivitiesKey);
            // A null bean hides both the frame and the background image.
            if (ViewUtils.setVisibilitys(listBean != null, selectedActivitiesBlankPageHolder.vidImraRecommendFrame, selectedActivitiesBlankPageHolder.vid_imra_recommend_bg_igview)) {
                // The single bean is wrapped in a one-element list because
                // MainModuleActivityAdapter and calculateMaxHeight take lists.
                List<RecommendActivityBean.ListBean> list = new ArrayList<>();
                list.add(listBean);
                // A vertical layout manager, new on each bind.
                selectedActivitiesBlankPageHolder.vidImraRecommendRecy.setLayoutManager(new LinearLayoutManager(activity));
                // The adapter shows the one-element list.
                MainModuleActivityAdapter mainModuleActivityAdapter = new MainModuleActivityAdapter(activity, list);
                selectedActivitiesBlankPageHolder.vidImraRecommendRecy.setAdapter(mainModuleActivityAdapter);
                // The title text comes from bannerName through StringUtils.checkValue.
                TextViewUtils.setText(selectedActivitiesBlankPageHolder.vidImraTitleTv, StringUtils.checkValue(listBean.bannerName));
                // Stays null unless a non-empty baseMapUrl is found.
                String urlPic = null;

                // Any failure in sizing or loading hides the background image.
                try {
                    // Takes the first non-empty baseMapUrl; with one element, that is listBean's
                    // own.
                    for (RecommendActivityBean.ListBean listBeanThis : list) {
                        // Null beans and empty URLs are skipped.
                        if (listBeanThis != null && !TextUtils.isEmpty(listBeanThis.baseMapUrl)) {
                            urlPic = listBeanThis.baseMapUrl;
                            break;
                        }
                    }
                    // Without a background URL, the card keeps its current height and no image is
                    // loaded.
                    if (!TextUtils.isEmpty(urlPic)) {
                        // 设置高度
                        ViewUtils.setHeight(selectedActivitiesBlankPageHolder.vid_imra_recommend_bg_card, ProjectUtils.calculateMaxHeight(list, listBean.hashCode()), false);
                        // 加载
                        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH);
                        // Loads the image directly with Glide rather than through GlideUtils.
                        Glide.with(DevUtils.getContext()).load(urlPic).apply(requestOptions).into(selectedActivitiesBlankPageHolder.vid_imra_recommend_bg_igview);
                    }
                } catch (Exception e) {
                    // Only the image is hidden; the frame and title stay visible.
                    ViewUtils.setVisibility(false, selectedActivitiesBlankPageHolder.vid_imra_recommend_bg_igview);
                }
            }
        }
    }

    /**
     * 新人活动
     * @param holder
     * @param position
     */
    public void initNewUserActivityHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loads the first detail entry's image and opens its showUrl on tap.
        HomeModuleHolder.NewUserActivityHolder newUserActivityHolder = (HomeModuleHolder.NewUserActivityHolder) holder;
        // 新人活动
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // A null template leaves the row unchanged.
        if (ysFragmentBean != null) {
            // The first detail entry; null also skips the bind.
            YSModuleBean.HomeTemplateBean.DetailListBean detailBean = CollectionUtils.get(ysFragmentBean.detailList, 0);
            // Without a detail entry, no image or listener is set.
            if (detailBean != null) {
                // Full image without rounded corners.
                GlideUtils.display(DevUtils.getContext(), detailBean.imgUrl, newUserActivityHolder.vidImnuaIgView);
                // The tap routes through the link router.
                ViewHelper.get()
                        .setOnClick(new ProjectListeners.OnClickListener() {
                            @Override
                            public void onClickCheck(View v) {
                                // Uses the detail's showUrl.
                                skipToBannerOperate(detailBean);
                            }
                        }, newUserActivityHolder.vidImnuaIgView);
            }
        }

    }

    /**
     * 卡片活动1
     *
     * @param holder
     * @param position
     */
    public void initCardActivity1Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 1 has one cell with two product pictures.
        HomeModuleHolder.CardActivity1Holder cardActivity1Holder = (HomeModuleHolder.CardActivity1Holder) holder;

        // 卡片活动1
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // Product picture 0 loads into vidImca1Igview2 and picture 1 into vidImca1Igview, because
        // the arguments are passed in that order.
        initData(HomeModule.CARD_ACTIVITY_1, cardActivity1Holder.vidImca1TitleTv, cardActivity1Holder.vidImca1DesTv,
                cardActivity1Holder.vidImca1Igview2, cardActivity1Holder.vidImca1Igview,
                cardActivity1Holder.vidImca1Rela, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
    }

    /**
     * 卡片活动2 - 左右两个
     *
     * @param holder
     * @param position
     */
    public void initCardActivity2Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 2 has left and right cells, one detail entry each.
        HomeModuleHolder.CardActivity2Holder cardActivity2Holder = (HomeModuleHolder.CardActivity2Holder) holder;
        // The template at this position supplies both cells.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // 卡片活动2 - 左
        initData(HomeModule.CARD_ACTIVITY_2, cardActivity2Holder.vidImca2LeftTitleTv, cardActivity2Holder.vidImca2LeftDesTv,
                cardActivity2Holder.vidImca2LeftIgview1, cardActivity2Holder.vidImca2LeftIgview2,
                cardActivity2Holder.vidImca2LeftRela, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        //卡片活动2 - 右
        initData(HomeModule.CARD_ACTIVITY_2, cardActivity2Holder.vidImca2RightTitleTv, cardActivity2Holder.vidImca2RightDesTv,
                cardActivity2Holder.vidImca2RightIgview1, cardActivity2Holder.vidImca2RightIgview2,
                cardActivity2Holder.vidImca2RightRela, CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
    }

    /**
     * 卡片活动3 - 左一右二
     *
     * @param holder
     * @param position
     */
    public void initCardActivity3Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 3 has one large cell on the left and two stacked on the right, using the
        // one-picture initData.
        HomeModuleHolder.CardActivity3Holder cardActivity3Holder = (HomeModuleHolder.CardActivity3Holder) holder;
        // 卡片活动3 - 左
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // Left = entry 0, top right = entry 1, bottom right = entry 2.
        initData(HomeModule.CARD_ACTIVITY_3, cardActivity3Holder.vidImca3LeftTitleTv, cardActivity3Holder.vidImca3LeftDesTv,
                cardActivity3Holder.vidImca3LeftIgview, cardActivity3Holder.vidImca3LeftRela, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        // 卡片活动3 - 右上
        initData(HomeModule.CARD_ACTIVITY_3, cardActivity3Holder.vidImca3RightTopTitleTv, cardActivity3Holder.vidImca3RightTopDesTv,
                cardActivity3Holder.vidImca3RightTopIgview, cardActivity3Holder.vidImca3RightTopRela, CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
        // 卡片活动3 - 右下
        initData(HomeModule.CARD_ACTIVITY_3, cardActivity3Holder.vidImca3RightBottomTitleTv, cardActivity3Holder.vidImca3RightBottomDesTv,
                cardActivity3Holder.vidImca3RightBottomIgview, cardActivity3Holder.vidImca3RightBottomRela, CollectionUtils.get(ysFragmentBean.detailList, 2), 0);
    }

    /**
     * 卡片活动4 - 四个格
     *
     * @param holder
     * @param position
     */
    public void initCardActivity4Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 4 is a 2×2 grid, each cell with two product pictures.
        HomeModuleHolder.CardActivity4Holder cardActivity4Holder = (HomeModuleHolder.CardActivity4Holder) holder;

        // 卡片活动4 - 左上
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // Cells follow reading order: top left 0, top right 1, bottom left 2, bottom right 3.
        initData(HomeModule.CARD_ACTIVITY_4, cardActivity4Holder.vidImca4TopLeftTitleTv, cardActivity4Holder.vidImca4TopLeftDesTv,
                cardActivity4Holder.vidImca4TopLeftIgview1, cardActivity4Holder.vidImca4TopLeftIgview2, cardActivity4Holder.vidImca4TopLeftRela,
                CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        // 卡片活动4 - 右上
        initData(HomeModule.CARD_ACTIVITY_4, cardActivity4Holder.vidImca4TopRightTitleTv, cardActivity4Holder.vidImca4TopRightDesTv,
                cardActivity4Holder.vidImca4TopRightIgview1, cardActivity4Holder.vidImca4TopRightIgview2, cardActivity4Holder.vidImca4TopRightRela,
                CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
        //卡片活动4 - 左下
        initData(HomeModule.CARD_ACTIVITY_4, cardActivity4Holder.vidImca4BottomLeftTitleTv, cardActivity4Holder.vidImca4BottomLeftDesTv,
                cardActivity4Holder.vidImca4BottomLeftIgview1, cardActivity4Holder.vidImca4BottomLeftIgview2, cardActivity4Holder.vidImca4BottomLeftRela,
                CollectionUtils.get(ysFragmentBean.detailList, 2), 0);
        //卡片活动4 - 右下
        initData(HomeModule.CARD_ACTIVITY_4, cardActivity4Holder.vidImca4BottomRightTitleTv, cardActivity4Holder.vidImca4BottomRightDesTv,
                cardActivity4Holder.vidImca4BottomRightIgview1, cardActivity4Holder.vidImca4BottomRightIgview2, cardActivity4Holder.vidImca4BottomRightRela,
                CollectionUtils.get(ysFragmentBean.detailList, 3), 0);

    }


    /**
     * 卡片活动5
     *
     * @param holder
     * @param position
     */
    public void initCardActivity5Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 5 is one whole image from detail entry 0.
        HomeModuleHolder.CardActivity5Holder cardActivity5Holder = (HomeModuleHolder.CardActivity5Holder) holder;
        // The template at this position supplies the detail entry.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // 卡片活动5
        initImageData(HomeModule.CARD_ACTIVITY_5, cardActivity5Holder.vidImca5Igview, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
    }

    /**
     * 卡片活动6-一行两个
     *
     * @param holder
     * @param position
     */
    public void initCardActivity6Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 6 has two images in a row from entries 0 and 1.
        HomeModuleHolder.CardActivity6Holder cardActivity6Holder = (HomeModuleHolder.CardActivity6Holder) holder;
        // The template at this position supplies both images.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // 卡片活动6 - 左
        initImageData(HomeModule.CARD_ACTIVITY_6, cardActivity6Holder.vidImca6Igview1, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        //卡片活动6 - 右
        initImageData(HomeModule.CARD_ACTIVITY_6, cardActivity6Holder.vidImca6Igview2, CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
    }

    /**
     * 卡片活动7 - 一行三个
     *
     * @param holder
     * @param position
     */
    public void initCardActivity7Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 7 has three images in a row from entries 0–2.
        HomeModuleHolder.CardActivity7Holder cardActivity7Holder = (HomeModuleHolder.CardActivity7Holder) holder;
        // The template at this position supplies the three images.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // 卡片活动7 - 左
        initImageData(HomeModule.CARD_ACTIVITY_7, cardActivity7Holder.vidImca7Igview1, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        // 卡片活动7 - 中
        initImageData(HomeModule.CARD_ACTIVITY_7, cardActivity7Holder.vidImca7Igview2, CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
        //卡片活动7 - 右
        initImageData(HomeModule.CARD_ACTIVITY_7, cardActivity7Holder.vidImca7Igview3, CollectionUtils.get(ysFragmentBean.detailList, 2), 0);
    }

    /**
     * 卡片活动8 - 一行四个
     *
     * @param holder
     * @param position
     */
    public void initCardActivity8Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 8 has four images in a row from entries 0–3.
        HomeModuleHolder.CardActivity8Holder cardActivity8Holder = (HomeModuleHolder.CardActivity8Holder) holder;
        // The template at this position supplies the four images.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        // 卡片活动8 - 左1
        initImageData(HomeModule.CARD_ACTIVITY_8, cardActivity8Holder.vidImca8Igview1, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        // 卡片活动8 - 左2
        initImageData(HomeModule.CARD_ACTIVITY_8, cardActivity8Holder.vidImca8Igview2, CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
        // 卡片活动8 - 右1
        initImageData(HomeModule.CARD_ACTIVITY_8, cardActivity8Holder.vidImca8Igview3, CollectionUtils.get(ysFragmentBean.detailList, 2), 0);
        //卡片活动8 - 右2
        initImageData(HomeModule.CARD_ACTIVITY_8, cardActivity8Holder.vidImca8Igview4, CollectionUtils.get(ysFragmentBean.detailList, 3), 0);
    }

    /**
     * 卡片活动9 - 四个格
     *
     * @param holder
     * @param position
     */
    public void initCardActivity9Holder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Card 9 has four images from entries 0–3 over a template background.
        HomeModuleHolder.CardActivity9Holder cardActivity9Holder = (HomeModuleHolder.CardActivity9Holder) holder;
        // The template's own backgroundPic, not a detail entry, fills the background.
        YSModuleBean.HomeTemplateBean ysFragmentBean = datas.get(position);
        //卡片活动9 - 背景
        GlideUtils.display(DevUtils.getContext(), ysFragmentBean.backgroundPic, cardActivity9Holder.vidImca9Bg);
        // 卡片活动9 - 左上1
        initImageData(HomeModule.CARD_ACTIVITY_9, cardActivity9Holder.vidImca9Igview1, CollectionUtils.get(ysFragmentBean.detailList, 0), 0);
        //卡片活动9 - 右上2
        initImageData(HomeModule.CARD_ACTIVITY_9, cardActivity9Holder.vidImca9Igview2, CollectionUtils.get(ysFragmentBean.detailList, 1), 0);
        //卡片活动9 - 左下1
        initImageData(HomeModule.CARD_ACTIVITY_9, cardActivity9Holder.vidImca9Igview3, CollectionUtils.get(ysFragmentBean.detailList, 2), 0);
        //卡片活动9 - 右下2
        initImageData(HomeModule.CARD_ACTIVITY_9, cardActivity9Holder.vidImca9Igview4, CollectionUtils.get(ysFragmentBean.detailList, 3), 0);
    }

    /**
     * 跳转到指定位置
     * @param detailBean
     */
    private void skipToBannerOperate(YSModuleBean.HomeTemplateBean.DetailListBean detailBean) {

        // Every card and banner tap here goes through the link router with the detail's showUrl.
        LinkRouterUtils.operate(activity, detailBean.showUrl);
    }

    /**
     * 卡片活动3 的数据填充
     * 商品类数据填充 - 一个商品图
     *
     * @param module
     * @param title
     * @param desc
     * @param pro1
     * @param rela
     * @param bean
     */
    private void initData(HomeModule module, TextView title, TextView desc, ImageView pro1, RelativeLayout rela, YSModuleBean.HomeTemplateBean.DetailListBean bean, int position) {

        // Only slot 0 is filled in this variant; the array holds the URL for the click handler.
        String[] imgUrl = new String[2];
        // The returned URL is null when the detail has no product picture 0.
        imgUrl[0] = loadCommodityPic(pro1, bean, 0);

        //点击商品跳转
        ViewHelper.get().setText(bean.mainTitle, new View[]{title})
                .setText(bean.subTitle, new View[]{desc})
                .setOnClick(new ProjectListeners.OnClickListener() {
                    /**
                     * 点击触发执行回调
                     *
                     * @param v
                     */
                    @Override
                    public void onClickCheck(View v) {
                        // Navigates first, then sends the tracking calls.
                        skipToBannerOperate(bean);
                        //event
                        cardActivityTrack(bean.mainTitle,imgUrl[0]);
                        // This variant reports mainTitle, while the two-picture and image variants
                        // report bannerName. Every caller passes position 0, so the position label
                        // is "0".
                        TrackConvert.operatePosterPositionClick(bean.showUrl, "首页", "首页模块",
                                bean.mainTitle, "5", position + "");
                    }
                }, rela);

    }

    /**
     * 卡片活动1、2、4 的数据填充
     * 商品类数据填充 - 两个商品图，各自响应点击
     *
     * @param module
     * @param title
     * @param desc
     * @param pro1
     * @param pro2
     * @param rela
     * @param bean
     */
    private void initData(HomeModule module, TextView title, TextView desc, ImageView pro1, ImageView pro2, RelativeLayout rela,
                          YSModuleBean.HomeTemplateBean.DetailListBean bean, int position) {
        // Holds both product picture URLs so that each picture's tap reports its own image.
        String[] imgUrl = new String[2];

        // Product pictures 0 and 1 from the same detail entry; a missing one leaves its view
        // unchanged and stores null.
        imgUrl[0] = loadCommodityPic(pro1, bean, 0);
        imgUrl[1] = loadCommodityPic(pro2, bean, 1);

        //点击商品跳转
        ViewHelper.get().setText(bean.mainTitle, new View[]{title})
                .setText(bean.subTitle, new View[]{desc})
                .setOnClick(new ProjectListeners.OnClickListener() {
                    /**
                     * 点击触发执行回调
                     *
                     * @param v
                     */
                    @Override
                    public void onClickCheck(View v) {
                        // Both pictures open the same showUrl; they differ only in the image URL
                        // passed to cardActivityTrack.
                        skipToBannerOperate(bean);
                        //event
                        TrackConvert.operatePosterPositionClick(bean.showUrl, "首页", "首页模块",
                                bean.bannerName, "5", position + "");
                        // Uses the first picture's URL.
                        cardActivityTrack(bean.mainTitle,imgUrl[0]);
                    }
                }, pro1)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    // Second picture's tap.
                    @Override
                    public void onClickCheck(View v) {
                        // Same destination as the first picture.
                        skipToBannerOperate(bean);
                        //event
                        TrackConvert.operatePosterPositionClick(bean.showUrl, "首页", "首页模块",
                                bean.bannerName, "5", position + "");
                        // Uses the second picture's URL.
                        cardActivityTrack(bean.mainTitle,imgUrl[1]);
                    }
                }, pro2);

    }


    /**
     * 卡片活动5、6、7、8、9 静态图展示--直接填充
     *
     * @param module
     * @param pro1
     * @param bean
     */
    private void initImageData(HomeModule module, ImageView pro1, YSModuleBean.HomeTemplateBean.DetailListBean bean, int position) {
        // Loads the detail's whole imgUrl rather than a product picture.
        GlideUtils.display(DevUtils.getContext(), bean.imgUrl, pro1);

        //点击商品跳转
        ViewHelper.get()
                .setOnClick(new ProjectListeners.OnClickListener() {
                    /**
                     * 点击触发执行回调
                     *
                     * @param v
                     */
                    @Override
                    public void onClickCheck(View v) {
                        // Navigation and tracking match the two-picture variant, with bannerName
                        // in the position report.
                        skipToBannerOperate(bean);
                        //event
                        TrackConvert.operatePosterPositionClick(bean.showUrl, "首页", "首页模块",
                                bean.bannerName, "5", position + "");
                        // Passes the same imgUrl that was loaded into the view.
                        cardActivityTrack(bean.mainTitle,bean.imgUrl);
                    }
                }, pro1);

    }


    /**
     * 加载商品图片
     *
     * @param commditiPic
     * @param bean
     */
    private String loadCommodityPic(ImageView commditiPic, YSModuleBean.HomeTemplateBean.DetailListBean bean, int position) {
        // Picks product picture number `position` from showProductUrl; asking for index 1 when
        // there is one entry gives null.
        YSModuleBean.HomeTemplateBean.DetailListBean.ShowProductUrlBean showProductUrlBean = CollectionUtils.get(bean.showProductUrl, position);
        // Only loads when an entry exists, so a missing picture leaves the view's previous image.
        if (showProductUrlBean != null) GlideUtils.displayRadius(DevUtils.getContext(), showProductUrlBean.imgUrl, commditiPic, 0);
        // Returns the loaded URL, or null when there is no entry, for the callers' tracking.
        return showProductUrlBean != null ? showProductUrlBean.imgUrl : null;
    }

    /**
     * 拼接卡片活动埋点内容
     * @param mainTitle
     * @param imgUrl
     */
    private void cardActivityTrack(String mainTitle,String imgUrl){
        try {
            StringBuilder stringBuffer = new StringBuilder();
            if (!TextUtils.isEmpty(mainTitle)){
                stringBuffer.append(mainTitle + "&");
            }
            stringBuffer.append(imgUrl);
        }catch (Exception ignored){

        }

    }
}
