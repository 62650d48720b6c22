/*
 * Connects IntegralMedicinalDialog's annotated view fields and its onClick handler to the views in
 * its layout, and undoes that in unbind. The one-argument constructor searches the dialog's decor
 * view, so it only works after the content view has been set. Each required lookup throws if the
 * id is absent or the view has the wrong type. Both clickable views forward to target.onClick
 * through DebouncingOnClickListener, which drops a click that follows another too closely. unbind
 * clears every field and listener and may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class IntegralMedicinalDialog_ViewBinding implements Unbinder {
    private IntegralMedicinalDialog target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewCloseIgview;
    private View viewGotoTv;

    public IntegralMedicinalDialog_ViewBinding(IntegralMedicinalDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralMedicinalDialog_ViewBinding(final IntegralMedicinalDialog target, View source) {
        this.target = target;

        View view;
        target.vid_dim_igview = Utils.findRequiredViewAsType(source, R.id.vid_dim_igview, "field 'vid_dim_igview'", ImageView.class);
        target.vid_dim_integral_linear = Utils.findRequiredViewAsType(source, R.id.vid_dim_integral_linear, "field 'vid_dim_integral_linear'", LinearLayout.class);
        target.vid_dim_integral_tv = Utils.findRequiredViewAsType(source, R.id.vid_dim_integral_tv, "field 'vid_dim_integral_tv'", TextView.class);
        target.vid_dim_integral_lianxu_tv = Utils.findRequiredViewAsType(source, R.id.vid_dim_integral_lianxu_tv, "field 'vid_dim_integral_lianxu_tv'", TextView.class);
        // The link is both a field and a click target, so it is looked up once as a plain View and
        // then cast.
        view = Utils.findRequiredView(source, R.id.vid_dim_goto_tv, "field 'vid_dim_goto_tv' and method 'onClick'");
        target.vid_dim_goto_tv = Utils.castView(view, R.id.vid_dim_goto_tv, "field 'vid_dim_goto_tv'", TextView.class);
        viewGotoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close icon has no field, only a click listener, so it is not cast.
        view = Utils.findRequiredView(source, R.id.vid_dim_close_igview, "method 'onClick'");
        viewCloseIgview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralMedicinalDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_dim_igview = null;
        target.vid_dim_integral_linear = null;
        target.vid_dim_integral_tv = null;
        target.vid_dim_integral_lianxu_tv = null;
        target.vid_dim_goto_tv = null;

        // Removing the listeners releases their references to the dialog.
        viewGotoTv.setOnClickListener(null);
        viewGotoTv = null;
        viewCloseIgview.setOnClickListener(null);
        viewCloseIgview = null;
    }
}
