/*
 * Connects a BindTeacherDialog to its layout: it finds the number edit box and three text views by
 * id, stores them in the dialog's fields, and sends clicks on the select, no-bind and bind views
 * to the dialog's onClick through debouncing listeners. The three clickable views are also kept
 * here so unbind can detach their listeners. Unbind works only once after construction, because a
 * second call finds target null and throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class BindTeacherDialog_ViewBinding implements Unbinder {
    private BindTeacherDialog target;

    private View view7f0b0c59;
    private View view7f0b0123;
    private View view7f0b0c58;

    /**
     * The dialog window's decor view is the lookup root, so the dialog's content view must already
     * be set or the required lookups below fail.
     */
    public BindTeacherDialog_ViewBinding(BindTeacherDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindTeacherDialog_ViewBinding(final BindTeacherDialog target, View source) {
        this.target = target;

        View view;
        target.vid_dbt_number_edit = Utils.findRequiredViewAsType(source, R.id.vid_dbt_number_edit, "field 'vid_dbt_number_edit'", EditText.class);
        // The select view is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and kept in view7f0b0c59 for unbind.
        view = Utils.findRequiredView(source, R.id.vid_dbt_select_tv, "field 'vid_dbt_select_tv' and method 'onClick'");
        target.vid_dbt_select_tv = Utils.castView(view, R.id.vid_dbt_select_tv, "field 'vid_dbt_select_tv'", TextView.class);
        view7f0b0c59 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.onClick(p0);}});
        target.vid_dbt_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_dbt_title_tv, "field 'vid_dbt_title_tv'", TextView.class);
        target.vid_dbt_hint_tv = Utils.findRequiredViewAsType(source, R.id.vid_dbt_hint_tv, "field 'vid_dbt_hint_tv'", TextView.class);
        // The no-bind and bind views have no field on the dialog; they are kept only here so their
        // listeners can be cleared later.
        view = Utils.findRequiredView(source, R.id.vid_dbt_no_bind_tv, "method 'onClick'");
        view7f0b0123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.onClick(p0);}});
        view = Utils.findRequiredView(source, R.id.vid_dbt_bind_tv, "method 'onClick'");
        view7f0b0c58 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.onClick(p0);}});
    }

    @Override
    public void unbind() {
        BindTeacherDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind fail at the check above
        // instead of touching fields that are already null.
        this.target = null;

        target.vid_dbt_number_edit = null;
        target.vid_dbt_select_tv = null;
        target.vid_dbt_title_tv = null;
        target.vid_dbt_hint_tv = null;

        // Listeners are removed before the views are dropped, so the views stop holding the
        // anonymous listeners that reference the dialog.
        view7f0b0c59.setOnClickListener(null);
        view7f0b0c59 = null;
        view7f0b0123.setOnClickListener(null);
        view7f0b0123 = null;
        view7f0b0c58.setOnClickListener(null);
        view7f0b0c58 = null;
    }
}
