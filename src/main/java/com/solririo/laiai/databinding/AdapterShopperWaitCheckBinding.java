/*
 * Binds the adapter_shopper_wait_check row, rooted in a RelativeLayout, to typed fields for its
 * six ID'd children. Two of them are classes from the dev.widget.ui.round package: a
 * RoundImageView and a RoundTextView. inflate builds the tree and passes it to bind. bind checks
 * each child once, in field order, and returns a binding only when all six exist, so every field
 * is non-null.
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

import dev.widget.ui.round.RoundImageView;
import dev.widget.ui.round.RoundTextView;

public final class AdapterShopperWaitCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vidAgreementTv;

  @NonNull
  public final RoundImageView vidHeadIv;

  @NonNull
  public final TextView vidLaiaiTv;

  @NonNull
  public final TextView vidNameTv;

  @NonNull
  public final RoundTextView vidRefuseTv;

  @NonNull
  public final TextView vidTimeTv;

  private AdapterShopperWaitCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vidAgreementTv, @NonNull RoundImageView vidHeadIv,
      @NonNull TextView vidLaiaiTv, @NonNull TextView vidNameTv,
      @NonNull RoundTextView vidRefuseTv, @NonNull TextView vidTimeTv) {
    this.rootView = rootView;
    this.vidAgreementTv = vidAgreementTv;
    this.vidHeadIv = vidHeadIv;
    this.vidLaiaiTv = vidLaiaiTv;
    this.vidNameTv = vidNameTv;
    this.vidRefuseTv = vidRefuseTv;
    this.vidTimeTv = vidTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopperWaitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopperWaitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. The optional attach is done by
    // addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.adapter_shopper_wait_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopperWaitCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks to the error path after this block. Writing id before
    // each lookup keeps the missing ID available there.
    missingId: {
      id = R.id.vid_agreement_tv;
      TextView vidAgreementTv = rootView.findViewById(id);
      if (vidAgreementTv == null) {
        break missingId;
      }

      id = R.id.vid_head_iv;
      RoundImageView vidHeadIv = rootView.findViewById(id);
      if (vidHeadIv == null) {
        break missingId;
      }

      id = R.id.vid_laiai_tv;
      TextView vidLaiaiTv = rootView.findViewById(id);
      if (vidLaiaiTv == null) {
        break missingId;
      }

      id = R.id.vid_name_tv;
      TextView vidNameTv = rootView.findViewById(id);
      if (vidNameTv == null) {
        break missingId;
      }

      id = R.id.vid_refuse_tv;
      // Declared as RoundTextView, so a plain TextView under this ID fails with ClassCastException
      // at the assignment.
      RoundTextView vidRefuseTv = rootView.findViewById(id);
      if (vidRefuseTv == null) {
        break missingId;
      }

      id = R.id.vid_time_tv;
      TextView vidTimeTv = rootView.findViewById(id);
      if (vidTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AdapterShopperWaitCheckBinding((RelativeLayout) rootView, vidAgreementTv, vidHeadIv,
          vidLaiaiTv, vidNameTv, vidRefuseTv, vidTimeTv);
    }
    // Example: if vid_refuse_tv is absent, id holds R.id.vid_refuse_tv, vid_time_tv is never
    // looked up, and getResourceName supplies the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
