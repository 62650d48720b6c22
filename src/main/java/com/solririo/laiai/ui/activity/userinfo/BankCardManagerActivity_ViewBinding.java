/*
 * Connects BankCardManagerActivity to its layout. The constructor finds the toolbar, empty frame,
 * add row and recycler under the given root and assigns them to the activity's fields, and unbind
 * sets all four back to null. The single-argument constructor uses the activity window's decor
 * view as that root.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class BankCardManagerActivity_ViewBinding implements Unbinder {
    private BankCardManagerActivity target;

    @UiThread
    public BankCardManagerActivity_ViewBinding(BankCardManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardManagerActivity_ViewBinding(BankCardManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if a view with this id is missing or is of
        // another type, so the layout ids and field types must match.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_abcm_empty_frame = Utils.findRequiredViewAsType(source, R.id.vid_abcm_empty_frame, "field 'vid_abcm_empty_frame'", FrameLayout.class);
        target.vid_abcm_add_linear = Utils.findRequiredViewAsType(source, R.id.vid_abcm_add_linear, "field 'vid_abcm_add_linear'", LinearLayout.class);
        target.vid_abcm_recycler = Utils.findRequiredViewAsType(source, R.id.vid_abcm_recycler, "field 'vid_abcm_recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardManagerActivity target = this.target;
        // Calling unbind a second time throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_abcm_empty_frame = null;
        target.vid_abcm_add_linear = null;
        target.vid_abcm_recycler = null;
    }
}
