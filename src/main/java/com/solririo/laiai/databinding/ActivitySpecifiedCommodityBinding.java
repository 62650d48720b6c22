/*
 * Turns the activity_specified_commodity layout into a holder of typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up five required
 * views by id under that root and hands them to the private constructor, so every instance comes
 * out of bind with all fields set. A lookup that returns null stops binding at once with a
 * NullPointerException naming that id, and bind also needs the root itself to be a LinearLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivitySpecifiedCommodityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tvEmptyData;

    @NonNull
    public final RecyclerView vidAscRecyclerview;

    @NonNull
    public final SmartRefreshLayout vidAscRefresh;

    @NonNull
    public final View viewStatusBar;

    /**
     * Private, so bind is the one place an instance is made, and only after each lookup has
     * returned non-null.
     */
    private ActivitySpecifiedCommodityBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar, @NonNull TextView tvEmptyData, @NonNull RecyclerView vidAscRecyclerview, @NonNull SmartRefreshLayout vidAscRefresh, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvEmptyData = tvEmptyData;
        this.vidAscRecyclerview = vidAscRecyclerview;
        this.vidAscRefresh = vidAscRefresh;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySpecifiedCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecifiedCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root;
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_specified_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecifiedCommodityBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty_data;
            TextView tvEmptyData = rootView.findViewById(id);
            if (tvEmptyData == null) {
                // Example: in a tree that has toolbar but no tv_empty_data, the first check
                // passes, this lookup returns null, id is still R.id.tv_empty_data, and the later
                // views are never looked up.
                break missingId;
            }

            id = R.id.vid_asc_recyclerview;
            RecyclerView vidAscRecyclerview = rootView.findViewById(id);
            if (vidAscRecyclerview == null) {
                break missingId;
            }

            id = R.id.vid_asc_refresh;
            SmartRefreshLayout vidAscRefresh = rootView.findViewById(id);
            if (vidAscRefresh == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException rather than the missing-view error when rootView
            // is not a LinearLayout, even though every lookup above has succeeded.
            return new ActivitySpecifiedCommodityBinding((LinearLayout) rootView, toolbar, tvEmptyData, vidAscRecyclerview, vidAscRefresh, viewStatusBar);
        }
        // Gives a readable name such as com.solririo.laiai:id/toolbar instead of the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
