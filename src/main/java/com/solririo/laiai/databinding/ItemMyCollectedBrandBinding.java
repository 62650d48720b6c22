/*
 * Gives typed access to the views of the item_my_collected_brand layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on an existing tree. bind looks up each required child by id in a fixed
 * order and builds the instance through the private constructor only when every lookup succeeds.
 * All fields are final and set once, so an instance keeps no state beyond these view references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemMyCollectedBrandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView vidImcbCard;

    @NonNull
    public final ImageView vidImcbIgview;

    @NonNull
    public final View vidImcbLine;

    /**
     * Not a child found by id: bind fills it from the root itself, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout vidImcbLinear;

    @NonNull
    public final ImageView vidImcbShareIgview;

    @NonNull
    public final TextView vidImcbTipsTv;

    @NonNull
    public final TextView vidImcbTitleTv;

    /**
     * Private, so bind is the only caller; bind has already checked every lookup for null before
     * any argument reaches here.
     */
    private ItemMyCollectedBrandBinding(@NonNull LinearLayout rootView, @NonNull CardView vidImcbCard,
            @NonNull ImageView vidImcbIgview, @NonNull View vidImcbLine, @NonNull LinearLayout vidImcbLinear,
            @NonNull ImageView vidImcbShareIgview, @NonNull TextView vidImcbTipsTv,
            @NonNull TextView vidImcbTitleTv) {
        this.rootView = rootView;
        this.vidImcbCard = vidImcbCard;
        this.vidImcbIgview = vidImcbIgview;
        this.vidImcbLine = vidImcbLine;
        this.vidImcbLinear = vidImcbLinear;
        this.vidImcbShareIgview = vidImcbShareIgview;
        this.vidImcbTipsTv = vidImcbTipsTv;
        this.vidImcbTitleTv = vidImcbTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCollectedBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCollectedBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater but with attach set to false, so the root's layout
        // params can come from the parent while the add itself is done separately below.
        View root = inflater.inflate(R.layout.item_my_collected_brand, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectedBrandBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.vid_imcb_card;
            // A view under this id that is not a CardView fails this cast with ClassCastException,
            // not with the missing-view error below.
            CardView vidImcbCard = (CardView) rootView.findViewById(id);
            if (vidImcbCard == null) {
                break missingId;
            }

            id = R.id.vid_imcb_igview;
            ImageView vidImcbIgview = (ImageView) rootView.findViewById(id);
            if (vidImcbIgview == null) {
                break missingId;
            }

            id = R.id.vid_imcb_line;
            View vidImcbLine = rootView.findViewById(id);
            if (vidImcbLine == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after the
            // three lookups above have already succeeded.
            LinearLayout vidImcbLinear = (LinearLayout) rootView;

            id = R.id.vid_imcb_share_igview;
            ImageView vidImcbShareIgview = (ImageView) rootView.findViewById(id);
            if (vidImcbShareIgview == null) {
                break missingId;
            }

            id = R.id.vid_imcb_tips_tv;
            TextView vidImcbTipsTv = (TextView) rootView.findViewById(id);
            if (vidImcbTipsTv == null) {
                break missingId;
            }

            id = R.id.vid_imcb_title_tv;
            TextView vidImcbTitleTv = (TextView) rootView.findViewById(id);
            if (vidImcbTitleTv == null) {
                break missingId;
            }

            return new ItemMyCollectedBrandBinding((LinearLayout) rootView, vidImcbCard, vidImcbIgview,
                    vidImcbLine, vidImcbLinear, vidImcbShareIgview, vidImcbTipsTv, vidImcbTitleTv);
        }
        // id still holds the id whose lookup returned null. For example, if vid_imcb_share_igview
        // is absent, id was last set at that step, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
