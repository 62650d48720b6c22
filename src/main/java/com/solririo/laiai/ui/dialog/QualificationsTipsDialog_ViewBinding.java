/*
 * Butter Knife binding for QualificationsTipsDialog. The constructor finds the operation text,
 * which is stored in the dialog field and made clickable, and the close image, which is only made
 * clickable. Both route through debouncing listeners to the dialog's onClick. Both views are kept
 * here so unbind can remove their listeners after clearing the field.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class QualificationsTipsDialog_ViewBinding implements Unbinder {

	private QualificationsTipsDialog target;

	private View view7f0a0f27;
	private View view7f0a0f26;

	public QualificationsTipsDialog_ViewBinding(QualificationsTipsDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	public QualificationsTipsDialog_ViewBinding(final QualificationsTipsDialog target, View source) {
		this.target = target;

		View view;
		// One lookup serves both the field and the click handler, and castView then checks that
		// the view is a TextView.
		view = Utils.findRequiredView(source, R.id.vid_dqt_operation_tv, "field 'vid_dqt_operation_tv' and method 'onClick'");
		target.vid_dqt_operation_tv = Utils.castView(view, R.id.vid_dqt_operation_tv, "field 'vid_dqt_operation_tv'", TextView.class);
		view7f0a0f27 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.vid_dqt_close_igview, "method 'onClick'");
		view7f0a0f26 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		QualificationsTipsDialog target = this.target;
		// Unbinding twice is an error, enforced by nulling target just after this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vid_dqt_operation_tv = null;

		view7f0a0f27.setOnClickListener(null);
		view7f0a0f27 = null;
		view7f0a0f26.setOnClickListener(null);
		view7f0a0f26 = null;
	}
}
