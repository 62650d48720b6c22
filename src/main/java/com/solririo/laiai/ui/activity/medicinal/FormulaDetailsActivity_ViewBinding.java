/*
 * Connects each bound view field of FormulaDetailsActivity to the view with the matching id, and
 * clears them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. unbind may run once: it drops the target, then nulls
 * every field it set. Later code, such as the WebView client's null check, therefore sees null
 * fields.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FormulaDetailsActivity_ViewBinding implements Unbinder {
    private FormulaDetailsActivity target;

    public FormulaDetailsActivity_ViewBinding(FormulaDetailsActivity target) {
        // The decor view is the window's top-level view, so every id in the activity layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public FormulaDetailsActivity_ViewBinding(FormulaDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in source and casts the view to the class given.
        // The quoted field name goes into the error raised when the view is missing or of another
        // type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.vid_afd_frame = Utils.findRequiredViewAsType(source, R.id.vid_afd_frame, "field 'vid_afd_frame'", FrameLayout.class);
        target.vid_afd_bg_igview = Utils.findRequiredViewAsType(source, R.id.vid_afd_bg_igview, "field 'vid_afd_bg_igview'", ImageView.class);
        target.vid_afd_igview = Utils.findRequiredViewAsType(source, R.id.vid_afd_igview, "field 'vid_afd_igview'", ImageView.class);
        target.vid_afd_medicinal_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_afd_medicinal_name_tv, "field 'vid_afd_medicinal_name_tv'", TextView.class);
        target.vid_afd_tag_layout = Utils.findRequiredViewAsType(source, R.id.vid_afd_tag_layout, "field 'vid_afd_tag_layout'", TagFlowLayout.class);
        target.vid_afd_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_afd_title_tv, "field 'vid_afd_title_tv'", TextView.class);
        target.vid_afd_synopsis_tv = Utils.findRequiredViewAsType(source, R.id.vid_afd_synopsis_tv, "field 'vid_afd_synopsis_tv'", TextView.class);
        target.vid_afd_ingredients_tv = Utils.findRequiredViewAsType(source, R.id.vid_afd_ingredients_tv, "field 'vid_afd_ingredients_tv'", TextView.class);
        target.vid_afd_incompatibility_tv = Utils.findRequiredViewAsType(source, R.id.vid_afd_incompatibility_tv, "field 'vid_afd_incompatibility_tv'", TextView.class);
        target.vid_afd_foodtaboo_tv = Utils.findRequiredViewAsType(source, R.id.vid_afd_foodtaboo_tv, "field 'vid_afd_foodtaboo_tv'", TextView.class);
        target.vid_afd_webview = Utils.findRequiredViewAsType(source, R.id.vid_afd_webview, "field 'vid_afd_webview'", WebView.class);
    }

    @Override
    public void unbind() {
        FormulaDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled. The local copy keeps the activity
        // reachable for the assignments below.
        this.target = null;

        target.toolbar = null;
        target.vid_afd_frame = null;
        target.vid_afd_bg_igview = null;
        target.vid_afd_igview = null;
        target.vid_afd_medicinal_name_tv = null;
        target.vid_afd_tag_layout = null;
        target.vid_afd_title_tv = null;
        target.vid_afd_synopsis_tv = null;
        target.vid_afd_ingredients_tv = null;
        target.vid_afd_incompatibility_tv = null;
        target.vid_afd_foodtaboo_tv = null;
        target.vid_afd_webview = null;
    }
}
