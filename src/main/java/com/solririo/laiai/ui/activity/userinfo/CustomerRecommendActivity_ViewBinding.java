/*
 * Binds the views of a CustomerRecommendActivity into its fields and wires the back button to the
 * activity's onClick handler, and unbind undoes both. The constructor looks up each view by
 * resource id under the given source view, or under the window's decor view when only the activity
 * is passed, and writes it straight into the activity's fields. The back view is also kept here so
 * its listener can still be removed after the activity's own field is nulled. unbind can run only
 * once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

/**
 * <pre>
 *     desc   : 购买客推荐-列表
 * </pre>
 */
public class CustomerRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private CustomerRecommendActivity target;

    private View backIvView;

    public CustomerRecommendActivity_ViewBinding(CustomerRecommendActivity target) {
        // Searches the whole window, so the activity's content view must already be set, or the
        // required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerRecommendActivity_ViewBinding(final CustomerRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // The description names both the field and the handler, so a layout without back_iv fails
        // with an error that mentions both.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // Debounced listener, so a fast double tap on back reaches onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mAcrRv = Utils.findRequiredViewAsType(source, R.id.acr_rv, "field 'mAcrRv'", RecyclerView.class);
        target.mAcrEmptyFl = Utils.findRequiredViewAsType(source, R.id.acr_empty_fl, "field 'mAcrEmptyFl'", FrameLayout.class);
        target.mAcrSrl = Utils.findRequiredViewAsType(source, R.id.acr_srl, "field 'mAcrSrl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomerRecommendActivity target = this.target;
        // Clearing target before touching the fields is what makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mAcrRv = null;
        target.mAcrEmptyFl = null;
        target.mAcrSrl = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
