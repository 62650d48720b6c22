/*
 * Binds three views of the fragment_up_grade layout: a ResizableImageView under iv_rule, a
 * RelativeLayout under rl_button and a TextView under tv_button, all under a FrameLayout root.
 * inflate passes the new tree to bind. bind checks the ids in that order and either builds the
 * binding or throws NullPointerException naming the first absent id.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.ResizableImageView;

public final class FragmentUpGradeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared with the ResizableImageView type from dev.widget.ui, so the layout's iv_rule
     * element must be that class or one derived from it.
     */
    @NonNull
    public final ResizableImageView ivRule;

    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final TextView tvButton;

    private FragmentUpGradeBinding(@NonNull FrameLayout rootView,
        @NonNull ResizableImageView ivRule, @NonNull RelativeLayout rlButton,
        @NonNull TextView tvButton) {
        this.rootView = rootView;
        this.ivRule = ivRule;
        this.rlButton = rlButton;
        this.tvButton = tvButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_up_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpGradeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching. A break therefore leaves id equal to the
        // lookup that returned null.
        missingId: {
            id = R.id.iv_rule;
            ResizableImageView ivRule = rootView.findViewById(id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.rl_button;
            RelativeLayout rlButton = rootView.findViewById(id);
            if (rlButton == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            // Reached only when all three views exist. The FrameLayout cast still throws
            // ClassCastException if the root is of a different type.
            return new FragmentUpGradeBinding((FrameLayout) rootView, ivRule, rlButton, tvButton);
        }
        // Resolves the failing id to its full resource name. For example, a missing tv_button
        // yields a message ending in ":id/tv_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
