/*
 * Holds direct, typed references to the children of the dialog_handsel_shop_owner_user layout: a
 * RelativeLayout root with five TextViews and one RoundImageView. Both inflate overloads end in
 * bind, and bind can also be called on a tree that was inflated elsewhere. bind looks up every
 * child once by id and throws before any instance exists if one is absent. Each public field of a
 * built instance therefore refers to a view in that tree, and callers need no further findViewById
 * calls.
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

import dev.widget.ui.round.RoundImageView;

public final class DialogHandselShopOwnerUserBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView vidCancelTv;

	@NonNull
	public final TextView vidGiveNumberTv;

	@NonNull
	public final RoundImageView vidHeadIv;

	@NonNull
	public final TextView vidLaiaiTv;

	@NonNull
	public final TextView vidNameTv;

	@NonNull
	public final TextView vidSureTv;

	/**
	 * Private, so instances come only from bind after all six lookups have succeeded.
	 */
	private DialogHandselShopOwnerUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView vidCancelTv,
			@NonNull TextView vidGiveNumberTv, @NonNull RoundImageView vidHeadIv, @NonNull TextView vidLaiaiTv,
			@NonNull TextView vidNameTv, @NonNull TextView vidSureTv) {
		this.rootView = rootView;
		this.vidCancelTv = vidCancelTv;
		this.vidGiveNumberTv = vidGiveNumberTv;
		this.vidHeadIv = vidHeadIv;
		this.vidLaiaiTv = vidLaiaiTv;
		this.vidNameTv = vidNameTv;
		this.vidSureTv = vidSureTv;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogHandselShopOwnerUserBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores the id before searching, then leaves the labeled block on null. After a
		// break, id therefore names the first absent view in this order, and the constructor is
		// never reached.
		missingId: {
			id = R.id.vid_cancel_tv;
			TextView vidCancelTv = rootView.findViewById(R.id.vid_cancel_tv);
			if (vidCancelTv == null) {
				break missingId;
			}

			id = R.id.vid_give_number_tv;
			TextView vidGiveNumberTv = rootView.findViewById(R.id.vid_give_number_tv);
			if (vidGiveNumberTv == null) {
				break missingId;
			}

			id = R.id.vid_head_iv;
			RoundImageView vidHeadIv = rootView.findViewById(R.id.vid_head_iv);
			if (vidHeadIv == null) {
				break missingId;
			}

			id = R.id.vid_laiai_tv;
			TextView vidLaiaiTv = rootView.findViewById(R.id.vid_laiai_tv);
			if (vidLaiaiTv == null) {
				break missingId;
			}

			id = R.id.vid_name_tv;
			TextView vidNameTv = rootView.findViewById(R.id.vid_name_tv);
			if (vidNameTv == null) {
				break missingId;
			}

			id = R.id.vid_sure_tv;
			TextView vidSureTv = rootView.findViewById(R.id.vid_sure_tv);
			if (vidSureTv == null) {
				break missingId;
			}

			// rootView must be a RelativeLayout, or this cast throws ClassCastException even when
			// all six children were found.
			return new DialogHandselShopOwnerUserBinding((RelativeLayout) rootView, vidCancelTv,
					vidGiveNumberTv, vidHeadIv, vidLaiaiTv, vidNameTv, vidSureTv);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogHandselShopOwnerUserBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogHandselShopOwnerUserBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_handsel_shop_owner_user, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
