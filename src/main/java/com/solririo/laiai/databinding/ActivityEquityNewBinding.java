/*
 * Holds typed references to the views of layout R.layout.activity_equity_new, so callers can reach
 * them without looking them up again. Either inflate overload builds the view tree and hands its
 * root to bind. bind, which can also be called on a tree inflated elsewhere, finds forty-four
 * child ids in a fixed order and passes them with the root to the private constructor. The binding
 * holds nothing but these final references to one tree. If any id is absent, no binding is built
 * and a NullPointerException naming the first missing id is thrown instead.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

/**
 * 权益首页Binding
 */
public final class ActivityEquityNewBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed only through getRoot; bind narrows
     * it from View with a cast, so the layout's root element has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This and the other fields are assigned once in the constructor from lookups that bind has
     * already null-checked, so none of them is null on a binding that exists.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBuyValue;

    @NonNull
    public final ImageView ivGrowthValue;

    @NonNull
    public final ImageView ivLevelReward;

    /**
     * Typed as NestedScrollView because bind assigns the lookup of R.id.scrollview to that type; a
     * view of another class under that id would fail with a ClassCastException, not the
     * missing-view error.
     */
    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvGrowthValueDetail;

    @NonNull
    public final TextView tvLevelRewardValue;

    @NonNull
    public final TextView tvUserBuyValue;

    @NonNull
    public final TextView tvUserGrowthValue;

    /**
     * The vid-prefixed fields follow the same rule as the others: each matches one id of the form
     * vid_..., found anywhere below the root, not only among its direct children.
     */
    @NonNull
    public final ImageView vidAatIv;

    @NonNull
    public final LinearLayout vidContentLl;

    @NonNull
    public final LinearLayout vidCouponLl;

    @NonNull
    public final TextView vidCouponTv;

    @NonNull
    public final TextView vidCouponValueTv;

    @NonNull
    public final RelativeLayout vidFmtmTitleRela;

    @NonNull
    public final LinearLayout vidGrowthLl;

    @NonNull
    public final TextView vidGrowthTv;

    @NonNull
    public final TextView vidGrowthValueTv;

    @NonNull
    public final LinearLayout vidIntegralLl;

    @NonNull
    public final TextView vidIntegralTv;

    @NonNull
    public final TextView vidIntegralValueTv;

    @NonNull
    public final RelativeLayout vidLotteryLl;

    @NonNull
    public final RelativeLayout vidUpgradeGiftLl;

    @NonNull
    public final LinearLayout vidValueLl;

    @NonNull
    public final ImageView vidVipCouponIv;

    @NonNull
    public final RelativeLayout vidVipCouponLl;

    @NonNull
    public final TextView vidVipCouponNumberTv;

    @NonNull
    public final TextView vidVipCouponTv;

    @NonNull
    public final ImageView vidVipGiftIv;

    @NonNull
    public final TextView vidVipGiftNumberTv;

    @NonNull
    public final TextView vidVipGiftTv;

    @NonNull
    public final ImageView vidVipIntegralIv;

    @NonNull
    public final ImageView vidVipLotteryIv;

    @NonNull
    public final TextView vidVipLotteryNumberTv;

    @NonNull
    public final TextView vidVipLotteryTv;

    @NonNull
    public final ImageView vidVipMainBgIv;

    @NonNull
    public final TextView vidVipQuanyiTv;

    @NonNull
    public final ImageView vidVipRuleIv;

    @NonNull
    public final TextView vidVipRuleTv;

    @NonNull
    public final ImageView vidVipSignIv;

    /**
     * These three are RoundTextView from the dev.widget.ui.round package, so the views under their
     * ids must be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final RoundTextView vidVipTaskGiftTv;

    @NonNull
    public final RoundTextView vidVipTaskGrowthTv;

    @NonNull
    public final RoundTextView vidVipTaskShoppingTv;

    /**
     * The last field bound and the last id checked in bind, so it is only reached once every other
     * lookup has found a view.
     */
    @NonNull
    public final ViewPager vpLevel;

    /**
     * Private, so the only way to get an instance is through bind, which calls this after every
     * lookup has found a view; parameter order has to match the argument list in bind exactly,
     * since many parameters share a type and a swap would still compile.
     */
    private ActivityEquityNewBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView ivBack,
                                     @NonNull ImageView ivBuyValue,
                                     @NonNull ImageView ivGrowthValue,
                                     @NonNull ImageView ivLevelReward,
                                     @NonNull NestedScrollView scrollview,
                                     @NonNull TextView tvGrowthValueDetail,
                                     @NonNull TextView tvLevelRewardValue,
                                     @NonNull TextView tvUserBuyValue,
                                     @NonNull TextView tvUserGrowthValue,
                                     @NonNull ImageView vidAatIv,
                                     @NonNull LinearLayout vidContentLl,
                                     @NonNull LinearLayout vidCouponLl,
                                     @NonNull TextView vidCouponTv,
                                     @NonNull TextView vidCouponValueTv,
                                     @NonNull RelativeLayout vidFmtmTitleRela,
                                     @NonNull LinearLayout vidGrowthLl,
                                     @NonNull TextView vidGrowthTv,
                                     @NonNull TextView vidGrowthValueTv,
                                     @NonNull LinearLayout vidIntegralLl,
                                     @NonNull TextView vidIntegralTv,
                                     @NonNull TextView vidIntegralValueTv,
                                     @NonNull RelativeLayout vidLotteryLl,
                                     @NonNull RelativeLayout vidUpgradeGiftLl,
                                     @NonNull LinearLayout vidValueLl,
                                     @NonNull ImageView vidVipCouponIv,
                                     @NonNull RelativeLayout vidVipCouponLl,
                                     @NonNull TextView vidVipCouponNumberTv,
                                     @NonNull TextView vidVipCouponTv,
                                     @NonNull ImageView vidVipGiftIv,
                                     @NonNull TextView vidVipGiftNumberTv,
                                     @NonNull TextView vidVipGiftTv,
                                     @NonNull ImageView vidVipIntegralIv,
                                     @NonNull ImageView vidVipLotteryIv,
                                     @NonNull TextView vidVipLotteryNumberTv,
                                     @NonNull TextView vidVipLotteryTv,
                                     @NonNull ImageView vidVipMainBgIv,
                                     @NonNull TextView vidVipQuanyiTv,
                                     @NonNull ImageView vidVipRuleIv,
                                     @NonNull TextView vidVipRuleTv,
                                     @NonNull ImageView vidVipSignIv,
                                     @NonNull RoundTextView vidVipTaskGiftTv,
                                     @NonNull RoundTextView vidVipTaskGrowthTv,
                                     @NonNull RoundTextView vidVipTaskShoppingTv,
                                     @NonNull ViewPager vpLevel) {
        // Only stores the references it is given; it creates no views and does not touch the view
        // tree.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBuyValue = ivBuyValue;
        this.ivGrowthValue = ivGrowthValue;
        this.ivLevelReward = ivLevelReward;
        this.scrollview = scrollview;
        this.tvGrowthValueDetail = tvGrowthValueDetail;
        this.tvLevelRewardValue = tvLevelRewardValue;
        this.tvUserBuyValue = tvUserBuyValue;
        this.tvUserGrowthValue = tvUserGrowthValue;
        this.vidAatIv = vidAatIv;
        this.vidContentLl = vidContentLl;
        this.vidCouponLl = vidCouponLl;
        this.vidCouponTv = vidCouponTv;
        this.vidCouponValueTv = vidCouponValueTv;
        this.vidFmtmTitleRela = vidFmtmTitleRela;
        this.vidGrowthLl = vidGrowthLl;
        this.vidGrowthTv = vidGrowthTv;
        this.vidGrowthValueTv = vidGrowthValueTv;
        this.vidIntegralLl = vidIntegralLl;
        this.vidIntegralTv = vidIntegralTv;
        this.vidIntegralValueTv = vidIntegralValueTv;
        this.vidLotteryLl = vidLotteryLl;
        this.vidUpgradeGiftLl = vidUpgradeGiftLl;
        this.vidValueLl = vidValueLl;
        this.vidVipCouponIv = vidVipCouponIv;
        this.vidVipCouponLl = vidVipCouponLl;
        this.vidVipCouponNumberTv = vidVipCouponNumberTv;
        this.vidVipCouponTv = vidVipCouponTv;
        this.vidVipGiftIv = vidVipGiftIv;
        this.vidVipGiftNumberTv = vidVipGiftNumberTv;
        this.vidVipGiftTv = vidVipGiftTv;
        this.vidVipIntegralIv = vidVipIntegralIv;
        this.vidVipLotteryIv = vidVipLotteryIv;
        this.vidVipLotteryNumberTv = vidVipLotteryNumberTv;
        this.vidVipLotteryTv = vidVipLotteryTv;
        this.vidVipMainBgIv = vidVipMainBgIv;
        this.vidVipQuanyiTv = vidVipQuanyiTv;
        this.vidVipRuleIv = vidVipRuleIv;
        this.vidVipRuleTv = vidVipRuleTv;
        this.vidVipSignIv = vidVipSignIv;
        this.vidVipTaskGiftTv = vidVipTaskGiftTv;
        this.vidVipTaskGrowthTv = vidVipTaskGrowthTv;
        this.vidVipTaskShoppingTv = vidVipTaskShoppingTv;
        this.vpLevel = vpLevel;
    }

    /**
     * Returns the same view object that was passed to bind, with its RelativeLayout type kept so
     * callers need no cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; LayoutInflater then drops the root element's layout_ attributes,
     * since there is no parent to build layout params from.
     */
    @NonNull
    public static ActivityEquityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent,
        // which is what bind needs; a non-null parent still gives the root matching layout params.
        View root = inflater.inflate(R.layout.activity_equity_new, parent, false);
        // Attaching here rather than through inflate keeps root as the returned view; parent is
        // dereferenced on this path, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and the missing-view error happen in bind, so both inflate overloads report
        // a missing id in the same way.
        return bind(root);
    }

    /**
     * rootView must be the root of a tree that has every required id somewhere below it and must
     * itself be a RelativeLayout because of the cast before the constructor call.
     */
    @NonNull
    public static ActivityEquityNewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        // The labelled block lets any failed lookup leave with a single break, skipping the return
        // and landing on the throw after the block; id is declared outside so it still holds the
        // failing id there.
        missingId:
        {
            // id is set before each lookup, so after a break it names exactly the view that was
            // not found; for example, if iv_back is found but iv_buy_value is not, id is
            // R.id.iv_buy_value when the throw runs.
            id = R.id.iv_back;
            // findViewById searches rootView and all its descendants and returns the first match,
            // so a duplicate id deeper in the tree is never seen.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_buy_value;
            ImageView ivBuyValue = rootView.findViewById(id);
            if (ivBuyValue == null) {
                break missingId;
            }

            id = R.id.iv_growth_value;
            ImageView ivGrowthValue = rootView.findViewById(id);
            if (ivGrowthValue == null) {
                break missingId;
            }

            id = R.id.iv_level_reward;
            ImageView ivLevelReward = rootView.findViewById(id);
            if (ivLevelReward == null) {
                break missingId;
            }

            // The result is assigned to a typed local, so a view of the wrong class under this id
            // throws ClassCastException here instead of breaking out to the missing-view error.
            id = R.id.scrollview;
            NestedScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_growth_value_detail;
            TextView tvGrowthValueDetail = rootView.findViewById(id);
            if (tvGrowthValueDetail == null) {
                break missingId;
            }

            id = R.id.tv_level_reward_value;
            TextView tvLevelRewardValue = rootView.findViewById(id);
            if (tvLevelRewardValue == null) {
                break missingId;
            }

            id = R.id.tv_user_buy_value;
            TextView tvUserBuyValue = rootView.findViewById(id);
            if (tvUserBuyValue == null) {
                break missingId;
            }

            id = R.id.tv_user_growth_value;
            TextView tvUserGrowthValue = rootView.findViewById(id);
            if (tvUserGrowthValue == null) {
                break missingId;
            }

            id = R.id.vid_aat_iv;
            ImageView vidAatIv = rootView.findViewById(id);
            if (vidAatIv == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, so when several ids are missing only
            // the first one in this sequence is reported.
            id = R.id.vid_content_ll;
            LinearLayout vidContentLl = rootView.findViewById(id);
            if (vidContentLl == null) {
                break missingId;
            }

            id = R.id.vid_coupon_ll;
            LinearLayout vidCouponLl = rootView.findViewById(id);
            if (vidCouponLl == null) {
                break missingId;
            }

            id = R.id.vid_coupon_tv;
            TextView vidCouponTv = rootView.findViewById(id);
            if (vidCouponTv == null) {
                break missingId;
            }

            id = R.id.vid_coupon_value_tv;
            TextView vidCouponValueTv = rootView.findViewById(id);
            if (vidCouponValueTv == null) {
                break missingId;
            }

            id = R.id.vid_fmtm_title_rela;
            RelativeLayout vidFmtmTitleRela = rootView.findViewById(id);
            if (vidFmtmTitleRela == null) {
                break missingId;
            }

            id = R.id.vid_growth_ll;
            LinearLayout vidGrowthLl = rootView.findViewById(id);
            if (vidGrowthLl == null) {
                break missingId;
            }

            id = R.id.vid_growth_tv;
            TextView vidGrowthTv = rootView.findViewById(id);
            if (vidGrowthTv == null) {
                break missingId;
            }

            id = R.id.vid_growth_value_tv;
            TextView vidGrowthValueTv = rootView.findViewById(id);
            if (vidGrowthValueTv == null) {
                break missingId;
            }

            id = R.id.vid_integral_ll;
            LinearLayout vidIntegralLl = rootView.findViewById(id);
            if (vidIntegralLl == null) {
                break missingId;
            }

            id = R.id.vid_integral_tv;
            TextView vidIntegralTv = rootView.findViewById(id);
            if (vidIntegralTv == null) {
                break missingId;
            }

            id = R.id.vid_integral_value_tv;
            TextView vidIntegralValueTv = rootView.findViewById(id);
            if (vidIntegralValueTv == null) {
                break missingId;
            }

            id = R.id.vid_lottery_ll;
            RelativeLayout vidLotteryLl = rootView.findViewById(id);
            if (vidLotteryLl == null) {
                break missingId;
            }

            id = R.id.vid_upgrade_gift_ll;
            RelativeLayout vidUpgradeGiftLl = rootView.findViewById(id);
            if (vidUpgradeGiftLl == null) {
                break missingId;
            }

            id = R.id.vid_value_ll;
            LinearLayout vidValueLl = rootView.findViewById(id);
            if (vidValueLl == null) {
                break missingId;
            }

            id = R.id.vid_vip_coupon_iv;
            ImageView vidVipCouponIv = rootView.findViewById(id);
            if (vidVipCouponIv == null) {
                break missingId;
            }

            id = R.id.vid_vip_coupon_ll;
            RelativeLayout vidVipCouponLl = rootView.findViewById(id);
            if (vidVipCouponLl == null) {
                break missingId;
            }

            id = R.id.vid_vip_coupon_number_tv;
            TextView vidVipCouponNumberTv = rootView.findViewById(id);
            if (vidVipCouponNumberTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_coupon_tv;
            TextView vidVipCouponTv = rootView.findViewById(id);
            if (vidVipCouponTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_gift_iv;
            ImageView vidVipGiftIv = rootView.findViewById(id);
            if (vidVipGiftIv == null) {
                break missingId;
            }

            id = R.id.vid_vip_gift_number_tv;
            TextView vidVipGiftNumberTv = rootView.findViewById(id);
            if (vidVipGiftNumberTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_gift_tv;
            TextView vidVipGiftTv = rootView.findViewById(id);
            if (vidVipGiftTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_integral_iv;
            ImageView vidVipIntegralIv = rootView.findViewById(id);
            if (vidVipIntegralIv == null) {
                break missingId;
            }

            id = R.id.vid_vip_lottery_iv;
            ImageView vidVipLotteryIv = rootView.findViewById(id);
            if (vidVipLotteryIv == null) {
                break missingId;
            }

            id = R.id.vid_vip_lottery_number_tv;
            TextView vidVipLotteryNumberTv = rootView.findViewById(id);
            if (vidVipLotteryNumberTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_lottery_tv;
            TextView vidVipLotteryTv = rootView.findViewById(id);
            if (vidVipLotteryTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_main_bg_iv;
            ImageView vidVipMainBgIv = rootView.findViewById(id);
            if (vidVipMainBgIv == null) {
                break missingId;
            }

            id = R.id.vid_vip_quanyi_tv;
            TextView vidVipQuanyiTv = rootView.findViewById(id);
            if (vidVipQuanyiTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_rule_iv;
            ImageView vidVipRuleIv = rootView.findViewById(id);
            if (vidVipRuleIv == null) {
                break missingId;
            }

            id = R.id.vid_vip_rule_tv;
            TextView vidVipRuleTv = rootView.findViewById(id);
            if (vidVipRuleTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_sign_iv;
            ImageView vidVipSignIv = rootView.findViewById(id);
            if (vidVipSignIv == null) {
                break missingId;
            }

            // The three RoundTextView lookups use the same null check as the platform widgets
            // above.
            id = R.id.vid_vip_task_gift_tv;
            RoundTextView vidVipTaskGiftTv = rootView.findViewById(id);
            if (vidVipTaskGiftTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_task_growth_tv;
            RoundTextView vidVipTaskGrowthTv = rootView.findViewById(id);
            if (vidVipTaskGrowthTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_task_shopping_tv;
            RoundTextView vidVipTaskShoppingTv = rootView.findViewById(id);
            if (vidVipTaskShoppingTv == null) {
                break missingId;
            }

            // The last lookup; passing it means every required view exists and construction can go
            // ahead.
            id = R.id.vp_level;
            ViewPager vpLevel = rootView.findViewById(id);
            if (vpLevel == null) {
                break missingId;
            }

            // Runs only if none of the checks broke out; the cast of rootView is the one check
            // here not covered by the missing-view path.
            return new ActivityEquityNewBinding((RelativeLayout) rootView, ivBack, ivBuyValue,
                    ivGrowthValue, ivLevelReward, scrollview, tvGrowthValueDetail, tvLevelRewardValue,
                    tvUserBuyValue, tvUserGrowthValue, vidAatIv, vidContentLl, vidCouponLl,
                    vidCouponTv, vidCouponValueTv, vidFmtmTitleRela, vidGrowthLl, vidGrowthTv,
                    vidGrowthValueTv, vidIntegralLl, vidIntegralTv, vidIntegralValueTv, vidLotteryLl,
                    vidUpgradeGiftLl, vidValueLl, vidVipCouponIv, vidVipCouponLl, vidVipCouponNumberTv,
                    vidVipCouponTv, vidVipGiftIv, vidVipGiftNumberTv, vidVipGiftTv, vidVipIntegralIv,
                    vidVipLotteryIv, vidVipLotteryNumberTv, vidVipLotteryTv, vidVipMainBgIv, vidVipQuanyiTv,
                    vidVipRuleIv, vidVipRuleTv, vidVipSignIv, vidVipTaskGiftTv, vidVipTaskGrowthTv,
                    vidVipTaskShoppingTv, vpLevel);
        }
        // Reached only by a break; getResourceName turns the int id into a name of the form
        // package:id/entry, for example ending in id/iv_buy_value, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name appended, and no partly filled
        // binding is ever returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
