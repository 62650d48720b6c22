/*
 * Binds LogisticsDetailActivity's toolbar, courier and number labels, copy label, event list and
 * empty layout, and sends clicks on the vid_aldl_rela container to the activity's onClick. Lookups
 * are required, so a missing id or a wrong view type fails during binding. unbind clears every
 * field and the click listener, and can run only once.
 */
package com.solririo.laiai.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
    private LogisticsDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener; the container has no activity field.
     */
    private View relaView;

    public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_aldl_company_tv = Utils.findRequiredViewAsType(source, R.id.vid_aldl_company_tv, "field 'vid_aldl_company_tv'", TextView.class);
        target.vid_aldl_logistics_number_tv = Utils.findRequiredViewAsType(source, R.id.vid_aldl_logistics_number_tv, "field 'vid_aldl_logistics_number_tv'", TextView.class);
        target.vid_aldl_copy_tv = Utils.findRequiredViewAsType(source, R.id.vid_aldl_copy_tv, "field 'vid_aldl_copy_tv'", TextView.class);
        target.vid_aldl_recy = Utils.findRequiredViewAsType(source, R.id.vid_aldl_recy, "field 'vid_aldl_recy'", RecyclerView.class);
        target.vid_aldl_empty_linear = Utils.findRequiredViewAsType(source, R.id.vid_aldl_empty_linear, "field 'vid_aldl_empty_linear'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.vid_aldl_rela, "method 'onClick'");
        relaView = view;
        // The debouncing listener keeps rapid repeated taps from reaching onClick, so a quick
        // double tap copies the number only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LogisticsDetailActivity target = this.target;
        // Calling unbind twice throws instead of clearing references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_aldl_company_tv = null;
        target.vid_aldl_logistics_number_tv = null;
        target.vid_aldl_copy_tv = null;
        target.vid_aldl_recy = null;
        target.vid_aldl_empty_linear = null;

        relaView.setOnClickListener(null);
        relaView = null;
    }
}
