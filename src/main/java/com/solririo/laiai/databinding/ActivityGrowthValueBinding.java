/*
 * Binds layout R.layout.activity_growth_value to a LinearLayout root and six typed child
 * references. inflate builds the tree and passes it to bind. bind resolves tl_grow_value, toolbar,
 * tv_freeze_value, tv_now_value, view_status_bar and vp_grow_value in that order and hands them to
 * the private constructor. If a lookup fails, the rest are skipped and a NullPointerException
 * naming that id is thrown.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityGrowthValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tlGrowValue;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tvFreezeValue;

    @NonNull
    public final TextView tvNowValue;

    /**
     * Typed as plain View, so any view class under view_status_bar satisfies the lookup.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final ViewPager vpGrowValue;

    /**
     * Reached only from bind once all six lookups have succeeded, so every field is non-null.
     */
    private ActivityGrowthValueBinding(@NonNull LinearLayout rootView,
                                       @NonNull TabLayout tlGrowValue,
                                       @NonNull MyToolbar toolbar,
                                       @NonNull TextView tvFreezeValue,
                                       @NonNull TextView tvNowValue,
                                       @NonNull View viewStatusBar,
                                       @NonNull ViewPager vpGrowValue) {
        this.rootView = rootView;
        this.tlGrowValue = tlGrowValue;
        this.toolbar = toolbar;
        this.tvFreezeValue = tvFreezeValue;
        this.tvNowValue = tvNowValue;
        this.viewStatusBar = viewStatusBar;
        this.vpGrowValue = vpGrowValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root, not parent, is returned; parent
        // must be non-null when attachToParent is true because it is dereferenced below.
        View root = inflater.inflate(R.layout.activity_growth_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthValueBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing id is reported below.
        int id;
        missingId:
        {
            // id is set before each lookup so the throw below can name the one that came back
            // null.
            id = R.id.tl_grow_value;
            TabLayout tlGrowValue = rootView.findViewById(id);
            if (tlGrowValue == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_freeze_value;
            TextView tvFreezeValue = rootView.findViewById(id);
            if (tvFreezeValue == null) {
                break missingId;
            }

            id = R.id.tv_now_value;
            TextView tvNowValue = rootView.findViewById(id);
            if (tvNowValue == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.vp_grow_value;
            ViewPager vpGrowValue = rootView.findViewById(id);
            if (vpGrowValue == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the layout's root element must be that class.
            return new ActivityGrowthValueBinding((LinearLayout) rootView, tlGrowValue, toolbar,
                    tvFreezeValue, tvNowValue, viewStatusBar, vpGrowValue);
        }
        // Turns the failing int id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
