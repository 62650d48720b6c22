/*
 * Binds the item_integral_detailed layout, rooted at a LinearLayout, to six child views: four
 * TextViews, a RelativeLayout and a plain View. inflate creates the tree and calls bind. bind
 * checks each child by ID in order and throws on the first one missing, so a returned binding
 * always has all six fields set.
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

public final class ItemIntegralDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidIidIntegralTv;

  /**
   * Typed only as View, so bind accepts any view class at vid_iid_line.
   */
  @NonNull
  public final View vidIidLine;

  @NonNull
  public final RelativeLayout vidIidRela;

  @NonNull
  public final TextView vidIidRemarkTv;

  @NonNull
  public final TextView vidIidTimeTv;

  @NonNull
  public final TextView vidIidTitleTv;

  private ItemIntegralDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidIidIntegralTv, @NonNull View vidIidLine,
      @NonNull RelativeLayout vidIidRela, @NonNull TextView vidIidRemarkTv,
      @NonNull TextView vidIidTimeTv, @NonNull TextView vidIidTitleTv) {
    this.rootView = rootView;
    this.vidIidIntegralTv = vidIidIntegralTv;
    this.vidIidLine = vidIidLine;
    this.vidIidRela = vidIidRela;
    this.vidIidRemarkTv = vidIidRemarkTv;
    this.vidIidTimeTv = vidIidTimeTv;
    this.vidIidTitleTv = vidIidTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The
    // optional parent only generates layout params, and attachToParent true needs it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_integral_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, with id set before each. When one returns null, the break
    // leaves id on that view, so a missing vid_iid_rela is reported even if vid_iid_time_tv is
    // absent too.
    missingId: {
      id = R.id.vid_iid_integral_tv;
      TextView vidIidIntegralTv = rootView.findViewById(id);
      if (vidIidIntegralTv == null) {
        break missingId;
      }

      id = R.id.vid_iid_line;
      View vidIidLine = rootView.findViewById(id);
      if (vidIidLine == null) {
        break missingId;
      }

      id = R.id.vid_iid_rela;
      RelativeLayout vidIidRela = rootView.findViewById(id);
      if (vidIidRela == null) {
        break missingId;
      }

      id = R.id.vid_iid_remark_tv;
      TextView vidIidRemarkTv = rootView.findViewById(id);
      if (vidIidRemarkTv == null) {
        break missingId;
      }

      id = R.id.vid_iid_time_tv;
      TextView vidIidTimeTv = rootView.findViewById(id);
      if (vidIidTimeTv == null) {
        break missingId;
      }

      id = R.id.vid_iid_title_tv;
      TextView vidIidTitleTv = rootView.findViewById(id);
      if (vidIidTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new ItemIntegralDetailedBinding((LinearLayout) rootView, vidIidIntegralTv, vidIidLine,
          vidIidRela, vidIidRemarkTv, vidIidTimeTv, vidIidTitleTv);
    }
    // Runs only after a break, turning the stored int ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
