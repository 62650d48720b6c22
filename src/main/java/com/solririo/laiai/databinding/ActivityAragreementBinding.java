/*
 * A typed view holder for the activity_aragreement layout: a RelativeLayout root and two
 * TextViews. inflate creates the layout without attaching it and delegates to bind. bind resolves
 * agreement_tv and then content_tv, and builds the holder only if both exist. Otherwise it throws
 * a NullPointerException carrying the resource name of the first one missing.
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

public final class ActivityAragreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView contentTv;

  private ActivityAragreementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAragreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent separately, so bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.activity_aragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAragreementBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If agreement_tv is found but content_tv is not, the message
    // names content_tv.
    missingId: {
      id = R.id.agreement_tv;
      TextView agreementTv = (TextView) rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires bind to receive this layout's root, or a
      // ClassCastException follows.
      return new ActivityAragreementBinding((RelativeLayout) rootView, agreementTv, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
