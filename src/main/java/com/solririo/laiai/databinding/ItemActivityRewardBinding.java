/*
 * Binds the item_activity_reward layout, whose root LinearLayout is also exposed as
 * layActivityReward, along with one TextView, tvContent. inflate creates the tree, adds it to a
 * parent if asked, and then bind checks for tv_content and either builds the binding or throws
 * naming the ID.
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

public final class ItemActivityRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layActivityReward;

    @NonNull
    public final TextView tvContent;

    private ItemActivityRewardBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout layActivityReward, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.layActivityReward = layActivityReward;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_activity_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityRewardBinding bind(@NonNull View rootView) {
        // The root doubles as the layActivityReward field, so that field and getRoot return the
        // same object; this cast runs before any lookup, so a root that is not a LinearLayout
        // fails with ClassCastException rather than the missing-ID message.
        LinearLayout layActivityReward = (LinearLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent != null) {
                return new ItemActivityRewardBinding((LinearLayout) rootView, layActivityReward,
                        tvContent);
            }
        }
        // With only one lookup, reaching here always means tv_content was absent, and id still
        // holds its ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
