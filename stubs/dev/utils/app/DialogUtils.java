/** Stand-in for the DevUtils library (dev.utils.app.DialogUtils): shows and closes dialogs and popups, sizes and dims their windows. */
package dev.utils.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

public final class DialogUtils {

    private DialogUtils() {
    }

    private static boolean isActivityAlive(final Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static <T extends Dialog> T showDialog(final T dialog) {
        if (dialog != null) {
            try {
                if (!dialog.isShowing() && isActivityAlive(dialog)) dialog.show();
            } catch (Exception ignored) {
            }
        }
        return dialog;
    }

    public static boolean isShowing(final Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    public static boolean isShowing(final DialogFragment dialog) {
        return dialog != null && isShowing(dialog.getDialog());
    }

    public static boolean closeDialog(final Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static int closeDialogs(final Dialog... dialogs) {
        int count = 0;
        if (dialogs != null) {
            for (Dialog dialog : dialogs) {
                if (closeDialog(dialog)) count++;
            }
        }
        return count;
    }

    public static boolean closePopupWindow(final PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 设置 Dialog 窗口透明度 (背景变暗程度)
     */
    public static <T extends Dialog> T setDimAmount(final T dialog, final float dimAmount) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                if (dimAmount <= 0f) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                window.setDimAmount(dimAmount);
            }
        }
        return dialog;
    }

    public static <T extends Dialog> T setWidthHeight(final T dialog, final int width, final int height) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                window.setAttributes(params);
            }
        }
        return dialog;
    }
}
