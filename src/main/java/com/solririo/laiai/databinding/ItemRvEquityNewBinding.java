/*
 * Gives typed access to the item_rv_equity_new layout: a RelativeLayout root and eleven required
 * children. These are TextViews, a RoundTextView, ImageViews, a ProgressBar and a nested
 * RelativeLayout. Both inflate overloads build the tree and delegate to bind. bind checks every
 * child in a fixed order and reports the first missing one by resource name through a
 * NullPointerException. The constructor is private and only stores references, so an instance
 * exists only when every child was found.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class ItemRvEquityNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView vidCurrentGradeTv;

    @NonNull
    public final RoundTextView vidGradeActivationTv;

    @NonNull
    public final ImageView vidGradeBg;

    @NonNull
    public final ProgressBar vidGradeExperienceBar;

    @NonNull
    public final ImageView vidGradeIconIv;

    @NonNull
    public final TextView vidGradeUpgradeTv;

    @NonNull
    public final TextView vidGrowthValueTv;

    @NonNull
    public final TextView vidUnreachTv;

    /**
     * Found by vid_vip_grade_rl. Because findViewById also tests the view it is called on, this
     * would be the root itself only if the root carries that id.
     */
    @NonNull
    public final RelativeLayout vidVipGradeRl;

    @NonNull
    public final TextView vidVipTodayTv;

    @NonNull
    public final TextView vidVipValueTv;

    private ItemRvEquityNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView vidCurrentGradeTv,
            @NonNull RoundTextView vidGradeActivationTv, @NonNull ImageView vidGradeBg,
            @NonNull ProgressBar vidGradeExperienceBar, @NonNull ImageView vidGradeIconIv,
            @NonNull TextView vidGradeUpgradeTv, @NonNull TextView vidGrowthValueTv, @NonNull TextView vidUnreachTv,
            @NonNull RelativeLayout vidVipGradeRl, @NonNull TextView vidVipTodayTv,
            @NonNull TextView vidVipValueTv) {
        this.rootView = rootView;
        this.vidCurrentGradeTv = vidCurrentGradeTv;
        this.vidGradeActivationTv = vidGradeActivationTv;
        this.vidGradeBg = vidGradeBg;
        this.vidGradeExperienceBar = vidGradeExperienceBar;
        this.vidGradeIconIv = vidGradeIconIv;
        this.vidGradeUpgradeTv = vidGradeUpgradeTv;
        this.vidGrowthValueTv = vidGrowthValueTv;
        this.vidUnreachTv = vidUnreachTv;
        this.vidVipGradeRl = vidVipGradeRl;
        this.vidVipTodayTv = vidVipTodayTv;
        this.vidVipValueTv = vidVipValueTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvEquityNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvEquityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to give the root matching layout params; attachment is done
        // separately below.
        View root = inflater.inflate(R.layout.item_rv_equity_new, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvEquityNewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.vid_current_grade_tv;
            TextView vidCurrentGradeTv = (TextView) rootView.findViewById(id);
            if (vidCurrentGradeTv == null) {
                break missingId;
            }

            id = R.id.vid_grade_activation_tv;
            // Must be a RoundTextView; a plain TextView under this id throws ClassCastException.
            RoundTextView vidGradeActivationTv = (RoundTextView) rootView.findViewById(id);
            if (vidGradeActivationTv == null) {
                break missingId;
            }

            id = R.id.vid_grade_bg;
            ImageView vidGradeBg = (ImageView) rootView.findViewById(id);
            if (vidGradeBg == null) {
                break missingId;
            }

            id = R.id.vid_grade_experience_bar;
            // The view under vid_grade_experience_bar must be a ProgressBar or subclass, or this
            // cast throws ClassCastException.
            ProgressBar vidGradeExperienceBar = (ProgressBar) rootView.findViewById(id);
            if (vidGradeExperienceBar == null) {
                break missingId;
            }

            id = R.id.vid_grade_icon_iv;
            ImageView vidGradeIconIv = (ImageView) rootView.findViewById(id);
            if (vidGradeIconIv == null) {
                break missingId;
            }

            id = R.id.vid_grade_upgrade_tv;
            TextView vidGradeUpgradeTv = (TextView) rootView.findViewById(id);
            if (vidGradeUpgradeTv == null) {
                break missingId;
            }

            id = R.id.vid_growth_value_tv;
            TextView vidGrowthValueTv = (TextView) rootView.findViewById(id);
            if (vidGrowthValueTv == null) {
                break missingId;
            }

            id = R.id.vid_unreach_tv;
            TextView vidUnreachTv = (TextView) rootView.findViewById(id);
            if (vidUnreachTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_grade_rl;
            // Cast to RelativeLayout, so a differently typed container under this id throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout vidVipGradeRl = (RelativeLayout) rootView.findViewById(id);
            if (vidVipGradeRl == null) {
                break missingId;
            }

            id = R.id.vid_vip_today_tv;
            TextView vidVipTodayTv = (TextView) rootView.findViewById(id);
            if (vidVipTodayTv == null) {
                break missingId;
            }

            id = R.id.vid_vip_value_tv;
            TextView vidVipValueTv = (TextView) rootView.findViewById(id);
            if (vidVipValueTv == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null; a root that is not a
            // RelativeLayout then fails the cast with ClassCastException.
            return new ItemRvEquityNewBinding((RelativeLayout) rootView, vidCurrentGradeTv, vidGradeActivationTv,
                    vidGradeBg, vidGradeExperienceBar, vidGradeIconIv, vidGradeUpgradeTv, vidGrowthValueTv,
                    vidUnreachTv, vidVipGradeRl, vidVipTodayTv, vidVipValueTv);
        }
        // For example, if vid_unreach_tv is absent, the seven lookups before it pass, id holds
        // vid_unreach_tv at the break, and the message names it. The last three ids are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
