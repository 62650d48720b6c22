/*
 * Binds CountDownCommodityActivity's eight views into its fields and routes back-icon clicks to
 * onViewClicked. The constructor does the lookups and attaches the click listener, and unbind
 * clears both the fields and that listener. unbind may be called only once.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NoScrollViewPager;

public class CountDownCommodityActivity_ViewBinding implements Unbinder {
    private CountDownCommodityActivity target;

    /**
     * Held so unbind can detach the click listener from the same view it was set on.
     */
    private View backIvView;

    public CountDownCommodityActivity_ViewBinding(CountDownCommodityActivity target) {
        // The decor view serves as the search root when no view is given.
        this(target, target.getWindow().getDecorView());
    }

    public CountDownCommodityActivity_ViewBinding(final CountDownCommodityActivity target, View source) {
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        View view;
        // The description names the field and the method, so a missing back_iv gives an error that
        // mentions both.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        // The view already found is cast, not looked up again, and a wrong type fails with the
        // field name.
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // Rapid repeated taps collapse into one call, so onViewClicked cannot finish the activity
        // twice from one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mTabRl = Utils.findRequiredViewAsType(source, R.id.tab_rl, "field 'mTabRl'", RelativeLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        CountDownCommodityActivity target = this.target;
        // Calling unbind twice throws, since the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mTabRl = null;
        target.mViewpager = null;
        target.mTablayout = null;

        // Removing the listener drops the last reference from the back view to the target.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
