/*
 * Gives typed access to the item_single_brand_commodity layout, rooted at a RoundLinearLayout,
 * with one ImageView and three TextViews as required children. Both inflate overloads produce the
 * tree and call bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first one not found. The private constructor is reached only
 * with every reference present and stores them in final fields.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundLinearLayout;

public final class ItemSingleBrandCommodityBinding implements ViewBinding {
    /**
     * Typed as RoundLinearLayout, so getRoot() returns that type and bind casts the root to it.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final TextView vidCommodityNameTv;

    @NonNull
    public final ImageView vidCommodityPicIv;

    @NonNull
    public final TextView vidCommodityPriceTv;

    @NonNull
    public final TextView vidShopperTv;

    private ItemSingleBrandCommodityBinding(@NonNull RoundLinearLayout rootView,
            @NonNull TextView vidCommodityNameTv, @NonNull ImageView vidCommodityPicIv,
            @NonNull TextView vidCommodityPriceTv, @NonNull TextView vidShopperTv) {
        this.rootView = rootView;
        this.vidCommodityNameTv = vidCommodityNameTv;
        this.vidCommodityPicIv = vidCommodityPicIv;
        this.vidCommodityPriceTv = vidCommodityPriceTv;
        this.vidShopperTv = vidShopperTv;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSingleBrandCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSingleBrandCommodityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater here; the branch below performs it when
        // requested.
        View root = inflater.inflate(R.layout.item_single_brand_commodity, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSingleBrandCommodityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.vid_commodity_name_tv;
            TextView vidCommodityNameTv = (TextView) rootView.findViewById(id);
            if (vidCommodityNameTv == null) {
                break missingId;
            }

            id = R.id.vid_commodity_pic_iv;
            // A view under vid_commodity_pic_iv that is not an ImageView throws ClassCastException
            // rather than the missing-view error.
            ImageView vidCommodityPicIv = (ImageView) rootView.findViewById(id);
            if (vidCommodityPicIv == null) {
                break missingId;
            }

            id = R.id.vid_commodity_price_tv;
            TextView vidCommodityPriceTv = (TextView) rootView.findViewById(id);
            if (vidCommodityPriceTv == null) {
                break missingId;
            }

            id = R.id.vid_shopper_tv;
            TextView vidShopperTv = (TextView) rootView.findViewById(id);
            if (vidShopperTv == null) {
                break missingId;
            }

            // All four lookups have succeeded here. A root that is not a RoundLinearLayout throws
            // ClassCastException at this cast.
            return new ItemSingleBrandCommodityBinding((RoundLinearLayout) rootView, vidCommodityNameTv,
                    vidCommodityPicIv, vidCommodityPriceTv, vidShopperTv);
        }
        // For example, with vid_commodity_price_tv missing, the name and picture lookups succeed
        // and id holds the price id at the break, so the message names it; vid_shopper_tv is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
