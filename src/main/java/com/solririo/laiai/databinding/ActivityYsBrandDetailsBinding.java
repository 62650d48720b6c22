/*
 * Binds activity_ys_brand_details, a layout built from five included layouts and five plain views
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. For each
 * include, bind finds the include's root by id and at once calls that include's own binding class
 * on it, storing the nested binding rather than the raw view. The plain views (a LinearLayout, two
 * FrameLayouts, a ViewPager and a SmartRefreshLayout) are stored as found. Lookups run in
 * constructor order, and the first missing id ends binding with a NullPointerException naming it.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class ActivityYsBrandDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding for the layout included at R.id.bottom, not the included view
     * itself.
     */
    @NonNull
    public final IncludeBottomCollectCartBinding bottom;

    @NonNull
    public final LinearLayout bottomLinear;

    @NonNull
    public final IncludeBrandDetailsCommonBinding details;

    @NonNull
    public final IncludeHeaderBackSearchShareBinding head;

    @NonNull
    public final IncludeHeadBrandsBinding headBrands;

    @NonNull
    public final IncludeFilterSortBinding sortView;

    @NonNull
    public final FrameLayout vidAybdContentFrame;

    @NonNull
    public final FrameLayout vidAybdEmptyFrame;

    @NonNull
    public final ViewPager vidAybdViewpager;

    @NonNull
    public final SmartRefreshLayout vidAybldRefresh;

    /**
     * Nested bindings and plain views share one positional list; the call in bind must match it
     * and runs only after every lookup and nested bind has returned.
     */
    private ActivityYsBrandDetailsBinding(@NonNull LinearLayout rootView, @NonNull IncludeBottomCollectCartBinding bottom, @NonNull LinearLayout bottomLinear, @NonNull IncludeBrandDetailsCommonBinding details, @NonNull IncludeHeaderBackSearchShareBinding head, @NonNull IncludeHeadBrandsBinding headBrands, @NonNull IncludeFilterSortBinding sortView, @NonNull FrameLayout vidAybdContentFrame, @NonNull FrameLayout vidAybdEmptyFrame, @NonNull ViewPager vidAybdViewpager, @NonNull SmartRefreshLayout vidAybldRefresh) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.bottomLinear = bottomLinear;
        this.details = details;
        this.head = head;
        this.headBrands = headBrands;
        this.sortView = sortView;
        this.vidAybdContentFrame = vidAybdContentFrame;
        this.vidAybdEmptyFrame = vidAybdEmptyFrame;
        this.vidAybdViewpager = vidAybdViewpager;
        this.vidAybldRefresh = vidAybldRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYsBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYsBrandDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; the attach below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ys_brand_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsBrandDetailsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId:
        {
            id = R.id.bottom;
            // An include's id is applied to the root of the included layout, so this lookup yields
            // that root, which is then handed to the include's own bind.
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            // This nested bind runs before any later lookup here, so anything it throws for a view
            // inside the included layout surfaces ahead of a missing bottom_linear or later id.
            IncludeBottomCollectCartBinding binding_bottom = IncludeBottomCollectCartBinding.bind(bottom);

            id = R.id.bottom_linear;
            LinearLayout bottomLinear = rootView.findViewById(id);
            if (bottomLinear == null) {
                break missingId;
            }

            id = R.id.details;
            View details = rootView.findViewById(id);
            if (details == null) {
                break missingId;
            }
            IncludeBrandDetailsCommonBinding binding_details = IncludeBrandDetailsCommonBinding.bind(details);

            id = R.id.head;
            View head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }
            IncludeHeaderBackSearchShareBinding binding_head = IncludeHeaderBackSearchShareBinding.bind(head);

            id = R.id.head_brands;
            View headBrands = rootView.findViewById(id);
            if (headBrands == null) {
                break missingId;
            }
            IncludeHeadBrandsBinding binding_headBrands = IncludeHeadBrandsBinding.bind(headBrands);

            id = R.id.sortView;
            View sortView = rootView.findViewById(id);
            if (sortView == null) {
                break missingId;
            }
            IncludeFilterSortBinding binding_sortView = IncludeFilterSortBinding.bind(sortView);

            id = R.id.vid_aybd_content_frame;
            FrameLayout vidAybdContentFrame = rootView.findViewById(id);
            if (vidAybdContentFrame == null) {
                break missingId;
            }

            id = R.id.vid_aybd_empty_frame;
            FrameLayout vidAybdEmptyFrame = rootView.findViewById(id);
            if (vidAybdEmptyFrame == null) {
                // Example: with all five includes present but vid_aybd_empty_frame absent, all
                // five nested bindings are built, then this lookup returns null, the error names
                // vid_aybd_empty_frame, and the nested bindings already made are dropped.
                break missingId;
            }

            id = R.id.vid_aybd_viewpager;
            ViewPager vidAybdViewpager = rootView.findViewById(id);
            if (vidAybdViewpager == null) {
                break missingId;
            }

            id = R.id.vid_aybld_refresh;
            SmartRefreshLayout vidAybldRefresh = rootView.findViewById(id);
            if (vidAybldRefresh == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException when rootView has another type,
            // after every lookup has already passed.
            return new ActivityYsBrandDetailsBinding((LinearLayout) rootView, binding_bottom, bottomLinear,
                    binding_details, binding_head, binding_headBrands, binding_sortView, vidAybdContentFrame,
                    vidAybdEmptyFrame, vidAybdViewpager, vidAybldRefresh);
        }
        // Names the missing resource, e.g. com.solririo.laiai:id/head, in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
