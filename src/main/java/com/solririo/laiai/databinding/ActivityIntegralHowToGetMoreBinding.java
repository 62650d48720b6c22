/*
 * Binds the activity_integral_how_to_get_more layout to typed fields: a toolbar, two ImageViews,
 * one TextView and a status bar view. Both inflate overloads end in bind, which looks up each of
 * the five children by id and throws on the first one missing. Only a complete set reaches the
 * private constructor.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityIntegralHowToGetMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final ImageView vidAihtgmBgIgview;

    @NonNull
    public final TextView vidAihtgmOpenTv;

    @NonNull
    public final ImageView vidAihtgmSaveIgview;

    @NonNull
    public final View viewStatusBar;

    private ActivityIntegralHowToGetMoreBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
            @NonNull ImageView vidAihtgmBgIgview, @NonNull TextView vidAihtgmOpenTv,
            @NonNull ImageView vidAihtgmSaveIgview, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAihtgmBgIgview = vidAihtgmBgIgview;
        this.vidAihtgmOpenTv = vidAihtgmOpenTv;
        this.vidAihtgmSaveIgview = vidAihtgmSaveIgview;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralHowToGetMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes cannot be turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralHowToGetMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root, which bind
        // needs. The parent is added to by hand only when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_integral_how_to_get_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralHowToGetMoreBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // id is updated before each lookup, so the catch-all path after the block knows which
            // view was absent; the order below decides which id is named when several are missing.
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_aihtgm_bg_igview;
            ImageView vidAihtgmBgIgview = rootView.findViewById(id);
            if (vidAihtgmBgIgview == null) {
                break missingId;
            }

            id = R.id.vid_aihtgm_open_tv;
            TextView vidAihtgmOpenTv = rootView.findViewById(id);
            if (vidAihtgmOpenTv == null) {
                break missingId;
            }

            id = R.id.vid_aihtgm_save_igview;
            ImageView vidAihtgmSaveIgview = rootView.findViewById(id);
            if (vidAihtgmSaveIgview == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast means the layout's root must be a LinearLayout, otherwise a
            // ClassCastException follows even after all children were found.
            return new ActivityIntegralHowToGetMoreBinding((LinearLayout) rootView, toolbar, vidAihtgmBgIgview,
                    vidAihtgmOpenTv, vidAihtgmSaveIgview, viewStatusBar);
        }
        // Converts the failing id into its full resource name so that the exception names the
        // layout element rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
