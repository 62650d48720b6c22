/*
 * Horizontal minus / number / plus control built in code from three text views. The setters clamp
 * the count to [min, max], and refreshUI redraws the number and greys out a button when the count
 * sits at that bound. A button tap computes the count ± 1. When a listener is set, only its
 * onPrepareChanged decides whether the change happens; without a listener, a change that would
 * leave the range is dropped. After an accepted change, the listener receives onNumberChanged.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;

import dev.base.number.INumberListener;

/**
 * detail: 数量加减控件
 * <pre>
 *     [-] 数量 [+], 数量限定在 [最小值, 最大值] 内; 设置了监听时, 每次加减先经 onPrepareChanged 允许再改变
 * </pre>
 */
public class NumberControlView extends LinearLayout {

    private final TextView mSubView;
    private final TextView mNumberView;
    private final TextView mAddView;

    private int mMinNumber = 1;
    private int mMaxNumber = Integer.MAX_VALUE;
    private int mCurrentNumber = 1;
    private INumberListener mNumberListener;

    private int mTextColor;
    private int mDisableColor;

    public NumberControlView(Context context) {
        this(context, null);
    }

    public NumberControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberControlView);
        // The colours must be read before the text views are created, because createText applies
        // mTextColor.
        mTextColor = a.getColor(R.styleable.NumberControlView_ncv_textColor, 0xFF333333);
        mDisableColor = a.getColor(R.styleable.NumberControlView_ncv_disableColor, 0xFFCCCCCC);
        int borderColor = a.getColor(R.styleable.NumberControlView_ncv_borderColor, 0xFFDDDDDD);
        float textSize = a.getDimension(R.styleable.NumberControlView_ncv_textSize, dp(14));
        int buttonSize = a.getDimensionPixelSize(R.styleable.NumberControlView_ncv_buttonSize, (int) dp(28));
        a.recycle();

        mSubView = createText("-", textSize, borderColor);
        mNumberView = createText("", textSize, borderColor);
        mAddView = createText("+", textSize, borderColor);
        addView(mSubView, new LayoutParams(buttonSize, buttonSize));
        LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, buttonSize);
        numberParams.leftMargin = numberParams.rightMargin = (int) dp(2);
        // The number cell is at least 1.5 button widths; for example, an 84 px button gives a
        // minimum width of 126.
        mNumberView.setMinWidth(buttonSize * 3 / 2);
        addView(mNumberView, numberParams);
        addView(mAddView, new LayoutParams(buttonSize, buttonSize));

        mSubView.setOnClickListener(v -> changeNumber(false));
        mAddView.setOnClickListener(v -> changeNumber(true));
        refreshUI();
    }

    private TextView createText(String text, float textSize, int borderColor) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(mTextColor);
        GradientDrawable background = new GradientDrawable();
        // The stroke is at least 1 px; for example, 0.5 dp at density 1 is 0.5 px, which becomes
        // 1.
        background.setStroke((int) Math.max(1, dp(0.5f)), borderColor);
        background.setCornerRadius(dp(2));
        textView.setBackground(background);
        return textView;
    }

    private float dp(float value) {
        // Converts dp to px using the screen density; for example, 28 dp at density 3 gives 84 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置最小值、最大值 (当前数量超出时限定到范围内)
     */
    public NumberControlView setMinMaxNumber(int minNumber, int maxNumber) {
        this.mMinNumber = minNumber;
        // The maximum is never below the minimum; for example, (5, 3) gives the range [5, 5].
        this.mMaxNumber = Math.max(minNumber, maxNumber);
        // Clamps the existing count into the new range; for example, a count of 1 with range [5,
        // 10] becomes 5.
        mCurrentNumber = Math.max(mMinNumber, Math.min(mCurrentNumber, mMaxNumber));
        refreshUI();
        return this;
    }

    /**
     * 设置当前数量 (限定在范围内)
     */
    public NumberControlView setCurrentNumber(int currentNumber) {
        // For example, 20 with range [1, 10] becomes 10, and −3 becomes 1.
        this.mCurrentNumber = Math.max(mMinNumber, Math.min(currentNumber, mMaxNumber));
        refreshUI();
        return this;
    }

    /**
     * 设置数量改变监听
     */
    public NumberControlView setNumberListener(INumberListener numberListener) {
        this.mNumberListener = numberListener;
        return this;
    }

    public int getCurrentNumber() {
        return mCurrentNumber;
    }

    /**
     * 是否大于最大值
     */
    public boolean isGreaterThanMaxNumber(int number) {
        return number > mMaxNumber;
    }

    /**
     * 是否小于最小值
     */
    public boolean isLessThanMinNumber(int number) {
        return number < mMinNumber;
    }

    private void changeNumber(boolean isAdd) {
        int oldValue = mCurrentNumber;
        // At Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE; without a listener the range
        // check rejects it, unless the minimum is Integer.MIN_VALUE.
        int newValue = isAdd ? oldValue + 1 : oldValue - 1;
        if (mNumberListener != null) {
            // With a listener, the range check is skipped, so an accepted value may lie outside
            // [min, max].
            if (!mNumberListener.onPrepareChanged(isAdd, oldValue, newValue)) return;
        } else if (isGreaterThanMaxNumber(newValue) || isLessThanMinNumber(newValue)) {
            return;
        }
        mCurrentNumber = newValue;
        refreshUI();
        // The listener is told only after the new count is stored and shown.
        if (mNumberListener != null) mNumberListener.onNumberChanged(isAdd, newValue);
    }

    private void refreshUI() {
        mNumberView.setText(String.valueOf(mCurrentNumber));
        // Only the colour changes at a bound; the buttons stay clickable, and changeNumber's check
        // blocks the step.
        mSubView.setTextColor(mCurrentNumber <= mMinNumber ? mDisableColor : mTextColor);
        mAddView.setTextColor(mCurrentNumber >= mMaxNumber ? mDisableColor : mTextColor);
    }
}
