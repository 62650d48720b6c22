/*
 * Binds the item_main_module_activity layout, a RelativeLayout root with an ImageView and a
 * RecyclerView. inflate creates the tree and hands the root to bind. bind checks activity_iv, then
 * activity_rv, and throws on the first one absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

/**
 *    首页 活动模块 （单个）
 */
public final class ItemMainModuleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIv;

  /**
   * This binding sets no adapter or layout manager on the list; the caller has to.
   */
  @NonNull
  public final RecyclerView activityRv;

  private ItemMainModuleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIv, @NonNull RecyclerView activityRv) {
    this.rootView = rootView;
    this.activityIv = activityIv;
    this.activityRv = activityRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainModuleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainModuleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. With attachToParent true it must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_main_module_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainModuleActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If activity_iv is missing, id stays R.id.activity_iv, the second lookup is skipped, and
      // the exception names activity_iv.
      id = R.id.activity_iv;
      ImageView activityIv = rootView.findViewById(id);
      if (activityIv == null) {
        break missingId;
      }

      id = R.id.activity_rv;
      RecyclerView activityRv = rootView.findViewById(id);
      if (activityRv == null) {
        break missingId;
      }

      return new ItemMainModuleActivityBinding((RelativeLayout) rootView, activityIv, activityRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
