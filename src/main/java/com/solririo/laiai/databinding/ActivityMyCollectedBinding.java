/*
 * Binds the four required child views of a LinearLayout-rooted layout into final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each view by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The holder keeps no other state, and getRoot
 * returns the exact view that the lookups ran against.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

import dev.widget.custom.CustomViewPager;

public final class ActivityMyCollectedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TabLayout vidAmcTablayout;

    @NonNull
    public final CustomViewPager vidAmcViewpager;

    @NonNull
    public final View viewStatusBar;

    private ActivityMyCollectedBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
                                       @NonNull TabLayout vidAmcTablayout, @NonNull CustomViewPager vidAmcViewpager,
                                       @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAmcTablayout = vidAmcTablayout;
        this.vidAmcViewpager = vidAmcViewpager;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_collected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectedBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A null from any lookup breaks out of this labeled block, skips the constructor and
        // leaves id set to that view's id. Only the first missing view is reported, even if later
        // ones are missing too.
        missingId:
        {
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_amc_tablayout;
            TabLayout vidAmcTablayout = rootView.findViewById(id);
            if (vidAmcTablayout == null) {
                break missingId;
            }

            id = R.id.vid_amc_viewpager;
            CustomViewPager vidAmcViewpager = rootView.findViewById(id);
            if (vidAmcViewpager == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child view was found.
            return new ActivityMyCollectedBinding((LinearLayout) rootView, toolbar, vidAmcTablayout,
                    vidAmcViewpager, viewStatusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
