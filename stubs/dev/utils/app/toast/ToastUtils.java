/** Stand-in for the DevUtils library (dev.utils.app.toast.ToastUtils): shows short and long toasts (formatted, on the main thread, replacing the previous one). */
package dev.utils.app.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import dev.DevUtils;

public final class ToastUtils {

    private ToastUtils() {
    }

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    // 内容为 null 时显示的文案 (null 则不显示)
    private static String sNullText = "text is null";
    private static Toast sToast;

    public static void setNullText(final String nullText) {
        sNullText = nullText;
    }

    public static void showShort(final String text, final Object... formatArgs) {
        show(text, Toast.LENGTH_SHORT, formatArgs);
    }

    public static void showShort(final Context context, final String text, final Object... formatArgs) {
        show(text, Toast.LENGTH_SHORT, formatArgs);
    }

    public static void showLong(final String text, final Object... formatArgs) {
        show(text, Toast.LENGTH_LONG, formatArgs);
    }

    static String format(final String text, final Object... formatArgs) {
        String content = text;
        if (content != null && formatArgs != null && formatArgs.length != 0) {
            try {
                content = String.format(content, formatArgs);
            } catch (Exception ignored) {
            }
        }
        if (content == null) content = sNullText;
        return content;
    }

    private static void show(final String text, final int duration, final Object... formatArgs) {
        final String content = format(text, formatArgs);
        if (content == null || DevUtils.getContext() == null) return;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (sToast != null) sToast.cancel();
                    sToast = Toast.makeText(DevUtils.getContext(), content, duration);
                    sToast.show();
                } catch (Exception ignored) {
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run(); else sHandler.post(runnable);
    }
}
