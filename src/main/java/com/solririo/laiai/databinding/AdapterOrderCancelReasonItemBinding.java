/*
 * Binds the adapter_order_cancel_reason_item row, whose root is a FrameLayout, to typed fields for
 * its three ID'd children. inflate creates the tree and passes it to bind. bind looks up each
 * child once in a fixed order and fails on the first that is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class AdapterOrderCancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidCheckbox;

  @NonNull
  public final View vidLine;

  @NonNull
  public final TextView vidTitle;

  private AdapterOrderCancelReasonItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidCheckbox, @NonNull View vidLine, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidCheckbox = vidCheckbox;
    this.vidLine = vidLine;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout attributes are not turned into LayoutParams,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_cancel_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderCancelReasonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vid_checkbox;
      ImageView vidCheckbox = rootView.findViewById(id);
      if (vidCheckbox == null) {
        break missingId;
      }

      id = R.id.vid_line;
      View vidLine = rootView.findViewById(id);
      if (vidLine == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed. The cast throws ClassCastException when
      // rootView is not a FrameLayout.
      return new AdapterOrderCancelReasonItemBinding((FrameLayout) rootView, vidCheckbox, vidLine,
          vidTitle);
    }
    // For example, if vid_checkbox is found but vid_line is not, id still holds R.id.vid_line,
    // vid_title is never looked up, and the message names vid_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
