/*
 * Classic pull-to-refresh header that shows the second-floor prompt only when a floor is enabled.
 * When the pull passes the second-floor point and setFloor(true) has not been called, it hands
 * ReleaseToRefresh to the parent in place of ReleaseToTwoLevel. The user then sees the normal
 * release-to-refresh text.
 */
package com.solririo.laiai.ui.widget.smartRefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 首页下拉刷新头 (放在二楼刷新头 TwoLevelHeader 内)
 * <pre>
 *     有下拉活动 ({@link #setFloor(boolean)} 为 true) 时, 下拉超过二楼位置提示 "释放查看活动";
 *     没有时同普通刷新头, 只提示释放刷新
 * </pre>
 */
public class BannerHeader extends ClassicsHeader {

    // 是否有二楼 (下拉活动)
    private boolean mFloor = false;

    public BannerHeader(Context context) {
        this(context, null);
    }

    public BannerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Replaces the inherited secondary prompt text, so the activity prompt is shown in place
        // of the default.
        mTextSecondary = "释放查看活动";
        // Hides the last-refresh-time line.
        setEnableLastTime(false);
    }

    /**
     * 设置是否有二楼 (下拉活动)
     */
    public void setFloor(boolean floor) {
        this.mFloor = floor;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // oldState is passed through unchanged, so the parent sees a move from oldState straight
        // into ReleaseToRefresh.
        if (newState == RefreshState.ReleaseToTwoLevel && !mFloor) {
            // 没有二楼时, 拉过二楼位置仍提示释放刷新
            super.onStateChanged(refreshLayout, oldState, RefreshState.ReleaseToRefresh);
            return;
        }
        super.onStateChanged(refreshLayout, oldState, newState);
    }
}
