/*
 * Binds the dialog_luckybag layout, whose root is a LinearLayout holding two RelativeLayouts, an
 * ImageView and a TextView. The two inflate overloads create the tree and delegate to bind, which
 * resolves the four children by id in declaration order. A built instance holds non-null
 * references to all four, plus the root returned by getRoot. A failed lookup ends in an exception
 * instead of a partly filled binding.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogLuckybagBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout vidDlbBuyRl;

	@NonNull
	public final ImageView vidDlbCloseIv;

	@NonNull
	public final RelativeLayout vidDlbSignRl;

	@NonNull
	public final TextView vidDlbTargetTv;

	private DialogLuckybagBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout vidDlbBuyRl,
			@NonNull ImageView vidDlbCloseIv, @NonNull RelativeLayout vidDlbSignRl,
			@NonNull TextView vidDlbTargetTv) {
		this.rootView = rootView;
		this.vidDlbBuyRl = vidDlbBuyRl;
		this.vidDlbCloseIv = vidDlbCloseIv;
		this.vidDlbSignRl = vidDlbSignRl;
		this.vidDlbTargetTv = vidDlbTargetTv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Accepts any view whose subtree contains the four ids, but the view itself must be a
	 * LinearLayout because of the cast in the return step.
	 */
	@NonNull
	public static DialogLuckybagBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.vid_dlb_buy_rl;
			RelativeLayout vidDlbBuyRl = rootView.findViewById(R.id.vid_dlb_buy_rl);
			if (vidDlbBuyRl == null) {
				break missingId;
			}

			id = R.id.vid_dlb_close_iv;
			ImageView vidDlbCloseIv = rootView.findViewById(R.id.vid_dlb_close_iv);
			if (vidDlbCloseIv == null) {
				break missingId;
			}

			id = R.id.vid_dlb_sign_rl;
			RelativeLayout vidDlbSignRl = rootView.findViewById(R.id.vid_dlb_sign_rl);
			if (vidDlbSignRl == null) {
				break missingId;
			}

			id = R.id.vid_dlb_target_tv;
			TextView vidDlbTargetTv = rootView.findViewById(R.id.vid_dlb_target_tv);
			if (vidDlbTargetTv == null) {
				break missingId;
			}

			return new DialogLuckybagBinding((LinearLayout) rootView, vidDlbBuyRl, vidDlbCloseIv,
					vidDlbSignRl, vidDlbTargetTv);
		}
		// Reached only through break missingId. id then holds the failed lookup's resource id,
		// e.g. R.id.vid_dlb_sign_rl when only that RelativeLayout is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogLuckybagBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflated root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogLuckybagBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_luckybag, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
