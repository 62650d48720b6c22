/*
 * Displays a countdown as zero-padded hours, minutes and seconds in three TextViews and notifies a
 * listener when it reaches zero. The constructor inflates the layout, binds the views and applies
 * the text color from XML attributes. setTime starts an inner CountDownTimer whose ticks rewrite
 * the three fields once a second, and its finish calls the OnFinishListener if one was set. The
 * styling setters take resource ids rather than resolved colors or drawables.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

public class LimiteTime extends LinearLayout {

    @BindView(R.id.hour_tv)
    TextView mHourTv;
    @BindView(R.id.minute_tv)
    TextView mMinuteTv;
    @BindView(R.id.second_tv)
    TextView mSecondTv;
    @BindView(R.id.colon_tv1)
    TextView mColonTv1;
    @BindView(R.id.colon_tv2)
    TextView mColonTv2;

    /**
     * Assigned once in setTime and never cleared, so after cancelTime a later setTime does not
     * start a new countdown.
     */
    private CountDownTimer mTimer;
    private int seconds_of_1minute = 60;                //一分钟的秒数
    private int seconds_of_1hour = 60 * 60;             //一小时的秒数
    private int seconds_of_1day = 24 * 60 * 60;         //一天的秒数

    private OnFinishListener mListener;

    public LimiteTime(Context context) {
        this(context, null);
    }

    public LimiteTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalGravity(Gravity.NO_GRAVITY);
        View mainView = LayoutInflater.from(context).inflate(R.layout.view_limitetime, this, true);
        // Fills the @BindView fields; the constructor's later calls on those fields depend on this
        // having run.
        ButterKnife.bind(this, mainView);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimiteTime);
        // Reads limiteTimeTextColor from the LimiteTime styleable and falls back to white when it
        // is absent.
        int textColor = typedArray.getColor(R.styleable.LimiteTime_limiteTimeTextColor, getResources().getColor(R.color.white));
        mHourTv.setTextColor(textColor);
        mMinuteTv.setTextColor(textColor);
        mSecondTv.setTextColor(textColor);

        mHourTv.setBackgroundResource(R.drawable.circle_black_shape);
        mMinuteTv.setBackgroundResource(R.drawable.circle_black_shape);
        mSecondTv.setBackgroundResource(R.drawable.circle_black_shape);

        typedArray.recycle();
    }

    /**
     * Takes a color resource id and resolves it, unlike the constructor, which applies an
     * already-resolved color int.
     */
    public void setTimeColor(int color) {
        mHourTv.setTextColor(getResources().getColor(color));
        mMinuteTv.setTextColor(getResources().getColor(color));
        mSecondTv.setTextColor(getResources().getColor(color));
    }

    public void setColonColor(int color) {
        mColonTv1.setTextColor(getResources().getColor(color));
        mColonTv2.setTextColor(getResources().getColor(color));
    }

    public void setTimeBackground(int backgroundId) {
        mHourTv.setBackground(getResources().getDrawable(backgroundId));
        mMinuteTv.setBackground(getResources().getDrawable(backgroundId));
        mSecondTv.setBackground(getResources().getDrawable(backgroundId));
    }

    public void setTime(long time) {
        if (mTimer == null) {
            // time is in milliseconds. The extra 500 ms keeps the first tick, which arrives
            // slightly after start, on the full second count: 3000 ms becomes 3500, the tick sees
            // about 3499 ms and shows 00:00:03 rather than 00:00:02.
            mTimer = new TimeCount(time + 500, 1000).start();
        }
    }

    public void cancelTime() {
        if (mTimer != null) {
            try {
                // Exceptions from cancel are ignored, and mTimer keeps its value afterwards.
                mTimer.cancel();
            } catch (Exception e) {
            }
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程
            // Whole seconds only, and the modulo below drops whole days: 90061 s (1 day 1 h 1 min
            // 1 s) shows 01:01:01.
            long seconds = millisUntilFinished / 1000;
            // Each unit below 10 gets a leading "0", so every field shows two digits; hours stay
            // at most 23 after the day modulo.
            mHourTv.setText(seconds % seconds_of_1day / seconds_of_1hour < 10 ?
                    "0" + (seconds % seconds_of_1day) / seconds_of_1hour :
                    seconds % seconds_of_1day / seconds_of_1hour + "");   // 小时

            mMinuteTv.setText(seconds % seconds_of_1hour / seconds_of_1minute < 10 ?
                    "0" + (seconds % seconds_of_1hour) / seconds_of_1minute :
                    seconds % seconds_of_1hour / seconds_of_1minute + "");   // 分钟

            mSecondTv.setText(seconds % seconds_of_1minute < 10 ?
                    "0" + seconds % seconds_of_1minute :
                    seconds % seconds_of_1minute + "");                                    //秒
        }

        @Override
        public void onFinish() { //计时完毕时触发
            // The listener is optional; with none set the countdown simply stops at its last tick.
            if (mListener != null) {
                mListener.onfinish();
            }
        }
    }

    /**
     * Set through setOnFinishListener; a later call replaces the earlier listener.
     */
    public interface OnFinishListener {
        void onfinish();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mListener = listener;
    }
}
