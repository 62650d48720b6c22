/*
 * Wraps the dialog_main_permissions_tips layout, a FrameLayout root with one required TextView,
 * cancelTv. inflate creates the tree and passes its root to bind, which either builds the binding
 * or throws if cancel_tv is absent.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogMainPermissionsTipsBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextView cancelTv;

	private DialogMainPermissionsTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv) {
		this.rootView = rootView;
		this.cancelTv = cancelTv;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogMainPermissionsTipsBinding bind(@NonNull View rootView) {
		int id;
		// With a single lookup, the block either returns a binding or exits with id equal to
		// R.id.cancel_tv, so that is the only name the exception can report.
		missingId: {
			id = R.id.cancel_tv;
			TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
			if (cancelTv == null) {
				break missingId;
			}

			// The root must be a FrameLayout for this cast to succeed.
			return new DialogMainPermissionsTipsBinding((FrameLayout) rootView, cancelTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogMainPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogMainPermissionsTipsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_main_permissions_tips, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
