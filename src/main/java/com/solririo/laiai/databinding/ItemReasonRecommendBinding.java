/*
 * Wraps the item_reason_recommend layout, a LinearLayout root with one required TextView under
 * vid_content. inflate creates the tree and delegates to bind, which fails with a
 * NullPointerException naming vid_content when that child is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemReasonRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vidContent;

    private ItemReasonRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView vidContent) {
        this.rootView = rootView;
        this.vidContent = vidContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReasonRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is neither sized for nor added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReasonRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reason_recommend, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReasonRecommendBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.vid_content;
            TextView vidContent = (TextView) rootView.findViewById(id);
            if (vidContent == null) {
                break missingId;
            }

            // The root cast happens only after vid_content is found; a non-LinearLayout root then
            // throws ClassCastException.
            return new ItemReasonRecommendBinding((LinearLayout) rootView, vidContent);
        }
        // With a single lookup, any failure here names vid_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
