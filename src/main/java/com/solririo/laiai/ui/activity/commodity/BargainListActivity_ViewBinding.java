/*
 * Connects BargainListActivity's views to its fields, looking them up in a given root view or, by
 * default, in the window's decor view. Taps on the back icon and on the right container both go to
 * the activity's onViewClicked. unbind clears the fields and removes both listeners, and it can
 * run only once per binding.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class BargainListActivity_ViewBinding implements Unbinder {
    private BargainListActivity target;

    /**
     * Kept only so unbind can remove the click listeners, because the right container has no field
     * on the activity.
     */
    private View backIvView;
    private View rightLlView;

    public BargainListActivity_ViewBinding(BargainListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BargainListActivity_ViewBinding(final BargainListActivity target, View source) {
        this.target = target;

        View view;
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        // The description string is used in the error ButterKnife throws when the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops a tap that arrives right after another, so a quick double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.right_ll, "method 'onViewClicked'");
        rightLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BargainListActivity target = this.target;
        // target is cleared first, so a second unbind call fails here instead of touching
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mTitleRl = null;
        target.mTablayout = null;
        target.mViewpager = null;

        // Removing the listeners stops the views from keeping references back into the activity
        // through the anonymous classes.
        backIvView.setOnClickListener(null);
        backIvView = null;
        rightLlView.setOnClickListener(null);
        rightLlView = null;
    }
}
