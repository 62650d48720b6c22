/*
 * Renders the home screen's module list from a server template list, with one row per template and
 * the row's view type taken from MainModule.convertType. Binding picks an init method by the
 * holder's runtime class. Most functional modules fetch their payload from the MainModuleData
 * singleton under a key built from the template and module type. Card and new-user modules read
 * the template's detailList directly. Countdown widgets and auto-turning banners created while
 * binding are recorded per adapter position, so the host can stop or restart them through
 * cancelTime, timerOperate and destory.
 */
package com.solririo.laiai.ui.adapter.main;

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
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.bean.main.MainModule;
import com.solririo.laiai.model.bean.main.MainModuleData;
import com.solririo.laiai.model.bean.main.MainModuleHolder;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.model.bean.main.YSModuleBean.HomeTemplateBean;
import com.solririo.laiai.ui.adapter.commodity.YSfragmentGroupAdapter;
import com.solririo.laiai.ui.adapter.commodity.YsfragmentBargainAdapter;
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

import dev.DevUtils;
import dev.utils.app.ListenerUtils;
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

public class MainModuleAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 until setYSModuleBean supplies a list. After that it
     * holds the bean's own list reference rather than a copy.
     */
    private List<YSModuleBean.HomeTemplateBean> datas = new ArrayList<YSModuleBean.HomeTemplateBean>();
    /**
     * Kept for data that belongs to the whole page rather than to one template: isNewUser for the
     * gift frame and agentList for the store banner.
     */
    private YSModuleBean ysModuleBean;
    private Activity activity;
    /**
     * Maps an adapter position to the countdown last bound there. Binding cancels the old entry
     * before storing the new one, so each position tracks at most one running countdown.
     */
    private HashMap<Integer, LimiteTime> mapLimiteTime = new HashMap<Integer, LimiteTime>();
    /**
     * Maps an adapter position to the banner last bound there. Entries are only added or replaced
     * while binding, and the map is cleared only by destory.
     */
    private HashMap<Integer, ConvenientBanner> mapConvenientBanner = new HashMap<Integer, ConvenientBanner>();

    /**
     * The activity is used as the context for child layout managers and adapters and as the source
     * for every navigation call.
     */
    public MainModuleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // convertType receives whatever CollectionUtils.get yields for this position. The type it
        // returns must be one that MainModuleHolder.createViewHolder knows how to build.
        HomeTemplateBean homeTemplateBean = CollectionUtils.get(datas, position);
        return MainModule.convertType(homeTemplateBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class built here decides which init method runs, because _bindViewHolder
        // dispatches with instanceof rather than on the template data. A holder class with no
        // matching branch is created but never filled.
        return MainModuleHolder.createViewHolder(activity, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception from any init method is logged here instead of escaping. A recycled holder
        // whose binding stopped part way keeps whatever the earlier binding left in the views it
        // did not reach.
        try {
            _bindViewHolder(holder, position);
        } catch (Exception e) {
            DevLogger.e(e);
        }
    }

    /**
     * Stops and forgets every countdown first, then stops every recorded banner, and only then
     * clears the banner map. Clearing the map before calling timerOperate(false) would leave the
     * banners turning, since they could no longer be reached.
     */
    public void destory() {
        cancelTime();
        timerOperate(false);
        mapConvenientBanner.clear();
    }

    public void setYSModuleBean(YSModuleBean ysModuleBean) {
        // A null bean is ignored entirely. A bean whose homeTemplateVos is null still replaces
        // ysModuleBean, but datas stays as it was and no refresh is requested, so the new
        // isNewUser or agentList values appear only when rows are bound again.
        if (ysModuleBean != null) {
            this.ysModuleBean = ysModuleBean;
            if (ysModuleBean.homeTemplateVos != null) {
                this.datas = ysModuleBean.homeTemplateVos;
                // The whole list is replaced at once, so every row is rebound instead of being
                // diffed.
                notifyDataSetChanged();
            }
        }
    }

    public void cancelTime() {
        // Iterates a snapshot of the keys rather than the live key set while cancelling each
        // countdown.
        Set<Integer> keys = new HashSet<Integer>(mapLimiteTime.keySet());
        for (Integer key : keys) {
            LimiteTime limiteTime = mapLimiteTime.get(key);
            if (limiteTime != null)
                limiteTime.cancelTime();
        }
        keys.clear();
        // Once cleared, countdowns still on screen are no longer tracked until their rows are
        // bound again.
        mapLimiteTime.clear();
    }

    /**
     * true starts every recorded banner and false stops them all. An exception from one banner is
     * caught, so it does not keep the remaining banners from being processed.
     */
    public void timerOperate(boolean isStart) {
        if (isStart) {
            Set<Integer> keys = new HashSet<Integer>(mapConvenientBanner.keySet());
            for (Integer key : keys) {
                ConvenientBanner item = mapConvenientBanner.get(key);
                if (item != null) {
                    try {
                        item.startTurning();
                    } catch (Exception e) {
                    }
                }
            }
            keys.clear();
        } else {
            Set<Integer> keys = new HashSet<Integer>(mapConvenientBanner.keySet());
            for (Integer key : keys) {
                ConvenientBanner item = mapConvenientBanner.get(key);
                if (item != null) {
                    try {
                        item.stopTurning();
                    } catch (Exception e) {
                    }
                }
            }
            keys.clear();
        }
    }

    /**
     * A null holder is skipped. Functional modules and card modules are dispatched in two separate
     * instanceof chains, and the second chain is checked whether or not the first one matched.
     */
    private void _bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        if (holder instanceof MainModuleHolder.CouponCenterHolder) {
            initCouponCenterHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.GroupHomeHolder) {
            initGroupHomeHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.NewPeopleCouponHolder) {
            initNewPeopleCouponHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.BargainingHomeHolder) {
            initBargainingHomeHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.ExclusiveToShopsHolder) {
            initExclusiveToShopsHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.HealthyLifeHolder) {
            initHealthyLifeHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.SelectedActivitiesHolder) {
            initSelectedActivitiesHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.LimitedTimeActivityHolder) {
            initLimitedTimeActivityHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.BrandHallHolder) {
            initBrandHallHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.SelectedActivitiesBlankPageHolder) {
            initSelectedActivitiesBlankPageHolder(holder, position);
        } else if (holder instanceof MainModuleHolder.NewUserActivityHolder) {
            initNewUserActivityHolder(holder, position);
        }

        // Card holders take their content straight from the template's detailList instead of from
        // MainModuleData.
        if (holder instanceof MainModuleHolder.CardActivity1Holder) {
            initCardActivity1Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity2Holder) {
            initCardActivity2Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity3Holder) {
            initCardActivity3Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity4Holder) {
            initCardActivity4Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity5Holder) {
            initCardActivity5Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity6Holder) {
            initCardActivity6Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity7Holder) {
            initCardActivity7Holder(holder, position);
        } else if (holder instanceof MainModuleHolder.CardActivity8Holder) {
            initCardActivity8Holder(holder, position);
        }
    }

    /**
     * 新会员中心
     *
     * @param holder
     * @param position
     */
    private void initNewPeopleCouponHolder(final RecyclerView.ViewHolder holder, int position) {
        // The gift frame is visible only when a bean is set and its isNewUser flag is true. The
        // click listener is attached in either case.
        final MainModuleHolder.NewPeopleCouponHolder mHolder = (MainModuleHolder.NewPeopleCouponHolder) holder;
        boolean isNewUser = this.ysModuleBean != null && this.ysModuleBean.isNewUser;
        ViewHelper.get().setVisibilitys(isNewUser, mHolder.vidImrgGiftFrame).setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToNewUserCouponActivity(activity);
            }
        }, mHolder.vidImrgGiftFrame);
    }

    /**
     * 优惠券中心
     *
     * @param holder
     * @param position
     */
    private void initCouponCenterHolder(final RecyclerView.ViewHolder holder, int position) {
        // This module has no data. Binding only wires the coupon frame to open the coupon list.
        final MainModuleHolder.CouponCenterHolder mHolder = (MainModuleHolder.CouponCenterHolder) holder;
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToCouponListActivity(activity);
            }
        }, mHolder.vidImcCouponFrame);
    }

    /**
     * 专属店铺
     *
     * @param holder
     * @param position
     */
    private void initExclusiveToShopsHolder(final RecyclerView.ViewHolder holder, int position) {
        // The store banner is shown only when the page bean has at least one agentList entry. When
        // it is hidden, the banner is not touched and any map entry for this position stays as it
        // was.
        final MainModuleHolder.ExclusiveToShopsHolder itemHolder = (MainModuleHolder.ExclusiveToShopsHolder) holder;
        boolean isDisplay = false;
        if (this.ysModuleBean != null && CollectionUtils.greaterThanOrEqual(this.ysModuleBean.agentList, 1)) {
            isDisplay = true;
        }
        ViewHelper.get().setVisibilitys(isDisplay, itemHolder.vidImvsVipFrame);
        if (isDisplay) {
            // A banner recorded earlier for this position may be a different view if holders were
            // recycled. It is stopped first, so only one banner turns per slot.
            ConvenientBanner tempBanner = mapConvenientBanner.get(position);
            if (tempBanner != null) {
                tempBanner.stopTurning();
            }
            // This holder's banner may still be turning from a position it showed earlier. It is
            // stopped before being registered and given new pages.
            itemHolder.vidImvsVipBanner.stopTurning();
            mapConvenientBanner.put(position, itemHolder.vidImvsVipBanner);
            // Each page is a ViewShopViewHolder inflated from vipshop_item and fed one agentList
            // entry. The two drawables are the indicator states for unselected and selected pages.
            itemHolder.vidImvsVipBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new ViewShopViewHolder(itemView, activity, null);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vipshop_item;
                }
            }, ysModuleBean.agentList).setPageIndicator(new int[]{
                    R.drawable.dot_gray,
                    R.drawable.oval_red
            }).setPointViewVisible(true);
            // Auto-turning restarts with 4 * 1000 = 4000 ms between pages.
            itemHolder.vidImvsVipBanner.startTurning(4 * 1000l);
        }
    }

    /**
     * 健康生活
     *
     * @param holder
     * @param position
     */
    private void initHealthyLifeHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.HealthyLifeHolder mHolder = (MainModuleHolder.HealthyLifeHolder) holder;
        // The key joins this row's template with the module type. isExistData then decides whether
        // the whole section is shown, and the rest of the block runs only when it is visible.
        String globalKey = MainModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), MainModule.HEALTHY_LIFE);
        if (ViewUtils.setVisibility(MainModuleData.getInstance().isExistData(globalKey, MainModule.HEALTHY_LIFE), mHolder.mVidImhRela)) {
            // 设置监听
            ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    TrackUtils.functionBtnClick("健康生活-查看更多", "首页");
                    SkipUtil.skipToHealthyLifeList(activity);
                }
            }, mHolder.mVidImhMoreTv);

            // At most the first two articles are shown. Any further entries are ignored, and a
            // missing article hides its card.
            List<ArticlesBean.ListBean> listBeans = MainModuleData.getInstance().getArticlesList(globalKey);

            final ArticlesBean.ListBean item1 = CollectionUtils.get(listBeans, 0);
            if (ViewUtils.setVisibility(item1 != null, mHolder.mImhItem1)) {
                // The cover image is drawn with corners from ProjectUtils.getRadius(10).
                GlideUtils.displayRadius(DevUtils.getContext(), item1.mainUrl, mHolder.mImhIv, ProjectUtils.getRadius(10));
                ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // The detail URL is the HEALTHY_DETAIL template with the article id filled
                        // in by String.format.
                        SkipUtil.skipToWebActivity(activity, "", String.format(HttpH5Apis.HEALTHY_DETAIL.url(), item1.id));
                    }
                }, mHolder.mImhItem1);

                // Titles go through subEllipsize with a limit of 12 and an "…" suffix, so long
                // titles are cut short. The intro text is set as given.
                ViewHelper.get().setText(StringUtils.subEllipsize(12, item1.articleTitle, "…"), mHolder.mImhTitleTv)
                        .setText(item1.articleIntro, mHolder.mImhContentTv);
            }

            final ArticlesBean.ListBean item2 = CollectionUtils.get(listBeans, 1);
            if (ViewUtils.setVisibility(item2 != null, mHolder.mImhItem2)) {
                GlideUtils.displayRadius(DevUtils.getContext(), item2.mainUrl, mHolder.mImhIv2, ProjectUtils.getRadius(10));
                ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        SkipUtil.skipToWebActivity(activity, "", String.format(HttpH5Apis.HEALTHY_DETAIL.url(), item2.id));
                    }
                }, mHolder.mImhItem2);

                ViewHelper.get().setText(StringUtils.subEllipsize(12, item2.articleTitle, "…"), mHolder.mImhTitleTv2)
                        .setText(item2.articleIntro, mHolder.mImhContentTv2);
            }
        }
    }

    /**
     * 拼团
     *
     * @param holder
     * @param position
     */
    public void initGroupHomeHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.GroupHomeHolder mHolder = (MainModuleHolder.GroupHomeHolder) holder;
        // The key is built the same way as in the other data-driven modules, but under GROUP_HOME.
        String globalKey = MainModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), MainModule.GROUP_HOME);
        if (ViewUtils.setVisibility(MainModuleData.getInstance().isExistData(globalKey, MainModule.GROUP_HOME), mHolder.vidImgGroupRela)) {
            // The first detailList entry must exist. Its showId is converted to int and used both
            // as the argument for the list screen and as the status passed to the child adapter.
            // If the entry is missing, the dereference throws and onBindViewHolder logs it.
            final int showId = ConvertUtils.toInt(CollectionUtils.get(datas.get(position).detailList, 0).showId);

            // 点击查看更多
            ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    // The page bean is checked at click time, not at bind time.
                    if (ysModuleBean != null) {
                        SkipUtil.skipToGroupCommodityListActivity(activity, showId);
                    }
                }
            }, mHolder.vidImgGroupMoreTv);

            GroupBuyListBean groupBuyListBean = MainModuleData.getInstance().getGroupBuyListBean(globalKey);
            // The same frame's visibility is set a second time, so an existing but empty group
            // list still ends with the section hidden.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(groupBuyListBean.getList()), mHolder.vidImgGroupRela)) {
                // A new four-column grid and a new adapter are created on every bind. The previous
                // child adapter for this holder is replaced.
                mHolder.vidImgGroupRecy.setLayoutManager(new GridLayoutManager(activity, 4));
                YSfragmentGroupAdapter groupAdapter = new YSfragmentGroupAdapter(activity, groupBuyListBean.getList());
                groupAdapter.setGroupStatus(showId);
                mHolder.vidImgGroupRecy.setAdapter(groupAdapter);
            }
        }
    }

    /**
     * 砍价
     *
     * @param holder
     * @param position
     */
    public void initBargainingHomeHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.BargainingHomeHolder mHolder = (MainModuleHolder.BargainingHomeHolder) holder;
        String globalKey = MainModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), MainModule.BARGAINING_HOME);
        if (ViewUtils.setVisibility(MainModuleData.getInstance().isExistData(globalKey, MainModule.BARGAINING_HOME), mHolder.vidImbBarginRela)) {
            // As with group buying, the first detailList entry must exist. Its showId becomes the
            // bargain status handed to the child adapter.
            final int bargainStatus = ConvertUtils.toInt(CollectionUtils.get(datas.get(position).detailList, 0).showId);
            BargainGoods bargainGoods = MainModuleData.getInstance().getBargainGoods(globalKey);
            // An existing but empty bargain list hides the section again.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bargainGoods.getList()), mHolder.vidImbBarginRela)) {
                mHolder.vidImbBarginRecy.setHasFixedSize(true);
                // Nested scrolling and focus are turned off, so the inner grid moves with the
                // outer list and does not pull focus or scrolling to itself.
                mHolder.vidImbBarginRecy.setFocusable(false);
                mHolder.vidImbBarginRecy.setNestedScrollingEnabled(false);
                mHolder.vidImbBarginRecy.setLayoutManager(new GridLayoutManager(activity, 4));
                YsfragmentBargainAdapter bargainAdapter = new YsfragmentBargainAdapter(activity, bargainGoods.getList());
                bargainAdapter.setBargainStatus(bargainStatus);
                mHolder.vidImbBarginRecy.setAdapter(bargainAdapter);
            }
        }
    }

    /**
     * 精选活动
     *
     * @param holder
     * @param position
     */
    public void initSelectedActivitiesHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.SelectedActivitiesHolder mHolder = (MainModuleHolder.SelectedActivitiesHolder) holder;
        // This runs before the data check and needs a first detailList entry. Its moreButton flag
        // controls the "more" link even when the section below ends up hidden.
        ViewUtils.setVisibility(CollectionUtils.get(datas.get(position).detailList, 0).moreButton, mHolder.vidImraCheckmoreTv);
        String globalKey = MainModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), MainModule.SELECTED_ACTIVITIES);
        if (ViewUtils.setVisibility(MainModuleData.getInstance().isExistData(globalKey, MainModule.SELECTED_ACTIVITIES), mHolder.vidImraRecommendFrame)) {
            RecommendActivityBean recommendActivityBean = MainModuleData.getInstance().getRecommendActivityBean(globalKey);
            // An empty activity list hides the frame even when isExistData reported data.
            if (ViewUtils.setVisibilitys(CollectionUtils.isNotEmpty(recommendActivityBean.list), mHolder.vidImraRecommendFrame)) {
                mHolder.vidImraRecommendRecy.setLayoutManager(new LinearLayoutManager(activity));
                MainModuleActivityAdapter activityAdapter = new MainModuleActivityAdapter(activity, recommendActivityBean.list);
                mHolder.vidImraRecommendRecy.setAdapter(activityAdapter);
            }

            // The "more" listener is attached whenever the section passed the isExistData check,
            // including when the list turned out to be empty.
            ViewHelper.get().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUtil.skipToRecomendListActivity(activity);
                }
            }, mHolder.vidImraCheckmoreTv);
        }
    }

    /**
     * 限时活动
     *
     * @param holder
     * @param position
     */
    public void initLimitedTimeActivityHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.LimitedTimeActivityHolder mHolder = (MainModuleHolder.LimitedTimeActivityHolder) holder;
        // Uses the same cancel-then-register pattern as the store banner. Any countdown left at
        // this position is cancelled, and so is this holder's own widget, before the widget is
        // recorded for the position.
        LimiteTime limiteTime = mapLimiteTime.get(position);
        if (limiteTime != null) {
            limiteTime.cancelTime();
        }
        mHolder.vidImltaTimeTv.cancelTime();
        mapLimiteTime.put(position, mHolder.vidImltaTimeTv);

        // All content comes from the first detail entry. If there is none, the countdown is still
        // registered but nothing else is updated.
        final YSModuleBean.HomeTemplateBean.DetailListBean detail = CollectionUtils.get(datas.get(position).detailList, 0);
        if (detail != null) {
            // Product pictures 0 and 1 from showProductUrl go into the two image slots. A missing
            // picture leaves its slot unchanged.
            loadCommodityPic(mHolder.vidImltaIgview1, detail, 0);
            loadCommodityPic(mHolder.vidImltaIgview2, detail, 1);

            // purchaseLimitType 1 selects "限时购", and any other value, including 0, selects "限时秒杀".
            String title = detail.purchaseLimitType == 1 ? "限时购" : "限时秒杀";

            // A tap anywhere on the row follows the detail's showUrl.
            ViewHelper.get()
                    .setText(title, mHolder.vidImltaTitleTv)
                    .setText(detail.subTitle, mHolder.vidImltaDesTv)
                    .setOnClick(new ProjectListeners.OnClickListener() {
                        @Override
                        public void onClickCheck(View v) {
                            skipToBannerOperate(detail);
                        }
                    }, mHolder.itemView);
            // Type 1 shows the countdown view, hides the text line and starts counting from
            // remainingTime. Type 2 does the reverse and shows limitBuyShowStr. Any other value
            // hides both views.
            if (detail.limitBuyShowType == 1) {
                ViewUtils.toggleVisibilitys(mHolder.vidImltaTimeTv, mHolder.vidImltaTimeDesTv);
                mHolder.vidImltaTimeTv.setTime(detail.remainingTime);
            } else if (detail.limitBuyShowType == 2) {
                ViewUtils.toggleVisibilitys(mHolder.vidImltaTimeDesTv, mHolder.vidImltaTimeTv);
                mHolder.vidImltaTimeDesTv.setText(detail.limitBuyShowStr);
            } else {
                ViewUtils.setVisibilitys(false, mHolder.vidImltaTimeTv, mHolder.vidImltaTimeDesTv);
            }
        }
    }

    private void initBrandHallHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.BrandHallHolder mHolder = (MainModuleHolder.BrandHallHolder) holder;
        // The brand hall payload is looked up in MainModuleData under a key built for BRAND_HALL.
        final String globalKey = MainModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), MainModule.BRAND_HALL);
        if (ViewUtils.setVisibility(MainModuleData.getInstance().isExistData(globalKey, MainModule.BRAND_HALL), mHolder.itemImbLl)) {
            List<BannerListInfo> brandHall = MainModuleData.getInstance().getBrandHall(globalKey);
            // This if has no braces, so its body is the try block below. An empty brand list hides
            // the row again.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(brandHall), mHolder.itemImbLl))
                try {
                    // Only the first brand entry is used: its name fills the header and its first
                    // three images fill the three slots. Any exception while filling is printed
                    // and the rest is skipped.
                    mHolder.itemImbDisTv.setText(CollectionUtils.get(brandHall, 0).getBannerName());
                    List<BannerListInfo> imgList = CollectionUtils.get(brandHall, 0).getImgList();
                    initBrandHallItem(CollectionUtils.get(imgList, 0), mHolder.itemImbImage1, mHolder.itemImbTv1);
                    initBrandHallItem(CollectionUtils.get(imgList, 1), mHolder.itemImbImage2, mHolder.itemImbTv2);
                    initBrandHallItem(CollectionUtils.get(imgList, 2), mHolder.itemImbImage3, mHolder.itemImbTv3);

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    private void initBrandHallItem(final BannerListInfo bannerListInfo, ImageView itemIb, TextView title) {
        // A missing image entry returns at once, so that slot keeps whatever a previous binding
        // put there.
        if (bannerListInfo == null) return;

        GlideUtils.displayRadius(DevUtils.getContext(), bannerListInfo.getImgUrl(), itemIb, ProjectUtils.getRadius(10));
        title.setText(bannerListInfo.getAliasName());
        // The image click opens the entry's showUrl through LinkRouterUtils.
        itemIb.setOnClickListener((view) -> {
            LinkRouterUtils.operate(activity, bannerListInfo.getShowUrl());
        });
    }

    /**
     * 精选活动-空白页面
     *
     * @param holder
     * @param position
     */
    public void initSelectedActivitiesBlankPageHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.SelectedActivitiesBlankPageHolder mHolder = (MainModuleHolder.SelectedActivitiesBlankPageHolder) holder;
        // Uses the blank-page module type for both the key and the existence check.
        String globalKey = MainModuleData.getInstance().convertKey(CollectionUtils.get(datas, position), MainModule.SELECTED_ACTIVITIES_BLANK_PAGE);
        if (ViewUtils.setVisibility(MainModuleData.getInstance().isExistData(globalKey, MainModule.SELECTED_ACTIVITIES_BLANK_PAGE), mHolder.vidImraRecommendFrame)) {
            // The single bean is wrapped in a one-element list so that MainModuleActivityAdapter
            // can be reused unchanged.
            RecommendActivityBean.ListBean listBean = MainModuleData.getInstance().getRecommendActivityBeanBlankPage(globalKey);
            // The frame and the background image are shown or hidden together, depending on
            // whether a bean was returned.
            if (ViewUtils.setVisibilitys(listBean != null, mHolder.vidImraRecommendFrame, mHolder.vid_imra_recommend_bg_igview)) {
                List<RecommendActivityBean.ListBean> list = new ArrayList<RecommendActivityBean.ListBean>();
                list.add(listBean);
                mHolder.vidImraRecommendRecy.setLayoutManager(new LinearLayoutManager(activity));
                MainModuleActivityAdapter activityAdapter = new MainModuleActivityAdapter(activity, list);
                mHolder.vidImraRecommendRecy.setAdapter(activityAdapter);
                TextViewUtils.setText(mHolder.vidImraTitleTv, StringUtils.checkValue(listBean.bannerName));

                try {
                    String baseMapUrl = null;
                    // Scans the one-element list for the first non-empty baseMapUrl. With a single
                    // item, the result is either that item's URL or null.
                    for (RecommendActivityBean.ListBean item : list) {
                        if (item != null && !TextUtils.isEmpty(item.baseMapUrl)) {
                            baseMapUrl = item.baseMapUrl;
                            break;
                        }
                    }

                    // Without a base map URL, binding ends here. The background card's height and
                    // image are left as they were.
                    if (TextUtils.isEmpty(baseMapUrl)) {
                        return;
                    } else {
                        // The card height is computed by ProjectUtils from the list and the bean's
                        // hashCode. It is applied before the image loads, so the image fills a
                        // card that is already sized.
                        int height = ProjectUtils.calculateMaxHeight(list, listBean.hashCode());
                        ViewUtils.setHeight(mHolder.vid_imra_recommend_bg_card, height, false);
                        // The background is requested at high priority through Glide directly
                        // instead of GlideUtils.
                        RequestOptions options = new RequestOptions()
                                .priority(Priority.HIGH);
                        Glide.with(DevUtils.getContext()).load(baseMapUrl).apply(options).into(mHolder.vid_imra_recommend_bg_igview);
                    }
                } catch (Exception e) {
                    // Any failure while sizing or loading the background hides the background
                    // image and leaves the list in place.
                    ViewUtils.setVisibility(false, mHolder.vid_imra_recommend_bg_igview);
                }
            }
        }
    }

    public void initNewUserActivityHolder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.NewUserActivityHolder mHolder = (MainModuleHolder.NewUserActivityHolder) holder;
        // Uses datas.get directly, so a position outside the list throws and onBindViewHolder logs
        // it. A null template or a missing first detail leaves the view untouched.
        final YSModuleBean.HomeTemplateBean item = datas.get(position);
        if (item != null) {
            final YSModuleBean.HomeTemplateBean.DetailListBean detail = CollectionUtils.get(item.detailList, 0);
            if (detail != null) {
                // The banner image is loaded from the detail's imgUrl, and a tap opens its
                // showUrl.
                GlideUtils.display(DevUtils.getContext(), detail.imgUrl, mHolder.vidImnuaIgView);
                ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        skipToBannerOperate(detail);
                    }
                }, mHolder.vidImnuaIgView);
            }
        }
    }

    public void initCardActivity1Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity1Holder mHolder = (MainModuleHolder.CardActivity1Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Uses the two-image initData with the first detail entry. vidImca1Igview2 is passed
        // first, so it receives product picture 0, and vidImca1Igview receives picture 1.
        initData(MainModule.CARD_ACTIVITY_1, mHolder.vidImca1TitleTv, mHolder.vidImca1DesTv, mHolder.vidImca1Igview2, mHolder.vidImca1Igview, mHolder.vidImca1Rela, CollectionUtils.get(item.detailList, 0), 0);
    }

    public void initCardActivity2Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity2Holder mHolder = (MainModuleHolder.CardActivity2Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // The left and right cards use detail entries 0 and 1. If an entry is missing, initData
        // throws on the null bean, which stops the remaining binding for this holder.
        initData(MainModule.CARD_ACTIVITY_2, mHolder.vidImca2LeftTitleTv, mHolder.vidImca2LeftDesTv, mHolder.vidImca2LeftIgview1, mHolder.vidImca2LeftIgview2, mHolder.vidImca2LeftRela, CollectionUtils.get(item.detailList, 0), 0);
        initData(MainModule.CARD_ACTIVITY_2, mHolder.vidImca2RightTitleTv, mHolder.vidImca2RightDesTv, mHolder.vidImca2RightIgview1, mHolder.vidImca2RightIgview2, mHolder.vidImca2RightRela, CollectionUtils.get(item.detailList, 1), 0);
    }

    public void initCardActivity3Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity3Holder mHolder = (MainModuleHolder.CardActivity3Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Uses the single-image initData for three cards filled from entries 0, 1 and 2 in order.
        // A short detailList stops binding at the first missing entry.
        initData(MainModule.CARD_ACTIVITY_3, mHolder.vidImca3LeftTitleTv, mHolder.vidImca3LeftDesTv, mHolder.vidImca3LeftIgview, mHolder.vidImca3LeftRela, CollectionUtils.get(item.detailList, 0), 0);
        initData(MainModule.CARD_ACTIVITY_3, mHolder.vidImca3RightTopTitleTv, mHolder.vidImca3RightTopDesTv, mHolder.vidImca3RightTopIgview, mHolder.vidImca3RightTopRela, CollectionUtils.get(item.detailList, 1), 0);
        initData(MainModule.CARD_ACTIVITY_3, mHolder.vidImca3RightBottomTitleTv, mHolder.vidImca3RightBottomDesTv, mHolder.vidImca3RightBottomIgview, mHolder.vidImca3RightBottomRela, CollectionUtils.get(item.detailList, 2), 0);
    }

    public void initCardActivity4Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity4Holder mHolder = (MainModuleHolder.CardActivity4Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Four two-image cards are filled in the order top-left, top-right, bottom-left,
        // bottom-right from entries 0 through 3.
        initData(MainModule.CARD_ACTIVITY_4, mHolder.vidImca4TopLeftTitleTv, mHolder.vidImca4TopLeftDesTv, mHolder.vidImca4TopLeftIgview1, mHolder.vidImca4TopLeftIgview2, mHolder.vidImca4TopLeftRela, CollectionUtils.get(item.detailList, 0), 0);
        initData(MainModule.CARD_ACTIVITY_4, mHolder.vidImca4TopRightTitleTv, mHolder.vidImca4TopRightDesTv, mHolder.vidImca4TopRightIgview1, mHolder.vidImca4TopRightIgview2, mHolder.vidImca4TopRightRela, CollectionUtils.get(item.detailList, 1), 0);
        initData(MainModule.CARD_ACTIVITY_4, mHolder.vidImca4BottomLeftTitleTv, mHolder.vidImca4BottomLeftDesTv, mHolder.vidImca4BottomLeftIgview1, mHolder.vidImca4BottomLeftIgview2, mHolder.vidImca4BottomLeftRela, CollectionUtils.get(item.detailList, 2), 0);
        initData(MainModule.CARD_ACTIVITY_4, mHolder.vidImca4BottomRightTitleTv, mHolder.vidImca4BottomRightDesTv, mHolder.vidImca4BottomRightIgview1, mHolder.vidImca4BottomRightIgview2, mHolder.vidImca4BottomRightRela, CollectionUtils.get(item.detailList, 3), 0);
    }

    public void initCardActivity5Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity5Holder mHolder = (MainModuleHolder.CardActivity5Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Image-only card: it shows the detail's imgUrl, not a product picture, and links to its
        // showUrl.
        initImageData(MainModule.CARD_ACTIVITY_5, mHolder.vidImca5Igview, CollectionUtils.get(item.detailList, 0), 0);
    }

    public void initCardActivity6Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity6Holder mHolder = (MainModuleHolder.CardActivity6Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Two image-only slots use detail entries 0 and 1. A missing entry throws inside
        // initImageData and ends binding for this holder.
        initImageData(MainModule.CARD_ACTIVITY_6, mHolder.vidImca6Igview1, CollectionUtils.get(item.detailList, 0), 0);
        initImageData(MainModule.CARD_ACTIVITY_6, mHolder.vidImca6Igview2, CollectionUtils.get(item.detailList, 1), 0);
    }

    public void initCardActivity7Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity7Holder mHolder = (MainModuleHolder.CardActivity7Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Three image-only slots use detail entries 0, 1 and 2 in order.
        initImageData(MainModule.CARD_ACTIVITY_7, mHolder.vidImca7Igview1, CollectionUtils.get(item.detailList, 0), 0);
        initImageData(MainModule.CARD_ACTIVITY_7, mHolder.vidImca7Igview2, CollectionUtils.get(item.detailList, 1), 0);
        initImageData(MainModule.CARD_ACTIVITY_7, mHolder.vidImca7Igview3, CollectionUtils.get(item.detailList, 2), 0);
    }

    public void initCardActivity8Holder(final RecyclerView.ViewHolder holder, int position) {
        final MainModuleHolder.CardActivity8Holder mHolder = (MainModuleHolder.CardActivity8Holder) holder;
        final HomeTemplateBean item = datas.get(position);
        // Four image-only slots use detail entries 0 through 3 in order.
        initImageData(MainModule.CARD_ACTIVITY_8, mHolder.vidImca8Igview1, CollectionUtils.get(item.detailList, 0), 0);
        initImageData(MainModule.CARD_ACTIVITY_8, mHolder.vidImca8Igview2, CollectionUtils.get(item.detailList, 1), 0);
        initImageData(MainModule.CARD_ACTIVITY_8, mHolder.vidImca8Igview3, CollectionUtils.get(item.detailList, 2), 0);
        initImageData(MainModule.CARD_ACTIVITY_8, mHolder.vidImca8Igview4, CollectionUtils.get(item.detailList, 3), 0);
    }

    /**
     * 跳转Banner操作
     */
    private void skipToBannerOperate(HomeTemplateBean.DetailListBean detail) {
        // Every banner and card tap goes through this method. The destination depends entirely on
        // how LinkRouterUtils interprets the detail's showUrl.
        LinkRouterUtils.operate(activity, detail.showUrl);
    }

    private void initData(MainModule mainModule, TextView titleView, TextView desView, ImageView igView, RelativeLayout rela, final HomeTemplateBean.DetailListBean detailListBean, final int position) {
        // Only product picture 0 is shown. Its URL, or null when absent, is captured for the click
        // handler.
        final String pic = loadCommodityPic(igView, detailListBean, 0);
        // mainTitle and subTitle fill the two text views, and the whole RelativeLayout acts as the
        // click target.
        ViewHelper.get().setText(detailListBean.mainTitle, titleView)
                .setText(detailListBean.subTitle, desView)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        skipToBannerOperate(detailListBean);
                        cardActivityTrack(detailListBean.mainTitle, pic);

                        // The tracking call takes the link, two fixed page labels, mainTitle as
                        // the name, the constant "5", and the position converted to a string.
                        TrackConvert.operatePosterPositionClick(detailListBean.showUrl, "首页", "首页模块", detailListBean.mainTitle, "5", "" + position);
                    }
                }, rela);
    }

    private void initData(MainModule mainModule, TextView titleView, TextView desView,
                          ImageView igView1, ImageView igView2, RelativeLayout rela, final HomeTemplateBean.DetailListBean detailListBean,
                          final int position) {
        // The two picture URLs are computed once at bind time and captured by the click handlers.
        // An entry is null when that product picture is missing.
        final String[] pic = {
                loadCommodityPic(igView1, detailListBean, 0),
                loadCommodityPic(igView2, detailListBean, 1)
        };
        // In this overload the click targets are the two image views themselves, and each reports
        // its own picture URL.
        ViewHelper.get().setText(detailListBean.mainTitle, titleView)
                .setText(detailListBean.subTitle, desView)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        skipToBannerOperate(detailListBean);

                        // Unlike the single-image overload, tracking here names the poster by
                        // bannerName instead of mainTitle.
                        TrackConvert.operatePosterPositionClick(detailListBean.showUrl, "首页", "首页模块", detailListBean.bannerName, "5", "" + position);
                        cardActivityTrack(detailListBean.mainTitle, pic[0]);
                    }
                }, igView1).setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                skipToBannerOperate(detailListBean);

                TrackConvert.operatePosterPositionClick(detailListBean.showUrl, "首页", "首页模块", detailListBean.bannerName, "5", "" + position);
                cardActivityTrack(detailListBean.mainTitle, pic[1]);
            }
        }, igView2);
    }

    /**
     * Requires a non-null detail. The image comes from the detail's own imgUrl, and that URL is
     * also the one reported when the image is tapped.
     */
    private void initImageData(MainModule module, ImageView igView, final HomeTemplateBean.DetailListBean detail, final int position) {
        GlideUtils.display(DevUtils.getContext(), detail.imgUrl, igView);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                skipToBannerOperate(detail);

                TrackConvert.operatePosterPositionClick(detail.showUrl, "首页", "首页模块", detail.bannerName, "5", "" + position);
                cardActivityTrack(detail.mainTitle, detail.imgUrl);
            }
        }, igView);
    }

    private String loadCommodityPic(ImageView igView1, HomeTemplateBean.DetailListBean detailListBean, int i) {
        // Index i selects the product picture; callers use 0 and 1. A missing picture leaves the
        // image view unchanged and returns null, so callers can tell that nothing was loaded.
        HomeTemplateBean.DetailListBean.ShowProductUrlBean showProductUrlBean = CollectionUtils.get(detailListBean.showProductUrl, i);
        if (showProductUrlBean != null) {
            GlideUtils.displayRadius(DevUtils.getContext(), showProductUrlBean.imgUrl, igView1, ProjectUtils.getRadius(10));
        }
        return showProductUrlBean != null ? showProductUrlBean.imgUrl : null;
    }

    private void cardActivityTrack(String name, String picUrl) {
        try {
            StringBuilder param = new StringBuilder();
            if (!TextUtils.isEmpty(name))
                param.append(name + "&");
            param.append(picUrl);
        } catch (Exception e) {
        }
    }
}
