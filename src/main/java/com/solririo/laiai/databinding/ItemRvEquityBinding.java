/*
 * Gives typed access to the item_rv_equity layout, whose root is a FrameLayout holding two
 * ImageViews, two TextViews and a RoundTextView. Both inflate overloads create the tree and hand
 * it to bind. bind finds the five children by id in order and stops at the first absent one,
 * naming it in a NullPointerException. The instance only carries the final references set by the
 * private constructor.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundTextView;

public final class ItemRvEquityBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot() returns a FrameLayout and bind casts the root to that
     * type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvAlsoNeedValue;

    @NonNull
    public final TextView tvNeedValue;

    @NonNull
    public final RoundTextView vidAigtGradeStateTv;

    private ItemRvEquityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLevel,
            @NonNull ImageView ivStatus, @NonNull TextView tvAlsoNeedValue, @NonNull TextView tvNeedValue,
            @NonNull RoundTextView vidAigtGradeStateTv) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.ivStatus = ivStatus;
        this.tvAlsoNeedValue = tvAlsoNeedValue;
        this.tvNeedValue = tvNeedValue;
        this.vidAigtGradeStateTv = vidAigtGradeStateTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvEquityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false even when the caller asks to attach; the explicit add below performs
        // it.
        View root = inflater.inflate(R.layout.item_rv_equity, parent, false);
        if (attachToParent) {
            // NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvEquityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_level;
            ImageView ivLevel = (ImageView) rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_also_need_value;
            TextView tvAlsoNeedValue = (TextView) rootView.findViewById(id);
            if (tvAlsoNeedValue == null) {
                break missingId;
            }

            id = R.id.tv_need_value;
            TextView tvNeedValue = (TextView) rootView.findViewById(id);
            if (tvNeedValue == null) {
                break missingId;
            }

            id = R.id.vid_aigt_grade_state_tv;
            // Cast to RoundTextView, so a plain TextView under vid_aigt_grade_state_tv throws
            // ClassCastException rather than reaching the missing-id report.
            RoundTextView vidAigtGradeStateTv = (RoundTextView) rootView.findViewById(id);
            if (vidAigtGradeStateTv == null) {
                break missingId;
            }

            // The FrameLayout cast is reached only after all five lookups succeed; a root of
            // another type then throws ClassCastException.
            return new ItemRvEquityBinding((FrameLayout) rootView, ivLevel, ivStatus, tvAlsoNeedValue, tvNeedValue,
                    vidAigtGradeStateTv);
        }
        // For example, if tv_also_need_value is absent, id was last set to it after iv_level and
        // iv_status passed, so the message names tv_also_need_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
