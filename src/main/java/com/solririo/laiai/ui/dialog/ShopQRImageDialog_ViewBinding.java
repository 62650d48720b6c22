/*
 * Binds ShopQRImageDialog's views in the ButterKnife manner. It looks up each view by id in a root
 * view, writes it into the dialog's fields, and routes the four buttons' debounced clicks to
 * onViewClicked. unbind clears all of these and throws IllegalStateException if it is called a
 * second time.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class ShopQRImageDialog_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which makes any later unbind call fail.
	 */
	private ShopQRImageDialog target;

	/**
	 * The clickable views are kept so their listeners can be removed during unbind.
	 */
	private View mCancelView;
	private View mSaveView;
	private View mWeixinView;
	private View mPyqView;

	public ShopQRImageDialog_ViewBinding(ShopQRImageDialog target) {
		// The window's decor view is used as the root that contains every id in the dialog layout.
		this(target, target.getWindow().getDecorView());
	}

	public ShopQRImageDialog_ViewBinding(final ShopQRImageDialog target, View source) {
		this.target = target;

		View view;
		// The view is looked up untyped so it can be both cast into mCancelIv and given the click
		// listener.
		view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'mCancelIv' and method 'onViewClicked'");
		target.mCancelIv = Utils.castView(view, R.id.cancel_iv, "field 'mCancelIv'", ImageView.class);
		mCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// A missing id or a view of the wrong type fails here, and the message names the field.
		target.mQrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'mQrIv'", ImageView.class);
		target.mShoplogoIv = Utils.findRequiredViewAsType(source, R.id.shoplogo_iv, "field 'mShoplogoIv'", ImageView.class);
		target.mShopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'mShopnameTv'", TextView.class);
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
		// mQrRl has no listener; it is the area that getShareDrawable captures.
		target.mQrRl = Utils.findRequiredViewAsType(source, R.id.qr_rl, "field 'mQrRl'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ShopQRImageDialog target = this.target;
		// This check makes unbind one-shot.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCancelIv = null;
		target.mQrIv = null;
		target.mShoplogoIv = null;
		target.mShopnameTv = null;
		target.mSaveTv = null;
		target.mWeixinTv = null;
		target.mPyqTv = null;
		target.mQrRl = null;

		// The listeners are detached so the views no longer reference the binding or the dialog.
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
