/*
 * Looks up the views of MedicinalHomePageActivity by resource id and stores them in the activity's
 * fields. It also routes clicks on five of those views to the activity's single onViewClicked
 * method. The constructors do every lookup at once, so each id must exist in the searched view
 * tree or ButterKnife's required-view calls throw. The clickable views are also kept in this
 * object's own fields, because unbind must detach their listeners after the activity fields are
 * cleared. unbind may run only once per instance.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/** 类描述：中医首页
 */
public class MedicinalHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private MedicinalHomePageActivity target;

    /**
     * These are held only so unbind can remove the click listener from each clickable view,
     * including ll_gift, which has no activity field.
     */
    private View backIvView;
    private View tvMyteacherView;
    private View tvStartCheck1View;
    private View tvMyReportView;
    private View llGiftView;

    public MedicinalHomePageActivity_ViewBinding(MedicinalHomePageActivity target) {
        // Searches the window's decor view, so the activity's content must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MedicinalHomePageActivity_ViewBinding(final MedicinalHomePageActivity target, View source) {
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        View view;
        // The view is fetched untyped first and then cast, so the same instance serves as both the
        // typed field and the click source kept for unbind.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops a repeat click that arrives before the earlier one is
        // released, so a double tap reaches onViewClicked once. The clicked view is passed through
        // so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_myteacher, "field 'mTvMyteacher' and method 'onViewClicked'");
        target.mTvMyteacher = Utils.castView(view, R.id.tv_myteacher, "field 'mTvMyteacher'", TextView.class);
        tvMyteacherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_check1, "field 'mTvStartCheck1' and method 'onViewClicked'");
        target.mTvStartCheck1 = Utils.castView(view, R.id.tv_start_check1, "field 'mTvStartCheck1'", TextView.class);
        tvStartCheck1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_report, "field 'mTvMyReport' and method 'onViewClicked'");
        target.mTvMyReport = Utils.castView(view, R.id.tv_my_report, "field 'mTvMyReport'", TextView.class);
        tvMyReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvStartCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_start_check2, "field 'mTvStartCheck2'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        // ll_gift is bound for its click only; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_gift, "method 'onViewClicked'");
        llGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicinalHomePageActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mTvMyteacher = null;
        target.mTvStartCheck1 = null;
        target.mTvMyReport = null;
        target.mTvStartCheck2 = null;
        target.mWebview = null;

        // Listeners are removed so the views no longer hold a reference to the activity through
        // the anonymous listener, which captures target.
        backIvView.setOnClickListener(null);
        backIvView = null;
        tvMyteacherView.setOnClickListener(null);
        tvMyteacherView = null;
        tvStartCheck1View.setOnClickListener(null);
        tvStartCheck1View = null;
        tvMyReportView.setOnClickListener(null);
        tvMyReportView = null;
        llGiftView.setOnClickListener(null);
        llGiftView = null;
    }
}
