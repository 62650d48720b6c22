/*
 * Wraps the dialog_shopkeeper_agreement layout, a FrameLayout holding a WebView and two text
 * views, and exposes them as public final fields. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the three ids in a fixed order and either returns a full
 * binding or throws, naming the first id it failed to find.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogShopkeeperAgreementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final WebView vidWebview;

  private DialogShopkeeperAgreementBinding(@NonNull FrameLayout rootView, @NonNull TextView leftTv,
      @NonNull TextView rightTv, @NonNull WebView vidWebview) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.vidWebview = vidWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopkeeperAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container; the result must be added to a window or parent by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopkeeperAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here lets the inflater build layout params for the root without attaching
    // it. addView below attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_shopkeeper_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopkeeperAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run left text, right text, then the WebView. If several are absent, only the first
      // in this order is reported.
      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.vid_webview;
      WebView vidWebview = rootView.findViewById(id);
      if (vidWebview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even if all
      // three children were found.
      return new DialogShopkeeperAgreementBinding((FrameLayout) rootView, leftTv, rightTv,
          vidWebview);
    }
    // Builds the message from the resource name of the failed id rather than from its raw int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
