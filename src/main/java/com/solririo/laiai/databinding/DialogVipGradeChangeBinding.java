/*
 * Wraps the dialog_vip_grade_change layout, a FrameLayout holding a close image, a content text, a
 * level image and a RoundTextView. The inflate overloads create the views and route through bind.
 * bind is also the entry point for a root built elsewhere. It resolves the four ids in declaration
 * order and either returns a binding with every field set or throws with the name of the first
 * missing id.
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

import dev.widget.ui.round.RoundTextView;

public final class DialogVipGradeChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vidDvgcCloseIgview;

  /**
   * The field keeps the vud prefix of its layout id, as do the two fields below; only the close
   * image uses vid.
   */
  @NonNull
  public final TextView vudDvgcContentTv;

  @NonNull
  public final ImageView vudDvgcLevelIgview;

  @NonNull
  public final RoundTextView vudDvgcLookTv;

  private DialogVipGradeChangeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vidDvgcCloseIgview, @NonNull TextView vudDvgcContentTv,
      @NonNull ImageView vudDvgcLevelIgview, @NonNull RoundTextView vudDvgcLookTv) {
    this.rootView = rootView;
    this.vidDvgcCloseIgview = vidDvgcCloseIgview;
    this.vudDvgcContentTv = vudDvgcContentTv;
    this.vudDvgcLevelIgview = vudDvgcLevelIgview;
    this.vudDvgcLookTv = vudDvgcLookTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGradeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGradeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not the parent. The optional
    // addView then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_grade_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGradeChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Order matters only for the error message. For example, if both the level image and the
      // look text are absent, the loop of checks stops at the level image, and its id is the one
      // reported.
      id = R.id.vid_dvgc_close_igview;
      ImageView vidDvgcCloseIgview = rootView.findViewById(id);
      if (vidDvgcCloseIgview == null) {
        break missingId;
      }

      id = R.id.vud_dvgc_content_tv;
      TextView vudDvgcContentTv = rootView.findViewById(id);
      if (vudDvgcContentTv == null) {
        break missingId;
      }

      id = R.id.vud_dvgc_level_igview;
      ImageView vudDvgcLevelIgview = rootView.findViewById(id);
      if (vudDvgcLevelIgview == null) {
        break missingId;
      }

      id = R.id.vud_dvgc_look_tv;
      // The assignment casts to RoundTextView, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      RoundTextView vudDvgcLookTv = rootView.findViewById(id);
      if (vudDvgcLookTv == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new DialogVipGradeChangeBinding((FrameLayout) rootView, vidDvgcCloseIgview,
          vudDvgcContentTv, vudDvgcLevelIgview, vudDvgcLookTv);
    }
    // The message carries the resource name of the failed id, which is easier to match against the
    // layout than the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
