/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): the shared player
 * engine. No media is decoded or played: it keeps the mute setting and the player that was set
 * up last, and releaseAllVideos puts that player back to its normal (stopped) state.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;
    private WeakReference<GSYVideoPlayer> current = new WeakReference<>(null);

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer player = INSTANCE.current.get();
        INSTANCE.current = new WeakReference<>(null);
        if (player != null) player.setStateAndUi(GSYVideoPlayer.CURRENT_STATE_NORMAL);
    }

    /** The player that plays now (set by GSYVideoPlayer.startPlayLogic). */
    public void setCurrentPlayer(GSYVideoPlayer player) {
        current = new WeakReference<>(player);
    }

    public void start() {
    }

    public void pause() {
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }
}
