/*
 * Connects a MedicinalServiceFragment to its layout. The constructor looks up the list, the
 * empty-state frame and text, and the refresh layout by id and stores them in the fragment's
 * fields. unbind nulls those fields again and clears its own target.
 */
package com.solririo.laiai.ui.fragment.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class MedicinalServiceFragment_ViewBinding implements Unbinder {
  private MedicinalServiceFragment target;

  public MedicinalServiceFragment_ViewBinding(MedicinalServiceFragment target, View source) {
    this.target = target;

    target.mFmsRv = Utils.findRequiredViewAsType(source, R.id.fms_rv, "field 'mFmsRv'", RecyclerView.class);
    target.mFmsEmptyFl = Utils.findRequiredViewAsType(source, R.id.fms_empty_fl, "field 'mFmsEmptyFl'", FrameLayout.class);
    target.mFmsSrl = Utils.findRequiredViewAsType(source, R.id.fms_srl, "field 'mFmsSrl'", SmartRefreshLayout.class);
    target.mFmsEmptyIv = Utils.findRequiredViewAsType(source, R.id.fms_empty_iv, "field 'mFmsEmptyIv'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicinalServiceFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFmsRv = null;
    target.mFmsEmptyFl = null;
    target.mFmsSrl = null;
    target.mFmsEmptyIv = null;
  }
}
