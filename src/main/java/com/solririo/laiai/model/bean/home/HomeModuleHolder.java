/*
 * Turns a RecyclerView view type into a ViewHolder for one home page module. createViewHolder maps
 * the type to a HomeModule and asks HomeModule to build the item view, then picks the holder class
 * for that module. Each holder's constructor calls ButterKnife.bind, which finds the class named
 * after the holder with a _ViewBinding suffix and copies the required views into the holder's
 * public fields. Modules with no case here get a NoneHolder whose view is hidden. The class has no
 * instances and no mutable state; its only field is the log tag.
 */
package com.solririo.laiai.model.bean.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.LimiteTime;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

import dev.utils.app.ViewUtils;
import dev.utils.app.logger.DevLogger;
import dev.widget.ui.ResizableImageView;

/**
 * detail: 首页模块 ViewHolder 工厂类
 *
 */
public final class HomeModuleHolder {

    /**
     * Private, so the class is used only through its static factory and nested holder types.
     */
    private HomeModuleHolder() {
    }

    /**
     * Tag for the debug line written on each holder creation.
     */
    private final static String TAG = "HomeModuleHolder";

    /**
     * 创建 ViewHolder
     *
     * @param context  {@link Context}
     * @param root     {@link ViewGroup}
     * @param viewType viewType
     * @return RecyclerView.ViewHolder
     */
    public final static RecyclerView.ViewHolder createViewHolder(final Context context, final ViewGroup root, final int viewType) {
        // 获取对应的模块
        HomeModule homeModule = HomeModule.get(viewType);
        // homeModule must not be null here, since name() is called on it. For example, a viewType
        // that maps to CARD_ACTIVITY_5 logs CARD_ACTIVITY_5 and then returns a CardActivity5Holder
        // bound to one image.
        DevLogger.dTag(TAG, homeModule.name());
        // 转换对应的 view
        View view = HomeModule.convertView(context, root, homeModule);
        // 通过模块判断
        switch (homeModule) {
            // Each case pairs a module with its holder. The view built above must contain every id
            // that holder binds, or the holder's constructor throws.
            case COUPON_CENTER:// 优惠券中心
                return new CouponCenterHolder(view);
            case GROUP_HOME:// 拼团
                return new GroupHomeHolder(view);
            case NEW_PEOPLE_COUPON:// 新人专享赠送优惠券
                return new NewPeopleCouponHolder(view);
            case BARGAINING_HOME:// 砍一砍
                return new BargainingHomeHolder(view);
            case EXCLUSIVE_TO_SHOPS:// 专赠店铺
                return new ExclusiveToShopsHolder(view);
            case HEALTHY_LIFE:// 健康生活
                return new HealthyLifeHolder(view);
            case SELECTED_ACTIVITIES:// 大牌精选--bottombar首页
                return new SelectedActivitiesHolder(view);
            case LIMITED_TIME_ACTIVITY:// 限时活动
                return new LimitedTimeActivityHolder(view);
            case BRAND_HALL:// 品牌馆
                return new BrandHallHolder(view);
            // This holder binds three more views than SelectedActivitiesHolder, so its layout must
            // also define the card, background image and title ids.
            case SELECTED_ACTIVITIES_BLANK_PAGE:// 大牌精选 --二级页
                return new SelectedActivitiesBlankPageHolder(view);
            case NEW_USER_ACTIVITY:// 新人活动
                return new NewUserActivityHolder(view);
            case CARD_ACTIVITY_1:// 卡片式活动1
                return new CardActivity1Holder(view);
            case CARD_ACTIVITY_2:// 卡片式活动2
                return new CardActivity2Holder(view);
            case CARD_ACTIVITY_3:// 卡片式活动3
                return new CardActivity3Holder(view);
            case CARD_ACTIVITY_4:// 卡片式活动4
                return new CardActivity4Holder(view);
            case CARD_ACTIVITY_5:// 卡片式活动5
                return new CardActivity5Holder(view);
            case CARD_ACTIVITY_6:// 卡片式活动6
                return new CardActivity6Holder(view);
            case CARD_ACTIVITY_7:// 卡片式活动7
                return new CardActivity7Holder(view);
            case CARD_ACTIVITY_8:// 卡片式活动8
                return new CardActivity8Holder(view);
            case CARD_ACTIVITY_9:// 卡片式活动9
                return new CardActivity9Holder(view);
            // SINGLE_BRAND and BRAND_SHOP_GROUP share the background and list ids; only the shop
            // group holder also needs four tab images.
            case SINGLE_BRAND:// 单品牌商家
                return new SingleBrandHolder(view);
            case BRAND_SHOP_GROUP:// 品牌混合店组
                return new BrandShopGroupHolder(view);
            // Any module without its own case falls here, and its holder hides the view instead of
            // binding anything.
            default:// 未识别的模块
                return new NoneHolder(view);
        }
    }


