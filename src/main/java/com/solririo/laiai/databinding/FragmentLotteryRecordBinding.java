/*
 * Binds the lottery-record fragment layout: it inflates it, or adopts an already inflated root
 * that must be a FrameLayout, and looks up an empty-state TextView, a RecyclerView and a refresh
 * layout by id. If any of the three is absent it fails at once with the missing id's resource
 * name.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class FragmentLotteryRecordBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView vidFlrEmpty;

    public final RecyclerView vidFlrRecycler;

    public final SmartRefreshLayout vidFlrRefresh;

    private FragmentLotteryRecordBinding(FrameLayout rootView, TextView vidFlrEmpty, RecyclerView vidFlrRecycler, SmartRefreshLayout vidFlrRefresh) {
        this.rootView = rootView;
        this.vidFlrEmpty = vidFlrEmpty;
        this.vidFlrRecycler = vidFlrRecycler;
        this.vidFlrRefresh = vidFlrRefresh;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLotteryRecordBinding inflate(LayoutInflater inflater) {
        // There is no parent here, so the inflater has nothing to build the root element's layout
        // params from.
        return inflate(inflater, null, false);
    }

    public static FragmentLotteryRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the view is added by hand only when asked. Passing
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_lottery_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLotteryRecordBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so on a break, id names the first view that
        // was not found. The exception below is reached only through such a break.
        missingId: {
            id = R.id.vid_flr_empty;
            TextView vidFlrEmpty = rootView.findViewById(id);
            if (vidFlrEmpty == null) {
                break missingId;
            }

            id = R.id.vid_flr_recycler;
            RecyclerView vidFlrRecycler = rootView.findViewById(id);
            if (vidFlrRecycler == null) {
                break missingId;
            }

            id = R.id.vid_flr_refresh;
            SmartRefreshLayout vidFlrRefresh = rootView.findViewById(id);
            if (vidFlrRefresh == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentLotteryRecordBinding((FrameLayout) rootView, vidFlrEmpty,
                    vidFlrRecycler, vidFlrRefresh);
        }
        // The numeric id is turned into its full resource name, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
