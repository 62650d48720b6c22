/*
 * Binds activity_ys_brand_list under a LinearLayout root. Three included layouts become nested
 * bindings, and two plain views, a TabLayout and a CustomViewPager, are stored directly. Both
 * inflate overloads end in bind, which checks each id in turn, binds each include as soon as its
 * root is found, and throws a NullPointerException naming the first id it cannot find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;

import dev.widget.custom.CustomViewPager;

public final class ActivityYsBrandListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeBottomCollectCartBinding bottom;

    @NonNull
    public final IncludeHeaderBackSearchShareBinding head;

    @NonNull
    public final IncludeHeadBrandsBinding headBrands;

    @NonNull
    public final TabLayout vidAyblTablayout;

    @NonNull
    public final CustomViewPager vidAyblViewpager;

    /**
     * Private, so instances come only from bind, after all three nested bindings and both plain
     * views were obtained.
     */
    private ActivityYsBrandListBinding(@NonNull LinearLayout rootView, @NonNull IncludeBottomCollectCartBinding bottom, @NonNull IncludeHeaderBackSearchShareBinding head, @NonNull IncludeHeadBrandsBinding headBrands, @NonNull TabLayout vidAyblTablayout, @NonNull CustomViewPager vidAyblViewpager) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.head = head;
        this.headBrands = headBrands;
        this.vidAyblTablayout = vidAyblTablayout;
        this.vidAyblViewpager = vidAyblViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityYsBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYsBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build the root's layout params; the manual addView
        // below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ys_brand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYsBrandListBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        missingId:
        {
            id = R.id.bottom;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            // Bound right after its root is found, so a problem inside the included layout is
            // raised before head or any later id is looked up.
            IncludeBottomCollectCartBinding binding_bottom = IncludeBottomCollectCartBinding.bind(bottom);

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

            id = R.id.vid_aybl_tablayout;
            TabLayout vidAyblTablayout = rootView.findViewById(id);
            if (vidAyblTablayout == null) {
                // Example: if vid_aybl_tablayout is missing, the three nested bindings are still
                // created first, then this lookup returns null and the message names
                // vid_aybl_tablayout.
                break missingId;
            }

            id = R.id.vid_aybl_viewpager;
            CustomViewPager vidAyblViewpager = rootView.findViewById(id);
            if (vidAyblViewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even though
            // every lookup has succeeded.
            return new ActivityYsBrandListBinding((LinearLayout) rootView, binding_bottom, binding_head,
                    binding_headBrands, vidAyblTablayout, vidAyblViewpager);
        }
        // Names the missing resource, e.g. com.solririo.laiai:id/vid_aybl_tablayout, in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
