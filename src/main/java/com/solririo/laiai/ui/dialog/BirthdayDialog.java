/*
 * Bottom-anchored full-screen dialog with three wheel pickers for year, month and day, limited to
 * dates from 1900 up to today. The constructor binds the views, fills the lists, sets listeners
 * and then selects today's date, while showDialog preselects a given yyyy-MM-dd string before
 * showing. Changing the year or month rebuilds the month and day lists through resetMonth and
 * resetDays, which cut the current year and month short at today. The complete button closes the
 * dialog and reports the picker positions converted back to calendar values through CallBack.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.wheelpicker.WheelPicker;

import dev.utils.app.ScreenUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;

import java.util.ArrayList;

/**
 * 生日选择 dialog
 */
public class BirthdayDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_dbs_year_wpicker)
    WheelPicker vid_dbs_year_wpicker;
    @BindView(R.id.vid_dbs_month_wpicker)
    WheelPicker vid_dbs_month_wpicker;
    @BindView(R.id.vid_dbs_day_wpicker)
    WheelPicker vid_dbs_day_wpicker;

    @BindView(R.id.vid_dbs_complete_tv)
    TextView vid_dbs_complete_tv;


    /**
     * Label lists behind the pickers; resetMonth and resetDays clear and refill listMonths and
     * listDays in place each time.
     */
    ArrayList<String> listYears = new ArrayList<>();
    ArrayList<String> listMonths = new ArrayList<>();
    ArrayList<String> listDays = new ArrayList<>();
    /**
     * Three blank labels that the day picker shows until resetDays first sets real days.
     */
    ArrayList<String> tempLists = new ArrayList<>();
    /**
     * Year at picker position 0; every year conversion adds or subtracts it, e.g. position 99 is
     * 1999.
     */
    private int minYear = 1900;

    CallBack callBack;

    public BirthdayDialog(Context context, CallBack callBack) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_birthday_select);
        this.callBack = callBack;
        // Binding must follow setContentView, since the fields are looked up in that layout;
        // initValues and initListeners then use those fields.
        ButterKnife.bind(this);
        // 初始化值
        initValues();
        initListeners();

        //设置显示位置
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Any failure while sizing the window is swallowed, leaving the default layout attributes.
        try {
            lp.dimAmount = 0.3f; //灰度背景
            lp.width = ScreenUtils.getScreenWidthHeight()[0];  //设置宽度
            lp.x = 0;
            lp.gravity = Gravity.BOTTOM; //设置到底部
            window.setAttributes(lp);
        } catch (Exception ignored) {
        }

        // Position 99 is 1999; setBirthday with today's date then moves the pickers on.
        vid_dbs_year_wpicker.setSelectedItemPosition(99);
        setBirthday(DateUtils.getDateNow("yyyy-MM-dd"));
    }


    public void cancelDialog() {
        if (this.isShowing()) {
            this.cancel();
        }
    }

    /**
     * An empty or malformed string leaves the previous selection in place, because setBirthday
     * returns early.
     */
    public void showDialog(String bridthday) {
        setBirthday(bridthday);
        this.show();
    }


    @Override
    public void onClick(View v) {
        // The dialog is cancelled before the callback runs, and positions are converted back: year
        // + 1900, month + 1, day + 1, e.g. positions 99, 4, 9 give 1999, 5, 10.
        if (v.getId() == R.id.vid_dbs_complete_tv) {
            // 关闭
            cancelDialog();

            if (callBack != null) {
                callBack.onBirthday(vid_dbs_year_wpicker.getCurrentItemPosition() + minYear, vid_dbs_month_wpicker.getCurrentItemPosition() + 1, vid_dbs_day_wpicker.getCurrentItemPosition() + 1);
            }
        }
    }


    /**
     * 初始化值
     */
    public void initValues() {

        tempLists.clear();
        tempLists.add("");
        tempLists.add("");
        tempLists.add("");


        listYears.clear();
        // Years run from minYear through the current year inclusive, so a year's index is year -
        // minYear.
        for (int i = minYear, l = DateUtils.getYear(); i <= l; i++) {
            listYears.add(i + "年");
        }

        // The month list starts out for the current year, so it only reaches the current month.
        resetMonth(DateUtils.getYear());


        vid_dbs_year_wpicker.setData(listYears);
        vid_dbs_month_wpicker.setData(listMonths);
        vid_dbs_day_wpicker.setData(tempLists);


    }


    /**
     * 事件监听
     */
    public void initListeners() {

        vid_dbs_complete_tv.setOnClickListener(this);

        vid_dbs_year_wpicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                dealSelectCallBack(0, position);

            }
        });

        vid_dbs_month_wpicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                dealSelectCallBack(1, position);
            }
        });

        vid_dbs_day_wpicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                dealSelectCallBack(2, position);
            }
        });


    }

    /**
     * 选中之后
     *
     * @param type
     * @param position
     */
    void dealSelectCallBack(int type, int position) {
        // Type 0 comes from the year picker, 1 from the month picker and 2 from the day picker.
        switch (type) {
            case 0:
                // Year changed: months are rebuilt first, then days are rebuilt for the month
                // still selected on the month picker.
                resetMonth(minYear + position);
                resetDays(position + minYear, vid_dbs_month_wpicker.getCurrentItemPosition() + 1);
                break;
            case 1:

                // The old day is read before resetDays replaces the list; it is kept if the
                // month's full length still has it, otherwise day 1 is selected, e.g. day 31
                // moving to a 30-day month falls back to 1.
                int current = vid_dbs_day_wpicker.getCurrentItemPosition() + 1;
                int nowDays = resetDays(vid_dbs_year_wpicker.getCurrentItemPosition() + minYear, position + 1);

                if (1 <= current && nowDays >= current) {
                    vid_dbs_day_wpicker.setSelectedItemPosition(current - 1);
                } else {
                    vid_dbs_day_wpicker.setSelectedItemPosition(0);
                }

                break;
            case 2:
                // A day change needs no list rebuild.
                break;
        }
    }


    /**
     * 设置生日
     *
     * @param bridthday
     */
    private void setBirthday(String bridthday) {
        // Each part is parsed with 0 as fallback, and parsing stops at the first out-of-range
        // part, leaving later pickers as they were.
        if (TextUtils.isEmpty(bridthday)) return;

        String[] arr = bridthday.split("-");

        if (arr == null || arr.length != 3) return;


        int year = ConvertUtils.toInt(arr[0], 0);
        // Years outside 1900 through the current year are rejected before any picker moves.
        if (minYear > year || DateUtils.getYear() < year) {
            return;
        }

        int defaultIdx = (year - minYear);
        vid_dbs_year_wpicker.setSelectedItemPosition(defaultIdx);
        // The month list is rebuilt after the year is selected so it matches that year.
        resetMonth(year);

        int month = ConvertUtils.toInt(arr[1], 0);
        if (1 > month || 12 < month) {
            return;
        }

        vid_dbs_month_wpicker.setSelectedItemPosition(month - 1);

        // Days are rebuilt for the chosen month before the day is checked, and the check uses the
        // month's full length, e.g. 2000-02 gives 29.
        int maxDay = resetDays(year, month);

        int day = ConvertUtils.toInt(arr[2], 0);
        if (1 > day || maxDay < day) {
            return;
        }

        vid_dbs_day_wpicker.setSelectedItemPosition(day - 1);

    }


    /**
     * 重置天数
     *
     * @param year
     * @param month
     */
    private int resetDays(int year, int month) {
        // The return value is the month's full day count even when the list is cut short at today.
        listDays.clear();
        int maxDay = DateUtils.getMonthDayNumber(year, month);

        //如果是当月 那么只能选择为到今天为止

        int nowYear = DateUtils.getYear();
        int nowMonth = DateUtils.getMonth();
        int nowDay = DateUtils.getDay();


        // For the current year and month only days 1 through today are listed, e.g. on the 10th
        // the list has 10 entries.
        if (year == nowYear && month == nowMonth) {
            for (int i = 1; i <= nowDay; i++) {
                listDays.add(i + "日");
            }
        } else {
            for (int i = 1; i <= maxDay; i++) {
                listDays.add(i + "日");
            }
        }


        vid_dbs_day_wpicker.setData(listDays);


        // The wheel loops only when it holds 15 or more entries.
        vid_dbs_day_wpicker.setCyclic(listDays.size() >= 15);

        return maxDay;
    }


    private void resetMonth(int year) {
        listMonths.clear();
        //如果是当年 那么只能选择到当前月

        if (DateUtils.getYear() == year) {
            for (int i = 1, nowMonth = DateUtils.getMonth(); i <= nowMonth; i++) {
                listMonths.add(i + "月");
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                listMonths.add(i + "月");
            }
        }


        vid_dbs_month_wpicker.setData(listMonths);


        // The month list holds at most 12 entries, so this always turns looping off.
        vid_dbs_month_wpicker.setCyclic(listMonths.size() >= 15);
    }

    /**
     * Receives calendar values, not picker positions: a full year, a month from 1 to 12 and a day
     * from 1.
     */
    public interface CallBack {
        void onBirthday(int year, int month, int day);
    }

}
