/*
 * Binds the seven views of MedicinalServiceActivity by id and wires the back button's clicks to
 * the activity's onClick, with unbind reversing both. Each id must exist in the searched tree or
 * the required lookups throw.
 */
package com.solririo.laiai.ui.activity.medicinal;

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

/**
 * detail: 服务
 */
public class MedicinalServiceActivity_ViewBinding implements Unbinder {
    private MedicinalServiceActivity target;

    /**
     * Kept apart from the activity field so unbind can still detach the listener after mBackIv is
     * nulled.
     */
    private View backIvView;

    public MedicinalServiceActivity_ViewBinding(MedicinalServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener captures it.
     */
    public MedicinalServiceActivity_ViewBinding(final MedicinalServiceActivity target, View source) {
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // Fetched untyped and then cast, so one instance serves as both mBackIv and the click
        // source saved for unbind.
        View view =
                Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // Debouncing drops a repeat click that arrives before the previous one is released, so a
        // double tap calls onClick once and finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mAmsStl = Utils.findRequiredViewAsType(source, R.id.ams_stl, "field 'mAmsStl'", SlidingTabLayout.class);
        target.mAmsVp = Utils.findRequiredViewAsType(source, R.id.ams_vp, "field 'mAmsVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MedicinalServiceActivity target = this.target;
        // A second call throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mAmsStl = null;
        target.mAmsVp = null;

        // Removing the listener breaks the view's reference to the activity, which is held through
        // the captured target.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
