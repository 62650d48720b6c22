/** Stand-in for the DevUtils library (dev.utils.app.ClickUtils): debounces clicks per key and globally, by the intervals the app sets; widens touch areas. */
package dev.utils.app;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.TouchDelegate;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ClickUtils {

    private ClickUtils() {
    }

    // 默认间隔时间
    private static long sIntervalTime = 1000L;
    // 全局 (无 key) 间隔时间
    private static long sGlobalIntervalTime = 1000L;
    // 全局最后点击时间
    private static long sGlobalLastTime = 0L;
    // key 最后点击时间
    private static final Map<Object, Long> sKeyLastTimes = new HashMap<>();

    /** 空点击 (吞掉点击事件) */
    public static final View.OnClickListener EMPTY_CLICK = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public static void setIntervalTime(final long intervalTime) {
        sIntervalTime = intervalTime;
    }

    public static void setGlobalIntervalTime(final long globalIntervalTime) {
        sGlobalIntervalTime = globalIntervalTime;
    }

    // 记录所属的应用 (新进程的应用没有点击记录)
    private static Object sOwner;

    private static long now() {
        Object owner = dev.DevUtils.getApplication();
        if (owner != sOwner) {
            sOwner = owner;
            sGlobalLastTime = 0L;
            sKeyLastTimes.clear();
        }
        return SystemClock.uptimeMillis();
    }

    /**
     * 是否全局双击 (任意两次检查间隔小于全局间隔时间)
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = now();
        if (sGlobalLastTime != 0L && time - sGlobalLastTime < sGlobalIntervalTime) {
            return true;
        }
        sGlobalLastTime = time;
        return false;
    }

    public static boolean isFastDoubleClick(final Object tag) {
        return isFastDoubleClick(tag, sIntervalTime);
    }

    /**
     * 同一 key 在 intervalTime 内再次点击则为双击 (双击不更新时间)
     */
    public static synchronized boolean isFastDoubleClick(final Object tag, final long intervalTime) {
        long time = now();
        Long last = sKeyLastTimes.get(tag);
        if (last != null && time - last < intervalTime) {
            return true;
        }
        sKeyLastTimes.put(tag, time);
        return false;
    }

    public static boolean setOnClick(final View view, final View.OnClickListener listener) {
        if (view == null) return false;
        view.setOnClickListener(listener);
        return true;
    }

    /**
     * 增加控件的触摸范围 (px)
     */
    public static void addTouchArea(final View view, final int top, final int bottom, final int left, final int right) {
        if (view == null) return;
        final View parent = (View) view.getParent();
        if (parent == null) return;
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * 防抖点击 (全局间隔内的重复点击被忽略)
     */
    public static abstract class OnDebouncingClickListener implements View.OnClickListener {

        private final boolean mGlobal;
        private final long mIntervalTime;

        public OnDebouncingClickListener() {
            this(true, sGlobalIntervalTime);
        }

        public OnDebouncingClickListener(final boolean global, final long intervalTime) {
            mGlobal = global;
            mIntervalTime = intervalTime;
        }

        @Override
        public final void onClick(View v) {
            boolean fast = mGlobal ? isFastDoubleClick() : isFastDoubleClick(v, mIntervalTime);
            if (!fast) doClick(v);
        }

        public abstract void doClick(View v);
    }
}
