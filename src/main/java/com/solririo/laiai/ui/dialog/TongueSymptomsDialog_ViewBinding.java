/*
 * Fills the nine view fields of a TongueSymptomsDialog from its layout and sends clicks on the
 * close text and the image frame to the dialog's onClick. Every lookup is required, so a missing
 * id or a view of the wrong type throws during binding. The two click views are held only here,
 * not in the dialog, so unbind can remove their listeners. unbind works once and then throws.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class TongueSymptomsDialog_ViewBinding implements Unbinder {

    private TongueSymptomsDialog target;

    /**
     * Close text view, held so unbind can remove its listener.
     */
    private View view2131365712;

    /**
     * Image frame view, held so unbind can remove its listener.
     */
    private View view2131365713;

    public TongueSymptomsDialog_ViewBinding(TongueSymptomsDialog target) {
        // Searches the dialog window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public TongueSymptomsDialog_ViewBinding(final TongueSymptomsDialog target, View source) {
        this.target = target;

        View view;
        target.vid_dts_symptom_lock_igview = Utils.
                findRequiredViewAsType(source, R.id.vid_dts_symptom_lock_igview, "field 'vid_dts_symptom_lock_igview'", RoundImageView.class);
        // The colour marker views are bound as plain View, because the dialog only moves them by
        // changing their left margin.
        target.vid_dts_tongue_colour_point_view = Utils.findRequiredView(source, R.id.vid_dts_tongue_colour_point_view, "field 'vid_dts_tongue_colour_point_view'");
        target.vid_dts_tongue_colour_tv = Utils.findRequiredViewAsType(source, R.id.vid_dts_tongue_colour_tv, "field 'vid_dts_tongue_colour_tv'", TextView.class);
        target.vid_dts_tongue_fur_colour_point_view = Utils.findRequiredView(source, R.id.vid_dts_tongue_fur_colour_point_view, "field 'vid_dts_tongue_fur_colour_point_view'");
        target.vid_dts_tongue_fur_colour_tv = Utils.findRequiredViewAsType(source, R.id.vid_dts_tongue_fur_colour_tv, "field 'vid_dts_tongue_fur_colour_tv'", TextView.class);
        target.vid_dts_tongue_shape_linear = Utils.findRequiredViewAsType(source, R.id.vid_dts_tongue_shape_linear, "field 'vid_dts_tongue_shape_linear'", LinearLayout.class);
        target.vid_dts_tongue_shape_tv = Utils.findRequiredViewAsType(source, R.id.vid_dts_tongue_shape_tv, "field 'vid_dts_tongue_shape_tv'", TextView.class);
        target.vid_dts_tongue_fur_quality_linear = Utils.findRequiredViewAsType(source, R.id.vid_dts_tongue_fur_quality_linear, "field 'vid_dts_tongue_fur_quality_linear'", LinearLayout.class);
        target.vid_dts_tongue_fur_quality_tv = Utils.findRequiredViewAsType(source, R.id.vid_dts_tongue_fur_quality_tv, "field 'vid_dts_tongue_fur_quality_tv'", TextView.class);
        // The close view and the frame are bound for clicks only and have no matching field on the
        // dialog.
        view = Utils.findRequiredView(source, R.id.vid_dts_close_tv, "method 'onClick'");
        view2131365712 = view;
        // Clicks are ignored until the listener re-enables itself on the next main-thread post, so
        // taps in quick succession do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vid_dts_symptom_lock_frame, "method 'onClick'");
        view2131365713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TongueSymptomsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call hit the exception above.
        this.target = null;

        target.vid_dts_symptom_lock_igview = null;
        target.vid_dts_tongue_colour_point_view = null;
        target.vid_dts_tongue_colour_tv = null;
        target.vid_dts_tongue_fur_colour_point_view = null;
        target.vid_dts_tongue_fur_colour_tv = null;
        target.vid_dts_tongue_shape_linear = null;
        target.vid_dts_tongue_shape_tv = null;
        target.vid_dts_tongue_fur_quality_linear = null;
        target.vid_dts_tongue_fur_quality_tv = null;

        // Removing the listeners drops the anonymous classes that capture the dialog, so these
        // views stop referencing it.
        view2131365712.setOnClickListener(null);
        view2131365712 = null;
        view2131365713.setOnClickListener(null);
        view2131365713 = null;
    }
}
