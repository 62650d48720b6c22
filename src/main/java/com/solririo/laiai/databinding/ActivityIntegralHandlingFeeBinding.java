/*
 * Holds typed references to the views of the activity_integral_handling_fee layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, or a caller passes an already-inflated tree straight to bind. bind finds each required
 * child by id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. Every field is final and set once, and getRoot returns the LinearLayout that bind
 * received.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityIntegralHandlingFeeBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and exposed only through getRoot; its type is LinearLayout
     * because bind casts the root view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView vidAihfAllExchangeTv;

    @NonNull
    public final TextView vidAihfConvertibleAmountTv;

    @NonNull
    public final TextView vidAihfConvertiblePointsTv;

    @NonNull
    public final TextView vidAihfConvertibleServiceTv;

    @NonNull
    public final TextView vidAihfCumulativeServiceTv;

    @NonNull
    public final TextView vidAihfExchange10Tv;

    @NonNull
    public final TextView vidAihfExchange1Tv;

    @NonNull
    public final TextView vidAihfExchange5Tv;

    @NonNull
    public final TextView vidAihfExchangeTv;

    /**
     * Typed as EditText, so if the layout puts another view class under this id, the lookup in
     * bind fails with a ClassCastException rather than returning null.
     */
    @NonNull
    public final EditText vidAihfIntegralEdit;

    @NonNull
    public final TextView vidAihfIntegralHintTv;

    @NonNull
    public final TextView vidAihfRuleTv;

    @NonNull
    public final View viewStatusBar;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the constructor only stores references.
     */
    private ActivityIntegralHandlingFeeBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar toolbar,
            @NonNull TextView vidAihfAllExchangeTv, @NonNull TextView vidAihfConvertibleAmountTv,
            @NonNull TextView vidAihfConvertiblePointsTv, @NonNull TextView vidAihfConvertibleServiceTv,
            @NonNull TextView vidAihfCumulativeServiceTv, @NonNull TextView vidAihfExchange10Tv,
            @NonNull TextView vidAihfExchange1Tv, @NonNull TextView vidAihfExchange5Tv,
            @NonNull TextView vidAihfExchangeTv, @NonNull EditText vidAihfIntegralEdit,
            @NonNull TextView vidAihfIntegralHintTv, @NonNull TextView vidAihfRuleTv, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.vidAihfAllExchangeTv = vidAihfAllExchangeTv;
        this.vidAihfConvertibleAmountTv = vidAihfConvertibleAmountTv;
        this.vidAihfConvertiblePointsTv = vidAihfConvertiblePointsTv;
        this.vidAihfConvertibleServiceTv = vidAihfConvertibleServiceTv;
        this.vidAihfCumulativeServiceTv = vidAihfCumulativeServiceTv;
        this.vidAihfExchange10Tv = vidAihfExchange10Tv;
        this.vidAihfExchange1Tv = vidAihfExchange1Tv;
        this.vidAihfExchange5Tv = vidAihfExchange5Tv;
        this.vidAihfExchangeTv = vidAihfExchangeTv;
        this.vidAihfIntegralEdit = vidAihfIntegralEdit;
        this.vidAihfIntegralHintTv = vidAihfIntegralHintTv;
        this.vidAihfRuleTv = vidAihfRuleTv;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralHandlingFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML have no container to build
        // LayoutParams from and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralHandlingFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. A given parent only supplies LayoutParams, and attaching is done by
        // hand below so that bind still receives that root.
        View root = inflater.inflate(R.layout.activity_integral_handling_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralHandlingFeeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Lookups run in this order and each sets id before searching root and its
            // descendants. When several views are absent, the message names the first one in this
            // sequence: if both toolbar and vid_aihf_rule_tv are missing, only toolbar is
            // reported.
            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vid_aihf_all_exchange_tv;
            TextView vidAihfAllExchangeTv = rootView.findViewById(id);
            if (vidAihfAllExchangeTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_convertible_amount_tv;
            TextView vidAihfConvertibleAmountTv = rootView.findViewById(id);
            if (vidAihfConvertibleAmountTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_convertible_points_tv;
            TextView vidAihfConvertiblePointsTv = rootView.findViewById(id);
            if (vidAihfConvertiblePointsTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_convertible_service_tv;
            TextView vidAihfConvertibleServiceTv = rootView.findViewById(id);
            if (vidAihfConvertibleServiceTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_cumulative_service_tv;
            TextView vidAihfCumulativeServiceTv = rootView.findViewById(id);
            if (vidAihfCumulativeServiceTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_exchange_10_tv;
            TextView vidAihfExchange10Tv = rootView.findViewById(id);
            if (vidAihfExchange10Tv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_exchange_1_tv;
            TextView vidAihfExchange1Tv = rootView.findViewById(id);
            if (vidAihfExchange1Tv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_exchange_5_tv;
            TextView vidAihfExchange5Tv = rootView.findViewById(id);
            if (vidAihfExchange5Tv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_exchange_tv;
            TextView vidAihfExchangeTv = rootView.findViewById(id);
            if (vidAihfExchangeTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_integral_edit;
            EditText vidAihfIntegralEdit = rootView.findViewById(id);
            if (vidAihfIntegralEdit == null) {
                break missingId;
            }

            id = R.id.vid_aihf_integral_hint_tv;
            TextView vidAihfIntegralHintTv = rootView.findViewById(id);
            if (vidAihfIntegralHintTv == null) {
                break missingId;
            }

            id = R.id.vid_aihf_rule_tv;
            TextView vidAihfRuleTv = rootView.findViewById(id);
            if (vidAihfRuleTv == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast also requires rootView
            // itself to be a LinearLayout, so any other root class throws ClassCastException here
            // even though every child was found.
            return new ActivityIntegralHandlingFeeBinding((LinearLayout) rootView, toolbar, vidAihfAllExchangeTv,
                    vidAihfConvertibleAmountTv, vidAihfConvertiblePointsTv, vidAihfConvertibleServiceTv,
                    vidAihfCumulativeServiceTv, vidAihfExchange10Tv, vidAihfExchange1Tv, vidAihfExchange5Tv,
                    vidAihfExchangeTv, vidAihfIntegralEdit, vidAihfIntegralHintTv, vidAihfRuleTv, viewStatusBar);
        }
        // id still holds the identifier whose lookup returned null. getResourceName turns it into
        // the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries the resource name, for
        // example one ending in id/vid_aihf_exchange_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
