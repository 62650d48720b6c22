/*
 * Inflates the activity_handsel_shop_owner layout and keeps direct, final references to nine of
 * its child views so callers do not repeat lookups. Both inflate overloads funnel into bind. bind
 * finds each required child by id, wraps the included title view in its own LayoutTitleBinding and
 * builds the instance through the private constructor. A missing child throws instead of leaving a
 * null field, so every field of a returned binding is set.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class ActivityHandselShopOwnerBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the given view to LinearLayout, so
     * binding a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vidAvailableNumberTv;

    @NonNull
    public final ImageView vidBannerIv;

    @NonNull
    public final TextView vidDistributeNumberTv;

    @NonNull
    public final RoundTextView vidDistributeTv;

    @NonNull
    public final RoundTextView vidGiveawayTv;

    /**
     * Holds a binding rather than a view: the included title layout is found by id and passed to
     * LayoutTitleBinding.bind, and its children are reached through this object's fields.
     */
    @NonNull
    public final LayoutTitleBinding vidInclude;

    @NonNull
    public final FrameLayout vidOperatorFl;

    @NonNull
    public final TabLayout vidTab;

    @NonNull
    public final ViewPager vidViewpager;

    /**
     * Private so instances come only from bind, after each of the nine lookups has returned
     * non-null.
     */
    private ActivityHandselShopOwnerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView vidAvailableNumberTv, @NonNull ImageView vidBannerIv,
            @NonNull TextView vidDistributeNumberTv, @NonNull RoundTextView vidDistributeTv,
            @NonNull RoundTextView vidGiveawayTv, @NonNull LayoutTitleBinding vidInclude,
            @NonNull FrameLayout vidOperatorFl, @NonNull TabLayout vidTab,
            @NonNull ViewPager vidViewpager) {
        this.rootView = rootView;
        this.vidAvailableNumberTv = vidAvailableNumberTv;
        this.vidBannerIv = vidBannerIv;
        this.vidDistributeNumberTv = vidDistributeNumberTv;
        this.vidDistributeTv = vidDistributeTv;
        this.vidGiveawayTv = vidGiveawayTv;
        this.vidInclude = vidInclude;
        this.vidOperatorFl = vidOperatorFl;
        this.vidTab = vidTab;
        this.vidViewpager = vidViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHandselShopOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no parent layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHandselShopOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so parent only supplies layout
        // params. Attaching here would make inflate return parent instead of the layout's own
        // root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_handsel_shop_owner, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHandselShopOwnerBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id, then breaks out of this block on the first null, skipping the
        // return below. Lookups run in field order, so if both vid_available_number_tv and vid_tab
        // are missing, only vid_available_number_tv is reported.
        missingId: {
            id = R.id.vid_available_number_tv;
            // findViewById searches rootView and its descendants; a view of another class under
            // this id makes the assignment throw ClassCastException rather than break.
            TextView vidAvailableNumberTv = rootView.findViewById(id);
            if (vidAvailableNumberTv == null) {
                break missingId;
            }

            id = R.id.vid_banner_iv;
            ImageView vidBannerIv = rootView.findViewById(id);
            if (vidBannerIv == null) {
                break missingId;
            }

            id = R.id.vid_distribute_number_tv;
            TextView vidDistributeNumberTv = rootView.findViewById(id);
            if (vidDistributeNumberTv == null) {
                break missingId;
            }

            id = R.id.vid_distribute_tv;
            RoundTextView vidDistributeTv = rootView.findViewById(id);
            if (vidDistributeTv == null) {
                break missingId;
            }

            id = R.id.vid_giveaway_tv;
            RoundTextView vidGiveawayTv = rootView.findViewById(id);
            if (vidGiveawayTv == null) {
                break missingId;
            }

            id = R.id.vid_include;
            // Fetched as a plain View because only its binding is kept; it must be found before
            // LayoutTitleBinding.bind is called on it.
            View vidInclude = rootView.findViewById(id);
            if (vidInclude == null) {
                break missingId;
            }
            LayoutTitleBinding binding_vidInclude = LayoutTitleBinding.bind(vidInclude);

            id = R.id.vid_operator_fl;
            FrameLayout vidOperatorFl = rootView.findViewById(id);
            if (vidOperatorFl == null) {
                break missingId;
            }

            id = R.id.vid_tab;
            TabLayout vidTab = rootView.findViewById(id);
            if (vidTab == null) {
                break missingId;
            }

            id = R.id.vid_viewpager;
            ViewPager vidViewpager = rootView.findViewById(id);
            if (vidViewpager == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded.
            return new ActivityHandselShopOwnerBinding((LinearLayout) rootView,
                    vidAvailableNumberTv, vidBannerIv, vidDistributeNumberTv, vidDistributeTv,
                    vidGiveawayTv, binding_vidInclude, vidOperatorFl, vidTab, vidViewpager);
        }
        // getResourceName turns the failing id into its full package:type/entry name so the
        // exception message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
