/*
 * Fills RefundAccountActivity's view fields from a root view, wires the back button to
 * onViewClicked, and undoes both in unbind. Each lookup throws an exception naming the field, and
 * the method where there is one, if the view is missing or has the wrong class. The back button's
 * view is also kept in a field of its own. This lets unbind remove its click listener after the
 * activity's fields have been cleared. unbind may run only once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * <pre>
 *     desc   : 退款账户信息
 * </pre>
 */
public class RefundAccountActivity_ViewBinding implements Unbinder {

    private RefundAccountActivity target;
    /**
     * Kept apart from target.mBackIv because unbind nulls the activity's fields first and still
     * needs this view to detach its listener.
     */
    private View backIvView;

    public RefundAccountActivity_ViewBinding(RefundAccountActivity target) {
        // Uses the activity's decor view as the root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public RefundAccountActivity_ViewBinding(final RefundAccountActivity target, View source) {
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        View view;
        // The error text names both the field and the click method, since both depend on this view
        // existing.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        // castView checks the view already found against ImageView instead of searching a second
        // time.
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished dispatching, then forwards the next click to the activity's no-argument
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mAccountkindTv = Utils.findRequiredViewAsType(source, R.id.accountkind_tv, "field 'mAccountkindTv'", TextView.class);
        target.mNameTv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'mNameTv1'", TextView.class);
        target.mContentTv1 = Utils.findRequiredViewAsType(source, R.id.content_tv1, "field 'mContentTv1'", TextView.class);
        target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'mRl1'", RelativeLayout.class);
        target.mNameTv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'mNameTv2'", TextView.class);
        target.mContentTv2 = Utils.findRequiredViewAsType(source, R.id.content_tv2, "field 'mContentTv2'", TextView.class);
        target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'mRl2'", RelativeLayout.class);
        target.mNameTv3 = Utils.findRequiredViewAsType(source, R.id.name_tv3, "field 'mNameTv3'", TextView.class);
        target.mContentTv3 = Utils.findRequiredViewAsType(source, R.id.content_tv3, "field 'mContentTv3'", TextView.class);
        target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'mRl3'", RelativeLayout.class);
        target.mAccountLl = Utils.findRequiredViewAsType(source, R.id.account_ll, "field 'mAccountLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RefundAccountActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marked spent before the fields are cleared, so a failure partway through still blocks
        // reuse.
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mTitleRl = null;
        target.mAccountkindTv = null;
        target.mNameTv1 = null;
        target.mContentTv1 = null;
        target.mRl1 = null;
        target.mNameTv2 = null;
        target.mContentTv2 = null;
        target.mRl2 = null;
        target.mNameTv3 = null;
        target.mContentTv3 = null;
        target.mRl3 = null;
        target.mAccountLl = null;

        // Detaching the listener drops the anonymous class's reference to the activity; this can
        // only happen here because backIvView survived the field clearing above.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }

}
