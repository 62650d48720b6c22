/*
 * Gives typed access to the item_recommend_commodity layout: a LinearLayout root and five
 * children, two ImageViews, a spacer View and two TextViews. Both inflate overloads build the tree
 * and call bind. bind checks each required child in a fixed order and, on the first one that is
 * missing, throws a NullPointerException carrying that child's resource name. The private
 * constructor only stores references, so the returned instance holds no state of its own.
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

public final class ItemRecommendCommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vidIrcAddIgview;

    @NonNull
    public final ImageView vidIrcIgview;

    /**
     * Set from the root by bind, so this and getRoot() are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout vidIrcLinear;

    @NonNull
    public final View vidIrcMarginView;

    @NonNull
    public final TextView vidIrcMoneyTv;

    @NonNull
    public final TextView vidIrcNameTv;

    private ItemRecommendCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView vidIrcAddIgview,
            @NonNull ImageView vidIrcIgview, @NonNull LinearLayout vidIrcLinear,
            @NonNull View vidIrcMarginView, @NonNull TextView vidIrcMoneyTv, @NonNull TextView vidIrcNameTv) {
        this.rootView = rootView;
        this.vidIrcAddIgview = vidIrcAddIgview;
        this.vidIrcIgview = vidIrcIgview;
        this.vidIrcLinear = vidIrcLinear;
        this.vidIrcMarginView = vidIrcMarginView;
        this.vidIrcMoneyTv = vidIrcMoneyTv;
        this.vidIrcNameTv = vidIrcNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; when requested, the add to the parent is done by the next
        // branch instead.
        View root = inflater.inflate(R.layout.item_recommend_commodity, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendCommodityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.vid_irc_add_igview;
            ImageView vidIrcAddIgview = (ImageView) rootView.findViewById(id);
            if (vidIrcAddIgview == null) {
                break missingId;
            }

            id = R.id.vid_irc_igview;
            ImageView vidIrcIgview = (ImageView) rootView.findViewById(id);
            if (vidIrcIgview == null) {
                break missingId;
            }

            // Cast from the root rather than found by id. If the root is not a LinearLayout, this
            // fails with ClassCastException after the two image lookups have already passed.
            LinearLayout vidIrcLinear = (LinearLayout) rootView;

            id = R.id.vid_irc_margin_view;
            // No cast, so any view type under vid_irc_margin_view satisfies the check.
            View vidIrcMarginView = rootView.findViewById(id);
            if (vidIrcMarginView == null) {
                break missingId;
            }

            id = R.id.vid_irc_money_tv;
            TextView vidIrcMoneyTv = (TextView) rootView.findViewById(id);
            if (vidIrcMoneyTv == null) {
                break missingId;
            }

            id = R.id.vid_irc_name_tv;
            TextView vidIrcNameTv = (TextView) rootView.findViewById(id);
            if (vidIrcNameTv == null) {
                break missingId;
            }

            return new ItemRecommendCommodityBinding((LinearLayout) rootView, vidIrcAddIgview, vidIrcIgview,
                    vidIrcLinear, vidIrcMarginView, vidIrcMoneyTv, vidIrcNameTv);
        }
        // For example, a missing vid_irc_money_tv leaves id at that value, so the message names it
        // and vid_irc_name_tv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
