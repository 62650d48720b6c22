/*
 * Binds the newtask_item_task_list_details_record layout into a holder with six TextViews and a
 * RelativeLayout. Unlike the other views, vidNitldrRela is not searched for: bind takes it
 * straight from the root being bound, so it and rootView hold the same object. The inflate
 * overloads inflate the layout and call bind, which throws a NullPointerException naming the first
 * missing TextView, or a ClassCastException if the root is not a RelativeLayout.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class NewtaskItemTaskListDetailsRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidNitldrOrderCodeTv;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout vidNitldrRela;

  @NonNull
  public final TextView vidNitldrSalesRealValueTv;

  @NonNull
  public final TextView vidNitldrSalesValueTv;

  @NonNull
  public final TextView vidNitldrStatusTipsTv;

  @NonNull
  public final TextView vidNitldrStatusTv;

  @NonNull
  public final TextView vidNitldrTimeTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so the stored references are all
   * non-null.
   */
  private NewtaskItemTaskListDetailsRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidNitldrOrderCodeTv, @NonNull RelativeLayout vidNitldrRela,
      @NonNull TextView vidNitldrSalesRealValueTv, @NonNull TextView vidNitldrSalesValueTv,
      @NonNull TextView vidNitldrStatusTipsTv, @NonNull TextView vidNitldrStatusTv,
      @NonNull TextView vidNitldrTimeTv) {
    this.rootView = rootView;
    this.vidNitldrOrderCodeTv = vidNitldrOrderCodeTv;
    this.vidNitldrRela = vidNitldrRela;
    this.vidNitldrSalesRealValueTv = vidNitldrSalesRealValueTv;
    this.vidNitldrSalesValueTv = vidNitldrSalesValueTv;
    this.vidNitldrStatusTipsTv = vidNitldrStatusTipsTv;
    this.vidNitldrStatusTv = vidNitldrStatusTv;
    this.vidNitldrTimeTv = vidNitldrTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewtaskItemTaskListDetailsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, so the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewtaskItemTaskListDetailsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand on the next line only when attachToParent is true; the inflater
    // itself is never told to attach.
    View root = inflater.inflate(R.layout.newtask_item_task_list_details_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewtaskItemTaskListDetailsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a null result can break out with id naming the view that was
      // not found.
      id = R.id.vid_nitldr_order_code_tv;
      TextView vidNitldrOrderCodeTv = rootView.findViewById(id);
      if (vidNitldrOrderCodeTv == null) {
        break missingId;
      }

      // No lookup or null check is needed because this view is the root being bound; the cast also
      // means a root that is not a RelativeLayout fails here with ClassCastException, before the
      // four lookups that follow.
      RelativeLayout vidNitldrRela = (RelativeLayout) rootView;

      id = R.id.vid_nitldr_sales_real_value_tv;
      TextView vidNitldrSalesRealValueTv = rootView.findViewById(id);
      if (vidNitldrSalesRealValueTv == null) {
        break missingId;
      }

      id = R.id.vid_nitldr_sales_value_tv;
      TextView vidNitldrSalesValueTv = rootView.findViewById(id);
      if (vidNitldrSalesValueTv == null) {
        break missingId;
      }

      id = R.id.vid_nitldr_status_tips_tv;
      TextView vidNitldrStatusTipsTv = rootView.findViewById(id);
      if (vidNitldrStatusTipsTv == null) {
        break missingId;
      }

      id = R.id.vid_nitldr_status_tv;
      TextView vidNitldrStatusTv = rootView.findViewById(id);
      if (vidNitldrStatusTv == null) {
        break missingId;
      }

      id = R.id.vid_nitldr_time_tv;
      TextView vidNitldrTimeTv = rootView.findViewById(id);
      if (vidNitldrTimeTv == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts see the same object, so rootView and
      // vidNitldrRela end up identical in the holder.
      return new NewtaskItemTaskListDetailsRecordBinding((RelativeLayout) rootView,
          vidNitldrOrderCodeTv, vidNitldrRela, vidNitldrSalesRealValueTv, vidNitldrSalesValueTv,
          vidNitldrStatusTipsTv, vidNitldrStatusTv, vidNitldrTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the last ID tried into its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
