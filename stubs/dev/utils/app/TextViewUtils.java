/** Stand-in for the DevUtils library (dev.utils.app.TextViewUtils): text, HTML text, colours, paint flags, bold, drawables and measured width of TextViews. */
package dev.utils.app;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

/**
 * Setters act only when the given view is a TextView and otherwise do nothing, returning the same
 * view so calls can be chained. Width measurement gives 0 when the paint, view or text is null.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    private static TextView tv(final View view) {
        return view instanceof TextView ? (TextView) view : null;
    }

    public static String getText(final View view) {
        TextView textView = tv(view);
        if (textView == null || textView.getText() == null) return null;
        return textView.getText().toString();
    }

    public static <T extends View> T setText(final T view, final CharSequence text) {
        TextView textView = tv(view);
        if (textView != null) textView.setText(text);
        return view;
    }

    public static <T extends View> T setHtmlText(final T view, final String content) {
        TextView textView = tv(view);
        if (textView != null) {
            textView.setText(content != null ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) : null);
        }
        return view;
    }

    public static <T extends View> T setTextColor(final T view, final int color) {
        TextView textView = tv(view);
        if (textView != null) textView.setTextColor(color);
        return view;
    }

    public static boolean setTextColors(final int color, final View... views) {
        if (views == null) return false;
        for (View view : views) setTextColor(view, color);
        return true;
    }

    public static <T extends View> T setBold(final T view, final boolean isBold) {
        TextView textView = tv(view);
        if (textView != null) {
            textView.setTypeface(Typeface.create(textView.getTypeface(), isBold ? Typeface.BOLD : Typeface.NORMAL));
            textView.getPaint().setFakeBoldText(isBold);
        }
        return view;
    }

    public static <T extends View> T setGravity(final T view, final int gravity) {
        TextView textView = tv(view);
        if (textView != null) textView.setGravity(gravity);
        return view;
    }

    public static <T extends View> T setLineSpacingAndMultiplier(final T view, final float lineSpacing, final float multiplier) {
        TextView textView = tv(view);
        if (textView != null) textView.setLineSpacing(lineSpacing, multiplier);
        return view;
    }

    public static <T extends View> T setStrikeThruText(final T view) {
        TextView textView = tv(view);
        if (textView != null) {
            textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView.invalidate();
        }
        return view;
    }

    public static <T extends View> T setUnderlineText(final T view) {
        TextView textView = tv(view);
        if (textView != null) {
            textView.getPaint().setFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView.invalidate();
        }
        return view;
    }

    public static <T extends View> T clearFlags(final T view) {
        TextView textView = tv(view);
        if (textView != null) {
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            textView.invalidate();
        }
        return view;
    }

    public static <T extends View> T setCompoundDrawablesByLeft(final T view, final Drawable left) {
        TextView textView = tv(view);
        if (textView != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
        }
        return view;
    }

    public static <T extends View> T setCompoundDrawablesByRight(final T view, final Drawable right) {
        TextView textView = tv(view);
        if (textView != null) {
            Drawable[] drawables = textView.getCompoundDrawables();
            textView.setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
        return view;
    }

    public static float getTextWidth(final Paint paint, final String text) {
        if (paint == null || text == null) return 0f;
        return paint.measureText(text);
    }

    public static float getTextWidth(final TextView textView, final String text) {
        if (textView == null) return 0f;
        return getTextWidth(textView.getPaint(), text);
    }

    public static float getTextWidth(final TextView textView) {
        return getTextWidth(textView, getText(textView));
    }
}
