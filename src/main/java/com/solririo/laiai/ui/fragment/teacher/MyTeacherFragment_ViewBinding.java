/*
 * Connects MyTeacherFragment's annotated fields and click handler to the views under a root view,
 * and unbind undoes this. The constructor looks up each view by id and stores it in the fragment.
 * The save and copy views also get listeners that forward clicks to the fragment's onClick. Those
 * two views are kept in this class's view fields so unbind can detach the listeners later.
 */
package com.solririo.laiai.ui.fragment.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class MyTeacherFragment_ViewBinding implements Unbinder {

    private MyTeacherFragment target;
    /**
     * Kept only so unbind can remove the listener from the save view.
     */
    private View view2131365784;

    /**
     * Kept only so unbind can remove the listener from the copy view, which has no field on the
     * fragment.
     */
    private View view2131365779;

    public MyTeacherFragment_ViewBinding(final MyTeacherFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or has the wrong
        // type, so the layout must contain every bound id.
        target.vid_fmt_rela = Utils.findRequiredViewAsType(source, R.id.vid_fmt_rela, "field 'vid_fmt_rela'", RelativeLayout.class);
        target.vid_fmt_qrcode_igview = Utils.findRequiredViewAsType(source, R.id.vid_fmt_qrcode_igview, "field 'vid_fmt_qrcode_igview'", ImageView.class);
        target.vid_fmt_qrcode_view = Utils.findRequiredView(source, R.id.vid_fmt_qrcode_view, "field 'vid_fmt_qrcode_view'");
        target.vid_fmt_wechat_linear = Utils.findRequiredViewAsType(source, R.id.vid_fmt_wechat_linear, "field 'vid_fmt_wechat_linear'", LinearLayout.class);
        target.vid_fmt_wechat_tv = Utils.findRequiredViewAsType(source, R.id.vid_fmt_wechat_tv, "field 'vid_fmt_wechat_tv'", TextView.class);
        // The save view is both a field and a click target, so it is found once here and then cast
        // for the field.
        view2131365784 = Utils.findRequiredView(source, R.id.vid_fmt_save_tv, "field 'vid_fmt_save_tv' and method 'onClick'");
        target.vid_fmt_save_tv = Utils.castView(view2131365784, R.id.vid_fmt_save_tv, "field 'vid_fmt_save_tv'", TextView.class);
        // The debouncing listener drops rapid repeat clicks before passing a click on to onClick.
        view2131365784.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_fmt_empty_tv = Utils.findRequiredViewAsType(source, R.id.vid_fmt_empty_tv, "field 'vid_fmt_empty_tv'", TextView.class);
        view2131365779 = Utils.findRequiredView(source, R.id.vid_fmt_copy_tv, "method 'onClick'");
        view2131365779.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTeacherFragment target = this.target;
        // target is cleared first, so a second unbind call throws instead of clearing the bindings
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_fmt_rela = null;
        target.vid_fmt_qrcode_igview = null;
        target.vid_fmt_qrcode_view = null;
        target.vid_fmt_wechat_linear = null;
        target.vid_fmt_wechat_tv = null;
        target.vid_fmt_save_tv = null;
        target.vid_fmt_empty_tv = null;
        // Each listener captures target, so removing the listeners stops the views from keeping
        // the fragment reachable.
        view2131365784.setOnClickListener(null);
        view2131365784 = null;
        view2131365779.setOnClickListener(null);
        view2131365779 = null;
    }
}
