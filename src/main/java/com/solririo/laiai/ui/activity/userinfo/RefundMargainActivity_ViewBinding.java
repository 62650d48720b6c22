/*
 * Connects RefundMargainActivity to its layout. The constructor looks up each required view under
 * the given root and stores it in the activity's field. Back, the "other" icon, the "other" row,
 * commit and cancel are each wired to the activity's onViewClicked through a debouncing listener.
 * Each clickable view is also kept in a field here so that unbind can detach its listener. unbind
 * nulls every activity field and listener and may run only once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class RefundMargainActivity_ViewBinding implements Unbinder {
    private RefundMargainActivity target;

    /**
     * These five fields hold the clickable views so that unbind can still reach them after the
     * activity's own fields are nulled.
     */
    private View view7f0a0205;
    private View view7f0a06c9;
    private View view7f0a06ca;
    private View view7f0a02a2;
    private View view7f0a025b;

    public RefundMargainActivity_ViewBinding(RefundMargainActivity target) {
        // Binds against the activity window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RefundMargainActivity_ViewBinding(final RefundMargainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is not found, so every
        // listed id must exist in the layout.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0a0205 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // re-enabled, which keeps rapid double taps from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that the activity's switch on its id picks the
                // action.
                target.onViewClicked(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.other_iv, "field 'mOtherIv' and method 'onViewClicked'");
        target.mOtherIv = Utils.castView(view, R.id.other_iv, "field 'mOtherIv'", ImageView.class);
        view7f0a06c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_rl, "field 'mOtherRl' and method 'onViewClicked'");
        target.mOtherRl = Utils.castView(view, R.id.other_rl, "field 'mOtherRl'", RelativeLayout.class);
        view7f0a06ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOtherEt = Utils.findRequiredViewAsType(source, R.id.other_et, "field 'mOtherEt'", EditText.class);
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
        target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
        view7f0a02a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        view7f0a025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is looked up last but, like the others, must exist before the activity can use
        // it.
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefundMargainActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mTitleRl = null;
        target.mOtherIv = null;
        target.mOtherRl = null;
        target.mOtherEt = null;
        target.mSv = null;
        target.mCommitTv = null;
        target.mCancelTv = null;
        target.mRecylerview = null;

        // Removing the listeners stops the views from keeping this binding, and through it the
        // activity, reachable.
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
        view7f0a06c9.setOnClickListener(null);
        view7f0a06c9 = null;
        view7f0a06ca.setOnClickListener(null);
        view7f0a06ca = null;
        view7f0a02a2.setOnClickListener(null);
        view7f0a02a2 = null;
        view7f0a025b.setOnClickListener(null);
        view7f0a025b = null;
    }
}
