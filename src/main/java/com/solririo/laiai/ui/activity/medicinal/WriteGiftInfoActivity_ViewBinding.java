/*
 * Connects WriteGiftInfoActivity to its layout using ButterKnife. It fills five view fields from
 * the root view and attaches a debouncing click listener to the confirm view that calls the
 * activity's onClick. unbind nulls those fields and detaches the listener; it may run only once.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class WriteGiftInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private WriteGiftInfoActivity target;
    private View confirmTvView;

    public WriteGiftInfoActivity_ViewBinding(WriteGiftInfoActivity target) {
        // Uses the window's decor view, so ids are looked up across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public WriteGiftInfoActivity_ViewBinding(final WriteGiftInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_awgi_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_awgi_name_tv, "field 'vid_awgi_name_tv'", TextView.class);
        target.vid_awgi_recy = Utils.findRequiredViewAsType(source, R.id.vid_awgi_recy, "field 'vid_awgi_recy'", RecyclerView.class);
        target.vid_awgi_tips_linear = Utils.findRequiredViewAsType(source, R.id.vid_awgi_tips_linear, "field 'vid_awgi_tips_linear'", LinearLayout.class);
        target.vid_awgi_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_awgi_tips_tv, "field 'vid_awgi_tips_tv'", TextView.class);
        // The confirm view has no field in the activity; it is kept here only so unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.vid_awgi_confirm_tv, "method 'onClick'");
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WriteGiftInfoActivity target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.vid_awgi_name_tv = null;
        target.vid_awgi_recy = null;
        target.vid_awgi_tips_linear = null;
        target.vid_awgi_tips_tv = null;

        // Detaching the listener releases its reference to the activity.
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}
