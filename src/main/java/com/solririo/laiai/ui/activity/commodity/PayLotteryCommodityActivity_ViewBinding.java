/*
 * Connects the activity's view fields to views found by id under a root view. It routes
 * back-button clicks through a debouncing listener to onViewClicked. unbind clears every field and
 * the click listener, and throws if it is called a second time.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 * detail: PayLotteryCommodityActivity_ViewBinding
 */

public class PayLotteryCommodityActivity_ViewBinding implements Unbinder {
    private PayLotteryCommodityActivity target;

    private View backIvView;
    public PayLotteryCommodityActivity_ViewBinding(PayLotteryCommodityActivity target) {
        // The single-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PayLotteryCommodityActivity_ViewBinding(final PayLotteryCommodityActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout, so a layout change
        // that drops one of these ids fails at binding time.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        // Kept so that unbind can detach the click listener from the same view.
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", TextView.class);

    }

    @Override
    public void unbind() {
        PayLotteryCommodityActivity target = this.target;
        // Nulling target right after this check makes a repeated unbind fail instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mViewStatusBar = null;
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mTitleRl = null;
        target.mRecylerview = null;
        target.mTvEmptyData = null;
        backIvView.setOnClickListener(null);
        backIvView = null;

    }
}
