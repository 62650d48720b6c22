/*
 * Binds R.layout.dialog_collect_order_lottery, whose root is a LinearLayout, to typed fields for
 * an image view, two text views, a SmartRefreshLayout and a RecyclerView. inflate creates the tree
 * and optionally attaches it, then bind finds each child by id in a fixed order. It constructs the
 * binding only once all five children are present. The fields are plain references: this class
 * sets no adapter, listener or refresh behaviour, so any such setup happens after binding.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class DialogCollectOrderLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vidClose;

  @NonNull
  public final TextView vidContinue;

  /**
   * Typed as the SmartRefreshLayout library class, so vid_refresh must be that class or a subclass
   * in the layout.
   */
  @NonNull
  public final SmartRefreshLayout vidRefresh;

  /**
   * Returned with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView vidRv;

  @NonNull
  public final TextView vidTips;

  private DialogCollectOrderLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vidClose, @NonNull TextView vidContinue,
      @NonNull SmartRefreshLayout vidRefresh, @NonNull RecyclerView vidRv,
      @NonNull TextView vidTips) {
    this.rootView = rootView;
    this.vidClose = vidClose;
    this.vidContinue = vidContinue;
    this.vidRefresh = vidRefresh;
    this.vidRv = vidRv;
    this.vidTips = vidTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectOrderLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectOrderLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the inflated LinearLayout as the return value; bind
    // relies on this for its cast.
    View root = inflater.inflate(R.layout.dialog_collect_order_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectOrderLotteryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.vid_close;
      ImageView vidClose = rootView.findViewById(id);
      if (vidClose == null) {
        break missingId;
      }

      id = R.id.vid_continue;
      TextView vidContinue = rootView.findViewById(id);
      if (vidContinue == null) {
        break missingId;
      }

      id = R.id.vid_refresh;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id fails with ClassCastException, not with the missing-view error.
      SmartRefreshLayout vidRefresh = rootView.findViewById(id);
      if (vidRefresh == null) {
        break missingId;
      }

      id = R.id.vid_rv;
      RecyclerView vidRv = rootView.findViewById(id);
      if (vidRv == null) {
        break missingId;
      }

      id = R.id.vid_tips;
      TextView vidTips = rootView.findViewById(id);
      if (vidTips == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, after all lookups, so a wrong root
      // type is reported only once every id check has passed.
      return new DialogCollectOrderLotteryBinding((LinearLayout) rootView, vidClose, vidContinue,
          vidRefresh, vidRv, vidTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
