/*
 * Binds adapter_item_icon_my_task: a FrameLayout root, an ImageView, a LinearLayout and a
 * TextView. inflate builds the tree and bind checks the three ids in turn, producing a fully
 * populated holder or a NullPointerException for the first id not found.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterItemIconMyTaskBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidIcon;

  @NonNull
  public final LinearLayout vidIconLl;

  @NonNull
  public final TextView vidTitle;

  private AdapterItemIconMyTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView vidIcon,
      @NonNull LinearLayout vidIconLl, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidIcon = vidIcon;
    this.vidIconLl = vidIconLl;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemIconMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemIconMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that
    // instead, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_icon_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemIconMyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vid_icon;
      ImageView vidIcon = rootView.findViewById(id);
      if (vidIcon == null) {
        break missingId;
      }

      id = R.id.vid_icon_ll;
      // The view under vid_icon_ll must be a LinearLayout, or this assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout vidIconLl = rootView.findViewById(id);
      if (vidIconLl == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      // Fields are assigned from these locals, all checked non-null above.
      return new AdapterItemIconMyTaskBinding((FrameLayout) rootView, vidIcon, vidIconLl, vidTitle);
    }
    // The resource name, not the raw int, goes into the message so the failing id can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
