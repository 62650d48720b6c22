/*
 * Connects InviteFriendDialog's five view fields and its onViewClicked handler to the layout, and
 * clears them in unbind. The one-argument constructor searches the dialog's decor view, so it must
 * run after setContentView, which this dialog calls in onCreate. Each required lookup throws if
 * the id is missing or the view has the wrong type. The invite text and the close icon each
 * forward to onViewClicked through a debouncing listener that ignores a click coming too soon
 * after another.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class InviteFriendDialog_ViewBinding implements Unbinder {
    private InviteFriendDialog target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View viewInviteTv;
    private View viewCloseIv;

    public InviteFriendDialog_ViewBinding(InviteFriendDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendDialog_ViewBinding(final InviteFriendDialog target, View source) {
        this.target = target;

        View view;
        target.mInvitedesTv1 = Utils.findRequiredViewAsType(source, R.id.invitedes_tv1, "field 'mInvitedesTv1'", TextView.class);
        target.mInvitedesTv2 = Utils.findRequiredViewAsType(source, R.id.invitedes_tv2, "field 'mInvitedesTv2'", TextView.class);
        // The invite text is both a field and a click target, so it is found once as a View and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.invite_tv, "field 'mInviteTv' and method 'onViewClicked'");
        target.mInviteTv = Utils.castView(view, R.id.invite_tv, "field 'mInviteTv'", TextView.class);
        viewInviteTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The content area is only stored in the field and gets no listener.
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        // The close icon is likewise both a field and a click target.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
        target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        viewCloseIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendDialog target = this.target;
        // Bindings can be cleared only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInvitedesTv1 = null;
        target.mInvitedesTv2 = null;
        target.mInviteTv = null;
        target.mRl = null;
        target.mCloseIv = null;

        // Detaching the listeners drops their references to the dialog along with the cleared
        // fields.
        viewInviteTv.setOnClickListener(null);
        viewInviteTv = null;
        viewCloseIv.setOnClickListener(null);
        viewCloseIv = null;
    }
}
