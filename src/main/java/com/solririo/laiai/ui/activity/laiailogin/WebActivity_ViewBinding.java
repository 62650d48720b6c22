/*
 * Binds WebActivity's title text, share container, web view and share text view from the layout,
 * and routes clicks on the share container, the share text and the back icon to the same
 * onViewClicked method, which tells them apart by the view passed in. Every lookup is required, so
 * binding fails if an id is absent or the view has another type. unbind reverses the binding once,
 * clearing the fields and the listeners.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * The clicked views are kept here only so unbind can detach their listeners; the back icon has
     * no activity field, so relaView1 is the only reference to it.
     */
    private View relaView, relaView1;
    private View tvView;

    public WebActivity_ViewBinding(WebActivity target) {
        // Binds against the window's decor view, so the lookup covers the whole activity layout
        // and must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        target.vid_aw_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_aw_title_tv, "field 'vid_aw_title_tv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.vid_aw_share_ll, "field 'vid_aw_share_ll' and method 'onViewClicked'");
        target.vid_aw_share_ll = Utils.castView(view, R.id.vid_aw_share_ll, "field 'vid_aw_share_ll'", LinearLayout.class);
        relaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vid_aw_webview = Utils.findRequiredViewAsType(source, R.id.vid_aw_webview, "field 'vid_aw_webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.vid_aw_share_aiaitie_tv, "field 'vid_aw_share_aiaitie_tv' and method 'onViewClicked'");
        target.vid_aw_share_aiaitie_tv = Utils.castView(view, R.id.vid_aw_share_aiaitie_tv, "field 'vid_aw_share_aiaitie_tv'", TextView.class);
        tvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.vid_aw_back_igview, "method 'onViewClicked'");
        relaView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind call throws rather than working on references that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vid_aw_title_tv = null;
        target.vid_aw_share_ll = null;
        target.vid_aw_webview = null;
        target.vid_aw_share_aiaitie_tv = null;

        relaView.setOnClickListener(null);
        relaView = null;
        tvView.setOnClickListener(null);
        tvView = null;
        relaView1.setOnClickListener(null);
        relaView1 = null;
    }
}
