/*
 * Inflates the activity_integral_exchange_log layout and keeps final references to thirteen of its
 * child views. These include a MyToolbar, a SmartRefreshLayout, two separate RecyclerViews
 * (vid_aiel_recycler and vid_aiel_year_recycler), a FrameLayout, an inner LinearLayout and several
 * TextViews. Both inflate overloads end in bind. bind looks up every required id in a fixed order,
 * stops at the first missing one and throws with its resource name. Otherwise it calls the private
 * constructor, so a returned binding has all fields set.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityIntegralExchangeLogBinding implements ViewBinding {
    /**
     * Root of the layout, distinct from vidAielTotalLinear even though both are LinearLayouts;
     * bind casts the given view to LinearLayout, throwing ClassCastException for any other class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView vidAielEmptyData;

    @NonNull
    public final TextView vidAielIntegralTv;

    /**
     * Separate from vidAielYearRecycler; they are found under different ids, so each can be given
     * its own adapter.
     */
    @NonNull
    public final RecyclerView vidAielRecycler;

    @NonNull
    public final SmartRefreshLayout vidAielRefresh;

    @NonNull
    public final TextView vidAielTitleTv;

    @NonNull
    public final LinearLayout vidAielTotalLinear;

    @NonNull
    public final TextView vidAielTotalPointsTv;

    @NonNull
    public final TextView vidAielTotalPriceTv;

    /**
     * Looked up by its own id, independent of the year recycler and year text view, so nothing
     * here fixes whether they are nested.
     */
    @NonNull
    public final FrameLayout vidAielYearFrame;

    @NonNull
    public final RecyclerView vidAielYearRecycler;

    @NonNull
    public final TextView vidAielYearTv;

    /**
     * Typed as a bare View; any subclass behaviour needs a cast by the caller.
     */
    @NonNull
    public final View viewStatusBar;

    /**
     * Private so the thirteen views can only arrive through bind, already checked non-null.
     */
    private ActivityIntegralExchangeLogBinding(@NonNull LinearLayout rootView,
            @NonNull MyToolbar toolbar, @NonNull TextView vidAielEmptyData,
            @NonNull TextView vidAielIntegralTv, @NonNull RecyclerView vidAielRecycler,
            @NonNull SmartRefreshLayout vidAielRefresh, @NonNull TextView vidAielTitleTv,
            @NonNull LinearLayout vidAielTotalLinear, @NonNull TextView vidAielTotalPointsTv,
            @NonNull TextView vidAielTotalPriceTv, @NonNull FrameLayout vidAielYearFrame,
            @NonNull RecyclerView vidAielYearRecycler, @NonNull TextView vidAielYearTv,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAielEmptyData = vidAielEmptyData;
        this.vidAielIntegralTv = vidAielIntegralTv;
        this.vidAielRecycler = vidAielRecycler;
        this.vidAielRefresh = vidAielRefresh;
        this.vidAielTitleTv = vidAielTitleTv;
        this.vidAielTotalLinear = vidAielTotalLinear;
        this.vidAielTotalPointsTv = vidAielTotalPointsTv;
        this.vidAielTotalPriceTv = vidAielTotalPriceTv;
        this.vidAielYearFrame = vidAielYearFrame;
        this.vidAielYearRecycler = vidAielYearRecycler;
        this.vidAielYearTv = vidAielYearTv;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralExchangeLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true; it therefore
        // returns the layout root itself, which bind requires, rather than parent.
        View root = inflater.inflate(R.layout.activity_integral_exchange_log, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralExchangeLogBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every step assigns id before its lookup and breaks out of this block on null, skipping
        // the return and falling through to the throw. With thirteen checks in a fixed order, a
        // layout missing both vid_aiel_refresh and vid_aiel_year_tv reports vid_aiel_refresh,
        // because it is checked earlier.
        missingId: {
            id = R.id.toolbar;
            // findViewById searches rootView and its descendants; a view of the wrong class under
            // this id throws ClassCastException at this assignment instead of being reported as
            // missing.
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_aiel_empty_data;
            TextView vidAielEmptyData = rootView.findViewById(id);
            if (vidAielEmptyData == null) {
                break missingId;
            }

            id = R.id.vid_aiel_integral_tv;
            TextView vidAielIntegralTv = rootView.findViewById(id);
            if (vidAielIntegralTv == null) {
                break missingId;
            }

            id = R.id.vid_aiel_recycler;
            RecyclerView vidAielRecycler = rootView.findViewById(id);
            if (vidAielRecycler == null) {
                break missingId;
            }

            id = R.id.vid_aiel_refresh;
            SmartRefreshLayout vidAielRefresh = rootView.findViewById(id);
            if (vidAielRefresh == null) {
                break missingId;
            }

            id = R.id.vid_aiel_title_tv;
            TextView vidAielTitleTv = rootView.findViewById(id);
            if (vidAielTitleTv == null) {
                break missingId;
            }

            id = R.id.vid_aiel_total_linear;
            LinearLayout vidAielTotalLinear = rootView.findViewById(id);
            if (vidAielTotalLinear == null) {
                break missingId;
            }

            id = R.id.vid_aiel_total_points_tv;
            TextView vidAielTotalPointsTv = rootView.findViewById(id);
            if (vidAielTotalPointsTv == null) {
                break missingId;
            }

            id = R.id.vid_aiel_total_price_tv;
            TextView vidAielTotalPriceTv = rootView.findViewById(id);
            if (vidAielTotalPriceTv == null) {
                break missingId;
            }

            id = R.id.vid_aiel_year_frame;
            FrameLayout vidAielYearFrame = rootView.findViewById(id);
            if (vidAielYearFrame == null) {
                break missingId;
            }

            id = R.id.vid_aiel_year_recycler;
            // Looked up separately from vidAielRecycler; a layout that has only one of the two
            // still fails here.
            RecyclerView vidAielYearRecycler = rootView.findViewById(id);
            if (vidAielYearRecycler == null) {
                break missingId;
            }

            id = R.id.vid_aiel_year_tv;
            TextView vidAielYearTv = rootView.findViewById(id);
            if (vidAielYearTv == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null.
            return new ActivityIntegralExchangeLogBinding((LinearLayout) rootView, toolbar,
                    vidAielEmptyData, vidAielIntegralTv, vidAielRecycler, vidAielRefresh,
                    vidAielTitleTv, vidAielTotalLinear, vidAielTotalPointsTv, vidAielTotalPriceTv,
                    vidAielYearFrame, vidAielYearRecycler, vidAielYearTv, viewStatusBar);
        }
        // Converts the id left by the failing lookup into its package:type/entry resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
