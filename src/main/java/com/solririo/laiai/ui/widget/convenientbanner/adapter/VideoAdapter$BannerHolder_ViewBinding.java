/*
 * Binds the banner item's ivPost view into its holder's mIvPost field when constructed, and clears
 * that field again through unbind.
 */
package com.solririo.laiai.ui.widget.convenientbanner.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class VideoAdapter$BannerHolder_ViewBinding implements Unbinder {
    private VideoAdapter.BannerHolder target;

    public VideoAdapter$BannerHolder_ViewBinding(VideoAdapter.BannerHolder target, View source) {
        this.target = target;

        // If the source has no ivPost view, or it is not an ImageView, this lookup fails at once
        // with the quoted field name in the error.
        target.mIvPost = Utils.findRequiredViewAsType(source, R.id.ivPost, "field 'mIvPost'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoAdapter.BannerHolder target = this.target;
        // Clearing target before nulling the field makes a second unbind call throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPost = null;
    }
}
