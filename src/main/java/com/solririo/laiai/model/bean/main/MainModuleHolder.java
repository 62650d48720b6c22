/*
 * Turns a RecyclerView view type int into a ViewHolder for one section of the main module list.
 * createViewHolder maps the int to a MainModule constant, logs its name, has
 * MainModule.convertView inflate the item view, then picks the holder class for that constant;
 * constants with no case get a NoneHolder that hides its view. Every other holder constructor
 * calls ButterKnife.bind, which fills its @BindView fields through the matching _ViewBinding
 * class, so each annotated id must exist, with the declared type, in the layout convertView makes
 * for that constant. The holders keep only these view references; nothing in this file puts data
 * into them.
 */
package com.solririo.laiai.model.bean.main;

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
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

import dev.utils.app.ViewUtils;
import dev.utils.app.logger.DevLogger;
import dev.widget.ui.ResizableImageView;

/**
 * Final with a private constructor, so it only groups createViewHolder and the holder classes and
 * is never instantiated.
 */
public final class MainModuleHolder {

    /**
     * Tag for the debug line logged on every createViewHolder call; it is the simple name,
     * MainModuleHolder.
     */
    private static final String TAG = MainModuleHolder.class.getSimpleName();

    private MainModuleHolder(){}

    /**
     * The result depends only on viewType. For example, a value that MainModule.get maps to
     * CARD_ACTIVITY_3 yields a CardActivity3Holder whose twelve views are already looked up, and a
     * constant with no case below yields a NoneHolder with a hidden view.
     */
    public static final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType){
        MainModule type = MainModule.get(viewType);
        // Logs the constant's name on each call, which shows which section type each new holder
        // was built for.
        DevLogger.dTag(TAG, type.name());
        // The view is inflated before the switch, so every branch, default included, wraps a real
        // view; the holder constructors then search their ids inside it.
        View itemView = MainModule.convertView(context, parent, type);
        // Each of the 19 listed constants maps to exactly one holder class. A new constant needs a
        // case here and a layout holding every id its holder binds; otherwise it falls through to
        // NoneHolder.
        switch (type){
            case COUPON_CENTER:
                return new CouponCenterHolder(itemView);
            case NEW_PEOPLE_COUPON:
                return new NewPeopleCouponHolder(itemView);
            case GROUP_HOME:
                return new GroupHomeHolder(itemView);
            case BARGAINING_HOME:
                return new BargainingHomeHolder(itemView);
            case EXCLUSIVE_TO_SHOPS:
                return new ExclusiveToShopsHolder(itemView);
            case HEALTHY_LIFE:
                return new HealthyLifeHolder(itemView);
            case SELECTED_ACTIVITIES:
                return new SelectedActivitiesHolder(itemView);
            case LIMITED_TIME_ACTIVITY:
                return new LimitedTimeActivityHolder(itemView);
            case BRAND_HALL:
                return new BrandHallHolder(itemView);
            case SELECTED_ACTIVITIES_BLANK_PAGE:
                return new SelectedActivitiesBlankPageHolder(itemView);
            case NEW_USER_ACTIVITY:
                return new NewUserActivityHolder(itemView);
            case CARD_ACTIVITY_1:
                return new CardActivity1Holder(itemView);
            case CARD_ACTIVITY_2:
                return new CardActivity2Holder(itemView);
            case CARD_ACTIVITY_3:
                return new CardActivity3Holder(itemView);
            case CARD_ACTIVITY_4:
                return new CardActivity4Holder(itemView);
            case CARD_ACTIVITY_5:
                return new CardActivity5Holder(itemView);
            case CARD_ACTIVITY_6:
                return new CardActivity6Holder(itemView);
            case CARD_ACTIVITY_7:
                return new CardActivity7Holder(itemView);
            case CARD_ACTIVITY_8:
                return new CardActivity8Holder(itemView);
            default:
                // Any constant without a case lands here, so an unknown section is hidden rather
                // than causing an error.
                return new NoneHolder(itemView);
        }
    }

    /**
     * Four NiceImageView slots, numbered 1 to 4, with no container or texts.
     */
    public static class CardActivity8Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca8_igview1)
        public NiceImageView vidImca8Igview1;
        @BindView(R.id.vid_imca8_igview2)
        public NiceImageView vidImca8Igview2;
        @BindView(R.id.vid_imca8_igview3)
        public NiceImageView vidImca8Igview3;
        @BindView(R.id.vid_imca8_igview4)
        public NiceImageView vidImca8Igview4;

        public CardActivity8Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Three NiceImageView slots, numbered 1 to 3.
     */
    public static class CardActivity7Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca7_igview1)
        public NiceImageView vidImca7Igview1;
        @BindView(R.id.vid_imca7_igview2)
        public NiceImageView vidImca7Igview2;
        @BindView(R.id.vid_imca7_igview3)
        public NiceImageView vidImca7Igview3;

        public CardActivity7Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Two NiceImageView slots.
     */
    public static class CardActivity6Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca6_igview1)
        public NiceImageView vidImca6Igview1;
        @BindView(R.id.vid_imca6_igview2)
        public NiceImageView vidImca6Igview2;

        public CardActivity6Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single NiceImageView, the only view this card binds.
     */
    public static class CardActivity5Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca5_igview)
        public NiceImageView vidImca5Igview;

        public CardActivity5Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A two-by-two grid of panels (top-left, top-right, bottom-left, bottom-right), each a
     * RelativeLayout with two images, a title and a description: 20 views in all.
     */
    public static class CardActivity4Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca4_top_left_rela)
        public RelativeLayout vidImca4TopLeftRela;
        @BindView(R.id.vid_imca4_top_left_igview1)
        public ImageView vidImca4TopLeftIgview1;
        @BindView(R.id.vid_imca4_top_left_igview2)
        public ImageView vidImca4TopLeftIgview2;
        @BindView(R.id.vid_imca4_top_left_title_tv)
        public TextView vidImca4TopLeftTitleTv;
        @BindView(R.id.vid_imca4_top_left_des_tv)
        public TextView vidImca4TopLeftDesTv;

        @BindView(R.id.vid_imca4_top_right_rela)
        public RelativeLayout vidImca4TopRightRela;
        @BindView(R.id.vid_imca4_top_right_igview1)
        public ImageView vidImca4TopRightIgview1;
        @BindView(R.id.vid_imca4_top_right_igview2)
        public ImageView vidImca4TopRightIgview2;
        @BindView(R.id.vid_imca4_top_right_title_tv)
        public TextView vidImca4TopRightTitleTv;
        @BindView(R.id.vid_imca4_top_right_des_tv)
        public TextView vidImca4TopRightDesTv;

        @BindView(R.id.vid_imca4_bottom_left_rela)
        public RelativeLayout vidImca4BottomLeftRela;
        @BindView(R.id.vid_imca4_bottom_left_igview1)
        public ImageView vidImca4BottomLeftIgview1;
        @BindView(R.id.vid_imca4_bottom_left_igview2)
        public ImageView vidImca4BottomLeftIgview2;
        @BindView(R.id.vid_imca4_bottom_left_title_tv)
        public TextView vidImca4BottomLeftTitleTv;
        @BindView(R.id.vid_imca4_bottom_left_des_tv)
        public TextView vidImca4BottomLeftDesTv;

        @BindView(R.id.vid_imca4_bottom_right_rela)
        public RelativeLayout vidImca4BottomRightRela;
        @BindView(R.id.vid_imca4_bottom_right_igview1)
        public ImageView vidImca4BottomRightIgview1;
        @BindView(R.id.vid_imca4_bottom_right_igview2)
        public ImageView vidImca4BottomRightIgview2;
        @BindView(R.id.vid_imca4_bottom_right_title_tv)
        public TextView vidImca4BottomRightTitleTv;
        @BindView(R.id.vid_imca4_bottom_right_des_tv)
        public TextView vidImca4BottomRightDesTv;

        /**
         * Binding looks up all 20 ids; if one is missing from the layout, the whole holder fails
         * to build.
         */
        public CardActivity4Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One left panel and two stacked right panels, each with a RelativeLayout container, one
     * image, a title and a description: 12 views.
     */
    public static class CardActivity3Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca3_left_rela)
        public RelativeLayout vidImca3LeftRela;
        @BindView(R.id.vid_imca3_left_igview)
        public ImageView vidImca3LeftIgview;
        @BindView(R.id.vid_imca3_left_title_tv)
        public TextView vidImca3LeftTitleTv;
        @BindView(R.id.vid_imca3_left_des_tv)
        public TextView vidImca3LeftDesTv;

        @BindView(R.id.vid_imca3_right_top_rela)
        public RelativeLayout vidImca3RightTopRela;
        @BindView(R.id.vid_imca3_right_top_igview)
        public ImageView vidImca3RightTopIgview;
        @BindView(R.id.vid_imca3_right_top_title_tv)
        public TextView vidImca3RightTopTitleTv;
        @BindView(R.id.vid_imca3_right_top_des_tv)
        public TextView vidImca3RightTopDesTv;

        @BindView(R.id.vid_imca3_right_bottom_rela)
        public RelativeLayout vidImca3RightBottomRela;
        @BindView(R.id.vid_imca3_right_bottom_igview)
        public ImageView vidImca3RightBottomIgview;
        @BindView(R.id.vid_imca3_right_bottom_title_tv)
        public TextView vidImca3RightBottomTitleTv;
        @BindView(R.id.vid_imca3_right_bottom_des_tv)
        public TextView vidImca3RightBottomDesTv;

        public CardActivity3Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A left panel and a right panel, each with a RelativeLayout container, two images, a title
     * and a description: 10 views.
     */
    public static class CardActivity2Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca2_left_rela)
        public RelativeLayout vidImca2LeftRela;
        @BindView(R.id.vid_imca2_left_igview1)
        public ImageView vidImca2LeftIgview1;
        @BindView(R.id.vid_imca2_left_igview2)
        public ImageView vidImca2LeftIgview2;
        @BindView(R.id.vid_imca2_left_title_tv)
        public TextView vidImca2LeftTitleTv;
        @BindView(R.id.vid_imca2_left_des_tv)
        public TextView vidImca2LeftDesTv;

        @BindView(R.id.vid_imca2_right_rela)
        public RelativeLayout vidImca2RightRela;
        @BindView(R.id.vid_imca2_right_igview1)
        public ImageView vidImca2RightIgview1;
        @BindView(R.id.vid_imca2_right_igview2)
        public ImageView vidImca2RightIgview2;
        @BindView(R.id.vid_imca2_right_title_tv)
        public TextView vidImca2RightTitleTv;
        @BindView(R.id.vid_imca2_right_des_tv)
        public TextView vidImca2RightDesTv;

        public CardActivity2Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One panel with a RelativeLayout container, two images, a title and a description.
     */
    public static class CardActivity1Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imca1_rela)
        public RelativeLayout vidImca1Rela;
        @BindView(R.id.vid_imca1_igview)
        public ImageView vidImca1Igview;
        @BindView(R.id.vid_imca1_igview2)
        public ImageView vidImca1Igview2;
        @BindView(R.id.vid_imca1_title_tv)
        public TextView vidImca1TitleTv;
        @BindView(R.id.vid_imca1_des_tv)
        public TextView vidImca1DesTv;

        public CardActivity1Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single image; the field spells View with a capital V, while the id does not.
     */
    public static class NewUserActivityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imnua_igview)
        public ImageView vidImnuaIgView;

        public NewUserActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A RelativeLayout container with title and description texts, a timer, a time label and two
     * images.
     */
    public static class LimitedTimeActivityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imlta_rela)
        public RelativeLayout vidImltaRela;

        @BindView(R.id.vid_imlta_title_tv)
        public TextView vidImltaTitleTv;
        @BindView(R.id.vid_imlta_des_tv)
        public TextView vidImltaDesTv;
        /**
         * Declared as the app's LimiteTime widget, so the layout view at this id must be that
         * class, not a plain TextView.
         */
        @BindView(R.id.vid_imlta_time_tv)
        public LimiteTime vidImltaTimeTv;
        @BindView(R.id.vid_imlta_time_des_tv)
        public TextView vidImltaTimeDesTv;
        @BindView(R.id.vid_imlta_igview1)
        public ImageView vidImltaIgview1;
        @BindView(R.id.vid_imlta_igview2)
        public ImageView vidImltaIgview2;

        public LimitedTimeActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 精选活动空状态
     */
    public static class SelectedActivitiesBlankPageHolder extends RecyclerView.ViewHolder {

        /**
         * The frame, list and check-more ids here are the same ones SelectedActivitiesHolder
         * binds; this holder also adds a card, a background image and a title, so its layout must
         * contain all six.
         */
        @BindView(R.id.vid_imra_recommend_frame)
        public FrameLayout vidImraRecommendFrame;

        /**
         * Field names keep the underscore form of their ids, unlike the rest of the class.
         */
        @BindView(R.id.vid_imra_recommend_bg_card)
        public CardView vid_imra_recommend_bg_card;
        @BindView(R.id.vid_imra_recommend_bg_igview)
        public ResizableImageView vid_imra_recommend_bg_igview;

        @BindView(R.id.vid_imra_title_tv)
        public TextView vidImraTitleTv;
        /**
         * A nested androidx RecyclerView; this holder only exposes it, and nothing here sets its
         * adapter.
         */
        @BindView(R.id.vid_imra_recommend_recy)
        public RecyclerView vidImraRecommendRecy;
        @BindView(R.id.vid_imra_checkmore_tv)
        public TextView vidImraCheckmoreTv;

        public SelectedActivitiesBlankPageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * A LinearLayout and a TextView, plus three image and text pairs, numbered 1 to 3.
     */
    public static class BrandHallHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_imb_ll)
        public LinearLayout itemImbLl;
        @BindView(R.id.item_imb_dis_tv)
        public TextView itemImbDisTv;

        @BindView(R.id.item_imb_image1)
        public ImageView itemImbImage1;
        @BindView(R.id.item_imb_image2)
        public ImageView itemImbImage2;
        @BindView(R.id.item_imb_image3)
        public ImageView itemImbImage3;
        @BindView(R.id.item_imb_tv1)
        public TextView itemImbTv1;
        @BindView(R.id.item_imb_tv2)
        public TextView itemImbTv2;
        @BindView(R.id.item_imb_tv3)
        public TextView itemImbTv3;


        public BrandHallHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The smaller form of the selected-activities section: frame, nested list and check-more text,
     * with ids shared with SelectedActivitiesBlankPageHolder.
     */
    public static class SelectedActivitiesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imra_recommend_frame)
        public FrameLayout vidImraRecommendFrame;

        @BindView(R.id.vid_imra_recommend_recy)
        public RecyclerView vidImraRecommendRecy;
        @BindView(R.id.vid_imra_checkmore_tv)
        public TextView vidImraCheckmoreTv;

        public SelectedActivitiesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Section heading and more link, a container, and two items, each with an image, a title, a
     * new label and a content text; the second item's fields end in 2.
     */
    public static class HealthyLifeHolder extends RecyclerView.ViewHolder {

        /**
         * Bound to imh_title_tv, the first item's title; the section heading is mVidImhTitleTv on
         * vid_imh_title_tv, so the similar names point at different views.
         */
        @BindView(R.id.imh_title_tv)
        public TextView mImhTitleTv;
        @BindView(R.id.vid_imh_more_tv)
        public TextView mVidImhMoreTv;
        @BindView(R.id.imh_item1)
        public RelativeLayout mImhItem1;
        @BindView(R.id.imh_item2)
        public RelativeLayout mImhItem2;
        @BindView(R.id.imh_iv)
        public ImageView mImhIv;
        @BindView(R.id.imh_title_tv2)
        public TextView mImhTitleTv2;
        @BindView(R.id.imh_new_tv2)
        public TextView mImhNewTv2;
        @BindView(R.id.imh_content_tv2)
        public TextView mImhContentTv2;

        @BindView(R.id.imh_iv2)
        public ImageView mImhIv2;
        /**
         * The section heading, not an item title.
         */
        @BindView(R.id.vid_imh_title_tv)
        public TextView mVidImhTitleTv;
        @BindView(R.id.imh_new_tv)
        public TextView mImhNewTv;
        @BindView(R.id.imh_content_tv)
        public TextView mImhContentTv;
        /**
         * Outer RelativeLayout of the section, separate from the two item containers.
         */
        @BindView(R.id.vid_imh_rela)
        public RelativeLayout mVidImhRela;

        public HealthyLifeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 专享VIP 店铺
     */
    public static class ExclusiveToShopsHolder extends RecyclerView.ViewHolder {

        /**
         * Container FrameLayout around the banner.
         */
        @BindView(R.id.vid_imvs_vip_frame)
        public FrameLayout vidImvsVipFrame;

        /**
         * The binding casts to this exact ConvenientBanner class from the app's widget package.
         */
        @BindView(R.id.vid_imvs_vip_banner)
        public ConvenientBanner vidImvsVipBanner;

        public ExclusiveToShopsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A RelativeLayout container and a nested androidx RecyclerView.
     */
    public static class BargainingHomeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_imb_bargin_rela)
        public RelativeLayout vidImbBarginRela;
        @BindView(R.id.vid_imb_bargin_recy)
        public RecyclerView vidImbBarginRecy;

        public BargainingHomeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 新人红包
     */
    public static class NewPeopleCouponHolder extends RecyclerView.ViewHolder {

        /**
         * The only view this section binds.
         */
        @BindView(R.id.vid_imrg_gift_frame)
        public FrameLayout vidImrgGiftFrame;

        public NewPeopleCouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A RelativeLayout container, a more TextView and a nested androidx RecyclerView.
     */
    public static class GroupHomeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_img_group_rela)
        public RelativeLayout vidImgGroupRela;
        @BindView(R.id.vid_img_group_more_tv)
        public TextView vidImgGroupMoreTv;
        @BindView(R.id.vid_img_group_recy)
        public RecyclerView vidImgGroupRecy;

        public GroupHomeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 优惠券中心
     */
    public static class CouponCenterHolder extends RecyclerView.ViewHolder {

        /**
         * COUPON_CENTER layout: a single image (the layout HomeModuleHolder shares).
         */
        @BindView(R.id.vid_imc_coupon_frame)
        public ImageView vidImcCouponFrame;

        /**
         * Binds the one ImageView above; the id contains frame, but the view must be an ImageView.
         */
        public CouponCenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 隐藏空状态
     */
    public static class NoneHolder extends RecyclerView.ViewHolder {

        /**
         * The only holder that does not call ButterKnife.bind, so it needs no ids from its layout.
         */
        public NoneHolder(View itemView) {
            super(itemView);
            // Hides the view as soon as the holder is made, so the row for an unlisted type shows
            // nothing while the adapter still holds a holder for it.
            ViewUtils.setVisibility(false, itemView);
        }
    }
}
