/*
 * Butter Knife binding for RefundDialog. From the given root it finds the three state panels as
 * LinearLayouts and the title and close texts as TextViews, writing them into the dialog's fields
 * and throwing if any id is missing or of the wrong type. It adds no click listeners, since the
 * dialog wires its close text itself. unbind nulls all five fields and throws if called twice.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RefundDialog_ViewBinding implements Unbinder {

	private RefundDialog target;

	public RefundDialog_ViewBinding(RefundDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public RefundDialog_ViewBinding(RefundDialog target, View source) {
		this.target = target;

		target.dr_loading_linear = Utils.findRequiredViewAsType(source, R.id.dr_loading_linear, "field 'dr_loading_linear'", LinearLayout.class);
		target.dr_success_linear = Utils.findRequiredViewAsType(source, R.id.dr_success_linear, "field 'dr_success_linear'", LinearLayout.class);
		target.dr_error_linear = Utils.findRequiredViewAsType(source, R.id.dr_error_linear, "field 'dr_error_linear'", LinearLayout.class);
		target.dr_title_tv = Utils.findRequiredViewAsType(source, R.id.dr_title_tv, "field 'dr_title_tv'", TextView.class);
		target.dr_close_tv = Utils.findRequiredViewAsType(source, R.id.dr_close_tv, "field 'dr_close_tv'", TextView.class);
	}

	@Override
	public void unbind() {
		RefundDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.dr_loading_linear = null;
		target.dr_success_linear = null;
		target.dr_error_linear = null;
		target.dr_title_tv = null;
		target.dr_close_tv = null;
	}
}
