/*
 * Binds the item_main_module_activity_more layout, a LinearLayout root with one ImageView,
 * vid_irc_more_igview. inflate builds the tree, and bind checks that the image is present before
 * wrapping it with the root. Without the image, bind throws NullPointerException naming that id.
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

/**
 *   首页 活动模块recycleView的尾部
 */
public final class ItemMainModuleActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidIrcMoreIgview;

  private ItemMainModuleActivityMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidIrcMoreIgview) {
    this.rootView = rootView;
    this.vidIrcMoreIgview = vidIrcMoreIgview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainModuleActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainModuleActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns it rather than the parent. It is
    // added to the parent only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_module_activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainModuleActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_irc_more_igview;
      ImageView vidIrcMoreIgview = rootView.findViewById(id);
      if (vidIrcMoreIgview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMainModuleActivityMoreBinding((LinearLayout) rootView, vidIrcMoreIgview);
    }
    // id can only be R.id.vid_irc_more_igview here, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
