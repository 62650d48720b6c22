/*
 * Edit text that shows a clear icon as its right compound drawable and empties the text when that
 * icon is tapped. The icon is visible only while the right-icon flag is on, the view is enabled
 * and focused, and the text is non-empty. refreshClearIcon re-checks these conditions after each
 * text change, focus change, enable change and flag change. The touch handler tests which drawable
 * is currently set, so tap handling always follows the last refresh.
 */
package com.solririo.laiai.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.solririo.laiai.R;

/**
 * detail: 带清空按钮的输入框
 * <pre>
 *     开启右侧图标 ({@link #setDrawRightIcon(boolean)}) 且可编辑、有焦点、有内容时, 右侧显示清空图标, 点击清空内容
 * </pre>
 */
public class CustomClearEditText extends AppCompatEditText {

    // 清空图标
    private Drawable mClearDrawable;
    // 是否显示右侧清空图标
    private boolean mDrawRightIcon = true;

    public CustomClearEditText(Context context) {
        this(context, null);
    }

    public CustomClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the custom attributes with no default style, so only values set in the layout XML
        // or its style attribute apply.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomClearEditText);
        mClearDrawable = a.getDrawable(R.styleable.CustomClearEditText_ccet_clearIcon);
        mDrawRightIcon = a.getBoolean(R.styleable.CustomClearEditText_ccet_drawRightIcon, true);
        a.recycle();
        if (mClearDrawable == null) {
            // If no icon attribute is given, the platform's clear/cancel drawable is used.
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // Bounds are required because setCompoundDrawables uses the drawable's own bounds. The
            // icon is a square 1.2 times the text size; for example, 40 px text gives a 48 × 48
            // icon.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshClearIcon();
            }
        });
        // At construction the view usually has no focus, so this normally leaves the icon hidden.
        refreshClearIcon();
    }

    /**
     * 设置是否显示右侧清空图标
     */
    public void setDrawRightIcon(boolean drawRightIcon) {
        this.mDrawRightIcon = drawRightIcon;
        refreshClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        refreshClearIcon();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClearIconShown() && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone runs from the icon's left edge to the view's right edge, including the
            // right padding. For example, a width of 600, right padding of 20 and a 48 px icon
            // make any x ≥ 532 clear the text.
            int iconLeft = getWidth() - getPaddingRight() - mClearDrawable.getBounds().width();
            if (event.getX() >= iconLeft) {
                // Clearing the text fires afterTextChanged, whose refresh then hides the icon.
                setText("");
                // Consuming the event keeps the superclass from moving the cursor or handling the
                // tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearIconShown() {
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable; the reference comparison tells whether refreshClearIcon
        // last set it.
        return mClearDrawable != null && drawables[2] == mClearDrawable;
    }

    /**
     * 刷新清空图标显示
     */
    private void refreshClearIcon() {
        if (mClearDrawable == null) return;
        boolean show = mDrawRightIcon && isEnabled() && hasFocus()
                && getText() != null && getText().length() != 0;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }
}
