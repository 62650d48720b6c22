/*
 * Holds typed references to the views of the activity_ys_self_activity layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, and bind may also be called directly on a
 * tree inflated elsewhere. bind looks up each required id in a fixed order, wraps the bottom and
 * head subtrees in their own binding types, and only then calls the private constructor. Any
 * absent id makes bind throw, so a returned instance has every field filled.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;

public final class ActivityYsSelfActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the bottom subtree through IncludeBottomCollectCartBinding.bind, so the views
   * inside it are reached as bottom.field rather than as fields of this class.
   */
  @NonNull
  public final IncludeBottomCollectCartBinding bottom;

  @NonNull
  public final IncludeHeaderBackSearchShareBinding head;

  @NonNull
  public final ConvenientBanner vidAysaBanner;

  @NonNull
  public final RecyclerView vidAysaBrandRecyclerview;

  @NonNull
  public final TextView vidAysaEmpty;

  @NonNull
  public final RecyclerView vidAysaRecyclerview;

  @NonNull
  public final SmartRefreshLayout vidAysaRefresh;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityYsSelfActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomCollectCartBinding bottom,
      @NonNull IncludeHeaderBackSearchShareBinding head, @NonNull ConvenientBanner vidAysaBanner,
      @NonNull RecyclerView vidAysaBrandRecyclerview, @NonNull TextView vidAysaEmpty,
      @NonNull RecyclerView vidAysaRecyclerview, @NonNull SmartRefreshLayout vidAysaRefresh) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.head = head;
    this.vidAysaBanner = vidAysaBanner;
    this.vidAysaBrandRecyclerview = vidAysaBrandRecyclerview;
    this.vidAysaEmpty = vidAysaEmpty;
    this.vidAysaRecyclerview = vidAysaRecyclerview;
    this.vidAysaRefresh = vidAysaRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYsSelfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is inflated without a container
    // from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYsSelfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater take layout params from parent
    // without adding the view, and the addView below does that step; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ys_self_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsSelfActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are absent the exception names the
    // earliest, e.g. bottom before head.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      IncludeBottomCollectCartBinding bottomBinding = IncludeBottomCollectCartBinding.bind(bottom);

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      IncludeHeaderBackSearchShareBinding headBinding = IncludeHeaderBackSearchShareBinding.bind(head);

      id = R.id.vid_aysa_banner;
      ConvenientBanner vidAysaBanner = (ConvenientBanner) rootView.findViewById(id);
      if (vidAysaBanner == null) {
        break missingId;
      }

      id = R.id.vid_aysa_brand_recyclerview;
      RecyclerView vidAysaBrandRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (vidAysaBrandRecyclerview == null) {
        break missingId;
      }

      id = R.id.vid_aysa_empty;
      TextView vidAysaEmpty = (TextView) rootView.findViewById(id);
      if (vidAysaEmpty == null) {
        break missingId;
      }

      id = R.id.vid_aysa_recyclerview;
      RecyclerView vidAysaRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (vidAysaRecyclerview == null) {
        break missingId;
      }

      id = R.id.vid_aysa_refresh;
      SmartRefreshLayout vidAysaRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (vidAysaRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, even after
      // every lookup succeeded.
      return new ActivityYsSelfActivityBinding((LinearLayout) rootView, bottomBinding, headBinding,
          vidAysaBanner, vidAysaBrandRecyclerview, vidAysaEmpty, vidAysaRecyclerview,
          vidAysaRefresh);
    }
    // getResourceName turns the int id into a package:type/name string for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
