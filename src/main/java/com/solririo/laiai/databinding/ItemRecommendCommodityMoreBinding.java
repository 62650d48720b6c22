/*
 * Binds item_recommend_commodity_more, a LinearLayout root with one required ImageView,
 * vid_irc_more_igview. inflate builds the tree and passes it to bind, which returns a wrapper
 * around the root and that image. If the image is absent, bind throws a NullPointerException
 * naming it.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemRecommendCommodityMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vidIrcMoreIgview;

    private ItemRecommendCommodityMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView vidIrcMoreIgview) {
        this.rootView = rootView;
        this.vidIrcMoreIgview = vidIrcMoreIgview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendCommodityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: no parent to supply layout params and nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendCommodityMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the root's layout params here; adding it to the
        // parent is left to the branch below.
        View root = inflater.inflate(R.layout.item_recommend_commodity_more, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendCommodityMoreBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.vid_irc_more_igview;
            // A view under this id that is not an ImageView throws ClassCastException, not the
            // missing-view error.
            ImageView vidIrcMoreIgview = (ImageView) rootView.findViewById(id);
            if (vidIrcMoreIgview == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds; a non-LinearLayout root throws
            // ClassCastException here.
            return new ItemRecommendCommodityMoreBinding((LinearLayout) rootView, vidIrcMoreIgview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
