/*
 * Draws a seven-slot sign-in strip. refSigninUI stores the bean, builds a map from day to bonus
 * out of awardManual, and then works out for each slot the day it shows, its score and whether it
 * is signed. The results go into the children of vid_iidr_linear. init must run first. Each child
 * is expected to be a LinearLayout: child 0 an ImageView, and child 1 a ViewGroup whose child 1 is
 * the TextView.
 */
package com.solririo.laiai.utils.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.IntegralSigninBean;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   : 优币 -- 签到 -- 布局控制
 * </pre>
 */
public class IntegralSigninControl {

    View                                          vid_iidr_line;
    LinearLayout                                  vid_iidr_linear;
    /**
     * Maps a day within the period to its extra award; rebuilt on every refresh.
     */
    HashMap<Integer, IntegralSigninBean.AwardManualBean> rewardDayMap = new HashMap<>();
    IntegralSigninBean integralSigninBean;

    /**
     * Initialization of data
     */
    public void init(View vid_iidr_line, LinearLayout vid_iidr_linear) {
        this.vid_iidr_line = vid_iidr_line;
        this.vid_iidr_linear = vid_iidr_linear;
    }

    /**
     * setting data
     */
    public void refSigninUI(IntegralSigninBean sigInBean) {
        integralSigninBean = sigInBean;
        if (integralSigninBean != null) {
            calcRewardDay();
            calcSigninData();
        }
    }

    /**
     * detail：获取额外奖励
     */
    private void calcRewardDay() {
        // Cleared first so that awards from an earlier bean never carry over.
        rewardDayMap.clear();
        List<IntegralSigninBean.AwardManualBean> awardManual = integralSigninBean.awardManual;
        if (CollectionUtils.isNotEmpty(awardManual)) {
            for (IntegralSigninBean.AwardManualBean item : awardManual) {
                if (item == null) {
                    continue;
                }
                // If two awards share a day, the later one in the list replaces the earlier.
                rewardDayMap.put(item.day, item);
            }
        }
    }

    /**
     * detail：设置数据
     */
    private void calcSigninData() {
        // period must be positive whenever a slot's day exceeds it, because currentDay % period
        // throws ArithmeticException when period is 0.
        int period = integralSigninBean.period;
        int userSignNum = integralSigninBean.userSignNum;
        int awardAuto = integralSigninBean.awardAuto;
        // 当前所在的签到周（从 0 开始）
        int startDay = (userSignNum - 1) / 7;
        for (int i = 0; i < 7; i++) {
            // 计算当前子视图显示的天数: index + 1 + startDay * 7
            // 例如：2 + 1 + 2 * 7 = 3 + 14
            int currentDay = i + 1 + startDay * 7;
            // Days past the period wrap into 1..period. With period 10, day 14 maps to 4, and day
            // 20 gives 0, which is mapped to 10.
            int posDay = currentDay;
            // 如果当日可显示天数包含循环天数
            if (currentDay > period) {
                // 处理重复天数
                posDay = currentDay % period;

                // 可显示天数为 0，将时间设置为最大值
                if (posDay == 0) {
                    posDay = period;
                }
            }
            // 判断当前是否统计该天数
            boolean scoreDay = rewardDayMap.containsKey(posDay);
            // 获取提示分值
            int score = scoreDay ? rewardDayMap.get(posDay).point + awardAuto : awardAuto;
            // 获取是否已签到
            boolean oksignin = userSignNum >= currentDay ? true : false;
            // 刷新界面数据
            refItemUI(i, scoreDay, score, oksignin);
        }
    }

    /**
     * detail：设置item数据
     *
     * @param index
     * @param scoreDay
     * @param score
     * @param oksignin
     */
    private void refItemUI(int index, boolean scoreDay, int score, boolean oksignin) {
        // The casts below assume the layout shape described above. A missing or differently typed
        // child throws.
        LinearLayout linear = (LinearLayout) ViewUtils.getChildAt(vid_iidr_linear, index);
        ImageView image = (ImageView) ViewUtils.getChildAt(linear, 0);
        ViewGroup sonlinear = (ViewGroup) ViewUtils.getChildAt(linear, 1);
        TextView textview = (TextView) ViewUtils.getChildAt(sonlinear, 1);
        // The image of every slot is hidden on each refresh, signed or not.
        ViewUtils.setVisibility(View.INVISIBLE, image);
        // 判断是否已签到
        if (oksignin) {
            textview.setBackgroundResource(R.drawable.border_gradient_ff535d_f3414d_f26d94_r35);
            TextViewUtils.setTextColor(textview, ResourceUtils.getColor(R.color.white));
        } else {
            textview.setBackgroundResource(R.drawable.bg_fff0f0_r35);
            TextViewUtils.setTextColor(textview, ResourceUtils.getColor(R.color.color_ef4c4c));
        }
        // The score shown is the daily awardAuto plus any bonus for that day: awardAuto 5 and a
        // 20-point day show "+25".
        TextViewUtils.setText(textview, "+" + score);
    }
}
