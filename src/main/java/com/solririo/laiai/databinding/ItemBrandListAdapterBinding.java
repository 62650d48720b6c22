/*
 * Binds item_brand_list_adapter, keeping its ConstraintLayout root and a single ImageView found
 * under vid_ibla_iv. inflate builds the tree, adds it to parent only on request, and passes the
 * root to bind, which throws naming the ID if the image view is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemBrandListAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView vidIblaIv;

    private ItemBrandListAdapterBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView vidIblaIv) {
        this.rootView = rootView;
        this.vidIblaIv = vidIblaIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent goes to the inflater only so it can derive LayoutParams. attachToRoot stays false
        // so the returned view is the ConstraintLayout root that bind casts, and addView below
        // does the attaching.
        View root = inflater.inflate(R.layout.item_brand_list_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandListAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.vid_ibla_iv;
            ImageView vidIblaIv = rootView.findViewById(R.id.vid_ibla_iv);
            if (vidIblaIv != null) {
                // The ConstraintLayout cast runs only after the lookup succeeds, so a missing
                // image is reported before any wrong root type.
                return new ItemBrandListAdapterBinding((ConstraintLayout) rootView, vidIblaIv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
