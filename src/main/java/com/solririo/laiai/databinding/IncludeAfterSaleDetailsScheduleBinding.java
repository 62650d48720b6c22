/*
 * Binds eleven views of the include_after_sale_details_schedule layout, which has a FrameLayout
 * root: four TextViews, five ProgressBars and two LinearLayouts. inflate builds the tree and
 * passes its root to bind. bind looks the ids up in alphabetical order of id name, from
 * vid_aftersales_end_tv to vid_submit_aftersales_view. It constructs the binding only after every
 * lookup succeeds and throws NullPointerException naming the first id that comes back null. The
 * fields are final and set once in the private constructor, so a binding always refers to the same
 * views.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class IncludeAfterSaleDetailsScheduleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView vidAftersalesEndTv;

    /**
     * Typed as ProgressBar, like the four other fields whose names end in View. Each of the five
     * must be a ProgressBar element in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ProgressBar vidAftersalesEndView;

    /**
     * The field name follows its id, vid_platform_audit_linear2, exactly as it stands. No field
     * without the trailing 2 exists for a LinearLayout.
     */
    @NonNull
    public final LinearLayout vidPlatformAuditLinear2;

    @NonNull
    public final TextView vidPlatformAuditTv;

    /**
     * This TextView and vidPlatformAuditTv share a type and differ only in id. Code that sets text
     * must pick between them by these names.
     */
    @NonNull
    public final TextView vidPlatformAuditTv2;

    @NonNull
    public final ProgressBar vidPlatformAuditView;

    @NonNull
    public final ProgressBar vidPlatformAuditView2;

    @NonNull
    public final LinearLayout vidReturnMerchandiseLinear;

    @NonNull
    public final TextView vidReturnMerchandiseTv;

    @NonNull
    public final ProgressBar vidReturnMerchandiseView;

    @NonNull
    public final ProgressBar vidSubmitAftersalesView;

    /**
     * Parameters are ordered alphabetically by id, matching the order of the lookups in bind, and
     * each value is stored unchanged.
     */
    private IncludeAfterSaleDetailsScheduleBinding(@NonNull FrameLayout rootView,
        @NonNull TextView vidAftersalesEndTv, @NonNull ProgressBar vidAftersalesEndView,
        @NonNull LinearLayout vidPlatformAuditLinear2, @NonNull TextView vidPlatformAuditTv,
        @NonNull TextView vidPlatformAuditTv2, @NonNull ProgressBar vidPlatformAuditView,
        @NonNull ProgressBar vidPlatformAuditView2,
        @NonNull LinearLayout vidReturnMerchandiseLinear,
        @NonNull TextView vidReturnMerchandiseTv, @NonNull ProgressBar vidReturnMerchandiseView,
        @NonNull ProgressBar vidSubmitAftersalesView) {
        this.rootView = rootView;
        this.vidAftersalesEndTv = vidAftersalesEndTv;
        this.vidAftersalesEndView = vidAftersalesEndView;
        this.vidPlatformAuditLinear2 = vidPlatformAuditLinear2;
        this.vidPlatformAuditTv = vidPlatformAuditTv;
        this.vidPlatformAuditTv2 = vidPlatformAuditTv2;
        this.vidPlatformAuditView = vidPlatformAuditView;
        this.vidPlatformAuditView2 = vidPlatformAuditView2;
        this.vidReturnMerchandiseLinear = vidReturnMerchandiseLinear;
        this.vidReturnMerchandiseTv = vidReturnMerchandiseTv;
        this.vidReturnMerchandiseView = vidReturnMerchandiseView;
        this.vidSubmitAftersalesView = vidSubmitAftersalesView;
    }

    /**
     * The declared FrameLayout return type relies on the cast made in bind. A root of another type
     * never reaches this point.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAfterSaleDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAfterSaleDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's own FrameLayout rather than parent. Any
        // attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.include_after_sale_details_schedule, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAfterSaleDetailsScheduleBinding bind(@NonNull View rootView) {
        // Starts at the first id and is overwritten before each lookup. After a break it therefore
        // names exactly the view that was not found.
        int id;
        // The lookups stop at the first null result. For example, if both vid_platform_audit_tv
        // and vid_submit_aftersales_view are missing, the block breaks at vid_platform_audit_tv,
        // and the later id is never checked or reported.
        missingId: {
            id = R.id.vid_aftersales_end_tv;
            TextView vidAftersalesEndTv = rootView.findViewById(id);
            if (vidAftersalesEndTv == null) {
                break missingId;
            }

            id = R.id.vid_aftersales_end_view;
            ProgressBar vidAftersalesEndView = rootView.findViewById(id);
            if (vidAftersalesEndView == null) {
                break missingId;
            }

            id = R.id.vid_platform_audit_linear2;
            LinearLayout vidPlatformAuditLinear2 = rootView.findViewById(id);
            if (vidPlatformAuditLinear2 == null) {
                break missingId;
            }

            id = R.id.vid_platform_audit_tv;
            TextView vidPlatformAuditTv = rootView.findViewById(id);
            if (vidPlatformAuditTv == null) {
                break missingId;
            }

            // The lookups for vid_platform_audit_tv and vid_platform_audit_tv2 are separate, so
            // each id has to exist independently in the layout.
            id = R.id.vid_platform_audit_tv2;
            TextView vidPlatformAuditTv2 = rootView.findViewById(id);
            if (vidPlatformAuditTv2 == null) {
                break missingId;
            }

            id = R.id.vid_platform_audit_view;
            ProgressBar vidPlatformAuditView = rootView.findViewById(id);
            if (vidPlatformAuditView == null) {
                break missingId;
            }

            id = R.id.vid_platform_audit_view2;
            ProgressBar vidPlatformAuditView2 = rootView.findViewById(id);
            if (vidPlatformAuditView2 == null) {
                break missingId;
            }

            id = R.id.vid_return_merchandise_linear;
            LinearLayout vidReturnMerchandiseLinear = rootView.findViewById(id);
            if (vidReturnMerchandiseLinear == null) {
                break missingId;
            }

            id = R.id.vid_return_merchandise_tv;
            TextView vidReturnMerchandiseTv = rootView.findViewById(id);
            if (vidReturnMerchandiseTv == null) {
                break missingId;
            }

            id = R.id.vid_return_merchandise_view;
            ProgressBar vidReturnMerchandiseView = rootView.findViewById(id);
            if (vidReturnMerchandiseView == null) {
                break missingId;
            }

            // This is the last lookup, so a view tree missing only vid_submit_aftersales_view
            // passes ten checks before failing here.
            id = R.id.vid_submit_aftersales_view;
            ProgressBar vidSubmitAftersalesView = rootView.findViewById(id);
            if (vidSubmitAftersalesView == null) {
                break missingId;
            }

            // All eleven views are present at this point. The FrameLayout cast is the final check,
            // and the argument order must match the constructor's parameter list.
            return new IncludeAfterSaleDetailsScheduleBinding((FrameLayout) rootView,
                vidAftersalesEndTv, vidAftersalesEndView, vidPlatformAuditLinear2,
                vidPlatformAuditTv, vidPlatformAuditTv2, vidPlatformAuditView,
                vidPlatformAuditView2, vidReturnMerchandiseLinear, vidReturnMerchandiseTv,
                vidReturnMerchandiseView, vidSubmitAftersalesView);
        }
        // Resolves the failing id into a name like one ending in ":id/vid_return_merchandise_tv",
        // which gives a readable message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying "Missing required view with ID: " plus
        // that name, so callers cannot tell it apart from other null errors by its type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
