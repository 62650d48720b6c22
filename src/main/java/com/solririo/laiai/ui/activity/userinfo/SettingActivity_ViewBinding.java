/*
 * Binds SettingActivity's toolbar, phone, certification and avatar views by resource id, and
 * clears them in unbind. No click listeners are set here; the activity registers those itself
 * through ProjectUtils.setOnClick.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.NiceImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent under source or the view is not of the
        // given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_as_phone_tv = Utils.findRequiredViewAsType(source, R.id.vid_as_phone_tv, "field 'vid_as_phone_tv'", TextView.class);
        target.vid_as_certification_tv = Utils.findRequiredViewAsType(source, R.id.vid_as_certification_tv, "field 'vid_as_certification_tv'", TextView.class);
        target.vid_as_head_iv = Utils.findRequiredViewAsType(source, R.id.vid_as_head_iv, "field 'vid_as_head_iv'", NiceImageView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Throws on a second unbind; a null target marks the binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_as_phone_tv = null;
        target.vid_as_certification_tv = null;
        target.vid_as_head_iv = null;
    }
}
