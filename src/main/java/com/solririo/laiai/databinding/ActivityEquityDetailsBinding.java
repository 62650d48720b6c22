/*
 * Binds the activity_equity_details layout, a LinearLayout root with four required children: a
 * RecyclerView, a toolbar, a status bar view and a NoScrollViewPager. Both inflate overloads build
 * the tree and pass it to bind, which looks each child up by id and creates the object only when
 * all four are present, otherwise throwing NullPointerException with the first absent id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.NoScrollViewPager;

public final class ActivityEquityDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvEquity;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final NoScrollViewPager vpGallery;

    /**
     * Private; bind is its only caller and passes views it has already checked are non-null.
     */
    private ActivityEquityDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEquity,
                                         @NonNull MyToolbar toolbar, @NonNull View viewStatusBar,
                                         @NonNull NoScrollViewPager vpGallery) {
        this.rootView = rootView;
        this.rvEquity = rvEquity;
        this.toolbar = toolbar;
        this.viewStatusBar = viewStatusBar;
        this.vpGallery = vpGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Attachment is done separately so the returned root is the layout's own view; with
        // attachToParent true it becomes parent's last child.
        View root = inflater.inflate(R.layout.activity_equity_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquityDetailsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below with its id.
        int id;
        // The ids are tried as rv_equity, toolbar, view_status_bar, vp_gallery; if only vp_gallery
        // were absent, the first three succeed and id holds R.id.vp_gallery at the break.
        missingId:
        {
            id = R.id.rv_equity;
            RecyclerView rvEquity = rootView.findViewById(id);
            if (rvEquity == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.vp_gallery;
            // The view under vp_gallery must be a NoScrollViewPager or subclass, or the cast on
            // this assignment throws ClassCastException.
            NoScrollViewPager vpGallery = rootView.findViewById(id);
            if (vpGallery == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ActivityEquityDetailsBinding((LinearLayout) rootView, rvEquity, toolbar, viewStatusBar,
                    vpGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
