/*
 * Binds the mt_adapter_item_shop_cart_recommend_list layout, giving typed access to its
 * LinearLayout root and one RecyclerView. inflate builds the tree, and bind resolves the
 * RecyclerView by id, throwing with its resource name when it is absent. The binding sets no
 * adapter or layout manager on the list; that is left to the caller.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class MtAdapterItemShopCartRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned as found, with whatever configuration the layout gives it.
   */
  @NonNull
  public final RecyclerView vidRecommendRecyclerview;

  private MtAdapterItemShopCartRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vidRecommendRecyclerview) {
    this.rootView = rootView;
    this.vidRecommendRecyclerview = vidRecommendRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; a true
    // attachToParent then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mt_adapter_item_shop_cart_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtAdapterItemShopCartRecommendListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is a single lookup, so on a break id always holds vid_recommend_recyclerview.
    missingId: {
      id = R.id.vid_recommend_recyclerview;
      RecyclerView vidRecommendRecyclerview = rootView.findViewById(id);
      if (vidRecommendRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MtAdapterItemShopCartRecommendListBinding((LinearLayout) rootView,
          vidRecommendRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
