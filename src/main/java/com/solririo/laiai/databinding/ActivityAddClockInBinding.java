/*
 * Gives typed, non-null references to six views of the activity_add_clock_in layout, one of them
 * wrapped in a nested LayoutTitleBinding. Both inflate overloads end in bind. bind looks the views
 * up by id in a fixed order and builds the object only when all of them are found. The first
 * absent id is reported by name in a NullPointerException.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class ActivityAddClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText vidAaciContentEt;

  @NonNull
  public final TextView vidAaciNumberTv;

  @NonNull
  public final RecyclerView vidAaciRecy;

  @NonNull
  public final TextView vidAaciStageTv;

  @NonNull
  public final TextView vidAaciSubmitTv;

  /**
   * Holds what LayoutTitleBinding.bind returns for the view under vid_aaci_title, not the view
   * itself.
   */
  @NonNull
  public final LayoutTitleBinding vidAaciTitle;

  private ActivityAddClockInBinding(@NonNull LinearLayout rootView,
      @NonNull EditText vidAaciContentEt, @NonNull TextView vidAaciNumberTv,
      @NonNull RecyclerView vidAaciRecy, @NonNull TextView vidAaciStageTv,
      @NonNull TextView vidAaciSubmitTv, @NonNull LayoutTitleBinding vidAaciTitle) {
    this.rootView = rootView;
    this.vidAaciContentEt = vidAaciContentEt;
    this.vidAaciNumberTv = vidAaciNumberTv;
    this.vidAaciRecy = vidAaciRecy;
    this.vidAaciStageTv = vidAaciStageTv;
    this.vidAaciSubmitTv = vidAaciSubmitTv;
    this.vidAaciTitle = vidAaciTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can supply layout parameters during
    // inflation; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_clock_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClockInBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.vid_aaci_content_et;
      EditText vidAaciContentEt = rootView.findViewById(id);
      if (vidAaciContentEt == null) {
        break missingId;
      }

      id = R.id.vid_aaci_number_tv;
      TextView vidAaciNumberTv = rootView.findViewById(id);
      if (vidAaciNumberTv == null) {
        break missingId;
      }

      id = R.id.vid_aaci_recy;
      RecyclerView vidAaciRecy = rootView.findViewById(id);
      if (vidAaciRecy == null) {
        break missingId;
      }

      id = R.id.vid_aaci_stage_tv;
      TextView vidAaciStageTv = rootView.findViewById(id);
      if (vidAaciStageTv == null) {
        break missingId;
      }

      id = R.id.vid_aaci_submit_tv;
      TextView vidAaciSubmitTv = rootView.findViewById(id);
      if (vidAaciSubmitTv == null) {
        break missingId;
      }

      id = R.id.vid_aaci_title;
      View vidAaciTitle = rootView.findViewById(id);
      if (vidAaciTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_vidAaciTitle = LayoutTitleBinding.bind(vidAaciTitle);

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddClockInBinding((LinearLayout) rootView, vidAaciContentEt,
          vidAaciNumberTv, vidAaciRecy, vidAaciStageTv, vidAaciSubmitTv, binding_vidAaciTitle);
    }
    // Turns the id into its full resource name. For example, if vid_aaci_recy is absent, the first
    // two lookups pass, the message names vid_aaci_recy, and the remaining three ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
