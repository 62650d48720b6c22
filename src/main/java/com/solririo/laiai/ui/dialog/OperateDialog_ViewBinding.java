/*
 * Fills every view field that OperateDialog declares, casting each one to its field type. Taps on
 * do_left_tv and do_right_tv are routed to the dialog's onClick through debouncing listeners. The
 * three image views are collected into vid_od_igviews in the order 1, 2, 3, and setImages fills
 * them by that index. unbind nulls the dialog's view fields and detaches both listeners, and it
 * may run only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class OperateDialog_ViewBinding implements Unbinder {
    private OperateDialog target;

    private View doLeftTvView;
    private View doRightTvView;

    public OperateDialog_ViewBinding(OperateDialog target) {
        // Views are searched from the dialog window's decor view, so this only works after
        // setContentView, as OperateDialog's constructor does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public OperateDialog_ViewBinding(final OperateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the view is missing or is not a TextView, so a layout
        // mismatch fails here rather than later.
        target.do_title = Utils.findRequiredViewAsType(source, R.id.do_title, "field 'do_title'", TextView.class);
        target.do_tips = Utils.findRequiredViewAsType(source, R.id.do_tips, "field 'do_tips'", TextView.class);
        // The left button is found once as a plain View so it can both take a listener and be cast
        // for the field. The description names both uses so that a lookup failure reports each of
        // them.
        view = Utils.findRequiredView(source, R.id.do_left_tv, "field 'do_left_tv' and method 'onClick'");
        target.do_left_tv = Utils.castView(view, R.id.do_left_tv, "field 'do_left_tv'", TextView.class);
        // The uncast view is kept so that unbind can still detach its listener after
        // target.do_left_tv has been nulled.
        doLeftTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.do_right_tv, "field 'do_right_tv' and method 'onClick'");
        target.do_right_tv = Utils.castView(view, R.id.do_right_tv, "field 'do_right_tv'", TextView.class);
        doRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This field's type is View, so no cast is needed.
        target.do_bottom_line_view = Utils.findRequiredView(source, R.id.do_bottom_line_view, "field 'do_bottom_line_view'");
        target.vid_od_images_linear = Utils.findRequiredViewAsType(source, R.id.vid_od_images_linear, "field 'vid_od_images_linear'", LinearLayout.class);
        // Each of the three lookups is required and throws when its view is missing, so the
        // filtered array always holds exactly three ImageViews, in id order.
        target.vid_od_igviews = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.vid_od_1_igview, "field 'vid_od_igviews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.vid_od_2_igview, "field 'vid_od_igviews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.vid_od_3_igview, "field 'vid_od_igviews'", ImageView.class));
    }

    @Override
    public void unbind() {
        // A local copy keeps the dialog reachable for nulling its fields after this.target has
        // been cleared.
        OperateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.do_title = null;
        target.do_tips = null;
        target.do_left_tv = null;
        target.do_right_tv = null;
        target.do_bottom_line_view = null;
        target.vid_od_images_linear = null;
        target.vid_od_igviews = null;

        // The listeners are detached through the kept views, because the dialog's fields are
        // already null at this point.
        doLeftTvView.setOnClickListener(null);
        doLeftTvView = null;
        doRightTvView.setOnClickListener(null);
        doRightTvView = null;
    }
}
