/*
 * Binds item_brand_kind_type, whose root FrameLayout is also the vidIbktFrame field, plus a
 * TextView and a RoundFrameLayout from the dev.widget.ui.round package. The inflate overloads
 * create the tree and delegate to bind, which finds the two children in order and returns a
 * binding or throws naming the first missing ID.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundFrameLayout;

public final class ItemBrandKindTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout vidIbktFrame;

    @NonNull
    public final TextView vidIbktNameTv;

    /**
     * Because this field is typed as RoundFrameLayout, the view under vid_ibkt_tag_frame must be
     * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundFrameLayout vidIbktTagFrame;

    private ItemBrandKindTypeBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout vidIbktFrame, @NonNull TextView vidIbktNameTv,
                                     @NonNull RoundFrameLayout vidIbktTagFrame) {
        this.rootView = rootView;
        this.vidIbktFrame = vidIbktFrame;
        this.vidIbktNameTv = vidIbktNameTv;
        this.vidIbktTagFrame = vidIbktTagFrame;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandKindTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandKindTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_brand_kind_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandKindTypeBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so vidIbktFrame and the private root field end up as the same
        // object, and a root of another type fails here first.
        FrameLayout vidIbktFrame = (FrameLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.vid_ibkt_name_tv;
            TextView vidIbktNameTv = rootView.findViewById(R.id.vid_ibkt_name_tv);
            if (vidIbktNameTv != null) {
                // Runs only after vid_ibkt_name_tv is found; if the tag frame is missing, id holds
                // R.id.vid_ibkt_tag_frame when the block ends and the message names it.
                id = R.id.vid_ibkt_tag_frame;
                RoundFrameLayout vidIbktTagFrame = rootView.findViewById(R.id.vid_ibkt_tag_frame);
                if (vidIbktTagFrame != null) {
                    return new ItemBrandKindTypeBinding((FrameLayout) rootView, vidIbktFrame,
                            vidIbktNameTv, vidIbktTagFrame);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
