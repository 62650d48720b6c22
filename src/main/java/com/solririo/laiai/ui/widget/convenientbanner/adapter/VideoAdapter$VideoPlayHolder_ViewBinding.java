/*
 * Binds the video_rl container into a video holder's mVideoRl field when constructed, and clears
 * it on unbind so the holder no longer points at the layout.
 */
package com.solririo.laiai.ui.widget.convenientbanner.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class VideoAdapter$VideoPlayHolder_ViewBinding implements Unbinder {
    private VideoAdapter.VideoPlayHolder target;

    public VideoAdapter$VideoPlayHolder_ViewBinding(VideoAdapter.VideoPlayHolder target, View source) {
        this.target = target;

        // Fails immediately, naming mVideoRl, when video_rl is missing from the source or is not a
        // RelativeLayout.
        target.mVideoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'mVideoRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoAdapter.VideoPlayHolder target = this.target;
        // Because target is nulled right after this check, unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoRl = null;
    }
}
