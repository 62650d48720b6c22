/** Stand-in for the DevUtils library (dev.utils.app.SpanUtils): builds styled text; each style setter applies to the segment appended last. */
package dev.utils.app;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

public final class SpanUtils {

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    // 当前 (最后追加) 片段
    private CharSequence mText;
    private int mForegroundColor;
    private boolean mHasForegroundColor;
    private int mFontSize = -1;
    private boolean mBold;
    private boolean mUnderline;
    private ClickableSpan mClickSpan;

    public SpanUtils() {
    }

    public SpanUtils append(final CharSequence text) {
        flush();
        mText = text != null ? text : "";
        return this;
    }

    public SpanUtils appendImage(final int resourceId, final int align) {
        flush();
        Drawable drawable = ResourceUtils.getDrawable(resourceId);
        if (drawable == null) return this;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int start = mBuilder.length();
        mBuilder.append("<img>");
        mBuilder.setSpan(new AlignImageSpan(drawable, align), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(final int color) {
        mForegroundColor = color;
        mHasForegroundColor = true;
        return this;
    }

    /**
     * 设置字体大小 (px)
     */
    public SpanUtils setFontSize(final int size) {
        mFontSize = size;
        return this;
    }

    public SpanUtils setBold() {
        mBold = true;
        return this;
    }

    public SpanUtils setUnderline() {
        mUnderline = true;
        return this;
    }

    public SpanUtils setClickSpan(final ClickableSpan clickSpan) {
        mClickSpan = clickSpan;
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        return mBuilder;
    }

    private void flush() {
        if (mText != null) {
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (mHasForegroundColor) mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, flag);
            if (mFontSize != -1) mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, false), start, end, flag);
            if (mBold) mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            if (mUnderline) mBuilder.setSpan(new UnderlineSpan(), start, end, flag);
            if (mClickSpan != null) mBuilder.setSpan(mClickSpan, start, end, flag);
        }
        mText = null;
        mHasForegroundColor = false;
        mFontSize = -1;
        mBold = false;
        mUnderline = false;
        mClickSpan = null;
    }

    /**
     * 按对齐方式绘制的图片 Span
     */
    private static final class AlignImageSpan extends ImageSpan {

        private final int mAlign;

        AlignImageSpan(final Drawable drawable, final int align) {
            super(drawable, align == ALIGN_BASELINE ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM);
            mAlign = align;
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, android.graphics.Paint paint) {
            if (mAlign != ALIGN_CENTER && mAlign != ALIGN_TOP) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                return;
            }
            Drawable drawable = getDrawable();
            canvas.save();
            int transY;
            if (mAlign == ALIGN_TOP) {
                transY = top;
            } else {
                transY = top + ((bottom - top) - drawable.getBounds().height()) / 2;
            }
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
