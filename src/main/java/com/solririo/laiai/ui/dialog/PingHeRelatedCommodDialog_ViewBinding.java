/*
 * Butter Knife binding for PingHeRelatedCommodDialog. The constructor puts the recycler view into
 * the dialog's field and wires the close image to the dialog's onClick through a debouncing
 * listener. It keeps that view so unbind can detach the listener, and unbind may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class PingHeRelatedCommodDialog_ViewBinding implements Unbinder {

	private PingHeRelatedCommodDialog target;

	private View view7f0a0f24;

	public PingHeRelatedCommodDialog_ViewBinding(PingHeRelatedCommodDialog target) {
		// Lookups start at the dialog window's decor view, so the layout must already be set or
		// the required-view lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public PingHeRelatedCommodDialog_ViewBinding(final PingHeRelatedCommodDialog target, View source) {
		this.target = target;

		View view;
		target.vid_dprc_recy = Utils.findRequiredViewAsType(source, R.id.vid_dprc_recy, "field 'vid_dprc_recy'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.vid_dprc_close_igview, "method 'onClick'");
		view7f0a0f24 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		PingHeRelatedCommodDialog target = this.target;
		// Nulling target here makes a second unbind throw instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vid_dprc_recy = null;

		view7f0a0f24.setOnClickListener(null);
		view7f0a0f24 = null;
	}
}
