/*
 * Holds six required views from a LinearLayout-rooted layout as final public fields: a TextView, a
 * nested LinearLayout, an EditText, an ImageView, the toolbar and the status-bar view. inflate
 * creates the tree, and bind fills the fields by id lookup in a fixed order, throwing on the first
 * view it cannot find. The private constructor only stores the results, so a built holder never
 * has a null field.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public final class ActivityOrderSelfExpressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aosxCompanyTv;

    @NonNull
    public final LinearLayout aosxExpressLinear;

    @NonNull
    public final EditText aosxExpresscodeEdit;

    @NonNull
    public final ImageView aosxTipsArrowIgview;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final View viewStatusBar;

    private ActivityOrderSelfExpressBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView aosxCompanyTv,
                                            @NonNull LinearLayout aosxExpressLinear,
                                            @NonNull EditText aosxExpresscodeEdit,
                                            @NonNull ImageView aosxTipsArrowIgview,
                                            @NonNull MyToolbar toolbar,
                                            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.aosxCompanyTv = aosxCompanyTv;
        this.aosxExpressLinear = aosxExpressLinear;
        this.aosxExpresscodeEdit = aosxExpresscodeEdit;
        this.aosxTipsArrowIgview = aosxTipsArrowIgview;
        this.toolbar = toolbar;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderSelfExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderSelfExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, and attaching is done by hand afterwards. So
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_order_self_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderSelfExpressBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // The four aosx views are looked up before toolbar and view_status_bar. If the edit text
        // and the toolbar are both absent, the exception names aosx_expresscode_edit. A null from
        // any lookup jumps past the constructor to the exception code.
        missingId:
        {
            id = R.id.aosx_company_tv;
            TextView aosxCompanyTv = rootView.findViewById(id);
            if (aosxCompanyTv == null) {
                break missingId;
            }

            id = R.id.aosx_express_linear;
            LinearLayout aosxExpressLinear = rootView.findViewById(id);
            if (aosxExpressLinear == null) {
                break missingId;
            }

            id = R.id.aosx_expresscode_edit;
            // The local type is EditText, so a view with this id but of another type makes the
            // implicit cast from findViewById throw ClassCastException instead of the missing-view
            // error.
            EditText aosxExpresscodeEdit = rootView.findViewById(id);
            if (aosxExpresscodeEdit == null) {
                break missingId;
            }

            id = R.id.aosx_tips_arrow_igview;
            ImageView aosxTipsArrowIgview = rootView.findViewById(id);
            if (aosxTipsArrowIgview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = rootView.findViewById(id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // Only reached when all six lookups returned non-null. Casting rootView requires the
            // layout's top-level view to be a LinearLayout.
            return new ActivityOrderSelfExpressBinding((LinearLayout) rootView, aosxCompanyTv,
                    aosxExpressLinear, aosxExpresscodeEdit, aosxTipsArrowIgview, toolbar,
                    viewStatusBar);
        }
        // Resolves the failing numeric id back to its resource name for the message. The
        // NullPointerException carries that name, so a caller seeing the failure can tell which id
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
