/*
 * Binds four views of the fragment_ys_brand_details layout, which has a LinearLayout root: a
 * FrameLayout, a NestedScrollView and two RecyclerViews. inflate creates the tree and passes its
 * root to bind. bind looks up vid_aybd_empty, vid_aybd_recyclerview, vid_aybd_scroll and
 * vid_aybd_type_recyclerview in that order. The first null result makes it throw
 * NullPointerException with that id's resource name. Otherwise it returns a binding whose fields
 * all refer to views inside the root.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class FragmentYsBrandDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout vidAybdEmpty;

    /**
     * One of two RecyclerView fields. Because both share a type, only their ids,
     * vid_aybd_recyclerview here and vid_aybd_type_recyclerview below, decide which list each
     * field refers to.
     */
    @NonNull
    public final RecyclerView vidAybdRecyclerview;

    /**
     * Typed as AndroidX NestedScrollView, which is the class the vid_aybd_scroll element must have
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final NestedScrollView vidAybdScroll;

    @NonNull
    public final RecyclerView vidAybdTypeRecyclerview;

    private FragmentYsBrandDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout vidAybdEmpty, @NonNull RecyclerView vidAybdRecyclerview,
        @NonNull NestedScrollView vidAybdScroll, @NonNull RecyclerView vidAybdTypeRecyclerview) {
        this.rootView = rootView;
        this.vidAybdEmpty = vidAybdEmpty;
        this.vidAybdRecyclerview = vidAybdRecyclerview;
        this.vidAybdScroll = vidAybdScroll;
        this.vidAybdTypeRecyclerview = vidAybdTypeRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYsBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYsBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root. Attaching, if
        // requested, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ys_brand_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYsBrandDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Any break from this block reaches the exception code with id naming the missing view.
        // For example, if only vid_aybd_scroll is absent, the first two lookups pass, and id holds
        // R.id.vid_aybd_scroll when the block is left.
        missingId: {
            id = R.id.vid_aybd_empty;
            FrameLayout vidAybdEmpty = rootView.findViewById(id);
            if (vidAybdEmpty == null) {
                break missingId;
            }

            id = R.id.vid_aybd_recyclerview;
            RecyclerView vidAybdRecyclerview = rootView.findViewById(id);
            if (vidAybdRecyclerview == null) {
                break missingId;
            }

            id = R.id.vid_aybd_scroll;
            NestedScrollView vidAybdScroll = rootView.findViewById(id);
            if (vidAybdScroll == null) {
                break missingId;
            }

            id = R.id.vid_aybd_type_recyclerview;
            RecyclerView vidAybdTypeRecyclerview = rootView.findViewById(id);
            if (vidAybdTypeRecyclerview == null) {
                break missingId;
            }

            // The cast to LinearLayout is the final requirement on the root. The arguments are
            // passed in the constructor's field order.
            return new FragmentYsBrandDetailsBinding((LinearLayout) rootView, vidAybdEmpty,
                vidAybdRecyclerview, vidAybdScroll, vidAybdTypeRecyclerview);
        }
        // Looks up the readable resource name for the failing id, such as one ending in
        // ":id/vid_aybd_scroll", so the exception states which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
