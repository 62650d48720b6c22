/*
 * Binds the fragment_ys_brand_list_details layout, which has a LinearLayout root. It combines a
 * nested IncludeBrandDetailsCommonBinding for the subtree under details with a TextView, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and calls bind. bind finds
 * details first, wraps it, and then checks the remaining three ids in order. Any null lookup ends
 * with a NullPointerException naming that id.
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

public final class FragmentYsBrandListDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding built from the view under the details id, not the view itself.
     */
    @NonNull
    public final IncludeBrandDetailsCommonBinding details;

    @NonNull
    public final TextView vidFybldEmpty;

    @NonNull
    public final RecyclerView vidFybldRecyclerview;

    @NonNull
    public final SmartRefreshLayout vidFybldRefresh;

    private FragmentYsBrandListDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull IncludeBrandDetailsCommonBinding details, @NonNull TextView vidFybldEmpty,
        @NonNull RecyclerView vidFybldRecyclerview, @NonNull SmartRefreshLayout vidFybldRefresh) {
        this.rootView = rootView;
        this.details = details;
        this.vidFybldEmpty = vidFybldEmpty;
        this.vidFybldRecyclerview = vidFybldRecyclerview;
        this.vidFybldRefresh = vidFybldRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYsBrandListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it then receives the new root
     * through addView.
     */
    @NonNull
    public static FragmentYsBrandListDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ys_brand_list_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYsBrandListDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.details;
            // The lookup uses the plain View type because the found view is only handed on to the
            // nested binding's bind and is never stored directly.
            View details = rootView.findViewById(id);
            if (details == null) {
                break missingId;
            }
            // The nested binding is built before the later ids are checked. If vid_fybld_empty
            // turns out to be missing, that nested object has still been created and is then
            // discarded when the exception is thrown.
            IncludeBrandDetailsCommonBinding binding_details = IncludeBrandDetailsCommonBinding.bind(details);

            id = R.id.vid_fybld_empty;
            TextView vidFybldEmpty = rootView.findViewById(id);
            if (vidFybldEmpty == null) {
                break missingId;
            }

            id = R.id.vid_fybld_recyclerview;
            RecyclerView vidFybldRecyclerview = rootView.findViewById(id);
            if (vidFybldRecyclerview == null) {
                break missingId;
            }

            // The vid_fybld_refresh element must be a SmartRefreshLayout for this assignment to
            // succeed without a ClassCastException.
            id = R.id.vid_fybld_refresh;
            SmartRefreshLayout vidFybldRefresh = rootView.findViewById(id);
            if (vidFybldRefresh == null) {
                break missingId;
            }

            // Reached only when details and all three other ids resolve. rootView must then also
            // be a LinearLayout for the cast to pass.
            return new FragmentYsBrandListDetailsBinding((LinearLayout) rootView, binding_details,
                vidFybldEmpty, vidFybldRecyclerview, vidFybldRefresh);
        }
        // Converts the id left by the failing lookup into its resource name. For example, a
        // missing vid_fybld_recyclerview gives a message ending in ":id/vid_fybld_recyclerview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
