/*
 * Binds the dialog_order_express layout, a FrameLayout root holding an ImageView, a RecyclerView
 * and two TextViews. bind finds each by id and returns a fully populated instance or throws, and
 * both inflate overloads route through it. The ids vid_close, vid_confirm and vid_title also
 * appear in other bindings. Each lookup here searches only rootView and its descendants, so it
 * finds the views of this tree.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogOrderExpressBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView vidClose;

	@NonNull
	public final TextView vidConfirm;

	@NonNull
	public final RecyclerView vidRv;

	@NonNull
	public final TextView vidTitle;

	private DialogOrderExpressBinding(@NonNull FrameLayout rootView, @NonNull ImageView vidClose,
			@NonNull TextView vidConfirm, @NonNull RecyclerView vidRv, @NonNull TextView vidTitle) {
		this.rootView = rootView;
		this.vidClose = vidClose;
		this.vidConfirm = vidConfirm;
		this.vidRv = vidRv;
		this.vidTitle = vidTitle;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogOrderExpressBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// id is assigned before each search, so whichever lookup returns null leaves its own
			// id for the error message.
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

			id = R.id.vid_rv;
			RecyclerView vidRv = rootView.findViewById(R.id.vid_rv);
			if (vidRv == null) {
				break missingId;
			}

			id = R.id.vid_title;
			TextView vidTitle = rootView.findViewById(R.id.vid_title);
			if (vidTitle == null) {
				break missingId;
			}

			return new DialogOrderExpressBinding((FrameLayout) rootView, vidClose, vidConfirm, vidRv,
					vidTitle);
		}
		// Example: a tree lacking vid_rv leaves the block with id equal to R.id.vid_rv, and the
		// message ends with that id's package:type/entry name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogOrderExpressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogOrderExpressBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_order_express, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
