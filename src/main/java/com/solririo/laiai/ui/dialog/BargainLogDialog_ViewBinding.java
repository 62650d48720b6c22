/*
 * Binds a BargainLogDialog's title, close, list and refresh views into its fields, with a
 * debounced close listener that calls the no-argument onViewClicked. unbind nulls all four fields
 * and the listener, and throws on a second call.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;

public class BargainLogDialog_ViewBinding implements Unbinder {
    private BargainLogDialog target;

    private View view2131362458;

    public BargainLogDialog_ViewBinding(BargainLogDialog target) {
        // Searches the dialog window's decor view, so the layout must be set first, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public BargainLogDialog_ViewBinding(final BargainLogDialog target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
        target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        view2131362458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'mRecylerview'", RecyclerView.class);
        // After unbind, mRefresh is null, which the dialog's request callbacks check before
        // touching it.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BargainLogDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the cleanup so that a second unbind reaches the exception.
        this.target = null;

        target.mTitleTv = null;
        target.mCloseIv = null;
        target.mRecylerview = null;
        target.mRefresh = null;

        view2131362458.setOnClickListener(null);
        view2131362458 = null;
    }
}
