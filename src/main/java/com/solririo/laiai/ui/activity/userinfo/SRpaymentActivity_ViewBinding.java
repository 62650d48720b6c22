/*
 * Binds SRpaymentActivity's view fields and click handling to the views under a source root, and
 * undoes both in unbind. Each view is looked up by resource id. The three clickable views are also
 * kept in private fields so unbind can remove their listeners. Every click is forwarded through a
 * DebouncingOnClickListener to target.onViewClicked, which tells the views apart by id.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * detail: 收入支付
 *
 */
public class SRpaymentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SRpaymentActivity target;

    private View viewBackIv;

    private View viewCheckTv;

    private View viewOpenTv;

    public SRpaymentActivity_ViewBinding(SRpaymentActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs or the required lookups fail.
        this(target, target.getWindow()
                           .getDecorView());
    }

    public SRpaymentActivity_ViewBinding(final SRpaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing under source and names the field in its
        // message; castView also checks that the view has the expected type.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        // Kept so unbind can clear this listener.
        viewBackIv = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_tv, "field 'mCheckTv' and method 'onViewClicked'");
        target.mCheckTv = Utils.castView(view, R.id.check_tv, "field 'mCheckTv'", TextView.class);
        viewCheckTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_tv, "field 'mOpenTv' and method 'onViewClicked'");
        target.mOpenTv = Utils.castView(view, R.id.open_tv, "field 'mOpenTv'", TextView.class);
        viewOpenTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mSrIv = Utils.findRequiredViewAsType(source, R.id.sr_iv, "field 'mSrIv'", ImageView.class);
        target.mSrTv = Utils.findRequiredViewAsType(source, R.id.sr_tv, "field 'mSrTv'", TextView.class);
        target.mSrnoTc = Utils.findRequiredViewAsType(source, R.id.srno_tc, "field 'mSrnoTc'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mHasopenTv = Utils.findRequiredViewAsType(source, R.id.hasopen_tv, "field 'mHasopenTv'", TextView.class);
    }

    @Override
    public void unbind() {
        SRpaymentActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mCheckTv = null;
        target.mOpenTv = null;
        target.mSrIv = null;
        target.mSrTv = null;
        target.mSrnoTc = null;
        target.mTitleTv = null;
        target.mHasopenTv = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewCheckTv.setOnClickListener(null);
        viewCheckTv = null;
        viewOpenTv.setOnClickListener(null);
        viewOpenTv = null;
    }
}
