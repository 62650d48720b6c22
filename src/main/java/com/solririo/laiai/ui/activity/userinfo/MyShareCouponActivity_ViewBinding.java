/*
 * Finds the share coupon screen's views under a root view and assigns them to
 * MyShareCouponActivity's fields. Binding fails at once if an id is missing or its widget has the
 * wrong type. Only the back arrow is clickable; its listener calls the activity's no-argument
 * onViewClicked, and the view is kept so unbind can detach it. unbind nulls the fields and the
 * listener and may run only once.
 */
package com.solririo.laiai.ui.activity.userinfo;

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

public class MyShareCouponActivity_ViewBinding implements Unbinder {

    private MyShareCouponActivity target;

    private View view7f0a0205;

    public MyShareCouponActivity_ViewBinding(MyShareCouponActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyShareCouponActivity_ViewBinding(final MyShareCouponActivity target, View source) {
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // One lookup serves both the typed field and the click listener.
        View view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f0a0205 = view;
        // Debounced, so a quick double tap finishes the activity once; the clicked view p0 is
        // dropped because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyShareCouponActivity target = this.target;
        // An earlier unbind already cleared the target, so a second call fails here instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mTablayout = null;
        target.mViewPager = null;

        // The listener captures target, so it is removed to keep the back view from holding the
        // activity.
        view7f0a0205.setOnClickListener(null);
        view7f0a0205 = null;
    }
}
