/*
 * Gives typed access to the item_my_collected_commodity layout: a LinearLayout root plus six child
 * views. Both inflate overloads create the tree and then call bind. bind resolves the children by
 * id in a fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The instance holds only final view references set once by the private
 * constructor, so each bind of the same tree yields an equivalent, independent wrapper.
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

public final class ItemMyCollectedCommodityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final ImageView ivGoodNono;

    @NonNull
    public final CardView ivGoodfl;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View vidImccLine;

    /**
     * Filled by bind from rootView itself, so this field and getRoot() return the same object.
     */
    @NonNull
    public final LinearLayout vidImccLinear;

    private ItemMyCollectedCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGood,
            @NonNull ImageView ivGoodNono, @NonNull CardView ivGoodfl, @NonNull TextView tvGoodName,
            @NonNull TextView tvPrice, @NonNull View vidImccLine, @NonNull LinearLayout vidImccLinear) {
        this.rootView = rootView;
        this.ivGood = ivGood;
        this.ivGoodNono = ivGoodNono;
        this.ivGoodfl = ivGoodfl;
        this.tvGoodName = tvGoodName;
        this.tvPrice = tvPrice;
        this.vidImccLine = vidImccLine;
        this.vidImccLinear = vidImccLinear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCollectedCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCollectedCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater size the root for that parent
        // without adding it; attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.item_my_collected_commodity, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectedCommodityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_good;
            ImageView ivGood = (ImageView) rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.iv_good_nono;
            ImageView ivGoodNono = (ImageView) rootView.findViewById(id);
            if (ivGoodNono == null) {
                break missingId;
            }

            id = R.id.iv_goodfl;
            // Cast to CardView, so the layout must declare a CardView (or a subclass) under
            // iv_goodfl; any other type throws ClassCastException instead of reaching the
            // missing-id report.
            CardView ivGoodfl = (CardView) rootView.findViewById(id);
            if (ivGoodfl == null) {
                break missingId;
            }

            id = R.id.tv_good_name;
            TextView tvGoodName = (TextView) rootView.findViewById(id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.vid_imcc_line;
            // Kept as a plain View, so any view type under vid_imcc_line passes.
            View vidImccLine = rootView.findViewById(id);
            if (vidImccLine == null) {
                break missingId;
            }

            // Taken from the root, not by id; this cast and the one on the next statement fail
            // with ClassCastException if the root is not a LinearLayout.
            LinearLayout vidImccLinear = (LinearLayout) rootView;

            return new ItemMyCollectedCommodityBinding((LinearLayout) rootView, ivGood, ivGoodNono, ivGoodfl,
                    tvGoodName, tvPrice, vidImccLine, vidImccLinear);
        }
        // For example, if tv_price is missing, the first four lookups succeed, id is set to
        // tv_price, the loop breaks, and the message names tv_price; vid_imcc_line is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
