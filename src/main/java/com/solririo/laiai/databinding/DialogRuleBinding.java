/*
 * Binds the dialog_rule layout, a LinearLayout root with three TextViews: dialogRuleContentTv,
 * dialogRuleSureTv and dialogRuleTitleTv. bind checks all three and either returns the binding or
 * throws. The inflate overloads inflate dialog_rule and then call bind on its root.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;

public final class DialogRuleBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView dialogRuleContentTv;

	@NonNull
	public final TextView dialogRuleSureTv;

	@NonNull
	public final TextView dialogRuleTitleTv;

	private DialogRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogRuleContentTv,
			@NonNull TextView dialogRuleSureTv, @NonNull TextView dialogRuleTitleTv) {
		this.rootView = rootView;
		this.dialogRuleContentTv = dialogRuleContentTv;
		this.dialogRuleSureTv = dialogRuleSureTv;
		this.dialogRuleTitleTv = dialogRuleTitleTv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogRuleBinding bind(@NonNull View rootView) {
		int id;
		// Lookups go content, sure, title; with both sure and title absent, the message names
		// dialog_rule_sure_tv.
		missingId: {
			id = R.id.dialog_rule_content_tv;
			TextView dialogRuleContentTv = rootView.findViewById(R.id.dialog_rule_content_tv);
			if (dialogRuleContentTv == null) {
				break missingId;
			}

			id = R.id.dialog_rule_sure_tv;
			TextView dialogRuleSureTv = rootView.findViewById(R.id.dialog_rule_sure_tv);
			if (dialogRuleSureTv == null) {
				break missingId;
			}

			id = R.id.dialog_rule_title_tv;
			TextView dialogRuleTitleTv = rootView.findViewById(R.id.dialog_rule_title_tv);
			if (dialogRuleTitleTv == null) {
				break missingId;
			}

			// Casting to LinearLayout ties bind to this layout's root type.
			return new DialogRuleBinding((LinearLayout) rootView, dialogRuleContentTv, dialogRuleSureTv,
					dialogRuleTitleTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
		// The returned root is not attached anywhere; getRoot gives it to the caller for placing.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false here so inflate returns the dialog_rule root itself. With true it would return
		// parent, and bind would receive the wrong view and fail the LinearLayout cast.
		View root = inflater.inflate(R.layout.dialog_rule, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
