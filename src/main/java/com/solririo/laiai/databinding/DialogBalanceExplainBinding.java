/*
 * Holds direct references to two TextViews and a LinearLayout from
 * R.layout.dialog_balance_explain, whose root is a RelativeLayout. inflate builds the tree, and
 * bind looks up vid_content, vid_sure and vid_title in that order. The private constructor runs
 * only when all three are found, so every field of a returned binding is non-null.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogBalanceExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidContent;

  /**
   * Typed as LinearLayout; a view of another class under vid_sure makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout vidSure;

  @NonNull
  public final TextView vidTitle;

  private DialogBalanceExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidContent, @NonNull LinearLayout vidSure, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.vidContent = vidContent;
    this.vidSure = vidSure;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params; a null parent, as the
    // one-argument inflate passes, leaves the root's layout attributes unapplied.
    View root = inflater.inflate(R.layout.dialog_balance_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three fields come from lookups; the root is cast to RelativeLayout only when the binding
   * is constructed.
   */
  @NonNull
  public static DialogBalanceExplainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.vid_content;
      TextView vidContent = rootView.findViewById(id);
      if (vidContent == null) {
        break missingId;
      }

      id = R.id.vid_sure;
      LinearLayout vidSure = rootView.findViewById(id);
      if (vidSure == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      return new DialogBalanceExplainBinding((RelativeLayout) rootView, vidContent, vidSure,
          vidTitle);
    }
    // Reached only through a break, so id here is the first of vid_content, vid_sure and vid_title
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
