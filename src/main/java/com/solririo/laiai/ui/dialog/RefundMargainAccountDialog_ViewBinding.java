/*
 * Butter Knife binding for RefundMargainAccountDialog. Each of the cancel and confirm texts is
 * looked up once, stored in the dialog field, and given a debouncing listener that forwards to
 * onViewClicked, which tells the two apart by id. The views are kept here so unbind can detach
 * both listeners after clearing the fields.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RefundMargainAccountDialog_ViewBinding implements Unbinder {

	private RefundMargainAccountDialog target;

	private View view7f0a025f;
	private View view7f0a0a2d;

	public RefundMargainAccountDialog_ViewBinding(RefundMargainAccountDialog target) {
		// Looks views up from the decor view, so the dialog must have set its layout first, as its
		// onCreate does before binding.
		this(target, target.getWindow().getDecorView());
	}

	public RefundMargainAccountDialog_ViewBinding(final RefundMargainAccountDialog target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'mCancleTv' and method 'onViewClicked'");
		target.mCancleTv = Utils.castView(view, R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
		view7f0a025f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
		target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
		view7f0a0a2d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		RefundMargainAccountDialog target = this.target;
		// Nulling target after this check makes any second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCancleTv = null;
		target.mSureTv = null;

		view7f0a025f.setOnClickListener(null);
		view7f0a025f = null;
		view7f0a0a2d.setOnClickListener(null);
		view7f0a0a2d = null;
	}
}
