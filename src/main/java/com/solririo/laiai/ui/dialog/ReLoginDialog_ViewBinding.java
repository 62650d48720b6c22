/*
 * Butter Knife binding for ReLoginDialog that fills its title, content and confirm text fields
 * from the given root and sets them back to null on unbind. It attaches no click listeners, since
 * the dialog sets its confirm listener itself.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ReLoginDialog_ViewBinding implements Unbinder {

	private ReLoginDialog target;

	public ReLoginDialog_ViewBinding(ReLoginDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public ReLoginDialog_ViewBinding(ReLoginDialog target, View source) {
		this.target = target;

		target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
		target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
		target.mDialogConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_confirm, "field 'mDialogConfirm'", TextView.class);
	}

	@Override
	public void unbind() {
		ReLoginDialog target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitle = null;
		target.mContent = null;
		target.mDialogConfirm = null;
	}
}
