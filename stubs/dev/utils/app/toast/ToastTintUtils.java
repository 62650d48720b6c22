/** Stand-in for the DevUtils library (dev.utils.app.toast.ToastTintUtils): the plain ("normal") styled toast, shown as a short toast. */
package dev.utils.app.toast;

public final class ToastTintUtils {

    private ToastTintUtils() {
    }

    public static void normal(final String text) {
        ToastUtils.showShort(text);
    }
}
