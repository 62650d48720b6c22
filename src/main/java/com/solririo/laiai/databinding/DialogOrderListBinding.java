/*
 * Wraps the dialog_order_list layout: under a FrameLayout root sit an ImageView, a FrameLayout
 * vidEmpty, a SmartRefreshLayout, a RecyclerView and a TextView. The inflate overloads create the
 * tree and call bind, which resolves the five children in that order and throws on the first one
 * it cannot find. Only lookup happens here: nothing sets visibility on vidEmpty or vidRv, or
 * attaches refresh listeners or adapters.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public final class DialogOrderListBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView vidClose;

	@NonNull
	public final FrameLayout vidEmpty;

	@NonNull
	public final SmartRefreshLayout vidRefresh;

	@NonNull
	public final RecyclerView vidRv;

	@NonNull
	public final TextView vidTitle;

	private DialogOrderListBinding(@NonNull FrameLayout rootView, @NonNull ImageView vidClose,
			@NonNull FrameLayout vidEmpty, @NonNull SmartRefreshLayout vidRefresh, @NonNull RecyclerView vidRv,
			@NonNull TextView vidTitle) {
		this.rootView = rootView;
		this.vidClose = vidClose;
		this.vidEmpty = vidEmpty;
		this.vidRefresh = vidRefresh;
		this.vidRv = vidRv;
		this.vidTitle = vidTitle;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogOrderListBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.vid_close;
			ImageView vidClose = rootView.findViewById(R.id.vid_close);
			if (vidClose == null) {
				break missingId;
			}

			id = R.id.vid_empty;
			FrameLayout vidEmpty = rootView.findViewById(R.id.vid_empty);
			if (vidEmpty == null) {
				break missingId;
			}

			// The SmartRefreshLayout is fetched by id like any other view. If the view with this
			// id has another type, a ClassCastException is raised at this assignment, not the
			// missing-view error.
			id = R.id.vid_refresh;
			SmartRefreshLayout vidRefresh = rootView.findViewById(R.id.vid_refresh);
			if (vidRefresh == null) {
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

			// The cast applies to rootView itself and is separate from vidEmpty, which is a
			// FrameLayout child found by its own id.
			return new DialogOrderListBinding((FrameLayout) rootView, vidClose, vidEmpty, vidRefresh,
					vidRv, vidTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogOrderListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogOrderListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_order_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
