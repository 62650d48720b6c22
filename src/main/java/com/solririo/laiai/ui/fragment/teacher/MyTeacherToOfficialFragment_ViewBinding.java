/*
 * Binds MyTeacherToOfficialFragment's fields and its onClick to the views found under a root view.
 * The constructor assigns each field by id and adds listeners to the save and copy views that call
 * the fragment's onClick. It keeps those two views so unbind can detach the listeners. unbind
 * clears every field and may be called only once.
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

public class MyTeacherToOfficialFragment_ViewBinding implements Unbinder {

    private MyTeacherToOfficialFragment target;
    /**
     * Holds the save view so its listener can be cleared in unbind. The same view is also stored
     * in the fragment's save field.
     */
    private View view2131365860;

    /**
     * Holds the copy view, which is bound only for its click, so unbind can remove the listener.
     */
    private View view2131365855;

    public MyTeacherToOfficialFragment_ViewBinding(final MyTeacherToOfficialFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type throws an exception whose message includes the quoted
        // field description.
        target.vid_fmtto_rela = Utils.findRequiredViewAsType(source, R.id.vid_fmtto_rela, "field 'vid_fmtto_rela'", RelativeLayout.class);
        target.vid_fmtto_qrcode_igview = Utils.findRequiredViewAsType(source, R.id.vid_fmtto_qrcode_igview, "field 'vid_fmtto_qrcode_igview'", ImageView.class);
        target.vid_fmtto_qrcode_view = Utils.findRequiredView(source, R.id.vid_fmtto_qrcode_view, "field 'vid_fmtto_qrcode_view'");
        target.vid_fmtto_wechat_linear = Utils.findRequiredViewAsType(source, R.id.vid_fmtto_wechat_linear, "field 'vid_fmtto_wechat_linear'", LinearLayout.class);
        target.vid_fmtto_wechat_tv = Utils.findRequiredViewAsType(source, R.id.vid_fmtto_wechat_tv, "field 'vid_fmtto_wechat_tv'", TextView.class);
        view2131365860 = Utils.findRequiredView(source, R.id.vid_fmtto_save_tv, "field 'vid_fmtto_save_tv' and method 'onClick'");
        target.vid_fmtto_save_tv = Utils.castView(view2131365860, R.id.vid_fmtto_save_tv, "field 'vid_fmtto_save_tv'", TextView.class);
        // Clicks pass through the debouncing listener, which ignores rapid repeats, before
        // reaching the fragment.
        view2131365860.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_fmtto_empty_tv = Utils.findRequiredViewAsType(source, R.id.vid_fmtto_empty_tv, "field 'vid_fmtto_empty_tv'", TextView.class);
        // The description here names only the method, because this view is not stored in any
        // fragment field.
        view2131365855 = Utils.findRequiredView(source, R.id.vid_fmtto_copy_tv, "method 'onClick'");
        view2131365855.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTeacherToOfficialFragment target = this.target;
        // Clearing target before the fields makes a repeat call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_fmtto_rela = null;
        target.vid_fmtto_qrcode_igview = null;
        target.vid_fmtto_qrcode_view = null;
        target.vid_fmtto_wechat_linear = null;
        target.vid_fmtto_wechat_tv = null;
        target.vid_fmtto_save_tv = null;
        target.vid_fmtto_empty_tv = null;
        // The anonymous listeners hold target, so they are detached before the view references are
        // dropped.
        view2131365860.setOnClickListener(null);
        view2131365860 = null;
        view2131365855.setOnClickListener(null);
        view2131365855 = null;
    }
}
