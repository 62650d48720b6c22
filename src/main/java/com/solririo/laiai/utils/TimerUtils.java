/*
 * Repeating main-thread timer that sends counted messages to a Handler supplied by the caller.
 * startTimer resets the count and posts mTick after mDelay. Each tick increments mTriggerNumber,
 * stops once the limit is reached, and sends a message with arg1 set to the count and arg2 set to
 * the limit. While still running, it reposts itself every mPeriod. closeTimer clears the running
 * flag and removes pending ticks.
 */
package com.solririo.laiai.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * detail: 定时器工具类
 * <pre>
 *     延迟 delay 毫秒后首次触发, 之后每 period 毫秒触发一次, 每次触发向设置的 Handler 发送一条消息
 *     (what 为 {@link #TIMER_NOTIFY_WHAT}, arg1 为已触发次数)
 *     触发次数上限 triggerLimit: -1 表示无限次, 达到上限后自动关闭
 * </pre>
 */
public class TimerUtils {

    /** 通知消息 what */
    public static final int TIMER_NOTIFY_WHAT = 50000;

    // 调度用 Handler (主线程)
    private final Handler mScheduler = new Handler(Looper.getMainLooper());
    // 接收通知的 Handler
    private Handler mHandler;
    // 延迟时间、周期
    private long mDelay = 0L;
    private long mPeriod = 1000L;
    // 触发次数上限, -1 无限
    private int mTriggerLimit = 1;
    // 已触发次数
    private int mTriggerNumber = 0;
    // 是否运行中
    private boolean mRunning = false;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            mTriggerNumber++;
            // Any negative limit means the timer never ends. With limit 3, delay 0 and period
            // 1000, ticks at 0, 1000 and 2000 ms send counts 1 to 3, and the third tick stops the
            // timer.
            boolean end = mTriggerLimit >= 0 && mTriggerNumber >= mTriggerLimit;
            if (end) mRunning = false;
            Handler handler = mHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(TIMER_NOTIFY_WHAT, mTriggerNumber, mTriggerLimit);
                handler.sendMessage(message);
            }
            if (mRunning) mScheduler.postDelayed(this, mPeriod);
        }
    };

    /**
     * 设置接收通知的 Handler
     */
    public TimerUtils setHandler(Handler handler) {
        mHandler = handler;
        return this;
    }

    /**
     * 设置触发次数上限 (-1 无限次)
     */
    public TimerUtils setTriggerLimit(int triggerLimit) {
        mTriggerLimit = triggerLimit;
        return this;
    }

    /**
     * 设置延迟时间、触发周期 (毫秒)
     */
    public TimerUtils setTime(long delay, long period) {
        mDelay = Math.max(0L, delay);
        // The period is held at 1 ms or more, so a zero or negative value still leaves a delay
        // between reposted ticks.
        mPeriod = Math.max(1L, period);
        return this;
    }

    /**
     * 启动定时器 (重新计数)
     */
    public TimerUtils startTimer() {
        mScheduler.removeCallbacks(mTick);
        mTriggerNumber = 0;
        // A limit of 0 never starts the timer and sends no message.
        mRunning = mTriggerLimit != 0;
        if (mRunning) mScheduler.postDelayed(mTick, mDelay);
        return this;
    }

    /**
     * 关闭定时器
     */
    public TimerUtils closeTimer() {
        mRunning = false;
        mScheduler.removeCallbacks(mTick);
        return this;
    }

    /**
     * 是否运行中
     */
    public boolean isRunTimer() {
        return mRunning;
    }

    /**
     * 获取已触发次数
     */
    public int getTriggerNumber() {
        return mTriggerNumber;
    }
}
