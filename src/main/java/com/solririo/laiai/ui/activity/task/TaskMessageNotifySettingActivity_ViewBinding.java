/*
 * Finds the toolbar and the two notification switches of TaskMessageNotifySettingActivity by id
 * and stores them in the activity's fields; unbind nulls those fields again. The lookups search a
 * view tree that already exists, so construction must follow setting the content view, and any
 * missing or wrongly typed view makes construction fail.
 */
package com.solririo.laiai.ui.activity.task;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class TaskMessageNotifySettingActivity_ViewBinding implements Unbinder {
    private TaskMessageNotifySettingActivity target;

    public TaskMessageNotifySettingActivity_ViewBinding(TaskMessageNotifySettingActivity target) {
        // Searching from the window's decor view covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TaskMessageNotifySettingActivity_ViewBinding(TaskMessageNotifySettingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.atmns_newmsg_switch = Utils.findRequiredViewAsType(source, R.id.atmns_newmsg_switch, "field 'atmns_newmsg_switch'", Switch.class);
        target.atmns_newinvite_switch = Utils.findRequiredViewAsType(source, R.id.atmns_newinvite_switch, "field 'atmns_newinvite_switch'", Switch.class);
    }

    @Override
    public void unbind() {
        TaskMessageNotifySettingActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.atmns_newmsg_switch = null;
        target.atmns_newinvite_switch = null;
    }
}
