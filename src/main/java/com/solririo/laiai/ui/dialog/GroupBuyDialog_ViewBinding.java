/*
 * ButterKnife finds this binding class by its name and uses it to fill GroupBuyDialog's four
 * TextView fields from the dialog window, and to clear them again.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GroupBuyDialog_ViewBinding implements Unbinder {
    private GroupBuyDialog target;

    public GroupBuyDialog_ViewBinding(GroupBuyDialog target) {
        // Looks views up under the window's decor view, so the content view must be set first, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public GroupBuyDialog_ViewBinding(GroupBuyDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or is not
        // a TextView.
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_share_friends = Utils.findRequiredViewAsType(source, R.id.tv_share_friends, "field 'tv_share_friends'", TextView.class);
        target.mVidTitleTv = Utils.findRequiredViewAsType(source, R.id.vid_title_tv, "field 'mVidTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GroupBuyDialog target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_number = null;
        target.tv_time = null;
        target.tv_share_friends = null;
        target.mVidTitleTv = null;
    }
}