    // ============
    // = ButterKnife =
    // ============

    /**
     * detail: 品牌混合店组
     *
     */
    public static class BrandShopGroupHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife.bind finds the binding class for this holder's class and fills the six
         * fields below from view. If any id is missing it throws, and no holder is created.
         */
        public BrandShopGroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Four tab images, bound in order one to four.
         */
        @BindView(R.id.vid_brand_tab_iv1)
        public ImageView vidBrandTabIv1;
        @BindView(R.id.vid_brand_tab_iv2)
        public ImageView vidBrandTabIv2;
        @BindView(R.id.vid_brand_tab_iv3)
        public ImageView vidBrandTabIv3;
        @BindView(R.id.vid_brand_tab_iv4)
        public ImageView vidBrandTabIv4;
        /**
         * This id is shared with SingleBrandHolder.
         */
        @BindView(R.id.vid_brand_bg_iv)
        public ImageView vidBrandBgIv;
        @BindView(R.id.vid_brand_rv)
        public RecyclerView vidBrandRv;
    }

    /**
     * detail: 单品牌商家组
     *
     */
    public static class SingleBrandHolder extends RecyclerView.ViewHolder {
        /**
         * Binds only the background and the list, the two ids it shares with BrandShopGroupHolder.
         */
        public SingleBrandHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_brand_bg_iv)
        public ImageView vidBrandBgIv;
        @BindView(R.id.vid_brand_rv)
        public RecyclerView vidBrandRv;
    }

    /**
     * detail: 卡片式活动9
     *
     */
    public static class CardActivity9Holder extends RecyclerView.ViewHolder {
        /**
         * Binds the four numbered images and the background; all five must be ImageViews in the
         * built layout.
         */
        public CardActivity9Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca9_igview1)
        public ImageView vidImca9Igview1;
        @BindView(R.id.vid_imca9_igview2)
        public ImageView vidImca9Igview2;
        @BindView(R.id.vid_imca9_igview3)
        public ImageView vidImca9Igview3;
        @BindView(R.id.vid_imca9_igview4)
        public ImageView vidImca9Igview4;
        /**
         * Background image, the one view CardActivity8Holder does not have.
         */
        @BindView(R.id.vid_imca9_bg)
        public ImageView vidImca9Bg;
    }

    /**
     * detail: 卡片式活动8
     *
     */
    public static class CardActivity8Holder extends RecyclerView.ViewHolder {
        /**
         * Fills the four numbered images from view during construction.
         */
        public CardActivity8Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca8_igview1)
        public ImageView vidImca8Igview1;
        @BindView(R.id.vid_imca8_igview2)
        public ImageView vidImca8Igview2;
        @BindView(R.id.vid_imca8_igview3)
        public ImageView vidImca8Igview3;
        @BindView(R.id.vid_imca8_igview4)
        public ImageView vidImca8Igview4;
    }

    /**
     * detail: 卡片式活动7
     *
     */
    public static class CardActivity7Holder extends RecyclerView.ViewHolder {
        /**
         * Fills three numbered images; a layout missing the third id makes this constructor throw.
         */
        public CardActivity7Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca7_igview1)
        public ImageView vidImca7Igview1;
        @BindView(R.id.vid_imca7_igview2)
        public ImageView vidImca7Igview2;
        @BindView(R.id.vid_imca7_igview3)
        public ImageView vidImca7Igview3;
    }

    /**
     * detail: 卡片式活动6
     *
     */
    public static class CardActivity6Holder extends RecyclerView.ViewHolder {
        /**
         * Binds two images from view.
         */
        public CardActivity6Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca6_igview1)
        public ImageView vidImca6Igview1;
        @BindView(R.id.vid_imca6_igview2)
        public ImageView vidImca6Igview2;
    }

    /**
     * detail: 卡片式活动5
     *
     */
    public static class CardActivity5Holder extends RecyclerView.ViewHolder {
        /**
         * Binds the single image; apart from itemView, the holder has no other views.
         */
        public CardActivity5Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca5_igview)
        public ImageView vidImca5Igview;
    }

    /**
     * detail: 卡片式活动4
     *
     */
    public static class CardActivity4Holder extends RecyclerView.ViewHolder {
        /**
         * Binds twenty views, five for each of four panels; the field groups below give the order.
         */
        public CardActivity4Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Top row, left panel then right panel: a title, a description, two images and a container
         * each.
         */
        @BindView(R.id.vid_imca4_top_left_title_tv)
        public TextView vidImca4TopLeftTitleTv;
        @BindView(R.id.vid_imca4_top_left_des_tv)
        public TextView vidImca4TopLeftDesTv;
        @BindView(R.id.vid_imca4_top_left_igview1)
        public ImageView vidImca4TopLeftIgview1;
        @BindView(R.id.vid_imca4_top_left_igview2)
        public ImageView vidImca4TopLeftIgview2;
        @BindView(R.id.vid_imca4_top_left_rela)
        public RelativeLayout vidImca4TopLeftRela;
        @BindView(R.id.vid_imca4_top_right_title_tv)
        public TextView vidImca4TopRightTitleTv;
        @BindView(R.id.vid_imca4_top_right_des_tv)
        public TextView vidImca4TopRightDesTv;
        @BindView(R.id.vid_imca4_top_right_igview1)
        public ImageView vidImca4TopRightIgview1;
        @BindView(R.id.vid_imca4_top_right_igview2)
        public ImageView vidImca4TopRightIgview2;
        @BindView(R.id.vid_imca4_top_right_rela)
        public RelativeLayout vidImca4TopRightRela;

        /**
         * Bottom row, with the same five views per panel.
         */
        @BindView(R.id.vid_imca4_bottom_left_title_tv)
        public TextView vidImca4BottomLeftTitleTv;
        @BindView(R.id.vid_imca4_bottom_left_des_tv)
        public TextView vidImca4BottomLeftDesTv;
        @BindView(R.id.vid_imca4_bottom_left_igview1)
        public ImageView vidImca4BottomLeftIgview1;
        @BindView(R.id.vid_imca4_bottom_left_igview2)
        public ImageView vidImca4BottomLeftIgview2;
        @BindView(R.id.vid_imca4_bottom_left_rela)
        public RelativeLayout vidImca4BottomLeftRela;
        @BindView(R.id.vid_imca4_bottom_right_title_tv)
        public TextView vidImca4BottomRightTitleTv;
        @BindView(R.id.vid_imca4_bottom_right_des_tv)
        public TextView vidImca4BottomRightDesTv;
        @BindView(R.id.vid_imca4_bottom_right_igview1)
        public ImageView vidImca4BottomRightIgview1;
        @BindView(R.id.vid_imca4_bottom_right_igview2)
        public ImageView vidImca4BottomRightIgview2;
        @BindView(R.id.vid_imca4_bottom_right_rela)
        public RelativeLayout vidImca4BottomRightRela;
    }

    /**
     * detail: 卡片式活动3
     *
     */
    public static class CardActivity3Holder extends RecyclerView.ViewHolder {
        /**
         * Binds twelve views: one left block and two stacked right blocks, four views each.
         */
        public CardActivity3Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Left block; each block here has one image, unlike cards 2 and 4.
         */
        @BindView(R.id.vid_imca3_left_title_tv)
        public TextView vidImca3LeftTitleTv;
        @BindView(R.id.vid_imca3_left_des_tv)
        public TextView vidImca3LeftDesTv;
        @BindView(R.id.vid_imca3_left_igview)
        public ImageView vidImca3LeftIgview;
        @BindView(R.id.vid_imca3_left_rela)
        public RelativeLayout vidImca3LeftRela;

        /**
         * Right top block, then the right bottom block below, each with the same four view kinds.
         */
        @BindView(R.id.vid_imca3_right_top_title_tv)
        public TextView vidImca3RightTopTitleTv;
        @BindView(R.id.vid_imca3_right_top_des_tv)
        public TextView vidImca3RightTopDesTv;
        @BindView(R.id.vid_imca3_right_top_igview)
        public ImageView vidImca3RightTopIgview;
        @BindView(R.id.vid_imca3_right_top_rela)
        public RelativeLayout vidImca3RightTopRela;

        @BindView(R.id.vid_imca3_right_bottom_title_tv)
        public TextView vidImca3RightBottomTitleTv;
        @BindView(R.id.vid_imca3_right_bottom_des_tv)
        public TextView vidImca3RightBottomDesTv;
        @BindView(R.id.vid_imca3_right_bottom_igview)
        public ImageView vidImca3RightBottomIgview;
        @BindView(R.id.vid_imca3_right_bottom_rela)
        public RelativeLayout vidImca3RightBottomRela;
    }

    /**
     * detail: 卡片式活动2
     *
     */
    public static class CardActivity2Holder extends RecyclerView.ViewHolder {
        /**
         * Binds ten views, five per side.
         */
        public CardActivity2Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca2_left_title_tv)
        public TextView vidImca2LeftTitleTv;
        @BindView(R.id.vid_imca2_left_des_tv)
        public TextView vidImca2LeftDesTv;
        @BindView(R.id.vid_imca2_left_igview1)
        public ImageView vidImca2LeftIgview1;
        @BindView(R.id.vid_imca2_left_igview2)
        public ImageView vidImca2LeftIgview2;
        @BindView(R.id.vid_imca2_left_rela)
        public RelativeLayout vidImca2LeftRela;

        /**
         * Right side, mirroring the left side's five views.
         */
        @BindView(R.id.vid_imca2_right_title_tv)
        public TextView vidImca2RightTitleTv;
        @BindView(R.id.vid_imca2_right_des_tv)
        public TextView vidImca2RightDesTv;
        @BindView(R.id.vid_imca2_right_igview1)
        public ImageView vidImca2RightIgview1;
        @BindView(R.id.vid_imca2_right_igview2)
        public ImageView vidImca2RightIgview2;
        @BindView(R.id.vid_imca2_right_rela)
        public RelativeLayout vidImca2RightRela;
    }

    /**
     * detail: 卡片式活动1
     *
     */
    public static class CardActivity1Holder extends RecyclerView.ViewHolder {
        /**
         * Binds five views: a title, a description, two images and a container.
         */
        public CardActivity1Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imca1_title_tv)
        public TextView vidImca1TitleTv;
        @BindView(R.id.vid_imca1_des_tv)
        public TextView vidImca1DesTv;
        @BindView(R.id.vid_imca1_igview)
        public ImageView vidImca1Igview;
        @BindView(R.id.vid_imca1_igview2)
        public ImageView vidImca1Igview2;
        /**
         * Container for the card, bound last.
         */
        @BindView(R.id.vid_imca1_rela)
        public RelativeLayout vidImca1Rela;
    }

    /**
     * detail: 新人活动ViewHolder
     *
     */
    public static class NewUserActivityHolder extends RecyclerView.ViewHolder {
        /**
         * Binds the one image view of this module's layout.
         */
        public NewUserActivityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imnua_igview)
        public ImageView vidImnuaIgView;
    }

    /**
     * detail: 限时活动ViewHolder
     *
     */
    public static class LimitedTimeActivityHolder extends RecyclerView.ViewHolder {
        /**
         * Binds seven views, including the LimiteTime widget at vid_imlta_time_tv.
         */
        public LimitedTimeActivityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imlta_title_tv)
        public TextView vidImltaTitleTv;
        @BindView(R.id.vid_imlta_des_tv)
        public TextView vidImltaDesTv;
        /**
         * Typed as the project's LimiteTime widget, not TextView; the layout must use that class
         * here.
         */
        @BindView(R.id.vid_imlta_time_tv)
        public LimiteTime vidImltaTimeTv;
        @BindView(R.id.vid_imlta_time_des_tv)
        public TextView vidImltaTimeDesTv;
        @BindView(R.id.vid_imlta_igview1)
        public ImageView vidImltaIgview1;
        @BindView(R.id.vid_imlta_igview2)
        public ImageView vidImltaIgview2;
        @BindView(R.id.vid_imlta_rela)
        public RelativeLayout vidImltaRela;
    }

    /**
     * detail: 精选活动ViewHolder
     *
     */
    public static class SelectedActivitiesBlankPageHolder extends RecyclerView.ViewHolder {
        /**
         * Binds six views; three of its ids are the same as SelectedActivitiesHolder's.
         */
        public SelectedActivitiesBlankPageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imra_recommend_frame)
        public FrameLayout vidImraRecommendFrame;
        /**
         * Card and background image, which the plain SelectedActivitiesHolder does not bind.
         */
        @BindView(R.id.vid_imra_recommend_bg_card)
        public CardView vid_imra_recommend_bg_card;
        @BindView(R.id.vid_imra_recommend_bg_igview)
        public ResizableImageView vid_imra_recommend_bg_igview;
        @BindView(R.id.vid_imra_title_tv)
        public TextView vidImraTitleTv;
        @BindView(R.id.vid_imra_recommend_recy)
        public RecyclerView vidImraRecommendRecy;
        /**
         * Check more text, also bound by SelectedActivitiesHolder under the same id.
         */
        @BindView(R.id.vid_imra_checkmore_tv)
        public TextView vidImraCheckmoreTv;
    }

    /**
     * detail: 品牌馆
     *
     */
    public static class BrandHallHolder extends RecyclerView.ViewHolder {
        /**
         * Binds eight views: three image and text pairs, a LinearLayout and one more text view.
         */
        public BrandHallHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Pairs are numbered one to three; image n sits next to text n in the field list.
         */
        @BindView(R.id.item_imb_image1)
        public ImageView itemImbImage1;
        @BindView(R.id.item_imb_tv1)
        public TextView itemImbTv1;
        @BindView(R.id.item_imb_image2)
        public ImageView itemImbImage2;
        @BindView(R.id.item_imb_tv2)
        public TextView itemImbTv2;
        @BindView(R.id.item_imb_image3)
        public ImageView itemImbImage3;
        @BindView(R.id.item_imb_tv3)
        public TextView itemImbTv3;
        @BindView(R.id.item_imb_ll)
        public LinearLayout itemImbLl;
        @BindView(R.id.item_imb_dis_tv)
        public TextView itemImbDisTv;
    }

    /**
     * detail: 大牌精选 HomeModule. SELECTED_ACTIVITIES
     *
     */
    public static class SelectedActivitiesHolder extends RecyclerView.ViewHolder {

        /**
         * Binds the frame, the nested list and the check more text only.
         */
        public SelectedActivitiesHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imra_recommend_frame)
        public FrameLayout vidImraRecommendFrame;
        @BindView(R.id.vid_imra_recommend_recy)
        public RecyclerView vidImraRecommendRecy;
        @BindView(R.id.vid_imra_checkmore_tv)
        public TextView vidImraCheckmoreTv;
    }


    /**
     * detail: 优惠券中心 HomeModule. COUPON_CENTER
     *
     */
    public static class CouponCenterHolder extends RecyclerView.ViewHolder {
        /**
         * Binds a single view, which must be an ImageView.
         */
        public CouponCenterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imc_coupon_frame)
        public ImageView vidImcCouponFrame;

    }

    /**
     * detail: 拼团 HomeModule. GROUP_HOME
     *
     */
    public static class GroupHomeHolder extends RecyclerView.ViewHolder {

        /**
         * Binds the container, the more text and the nested RecyclerView.
         */
        public GroupHomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_img_group_rela)
        public RelativeLayout vidImgGroupRela;
        @BindView(R.id.vid_img_group_more_tv)
        public TextView vidImgGroupMoreTv;
        /**
         * Only the reference is bound; the holder itself sets no adapter or layout manager on this
         * list.
         */
        @BindView(R.id.vid_img_group_recy)
        public RecyclerView vidImgGroupRecy;

    }

    /**
     * detail: 新人专享 HomeModule. NEW_PEOPLE_COUPON
     *
     */
    public static class NewPeopleCouponHolder extends RecyclerView.ViewHolder {
        /**
         * Binds one FrameLayout.
         */
        public NewPeopleCouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imrg_gift_frame)
        public FrameLayout vidImrgGiftFrame;

    }

    /**
     * detail: 砍一砍 HomeModule. BARGAINING_HOME
     *
     */
    public static class BargainingHomeHolder extends RecyclerView.ViewHolder {
        /**
         * Binds the container and the nested RecyclerView.
         */
        public BargainingHomeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @BindView(R.id.vid_imb_bargin_rela)
        public RelativeLayout vidImbBarginRela;
        @BindView(R.id.vid_imb_bargin_recy)
        public RecyclerView vidImbBarginRecy;

    }

    /**
     * detail: 专赠店铺 HomeModule. EXCLUSIVE_TO_SHOPS
     *
     */
    public static class ExclusiveToShopsHolder extends RecyclerView.ViewHolder {

        /**
         * Binds a FrameLayout and the project's ConvenientBanner widget.
         */
        public ExclusiveToShopsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.vid_imvs_vip_frame)
        public FrameLayout vidImvsVipFrame;
        @BindView(R.id.vid_imvs_vip_banner)
        public ConvenientBanner vidImvsVipBanner;

    }

    /**
     * detail: 健康生活 HomeModule. HEALTHY_LIFE
     *
     */
    public static class HealthyLifeHolder extends RecyclerView.ViewHolder {

        /**
         * Binds thirteen views: the header title and more text, two item containers with one image
         * and three texts each, and an outer container.
         */
        public HealthyLifeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @BindView(R.id.vid_imh_title_tv)
        public TextView mVidImhTitleTv;
        @BindView(R.id.vid_imh_more_tv)
        public TextView mVidImhMoreTv;

        @BindView(R.id.imh_item1)
        public RelativeLayout mImhItem1;
        @BindView(R.id.imh_item2)
        public RelativeLayout mImhItem2;
        @BindView(R.id.imh_iv)
        public ImageView mImhIv;
        @BindView(R.id.imh_title_tv)
        public TextView mImhTitleTv;
        @BindView(R.id.imh_new_tv)
        public TextView mImhNewTv;
        @BindView(R.id.imh_content_tv)
        public TextView mImhContentTv;

        /**
         * Second item's views, matching the first item's fields with a 2 suffix.
         */
        @BindView(R.id.imh_iv2)
        public ImageView mImhIv2;
        @BindView(R.id.imh_title_tv2)
        public TextView mImhTitleTv2;
        @BindView(R.id.imh_new_tv2)
        public TextView mImhNewTv2;
        @BindView(R.id.imh_content_tv2)
        public TextView mImhContentTv2;

        /**
         * Outer container, bound last.
         */
        @BindView(R.id.vid_imh_rela)
        public RelativeLayout mVidImhRela;


    }

    // ================
    // = 未识别的 holder =
    // ================

    /**
     * detail: 未识别的 holder
     *
     */
    public static class NoneHolder extends RecyclerView.ViewHolder {

        /**
         * Unlike the other holders it binds nothing, so its layout needs no particular ids.
         */
        public NoneHolder(View view) {
            super(view);
            // Hides the item view through ViewUtils, so a module without a holder of its own does
            // not show its view.
            ViewUtils.setVisibility(false, view);
        }
    }


}
