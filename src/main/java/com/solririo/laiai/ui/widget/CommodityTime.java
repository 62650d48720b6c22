/*
 * Shows a countdown as days, hours, minutes and seconds in text views that ButterKnife binds from
 * an inflated layout. setTime cancels any running timer and starts a new CountDownTimer. On each
 * tick, the timer splits the remaining whole seconds into fields and pads each to two digits.
 * Whether days are split out depends on the visibility of mDayTv1. A finished countdown notifies
 * the OnFinishListener, while cancelTime stops the timer without calling it.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

public class CommodityTime extends LinearLayout {

    private OnFinishListener mListener;
    private CountDownTimer mTimer;

    @BindView(R.id.hour_tv)
    TextView mHourTv;
    @BindView(R.id.minute_tv)
    TextView mMinuteTv;
    @BindView(R.id.second_tv)
    TextView mSecondTv;
    @BindView(R.id.day_tv1)
    TextView mDayTv1;
    @BindView(R.id.day_tv2)
    TextView mDayTv2;
    @BindView(R.id.day_tv3)
    TextView mDayTv3;

    /**
     * Seconds per minute, hour and day, each built from the one before: 60, 3600 and 86400.
     */
    private int seconds_of_1minute = 60;
    private int seconds_of_1hour = 60 * seconds_of_1minute;
    private int seconds_of_1day = 24 * seconds_of_1hour;

    public CommodityTime(Context context) {
        this(context, null);
    }

    public CommodityTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_commodity, this, true);
        // Binding has to happen here, before any setter or tick uses the text view fields, which
        // stay null until then.
        ButterKnife.bind(this, rootView);
    }

    public void setDayColor(int colorId) {
        mDayTv1.setTextColor(getResources().getColor(colorId));
        mDayTv2.setTextColor(getResources().getColor(colorId));
        mDayTv3.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Only the first day view changes visibility, and that visibility also decides in onTick
     * whether hours wrap at 24 or count all the remaining time.
     */
    public void setDayColor(int colorId, int visibility) {
        mDayTv1.setVisibility(visibility);
        mDayTv1.setTextColor(getResources().getColor(colorId));
        mDayTv2.setTextColor(getResources().getColor(colorId));
        mDayTv3.setTextColor(getResources().getColor(colorId));
    }

    public void setTimeColor(int colorId) {
        mHourTv.setTextColor(getResources().getColor(colorId));
        mMinuteTv.setTextColor(getResources().getColor(colorId));
        mSecondTv.setTextColor(getResources().getColor(colorId));
    }

    public void setTimeBackground(int background) {
        mHourTv.setBackground(getResources().getDrawable(background));
        mMinuteTv.setBackground(getResources().getDrawable(background));
        mSecondTv.setBackground(getResources().getDrawable(background));
    }

    public void setTime(long millisecond) {
        cancelTime();
        // With a 100 ms interval the display is recomputed about ten times a second, yet each tick
        // still shows whole seconds only.
        mTimer = new TimeCount(millisecond, 100).start();
    }

    public void cancelTime() {
        // Does nothing before the first setTime; the old timer stays referenced and is cancelled
        // again by the next setTime, which does no harm.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisecond, long countDownInterval) {
            super(millisecond, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the partial second; for example 90,061,500 ms gives 90061 s,
            // which shows as 1 day, 01 hour, 01 minute and 01 second.
            long seconds = millisUntilFinished / 1000;

            if (mDayTv1.getVisibility() == VISIBLE) {
                mDayTv1.setText(seconds / seconds_of_1day + "天");
                mHourTv.setText((seconds % seconds_of_1day / seconds_of_1hour) < 10 ?
                        "0" + (seconds % seconds_of_1day / seconds_of_1hour) : (seconds % seconds_of_1day / seconds_of_1hour) + "");
            } else {
                // Without the day view, hours do not wrap, so 90061 s shows 25 hours and can grow
                // past two digits.
                mHourTv.setText((seconds / seconds_of_1hour) < 10 ?
                        "0" + (seconds / seconds_of_1hour) : (seconds / seconds_of_1hour) + "");
            }
            mMinuteTv.setText((seconds % seconds_of_1hour / seconds_of_1minute) < 10 ?
                    "0" + (seconds % seconds_of_1hour / seconds_of_1minute) : (seconds % seconds_of_1hour / seconds_of_1minute) + "");
            mSecondTv.setText((seconds % seconds_of_1minute) < 10 ? "0" + (seconds % seconds_of_1minute) : (seconds % seconds_of_1minute) + "");
        }

        @Override
        public void onFinish() {
            // Called only when the timer reaches zero, not after cancelTime.
            if (mListener != null) {
                mListener.onFinish();
            }
        }
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mListener = listener;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
