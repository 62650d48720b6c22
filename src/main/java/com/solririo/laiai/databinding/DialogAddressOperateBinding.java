/*
 * Exposes three TextViews from the dialog_address_operate layout, whose root must be a
 * LinearLayout. Objects are built only through bind, which each inflate overload calls after
 * inflating. bind checks vid_dao_cancel_tv, vid_dao_default_tv and vid_dao_delete_tv in that
 * order.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogAddressOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vidDaoCancelTv;

  @NonNull
  public final TextView vidDaoDefaultTv;

  @NonNull
  public final TextView vidDaoDeleteTv;

  private DialogAddressOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vidDaoCancelTv, @NonNull TextView vidDaoDefaultTv,
      @NonNull TextView vidDaoDeleteTv) {
    this.rootView = rootView;
    this.vidDaoCancelTv = vidDaoCancelTv;
    this.vidDaoDefaultTv = vidDaoDefaultTv;
    this.vidDaoDeleteTv = vidDaoDeleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is a separate addView guarded by
    // attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressOperateBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.vid_dao_cancel_tv;
      TextView vidDaoCancelTv = rootView.findViewById(id);
      if (vidDaoCancelTv == null) {
        break missingId;
      }

      id = R.id.vid_dao_default_tv;
      TextView vidDaoDefaultTv = rootView.findViewById(id);
      if (vidDaoDefaultTv == null) {
        break missingId;
      }

      id = R.id.vid_dao_delete_tv;
      TextView vidDaoDeleteTv = rootView.findViewById(id);
      if (vidDaoDeleteTv == null) {
        break missingId;
      }

      // All three lookups succeeded; a root of any type other than LinearLayout throws
      // ClassCastException at this cast.
      return new DialogAddressOperateBinding((LinearLayout) rootView, vidDaoCancelTv,
          vidDaoDefaultTv, vidDaoDeleteTv);
    }
    // For example, a layout that lacks vid_dao_delete_tv passes the first two checks and fails
    // here with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
