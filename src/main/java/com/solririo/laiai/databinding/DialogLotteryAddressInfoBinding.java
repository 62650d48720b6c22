/*
 * Gives typed access to the two TextViews of the dialog_lottery_address_info layout under its
 * RelativeLayout root. Callers inflate the layout, or pass an existing root, and get back an
 * instance only once both views have been found. Otherwise bind throws a NullPointerException
 * naming the first id it lacked.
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

public final class DialogLotteryAddressInfoBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView vidDlaiAddressTv;

	@NonNull
	public final TextView vidDlaiCloseTv;

	private DialogLotteryAddressInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView vidDlaiAddressTv,
			@NonNull TextView vidDlaiCloseTv) {
		this.rootView = rootView;
		this.vidDlaiAddressTv = vidDlaiAddressTv;
		this.vidDlaiCloseTv = vidDlaiCloseTv;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogLotteryAddressInfoBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// vid_dlai_address_tv is checked first, so when both views are absent the message
			// names it rather than vid_dlai_close_tv.
			id = R.id.vid_dlai_address_tv;
			TextView vidDlaiAddressTv = rootView.findViewById(R.id.vid_dlai_address_tv);
			if (vidDlaiAddressTv == null) {
				break missingId;
			}

			id = R.id.vid_dlai_close_tv;
			TextView vidDlaiCloseTv = rootView.findViewById(R.id.vid_dlai_close_tv);
			if (vidDlaiCloseTv == null) {
				break missingId;
			}

			return new DialogLotteryAddressInfoBinding((RelativeLayout) rootView, vidDlaiAddressTv,
					vidDlaiCloseTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogLotteryAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogLotteryAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false here so the call returns the inflated root, not parent, and that
		// root is the view bind must receive. parent still supplies layout params, and adding to
		// it happens separately below.
		View root = inflater.inflate(R.layout.dialog_lottery_address_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
