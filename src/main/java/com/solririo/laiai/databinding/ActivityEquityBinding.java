/*
 * Binds the activity_equity layout, a FrameLayout root with thirty-six required child views, to
 * typed final fields so screen code can reach them without its own id lookups. Either inflate
 * overload turns the layout into a view tree and passes it straight to bind; bind can also be
 * called on a tree inflated by other means. bind searches the tree once per id, in alphabetical
 * order of the id names, and constructs the object only after all thirty-six searches succeed. Any
 * absent id ends binding with a NullPointerException naming it, so callers never see a partly
 * filled binding.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.ui.round.RoundLinearLayout;
import dev.widget.ui.round.RoundTextView;

/**
 * Holds view references only: it adds no listeners, sets no values and keeps no other state, and
 * each field is assigned once in the constructor.
 */
public final class ActivityEquityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to FrameLayout, so the layout's top
     * element must be a FrameLayout or a subclass of it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBuyValue;

    @NonNull
    public final ImageView ivGrowthValue;

    @NonNull
    public final ImageView ivLevelReward;

    @NonNull
    public final LinearLayout llWelfare;

    /**
     * The six rl fields are typed RoundLinearLayout, so their views must be of that class or a
     * subclass; the lookup in bind casts on assignment and fails with ClassCastException
     * otherwise.
     */
    @NonNull
    public final RoundLinearLayout rlCouponGift;

    @NonNull
    public final RoundLinearLayout rlExclusiveCommunity;

    @NonNull
    public final RoundLinearLayout rlFreightGift;

    @NonNull
    public final RoundLinearLayout rlGoBuy;

    @NonNull
    public final RoundLinearLayout rlGoComplete;

    @NonNull
    public final RoundLinearLayout rlGoHave;

    @NonNull
    public final RecyclerView rvStatus;

    /**
     * Typed as the androidx NestedScrollView; a plain ScrollView under this id would not pass the
     * cast in bind.
     */
    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tvCouponSave;

    @NonNull
    public final TextView tvFreightNum;

    @NonNull
    public final TextView tvGrowthValueDetail;

    @NonNull
    public final TextView tvLevelRewardValue;

    @NonNull
    public final TextView tvNowGrowValue;

    @NonNull
    public final TextView tvTodayGrowthValue;

    @NonNull
    public final TextView tvUserBuyValue;

    @NonNull
    public final TextView tvUserGrowthValue;

    @NonNull
    public final TextView tvWelfare;

    @NonNull
    public final RoundTextView vidFmtmGradeCurrentTv;

    /**
     * Bound as a ProgressBar with no value set here; its max and progress are whatever the layout
     * defines until other code changes them.
     */
    @NonNull
    public final ProgressBar vidFmtmGradeExperienceBar;

    @NonNull
    public final FrameLayout vidFmtmGradeFrame;

    /**
     * Typed as plain View, so any widget class under this id binds; only its presence is checked.
     */
    @NonNull
    public final View vidFmtmGradeLeftMargin;

    @NonNull
    public final RoundTextView vidFmtmGradeNextTv;

    @NonNull
    public final TextView vidFmtmGradeUpgradeTv;

    @NonNull
    public final TextView vidLevelTv;

    @NonNull
    public final LinearLayout vidListLl;

    @NonNull
    public final TextView vidLotteryCountTv;

    @NonNull
    public final TextView vidLotteryDescribeTv;

    @NonNull
    public final RelativeLayout vidLotteryRl;

    @NonNull
    public final RecyclerView vidLotteryRv;

    @NonNull
    public final TextView vidLotteryTv;

    /**
     * Also a plain View, so only presence matters; it is the last id in lookup order, so it is
     * reported only when every other child was found.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Takes the root and all thirty-six children in the same order as the fields, and does no
     * checks of its own because bind calls it only after every lookup returned a view. Adding a
     * view to the layout as a required child means adding a field, a parameter here and a lookup
     * in bind, kept in the same order.
     */
    private ActivityEquityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBuyValue,
                                  @NonNull ImageView ivGrowthValue, @NonNull ImageView ivLevelReward,
                                  @NonNull LinearLayout llWelfare, @NonNull RoundLinearLayout rlCouponGift,
                                  @NonNull RoundLinearLayout rlExclusiveCommunity,
                                  @NonNull RoundLinearLayout rlFreightGift, @NonNull RoundLinearLayout rlGoBuy,
                                  @NonNull RoundLinearLayout rlGoComplete, @NonNull RoundLinearLayout rlGoHave,
                                  @NonNull RecyclerView rvStatus, @NonNull NestedScrollView scrollview,
                                  @NonNull MyToolbar toolbar, @NonNull TextView tvCouponSave,
                                  @NonNull TextView tvFreightNum, @NonNull TextView tvGrowthValueDetail,
                                  @NonNull TextView tvLevelRewardValue, @NonNull TextView tvNowGrowValue,
                                  @NonNull TextView tvTodayGrowthValue, @NonNull TextView tvUserBuyValue,
                                  @NonNull TextView tvUserGrowthValue, @NonNull TextView tvWelfare,
                                  @NonNull RoundTextView vidFmtmGradeCurrentTv,
                                  @NonNull ProgressBar vidFmtmGradeExperienceBar,
                                  @NonNull FrameLayout vidFmtmGradeFrame, @NonNull View vidFmtmGradeLeftMargin,
                                  @NonNull RoundTextView vidFmtmGradeNextTv, @NonNull TextView vidFmtmGradeUpgradeTv,
                                  @NonNull TextView vidLevelTv, @NonNull LinearLayout vidListLl,
                                  @NonNull TextView vidLotteryCountTv, @NonNull TextView vidLotteryDescribeTv,
                                  @NonNull RelativeLayout vidLotteryRl, @NonNull RecyclerView vidLotteryRv,
                                  @NonNull TextView vidLotteryTv, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.ivBuyValue = ivBuyValue;
        this.ivGrowthValue = ivGrowthValue;
        this.ivLevelReward = ivLevelReward;
        this.llWelfare = llWelfare;
        this.rlCouponGift = rlCouponGift;
        this.rlExclusiveCommunity = rlExclusiveCommunity;
        this.rlFreightGift = rlFreightGift;
        this.rlGoBuy = rlGoBuy;
        this.rlGoComplete = rlGoComplete;
        this.rlGoHave = rlGoHave;
        this.rvStatus = rvStatus;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.tvCouponSave = tvCouponSave;
        this.tvFreightNum = tvFreightNum;
        this.tvGrowthValueDetail = tvGrowthValueDetail;
        this.tvLevelRewardValue = tvLevelRewardValue;
        this.tvNowGrowValue = tvNowGrowValue;
        this.tvTodayGrowthValue = tvTodayGrowthValue;
        this.tvUserBuyValue = tvUserBuyValue;
        this.tvUserGrowthValue = tvUserGrowthValue;
        this.tvWelfare = tvWelfare;
        this.vidFmtmGradeCurrentTv = vidFmtmGradeCurrentTv;
        this.vidFmtmGradeExperienceBar = vidFmtmGradeExperienceBar;
        this.vidFmtmGradeFrame = vidFmtmGradeFrame;
        this.vidFmtmGradeLeftMargin = vidFmtmGradeLeftMargin;
        this.vidFmtmGradeNextTv = vidFmtmGradeNextTv;
        this.vidFmtmGradeUpgradeTv = vidFmtmGradeUpgradeTv;
        this.vidLevelTv = vidLevelTv;
        this.vidListLl = vidListLl;
        this.vidLotteryCountTv = vidLotteryCountTv;
        this.vidLotteryDescribeTv = vidLotteryDescribeTv;
        this.vidLotteryRl = vidLotteryRl;
        this.vidLotteryRv = vidLotteryRv;
        this.vidLotteryTv = vidLotteryTv;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: with a null root, LayoutInflater drops the layout
        // params declared on the top element, so the returned tree has none until it is placed in
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating with attach false keeps the inflater from returning parent; the manual addView
        // below then attaches the layout's own root, which is what bind and getRoot work on.
        View root = inflater.inflate(R.layout.activity_equity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquityBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Because the order is alphabetical by id name, iv_buy_value is checked first and
        // view_status_bar last; with tv_welfare and vid_level_tv both absent, the error names
        // tv_welfare, since tv sorts before vid.
        missingId:
        {
            id = R.id.iv_buy_value;
            // findViewById checks the root and its descendants and returns a single match, so if
            // two children share an id only one of them is bound to this field.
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

            id = R.id.ll_welfare;
            LinearLayout llWelfare = rootView.findViewById(id);
            if (llWelfare == null) {
                break missingId;
            }

            // The generic result is cast to RoundLinearLayout at this assignment, so a view of
            // another class under rl_coupon_gift throws ClassCastException here, not the
            // NullPointerException built below.
            id = R.id.rl_coupon_gift;
            RoundLinearLayout rlCouponGift = rootView.findViewById(id);
            if (rlCouponGift == null) {
                break missingId;
            }

            id = R.id.rl_exclusive_community;
            RoundLinearLayout rlExclusiveCommunity = rootView.findViewById(id);
            if (rlExclusiveCommunity == null) {
                break missingId;
            }

            id = R.id.rl_freight_gift;
            RoundLinearLayout rlFreightGift = rootView.findViewById(id);
            if (rlFreightGift == null) {
                break missingId;
            }

            id = R.id.rl_go_buy;
            RoundLinearLayout rlGoBuy = rootView.findViewById(id);
            if (rlGoBuy == null) {
                break missingId;
            }

            id = R.id.rl_go_complete;
            RoundLinearLayout rlGoComplete = rootView.findViewById(id);
            if (rlGoComplete == null) {
                break missingId;
            }

            id = R.id.rl_go_have;
            RoundLinearLayout rlGoHave = rootView.findViewById(id);
            if (rlGoHave == null) {
                break missingId;
            }

            id = R.id.rv_status;
            RecyclerView rvStatus = rootView.findViewById(id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            // The toolbar id is also looked up by the other bindings of this package; each binding
            // searches only its own tree, so the shared id does not clash.
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_coupon_save;
            TextView tvCouponSave = rootView.findViewById(id);
            if (tvCouponSave == null) {
                break missingId;
            }

            id = R.id.tv_freight_num;
            TextView tvFreightNum = rootView.findViewById(id);
            if (tvFreightNum == null) {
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

            id = R.id.tv_now_grow_value;
            TextView tvNowGrowValue = rootView.findViewById(id);
            if (tvNowGrowValue == null) {
                break missingId;
            }

            id = R.id.tv_today_growth_value;
            TextView tvTodayGrowthValue = rootView.findViewById(id);
            if (tvTodayGrowthValue == null) {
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

            id = R.id.tv_welfare;
            TextView tvWelfare = rootView.findViewById(id);
            if (tvWelfare == null) {
                break missingId;
            }

            id = R.id.vid_fmtm_grade_current_tv;
            RoundTextView vidFmtmGradeCurrentTv = rootView.findViewById(id);
            if (vidFmtmGradeCurrentTv == null) {
                break missingId;
            }

            // A found ProgressBar is accepted as is; bind checks presence and class only, not the
            // bar's values.
            id = R.id.vid_fmtm_grade_experience_bar;
            ProgressBar vidFmtmGradeExperienceBar = rootView.findViewById(id);
            if (vidFmtmGradeExperienceBar == null) {
                break missingId;
            }

            id = R.id.vid_fmtm_grade_frame;
            FrameLayout vidFmtmGradeFrame = rootView.findViewById(id);
            if (vidFmtmGradeFrame == null) {
                break missingId;
            }

            // Visibility plays no part in the search, so a view set to gone or invisible in the
            // layout is still found and bound.
            id = R.id.vid_fmtm_grade_left_margin;
            View vidFmtmGradeLeftMargin = rootView.findViewById(id);
            if (vidFmtmGradeLeftMargin == null) {
                break missingId;
            }

            id = R.id.vid_fmtm_grade_next_tv;
            RoundTextView vidFmtmGradeNextTv = rootView.findViewById(id);
            if (vidFmtmGradeNextTv == null) {
                break missingId;
            }

            id = R.id.vid_fmtm_grade_upgrade_tv;
            TextView vidFmtmGradeUpgradeTv = rootView.findViewById(id);
            if (vidFmtmGradeUpgradeTv == null) {
                break missingId;
            }

            id = R.id.vid_level_tv;
            TextView vidLevelTv = rootView.findViewById(id);
            if (vidLevelTv == null) {
                break missingId;
            }

            id = R.id.vid_list_ll;
            LinearLayout vidListLl = rootView.findViewById(id);
            if (vidListLl == null) {
                break missingId;
            }

            id = R.id.vid_lottery_count_tv;
            TextView vidLotteryCountTv = rootView.findViewById(id);
            if (vidLotteryCountTv == null) {
                break missingId;
            }

            id = R.id.vid_lottery_describe_tv;
            TextView vidLotteryDescribeTv = rootView.findViewById(id);
            if (vidLotteryDescribeTv == null) {
                break missingId;
            }

            id = R.id.vid_lottery_rl;
            RelativeLayout vidLotteryRl = rootView.findViewById(id);
            if (vidLotteryRl == null) {
                break missingId;
            }

            id = R.id.vid_lottery_rv;
            RecyclerView vidLotteryRv = rootView.findViewById(id);
            if (vidLotteryRv == null) {
                break missingId;
            }

            id = R.id.vid_lottery_tv;
            TextView vidLotteryTv = rootView.findViewById(id);
            if (vidLotteryTv == null) {
                break missingId;
            }

            // Last lookup in alphabetical order; getting past it means all thirty-six ids
            // resolved.
            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast of rootView to FrameLayout happens only now, after all lookups, so a tree
            // with a different root type passes every id check and then fails here with
            // ClassCastException.
            return new ActivityEquityBinding((FrameLayout) rootView, ivBuyValue, ivGrowthValue, ivLevelReward,
                    llWelfare, rlCouponGift, rlExclusiveCommunity, rlFreightGift, rlGoBuy, rlGoComplete, rlGoHave,
                    rvStatus, scrollview, toolbar, tvCouponSave, tvFreightNum, tvGrowthValueDetail,
                    tvLevelRewardValue, tvNowGrowValue, tvTodayGrowthValue, tvUserBuyValue, tvUserGrowthValue,
                    tvWelfare, vidFmtmGradeCurrentTv, vidFmtmGradeExperienceBar, vidFmtmGradeFrame,
                    vidFmtmGradeLeftMargin, vidFmtmGradeNextTv, vidFmtmGradeUpgradeTv, vidLevelTv, vidListLl,
                    vidLotteryCountTv, vidLotteryDescribeTv, vidLotteryRl, vidLotteryRv, vidLotteryTv, viewStatusBar);
        }
        // getResourceName maps the numeric id to its package:id/name form, so a failure at
        // vid_lottery_rv produces a message ending in id/vid_lottery_rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
