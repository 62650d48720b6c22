/*
 * Binds the refund-instructions views into RefundIllustrationActivity. Both the back and confirm
 * clicks go to the single onViewClicked(View), which receives the clicked view and tells the two
 * apart by id. Each clickable view is kept in its own field, so unbind can clear its listener
 * after the activity's fields are nulled. unbind works once and throws on any later call.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * <pre>
 *     desc   : 退款说明
 * </pre>
 */
public class RefundIllustrationActivity_ViewBinding implements Unbinder {

    private RefundIllustrationActivity target;
    private View backIvView;
    /**
     * Like backIvView, kept so that unbind can detach the confirm button's listener.
     */
    private View sureTvView;

    public RefundIllustrationActivity_ViewBinding(RefundIllustrationActivity target) {
        // Searches the activity's decor view, so its content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RefundIllustrationActivity_ViewBinding(final RefundIllustrationActivity target, View source) {
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing clickedView lets the shared handler pick its action from the view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mIllustration = Utils.findRequiredViewAsType(source, R.id.illustration, "field 'mIllustration'", TextView.class);
        // Reuses the view variable; the back view's reference is already stored in backIvView.
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'mSureTv' and method 'onViewClicked'");
        target.mSureTv = Utils.castView(view, R.id.sure_tv, "field 'mSureTv'", TextView.class);
        sureTvView = view;
        // A separate debouncing listener that calls the same handler, so neither button needs its
        // own method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RefundIllustrationActivity target = this.target;
        // A repeated unbind throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mTitleRl = null;
        target.mIllustration = null;
        target.mSureTv = null;

        // Both listeners are removed so the anonymous classes no longer keep the activity
        // reachable from its views.
        backIvView.setOnClickListener(null);
        backIvView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }

}
