/*
 * Player for product videos built on GSYVideoPlayer, with its whole UI created in code: a cover
 * image, a centre play/pause button, a bottom bar with mute, download and full-screen controls,
 * and a full-size mobile-data notice. The centre button goes through clickStart, which chooses an
 * action from mCurrentState. Every state change passes through setStateAndUi, which swaps the
 * button glyph and hides the cover while playing or paused. Download and full-screen clicks are
 * only forwarded to the OnFullScreenListener, and the host calls showWifiNotice when it wants
 * playback to wait for a confirmation.
 */
package com.solririo.laiai.ui.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.solririo.laiai.utils.GlideUtils;

/**
 * 商品详情视频播放器
 * <pre>
 *     封面图、居中播放/暂停按钮, 底部声音开关、下载、全屏按钮, 非 WiFi 时的流量提示
 *     声音开关选中为静音
 * </pre>
 */
public class VideoPlayerView extends GSYVideoPlayer {

    /** 播放引擎 */
    public GSYVideoManager mInstance = GSYVideoManager.instance();
    /** 声音开关 (选中为静音) */
    public TextView mVideoVoice;

    private ImageView mThumbImageView;
    private TextView mStartButton;
    private LinearLayout mWifiNoticeLayout;
    private OnFullScreenListener mOnFullScreenListener;

    public VideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Black shows around letterboxed video and before the cover loads.
        setBackgroundColor(Color.BLACK);

        mThumbImageView = new ImageView(context);
        mThumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so every later child draws on top of the cover.
        addView(mThumbImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mStartButton = createText(context, "▶", 24);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0x88000000);
        circle.setStroke(dp(2), Color.WHITE);
        mStartButton.setBackground(circle);
        // Fixed 56dp circle centred in the player.
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mStartButton.setOnClickListener(v -> clickStart());

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dp(10), dp(6), dp(10), dp(6));
        // The subclass keeps the label matched to the selected state however it is set, including
        // from outside through the public field.
        mVideoVoice = new TextView(context) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                setText(selected ? "静音" : "声音");
            }
        };
        styleText(mVideoVoice, 13);
        // Sets the first label; the player starts unmuted.
        mVideoVoice.setSelected(false);
        mVideoVoice.setOnClickListener(v -> {
            // Each tap flips the state, where selected means muted, and sets the engine's mute
            // flag to match.
            boolean mute = !mVideoVoice.isSelected();
            mVideoVoice.setSelected(mute);
            mInstance.setNeedMute(mute);
        });
        bottomBar.addView(mVideoVoice);
        View space = new View(context);
        // A zero-width weighted spacer pushes download and full screen to the right edge.
        bottomBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        TextView downloadView = createText(context, "下载", 13);
        downloadView.setOnClickListener(v -> {
            if (mOnFullScreenListener != null) mOnFullScreenListener.onDownLoadClick();
        });
        bottomBar.addView(downloadView);
        TextView fullScreenView = createText(context, "全屏", 13);
        fullScreenView.setPadding(dp(16), 0, 0, 0);
        fullScreenView.setOnClickListener(v -> {
            if (mOnFullScreenListener != null) mOnFullScreenListener.onFullScreenClick();
        });
        bottomBar.addView(fullScreenView);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mWifiNoticeLayout = new LinearLayout(context);
        mWifiNoticeLayout.setOrientation(LinearLayout.VERTICAL);
        mWifiNoticeLayout.setGravity(Gravity.CENTER);
        mWifiNoticeLayout.setBackgroundColor(0xCC000000);
        // Clickable, so taps on the notice do not reach the player controls underneath.
        mWifiNoticeLayout.setClickable(true);
        mWifiNoticeLayout.addView(createText(context, "当前为非WiFi网络，播放将消耗流量", 14));
        TextView continueView = createText(context, "继续播放", 14);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp(14));
        border.setStroke(dp(1), Color.WHITE);
        continueView.setBackground(border);
        continueView.setPadding(dp(16), dp(4), dp(16), dp(4));
        LinearLayout.LayoutParams continueParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        continueParams.topMargin = dp(12);
        mWifiNoticeLayout.addView(continueView, continueParams);
        // Confirming hides the notice and calls startPlayLogic directly, skipping clickStart and
        // its start callback.
        continueView.setOnClickListener(v -> {
            mWifiNoticeLayout.setVisibility(GONE);
            startPlayLogic();
        });
        // Stays hidden until showWifiNotice is called.
        mWifiNoticeLayout.setVisibility(GONE);
        addView(mWifiNoticeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Applies the current state's UI now that every child exists.
        setStateAndUi(mCurrentState);
    }

    private TextView createText(Context context, String text, int sp) {
        TextView textView = new TextView(context);
        textView.setText(text);
        styleText(textView, sp);
        return textView;
    }

    private void styleText(TextView textView, int sp) {
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Truncates to whole pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置封面图
     */
    public void setThumbImageUrl(String url) {
        GlideUtils.display(getContext(), url, mThumbImageView);
    }

    /**
     * 设置全屏、下载按钮监听
     */
    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.mOnFullScreenListener = listener;
    }

    /**
     * 显示非 WiFi 流量提示 (点击继续播放后开始播放)
     */
    public void showWifiNotice() {
        mWifiNoticeLayout.setVisibility(VISIBLE);
        // Raised above every other child so it covers all the controls.
        mWifiNoticeLayout.bringToFront();
    }

    /**
     * 播放按钮: 未播放时开始, 播放中暂停, 暂停时继续
     */
    private void clickStart() {
        switch (mCurrentState) {
            // Playing or buffering pauses the video and reports a stop click.
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            // Ignored while preparing, so repeated taps do not start playback again.
            case CURRENT_STATE_PREPAREING:
                break;
            // Any other state reports a start click and then begins playback, unless the callback
            // showed the notice.
            default:
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                // 回调中显示了流量提示时, 等用户确认后再播放
                if (mWifiNoticeLayout.getVisibility() != VISIBLE) startPlayLogic();
                break;
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Returns early when called before init has created the views.
        if (mStartButton == null) return;
        // Buffering-start counts as playing, so the pause glyph stays while playback stalls.
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        mStartButton.setText(playing ? "❚❚" : "▶");
        // Hidden while preparing so it cannot be tapped.
        mStartButton.setVisibility(state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        // The cover is shown in every state except playing, buffering-start and paused.
        mThumbImageView.setVisibility(playing || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        // Playback that starts by any path also dismisses the data notice.
        if (playing) mWifiNoticeLayout.setVisibility(GONE);
    }

    /**
     * 全屏、下载按钮监听
     */
    public interface OnFullScreenListener {

        void onFullScreenClick();

        void onDownLoadClick();
    }
}
