/*
 * Fills MedicinalCardRecordDialog's three view fields from a root view and sets them back to null
 * on unbind. Each lookup requires the view to exist and to have the expected type.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MedicinalCardRecordDialog_ViewBinding implements Unbinder {

    private MedicinalCardRecordDialog target;

    @UiThread
    public MedicinalCardRecordDialog_ViewBinding(MedicinalCardRecordDialog dialog) {
        // With no root passed, the dialog window's decor view serves as the lookup root.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public MedicinalCardRecordDialog_ViewBinding(MedicinalCardRecordDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong class, naming the field in the
        // message.
        target.vid_dmcr_id_tv = Utils.findRequiredViewAsType(source, R.id.vid_dmcr_id_tv, "field 'vid_dmcr_id_tv'", TextView.class);
        target.vid_dmcr_recycler = Utils.findRequiredViewAsType(source, R.id.vid_dmcr_recycler, "field 'vid_dmcr_recycler'", RecyclerView.class);
        target.vid_dmcr_close_tv = Utils.findRequiredViewAsType(source, R.id.vid_dmcr_close_tv, "field 'vid_dmcr_close_tv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy is kept so the fields can still be nulled after this.target is cleared, and
        // a repeat call then throws.
        MedicinalCardRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_dmcr_id_tv = null;
        target.vid_dmcr_recycler = null;
        target.vid_dmcr_close_tv = null;
    }
}
