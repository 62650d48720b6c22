/*
 * Binds item_brand_shop_group_commodity, whose root is a RoundLinearLayout from
 * dev.widget.ui.round, and exposes four children: three TextViews and one ImageView. inflate
 * creates the tree, adds it to parent if asked, and always finishes with bind; bind can also be
 * called directly on a view inflated from the same layout. Lookups go in a fixed order, and the
 * first missing one ends binding with an exception that names it.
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

public final class ItemBrandShopGroupCommodityBinding implements ViewBinding {
    /**
     * Typed as RoundLinearLayout, so getRoot gives callers that class directly; the cast in bind
     * requires the layout's top-level view to be one.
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

    /**
     * Parameters are positional and three share the TextView type, so their order here must match
     * the call in bind exactly.
     */
    private ItemBrandShopGroupCommodityBinding(@NonNull RoundLinearLayout rootView,
                                               @NonNull TextView vidCommodityNameTv, @NonNull ImageView vidCommodityPicIv,
                                               @NonNull TextView vidCommodityPriceTv, @NonNull TextView vidShopperTv) {
        this.rootView = rootView;
        this.vidCommodityNameTv = vidCommodityNameTv;
        this.vidCommodityPicIv = vidCommodityPicIv;
        this.vidCommodityPriceTv = vidCommodityPriceTv;
        this.vidShopperTv = vidShopperTv;
    }

    @NonNull
    @Override
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandShopGroupCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandShopGroupCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_brand_shop_group_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandShopGroupCommodityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order is name, picture, price, then shopper: if name and picture are found but
            // vid_commodity_price_tv is not, id holds R.id.vid_commodity_price_tv and
            // vid_shopper_tv is never looked up.
            id = R.id.vid_commodity_name_tv;
            TextView vidCommodityNameTv = rootView.findViewById(R.id.vid_commodity_name_tv);
            if (vidCommodityNameTv != null) {
                id = R.id.vid_commodity_pic_iv;
                ImageView vidCommodityPicIv = rootView.findViewById(R.id.vid_commodity_pic_iv);
                if (vidCommodityPicIv != null) {
                    id = R.id.vid_commodity_price_tv;
                    TextView vidCommodityPriceTv = rootView.findViewById(R.id.vid_commodity_price_tv);
                    if (vidCommodityPriceTv != null) {
                        id = R.id.vid_shopper_tv;
                        TextView vidShopperTv = rootView.findViewById(R.id.vid_shopper_tv);
                        if (vidShopperTv != null) {
                            return new ItemBrandShopGroupCommodityBinding((RoundLinearLayout) rootView,
                                    vidCommodityNameTv, vidCommodityPicIv, vidCommodityPriceTv, vidShopperTv);
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the block after a failed null check, never after a
        // success, since that path returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
