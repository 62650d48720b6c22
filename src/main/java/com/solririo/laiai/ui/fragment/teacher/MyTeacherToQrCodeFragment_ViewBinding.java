/*
 * Binds MyTeacherToQrCodeFragment's view fields and click handling to the views found under a
 * source view, and later detaches them. The constructor looks up each view by id, fills five
 * fields on the fragment, and routes clicks on three views to the fragment's single onClick
 * method. Those three clicked views are also kept here, because unbind needs them to remove their
 * listeners. unbind clears the target before anything else, so a second call throws
 * IllegalStateException instead of running again.
 */
package com.solririo.laiai.ui.fragment.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomClearEditText;

public class MyTeacherToQrCodeFragment_ViewBinding implements Unbinder {
    private MyTeacherToQrCodeFragment target;

    /**
     * These fields exist only so unbind can detach the listeners; the clickable container at
     * vid_fmttq_qrcode_linear has no field on the fragment.
     */
    private View view7f0a0fe8;
    private View view7f0a0fe7;
    private View view7f0a0fe9;

    public MyTeacherToQrCodeFragment_ViewBinding(final MyTeacherToQrCodeFragment target, View source) {
        this.target = target;

        View view;
        target.vid_fmttq_wechat_edit = Utils.findRequiredViewAsType(source, R.id.vid_fmttq_wechat_edit, "field 'vid_fmttq_wechat_edit'", CustomClearEditText.class);
        view = Utils.findRequiredView(source, R.id.vid_fmttq_qrcode_igview, "field 'vid_fmttq_qrcode_igview' and method 'onClick'");
        target.vid_fmttq_qrcode_igview = Utils.castView(view, R.id.vid_fmttq_qrcode_igview, "field 'vid_fmttq_qrcode_igview'", ImageView.class);
        view7f0a0fe8 = view;
        // The debouncing listener collapses taps that arrive together into one onClick call, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vid_fmttq_qrcode_view = Utils.findRequiredView(source, R.id.vid_fmttq_qrcode_view, "field 'vid_fmttq_qrcode_view'");
        target.vid_fmttq_qrcode_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_fmttq_qrcode_tips_tv, "field 'vid_fmttq_qrcode_tips_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vid_fmttq_operate_tv, "field 'vid_fmttq_operate_tv' and method 'onClick'");
        target.vid_fmttq_operate_tv = Utils.castView(view, R.id.vid_fmttq_operate_tv, "field 'vid_fmttq_operate_tv'", TextView.class);
        view7f0a0fe7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is looked up only to attach the click listener; it is never assigned to the
        // fragment.
        view = Utils.findRequiredView(source, R.id.vid_fmttq_qrcode_linear, "method 'onClick'");
        view7f0a0fe9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTeacherToQrCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are reset, which makes any later unbind call
        // fail at the guard above.
        this.target = null;

        target.vid_fmttq_wechat_edit = null;
        target.vid_fmttq_qrcode_igview = null;
        target.vid_fmttq_qrcode_view = null;
        target.vid_fmttq_qrcode_tips_tv = null;
        target.vid_fmttq_operate_tv = null;

        // Removing the listeners means these views no longer reach the fragment through the
        // anonymous classes after unbinding.
        view7f0a0fe8.setOnClickListener(null);
        view7f0a0fe8 = null;
        view7f0a0fe7.setOnClickListener(null);
        view7f0a0fe7 = null;
        view7f0a0fe9.setOnClickListener(null);
        view7f0a0fe9 = null;
    }
}
