/*
 * Binds the dialog_integral_sign layout, a FrameLayout root with one ImageView and two TextViews,
 * to final typed fields. inflate builds the tree and passes its root to bind. bind searches that
 * root for each required id in turn and either constructs the binding with all three views or
 * throws naming the id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogIntegralSignBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView vidDisCloseIgview;

	@NonNull
	public final TextView vidDisGrowthTv;

	@NonNull
	public final TextView vidDisIntegralTv;

	private DialogIntegralSignBinding(@NonNull FrameLayout rootView, @NonNull ImageView vidDisCloseIgview,
			@NonNull TextView vidDisGrowthTv, @NonNull TextView vidDisIntegralTv) {
		this.rootView = rootView;
		this.vidDisCloseIgview = vidDisCloseIgview;
		this.vidDisGrowthTv = vidDisGrowthTv;
		this.vidDisIntegralTv = vidDisIntegralTv;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogIntegralSignBinding bind(@NonNull View rootView) {
		int id;
		// Example: if vid_dis_close_igview and vid_dis_growth_tv are found but vid_dis_integral_tv
		// is not, the block is left with id holding R.id.vid_dis_integral_tv, and that is the id
		// the exception names.
		missingId: {
			id = R.id.vid_dis_close_igview;
			ImageView vidDisCloseIgview = rootView.findViewById(R.id.vid_dis_close_igview);
			if (vidDisCloseIgview == null) {
				break missingId;
			}

			id = R.id.vid_dis_growth_tv;
			TextView vidDisGrowthTv = rootView.findViewById(R.id.vid_dis_growth_tv);
			if (vidDisGrowthTv == null) {
				break missingId;
			}

			id = R.id.vid_dis_integral_tv;
			TextView vidDisIntegralTv = rootView.findViewById(R.id.vid_dis_integral_tv);
			if (vidDisIntegralTv == null) {
				break missingId;
			}

			return new DialogIntegralSignBinding((FrameLayout) rootView, vidDisCloseIgview,
					vidDisGrowthTv, vidDisIntegralTv);
		}
		// getResourceName converts the numeric id into its package:type/entry name, so the message
		// identifies the view by name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogIntegralSignBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogIntegralSignBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_integral_sign, parent, false);
		// parent must be non-null whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
