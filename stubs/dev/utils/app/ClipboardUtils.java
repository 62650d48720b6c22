/** Stand-in for the DevUtils library (dev.utils.app.ClipboardUtils): copies and reads plain text on the system clipboard. */
package dev.utils.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import dev.DevUtils;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    private static ClipboardManager manager() {
        return (ClipboardManager) DevUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static boolean copyText(final CharSequence text) {
        try {
            manager().setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static CharSequence getText() {
        try {
            ClipData clip = manager().getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                return clip.getItemAt(0).coerceToText(DevUtils.getContext());
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
