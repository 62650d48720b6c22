/*
 * Binds the three views of the fragment_shopper_wait_check layout into final fields under a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * checks vid_empty_data, vid_recylerview and vid_refresh in that order and returns a fully
 * populated binding. If any of them is missing, it throws NullPointerException naming the first
 * missing id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class FragmentShopperWaitCheckBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView vidEmptyData;

    @NonNull
    public final RecyclerView vidRecylerview;

    /**
     * Read as the SmartRefreshLayout class from the com.scwang library. The layout's vid_refresh
     * element must be that class, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout vidRefresh;

    private FragmentShopperWaitCheckBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView vidEmptyData, @NonNull RecyclerView vidRecylerview,
        @NonNull SmartRefreshLayout vidRefresh) {
        this.rootView = rootView;
        this.vidEmptyData = vidEmptyData;
        this.vidRecylerview = vidRecylerview;
        this.vidRefresh = vidRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopperWaitCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopperWaitCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root. parent only
        // contributes layout params here, and the addView call below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shopper_wait_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopperWaitCheckBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the failing id. A successful
        // pass always ends in the return inside the block.
        missingId: {
            id = R.id.vid_empty_data;
            TextView vidEmptyData = rootView.findViewById(id);
            if (vidEmptyData == null) {
                break missingId;
            }

            id = R.id.vid_recylerview;
            RecyclerView vidRecylerview = rootView.findViewById(id);
            if (vidRecylerview == null) {
                break missingId;
            }

            id = R.id.vid_refresh;
            SmartRefreshLayout vidRefresh = rootView.findViewById(id);
            if (vidRefresh == null) {
                break missingId;
            }

            // The cast requires the bound root to be a RelativeLayout. Binding a view tree whose
            // root has another type throws ClassCastException here, after all three lookups have
            // passed.
            return new FragmentShopperWaitCheckBinding((RelativeLayout) rootView, vidEmptyData,
                vidRecylerview, vidRefresh);
        }
        // Produces the full resource name, such as one ending in ":id/vid_recylerview", for the
        // exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
