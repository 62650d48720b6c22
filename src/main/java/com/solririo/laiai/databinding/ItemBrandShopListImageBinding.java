/*
 * Binds item_brand_shop_list_image: a LinearLayout root and one ImageView found under
 * vid_ibsli_igview. The inflate overloads build the tree and delegate to bind, which returns a
 * binding when the image is present and throws otherwise.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ItemBrandShopListImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView vidIbsliIgview;

    private ItemBrandShopListImageBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView vidIbsliIgview) {
        this.rootView = rootView;
        this.vidIbsliIgview = vidIbsliIgview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no LayoutParams, so whoever later adds
     * getRoot to a container must supply them.
     */
    @NonNull
    public static ItemBrandShopListImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandShopListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_brand_shop_list_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandShopListImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.vid_ibsli_igview;
            // findViewById also checks rootView itself, so if the root carried this ID the result
            // would be the LinearLayout, and assigning it to ImageView would throw
            // ClassCastException.
            ImageView vidIbsliIgview = rootView.findViewById(R.id.vid_ibsli_igview);
            if (vidIbsliIgview != null) {
                return new ItemBrandShopListImageBinding((LinearLayout) rootView, vidIbsliIgview);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
