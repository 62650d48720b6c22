/*
 * Assigns MedicinalCardBindActivity's toolbar and both edit fields from a source view, and routes
 * clicks on the bind button to target.onClick through a DebouncingOnClickListener. The button is
 * kept in bindClickView so unbind can detach its listener. unbind clears the fields and the
 * listener, and throws if called a second time.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 *
* desc:绑定膳乐福礼品卡
*/
public class MedicinalCardBindActivity_ViewBinding implements Unbinder {

    private MedicinalCardBindActivity target;

    /**
     * Held only so unbind can remove the click listener from the bind button and drop the
     * reference.
     */
    private View bindClickView;

    public MedicinalCardBindActivity_ViewBinding(MedicinalCardBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedicinalCardBindActivity_ViewBinding(MedicinalCardBindActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_amcb_code_edit = Utils.findRequiredViewAsType(source, R.id.vid_amcb_code_edit, "field 'vid_amcb_code_edit'", EditText.class);
        target.vid_amcb_pwd_edit = Utils.findRequiredViewAsType(source, R.id.vid_amcb_pwd_edit, "field 'vid_amcb_pwd_edit'", EditText.class);
        View view;
        // The message names the onClick method so a missing vid_amcb_bind_tv view is reported
        // against it.
        bindClickView = view = Utils.findRequiredView(source, R.id.vid_amcb_bind_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Goes through the activity's onClick, which also runs BaseActivity's handler via
                // super and its own 200 ms fast-click check.
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MedicinalCardBindActivity target = this.target;
        // target is null only after an earlier unbind, so a second call fails here rather than
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_amcb_code_edit = null;
        target.vid_amcb_pwd_edit = null;

        // The listener is detached before the reference is dropped, so the button stops holding a
        // callback that points back at the activity.
        bindClickView.setOnClickListener(null);
        bindClickView = null;
    }
}
