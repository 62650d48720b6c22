/*
 * Gives typed access to the views of the activity_commodity_top100 layout, whose root is a
 * LinearLayout holding six required child views found by id. Both inflate overloads build the view
 * tree and pass it to bind, so bind is the one path that creates an instance through the private
 * constructor. bind either finds every child and returns a binding whose fields are all non-null,
 * or throws NullPointerException naming the first id it could not find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public final class ActivityCommodityTop100Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final ConvenientBanner vidActBanner;

    @NonNull
    public final LinearLayout vidActBannerLinear;

    @NonNull
    public final FrameLayout vidActMoreFrame;

    @NonNull
    public final RecyclerView vidActRecyclerview;

    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so an instance exists only after bind has found every child; the references are
     * stored as given and the final fields never change afterwards.
     */
    private ActivityCommodityTop100Binding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
                                           @NonNull ConvenientBanner vidActBanner, @NonNull LinearLayout vidActBannerLinear,
                                           @NonNull FrameLayout vidActMoreFrame, @NonNull RecyclerView vidActRecyclerview,
                                           @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidActBanner = vidActBanner;
        this.vidActBannerLinear = vidActBannerLinear;
        this.vidActMoreFrame = vidActMoreFrame;
        this.vidActRecyclerview = vidActRecyclerview;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommodityTop100Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommodityTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only to create the root's layout params;
        // attaching is done by hand below, so the returned view is always the layout's own root,
        // added as parent's last child when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_commodity_top100, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommodityTop100Binding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // Lookups follow the alphabetical order of the id names, so if both vid_act_banner and
        // view_status_bar are absent, the break happens at vid_act_banner and that is the id
        // reported.
        missingId:
        {
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_act_banner;
            ConvenientBanner vidActBanner = rootView.findViewById(id);
            if (vidActBanner == null) {
                break missingId;
            }

            id = R.id.vid_act_banner_linear;
            LinearLayout vidActBannerLinear = rootView.findViewById(id);
            if (vidActBannerLinear == null) {
                break missingId;
            }

            id = R.id.vid_act_more_frame;
            FrameLayout vidActMoreFrame = rootView.findViewById(id);
            if (vidActMoreFrame == null) {
                break missingId;
            }

            id = R.id.vid_act_recyclerview;
            RecyclerView vidActRecyclerview = rootView.findViewById(id);
            if (vidActRecyclerview == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a tree with another root type
            // passes every id check and then fails here with ClassCastException.
            return new ActivityCommodityTop100Binding((LinearLayout) rootView, toolbar, vidActBanner,
                    vidActBannerLinear, vidActMoreFrame, vidActRecyclerview, viewStatusBar);
        }
        // getResourceName gives the package:type/entry form of the id, so the message ends in
        // something like id/toolbar rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
