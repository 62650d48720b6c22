/*
 * Looks up every view the crowdfunding list screen needs inside a root view, stores each one in
 * the activity's fields, and sends taps on the back and about icons to the activity's
 * onViewClicked. The one-argument constructor uses the activity window's decor view as that root.
 * unbind undoes this work: it nulls every field it filled and removes both click listeners. unbind
 * may run only once per binding, because a second call finds target already null and throws.
 */
package com.solririo.laiai.ui.activity.crowdfunding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class CrowdfundingListActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, and set to null there; a null value marks the binding as cleared.
     */
    private CrowdfundingListActivity target;

    /**
     * Kept so that unbind can still remove the back icon's click listener after the activity
     * fields are nulled.
     */
    private View viewBackIv;
    private View viewAboutCfIv;

    public CrowdfundingListActivity_ViewBinding(CrowdfundingListActivity target) {
        // Searches the whole window, so the activity's content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CrowdfundingListActivity_ViewBinding(final CrowdfundingListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws, quoting the description string, when the id is missing or
        // the view has another type. A layout that drops or retypes any of these ids fails here,
        // at bind time.
        target.mCfRl3 = Utils.findRequiredViewAsType(source, R.id.cf_rl3, "field 'mCfRl3'", RelativeLayout.class);
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        // One lookup serves both the field and the listener, and the same view is kept in
        // viewBackIv for unbind.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        viewBackIv = view;
        // The debouncing listener drops rapid repeat taps. Both icons share onViewClicked, which
        // receives the tapped view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mBannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'mBannerIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.about_cf_iv, "field 'mAboutCfIv' and method 'onViewClicked'");
        target.mAboutCfIv = Utils.castView(view, R.id.about_cf_iv, "field 'mAboutCfIv'", ImageView.class);
        viewAboutCfIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCrowdfundingTv1 = Utils.findRequiredViewAsType(source, R.id.crowdfunding_tv1, "field 'mCrowdfundingTv1'", TextView.class);
        target.mCrowfundingRv1 = Utils.findRequiredViewAsType(source, R.id.crowfunding_rv1, "field 'mCrowfundingRv1'", RecyclerView.class);
        target.mCfRl1 = Utils.findRequiredViewAsType(source, R.id.cf_rl1, "field 'mCfRl1'", RelativeLayout.class);
        target.mCrowdfundingTv2 = Utils.findRequiredViewAsType(source, R.id.crowdfunding_tv2, "field 'mCrowdfundingTv2'", TextView.class);
        target.mCrowfundingRv2 = Utils.findRequiredViewAsType(source, R.id.crowfunding_rv2, "field 'mCrowfundingRv2'", RecyclerView.class);
        target.mCfRl2 = Utils.findRequiredViewAsType(source, R.id.cf_rl2, "field 'mCfRl2'", RelativeLayout.class);
        target.mCrowdfundingTv3 = Utils.findRequiredViewAsType(source, R.id.crowdfunding_tv3, "field 'mCrowdfundingTv3'", TextView.class);
        target.mCrowfundingRv3 = Utils.findRequiredViewAsType(source, R.id.crowfunding_rv3, "field 'mCrowfundingRv3'", RecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CrowdfundingListActivity target = this.target;
        // A second unbind fails fast here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCfRl3 = null;
        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleRl = null;
        target.mBannerIv = null;
        target.mAboutCfIv = null;
        target.mCrowdfundingTv1 = null;
        target.mCrowfundingRv1 = null;
        target.mCfRl1 = null;
        target.mCrowdfundingTv2 = null;
        target.mCrowfundingRv2 = null;
        target.mCfRl2 = null;
        target.mCrowdfundingTv3 = null;
        target.mCrowfundingRv3 = null;
        target.mEmptyTv = null;
        target.mTitleTv = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, which hold
        // the activity.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewAboutCfIv.setOnClickListener(null);
        viewAboutCfIv = null;
    }
}
