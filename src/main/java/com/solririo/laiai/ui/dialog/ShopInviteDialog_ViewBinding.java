/*
 * Binds ShopInviteDialog's views in the ButterKnife manner. It looks up each view by id in a root
 * view, writes it into the dialog's fields, and attaches debounced click listeners that all
 * forward to onViewClicked. The one-argument constructor uses the dialog window's decor view as
 * the root. unbind clears the fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class ShopInviteDialog_ViewBinding implements Unbinder {
	/**
	 * The dialog whose fields are written; unbind sets it to null, which is how a repeated unbind
	 * is detected.
	 */
	private ShopInviteDialog target;

	/**
	 * The clickable views are kept so unbind can still remove their listeners after the dialog's
	 * own fields have been nulled.
	 */
	private View mCancelView;
	private View mSaveView;
	private View mWeixinView;
	private View mPyqView;

	public ShopInviteDialog_ViewBinding(ShopInviteDialog target) {
		// The decor view contains the whole dialog content, so every id of the inflated layout can
		// be found beneath it.
		this(target, target.getWindow().getDecorView());
	}

	public ShopInviteDialog_ViewBinding(final ShopInviteDialog target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception if the id is missing or the view has
		// another type, and the quoted text names the field in that message.
		target.mInviteIv = Utils.findRequiredViewAsType(source, R.id.invite_iv, "field 'mInviteIv'", ImageView.class);
		target.mShopIv = Utils.findRequiredViewAsType(source, R.id.shop_iv, "field 'mShopIv'", RoundImageView.class);
		target.mShopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'mShopnameTv'", TextView.class);
		target.mQrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'mQrIv'", ImageView.class);
		target.mShopRl = Utils.findRequiredViewAsType(source, R.id.shop_rl, "field 'mShopRl'", RelativeLayout.class);
		target.mQrRl = Utils.findRequiredViewAsType(source, R.id.qr_rl, "field 'mQrRl'", RelativeLayout.class);
		View view;
		// Clickable views are looked up untyped first, so the same view can be cast into its field
		// and also receive a listener.
		view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'mCancelIv' and method 'onViewClicked'");
		target.mCancelIv = Utils.castView(view, R.id.cancel_iv, "field 'mCancelIv'", ImageView.class);
		mCancelView = view;
		// doClick passes the tapped view through, so onViewClicked can pick its branch by the view
		// id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onViewClicked'");
		target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
		mSaveView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.weixin_tv, "field 'mWeixinTv' and method 'onViewClicked'");
		target.mWeixinTv = Utils.castView(view, R.id.weixin_tv, "field 'mWeixinTv'", TextView.class);
		mWeixinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.pyq_tv, "field 'mPyqTv' and method 'onViewClicked'");
		target.mPyqTv = Utils.castView(view, R.id.pyq_tv, "field 'mPyqTv'", TextView.class);
		mPyqView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// mShareLl is bound only as a field and gets no click listener.
		target.mShareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'mShareLl'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ShopInviteDialog target = this.target;
		// Makes unbind one-shot, because target is nulled right after this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mInviteIv = null;
		target.mShopIv = null;
		target.mShopnameTv = null;
		target.mQrIv = null;
		target.mShopRl = null;
		target.mQrRl = null;
		target.mCancelIv = null;
		target.mSaveTv = null;
		target.mWeixinTv = null;
		target.mPyqTv = null;
		target.mShareLl = null;

		// Detaching the listeners stops these views from keeping references to the binding and the
		// dialog.
		mCancelView.setOnClickListener(null);
		mCancelView = null;
		mSaveView.setOnClickListener(null);
		mSaveView = null;
		mWeixinView.setOnClickListener(null);
		mWeixinView = null;
		mPyqView.setOnClickListener(null);
		mPyqView = null;
	}
}
