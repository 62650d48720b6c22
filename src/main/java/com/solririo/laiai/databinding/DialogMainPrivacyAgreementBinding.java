/*
 * Binds the dialog_main_privacy_agreement layout: a FrameLayout root with two TextViews, leftTv
 * and rightTv, and a WebView. bind resolves the three children in that order and constructs the
 * binding only when all are present. The inflate overloads create the tree first and then call
 * bind on its root. Nothing here configures the WebView or loads content into it.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogMainPrivacyAgreementBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextView leftTv;

	@NonNull
	public final TextView rightTv;

	@NonNull
	public final WebView vidWebview;

	private DialogMainPrivacyAgreementBinding(@NonNull FrameLayout rootView, @NonNull TextView leftTv,
			@NonNull TextView rightTv, @NonNull WebView vidWebview) {
		this.rootView = rootView;
		this.leftTv = leftTv;
		this.rightTv = rightTv;
		this.vidWebview = vidWebview;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogMainPrivacyAgreementBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.left_tv;
			TextView leftTv = rootView.findViewById(R.id.left_tv);
			if (leftTv == null) {
				break missingId;
			}

			id = R.id.right_tv;
			TextView rightTv = rootView.findViewById(R.id.right_tv);
			if (rightTv == null) {
				break missingId;
			}

			// The WebView is looked up like the TextViews; if it is the one absent, the exception
			// names vid_webview.
			id = R.id.vid_webview;
			WebView vidWebview = rootView.findViewById(R.id.vid_webview);
			if (vidWebview == null) {
				break missingId;
			}

			return new DialogMainPrivacyAgreementBinding((FrameLayout) rootView, leftTv, rightTv,
					vidWebview);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogMainPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogMainPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the returned view as the layout's own root, which bind needs for its
		// FrameLayout cast. Attaching to parent is done by addView below.
		View root = inflater.inflate(R.layout.dialog_main_privacy_agreement, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
