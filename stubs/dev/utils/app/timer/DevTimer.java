/** Stand-in for the DevUtils library (dev.utils.app.timer.DevTimer): a timer that ticks on a Handler after a delay, every period, up to a trigger limit (-1: no limit). */
package dev.utils.app.timer;

import android.os.Handler;
import android.os.Looper;

public final class DevTimer {

    private final long mDelay;
    private final long mPeriod;
    private final int mTriggerLimit;

    private Handler mHandler;
    private Callback mCallback;
    private boolean mRunning = false;
    private int mTriggerNumber = 0;

    private DevTimer(final long delay, final long period, final int triggerLimit) {
        mDelay = Math.max(0L, delay);
        mPeriod = Math.max(0L, period);
        mTriggerLimit = triggerLimit;
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            mTriggerNumber++;
            boolean infinite = mTriggerLimit < 0;
            boolean end = !infinite && mTriggerNumber >= mTriggerLimit;
            if (end) mRunning = false;
            if (mCallback != null) mCallback.callback(DevTimer.this, mTriggerNumber, end, infinite);
            if (mRunning && !end) handler().postDelayed(this, mPeriod);
        }
    };

    private Handler handler() {
        if (mHandler == null) mHandler = new Handler(Looper.getMainLooper());
        return mHandler;
    }

    public DevTimer setHandler(final Handler handler) {
        if (mRunning && mHandler != null) mHandler.removeCallbacks(mTick);
        mHandler = handler;
        if (mRunning) handler().postDelayed(mTick, mPeriod);
        return this;
    }

    public DevTimer setCallback(final Callback callback) {
        mCallback = callback;
        return this;
    }

    public DevTimer start() {
        handler().removeCallbacks(mTick);
        mTriggerNumber = 0;
        mRunning = true;
        if (mTriggerLimit == 0) {
            mRunning = false;
            return this;
        }
        handler().postDelayed(mTick, mDelay);
        return this;
    }

    public DevTimer stop() {
        mRunning = false;
        if (mHandler != null) mHandler.removeCallbacks(mTick);
        return this;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * 已触发次数
     */
    public int getTriggerNumber() {
        return mTriggerNumber;
    }

    /**
     * 定时回调
     */
    public interface Callback {

        /**
         * @param timer    定时器
         * @param number   第几次触发 (从 1 开始)
         * @param end      是否最后一次触发
         * @param infinite 是否无限次触发
         */
        void callback(DevTimer timer, int number, boolean end, boolean infinite);
    }

    /**
     * 定时器构建
     */
    public static final class Builder {

        private final long mDelay;
        private final long mPeriod;
        private final int mTriggerLimit;

        /** 立即开始, 无限次 */
        public Builder(final long period) {
            this(0L, period, -1);
        }

        /** 无限次 */
        public Builder(final long delay, final long period) {
            this(delay, period, -1);
        }

        /**
         * @param triggerLimit 触发次数上限 (-1 无限次)
         */
        public Builder(final long delay, final long period, final int triggerLimit) {
            mDelay = delay;
            mPeriod = period;
            mTriggerLimit = triggerLimit;
        }

        public DevTimer build() {
            return new DevTimer(mDelay, mPeriod, mTriggerLimit);
        }
    }
}
