/*
 * Holds typed references to the children of the dialog_order_cancel_reason layout: an ImageView,
 * two TextViews, a LinearLayout and a RecyclerView under a RelativeLayout root. The inflate
 * overloads create the tree and hand its root to bind. bind looks up the five views by id and
 * either builds the binding or throws naming the first id not found. No adapter or layout manager
 * is assigned to vidRecy here; it is only found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogOrderCancelReasonBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView vidClose;

	@NonNull
	public final TextView vidConfirm;

	@NonNull
	public final LinearLayout vidLinear;

	@NonNull
	public final RecyclerView vidRecy;

	@NonNull
	public final TextView vidTitle;

	private DialogOrderCancelReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vidClose,
			@NonNull TextView vidConfirm, @NonNull LinearLayout vidLinear, @NonNull RecyclerView vidRecy,
			@NonNull TextView vidTitle) {
		this.rootView = rootView;
		this.vidClose = vidClose;
		this.vidConfirm = vidConfirm;
		this.vidLinear = vidLinear;
		this.vidRecy = vidRecy;
		this.vidTitle = vidTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogOrderCancelReasonBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run vid_close, vid_confirm, vid_linear, vid_recy, vid_title. If, say, vid_linear
		// and vid_title are both absent, the break at vid_linear fires first and only that id is
		// reported.
		missingId: {
			id = R.id.vid_close;
			ImageView vidClose = rootView.findViewById(R.id.vid_close);
			if (vidClose == null) {
				break missingId;
			}

			id = R.id.vid_confirm;
			TextView vidConfirm = rootView.findViewById(R.id.vid_confirm);
			if (vidConfirm == null) {
				break missingId;
			}

			id = R.id.vid_linear;
			LinearLayout vidLinear = rootView.findViewById(R.id.vid_linear);
			if (vidLinear == null) {
				break missingId;
			}

			id = R.id.vid_recy;
			RecyclerView vidRecy = rootView.findViewById(R.id.vid_recy);
			if (vidRecy == null) {
				break missingId;
			}

			id = R.id.vid_title;
			TextView vidTitle = rootView.findViewById(R.id.vid_title);
			if (vidTitle == null) {
				break missingId;
			}

			// RelativeLayout cast: binding a tree with a different root type throws
			// ClassCastException here.
			return new DialogOrderCancelReasonBinding((RelativeLayout) rootView, vidClose, vidConfirm,
					vidLinear, vidRecy, vidTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_order_cancel_reason, parent, false);
		// parent must be non-null whenever attachToParent is true, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
