package com.solririo.laiai.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;

public class VideoPlayerView extends com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer { public VideoPlayerView(Context c, AttributeSet a){super(c,a);} public interface OnFullScreenListener{} }
