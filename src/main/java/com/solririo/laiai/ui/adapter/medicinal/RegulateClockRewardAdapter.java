/*
 * Binds one reward row per clock-in stage, with a week heading, an optional highlighted bonus line
 * and five day slots styled by how many days have been clocked. convert reads a ClockPointListBean
 * and passes each slot's layout, day value and done flag to changeWeekLinearUI, which restyles
 * that slot.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.HtmlUtils;
import dev.utils.common.NumberUtils;

import java.util.List;

/**
 * detail: 打卡奖励描述
 */
public class RegulateClockRewardAdapter extends BaseQuickAdapter<RegulatePlanInfoBean.ClockPointListBean, BaseViewHolder> {

    public RegulateClockRewardAdapter(List<RegulatePlanInfoBean.ClockPointListBean> data) {
        super(R.layout.item_regulate_clock_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulatePlanInfoBean.ClockPointListBean item) {
        double stageNo = item.stageNo;
        helper.setText(R.id.vid_ircr_week_tv, "第" + NumberUtils.numberToCHN(stageNo, false) + "周");
        // The tips view is shown only when extraDays is above zero, and its text is built only in
        // that branch, so zero or negative days leave it hidden.
        if (ViewUtils.setVisibility(item.extraDays > 0, helper.getView(R.id.vid_ircr_week_tips_tv))) {
            String day = HtmlUtils.addHtmlColor(item.extraDays + "", "#FF6C00");
            String score = HtmlUtils.addHtmlColor(item.extraPoints + "积分", "#FF6C00");
            TextViewUtils.setHtmlText(((TextView) helper.getView(R.id.vid_ircr_week_tips_tv)), String.format("连续打卡%s天，额外奖励%s", day, score));
        }
        // Slot n counts as clocked when totalNum is at least n; with totalNum 3, slots 1 to 3 get
        // the done style and slots 4 and 5 show their day values.
        changeWeekLinearUI((LinearLayout) helper.getView(R.id.vid_ircr_week_1_linear), item.dayOne, item.totalNum >= 1);
        changeWeekLinearUI((LinearLayout) helper.getView(R.id.vid_ircr_week_2_linear), item.dayTwo, item.totalNum >= 2);
        changeWeekLinearUI((LinearLayout) helper.getView(R.id.vid_ircr_week_3_linear), item.dayThree, item.totalNum >= 3);
        changeWeekLinearUI((LinearLayout) helper.getView(R.id.vid_ircr_week_4_linear), item.dayFour, item.totalNum >= 4);
        changeWeekLinearUI((LinearLayout) helper.getView(R.id.vid_ircr_week_5_linear), item.dayFive, item.totalNum >= 5);
    }

    /**
     * Expects the layout's first two children to be TextViews. A clocked slot clears the first
     * text, uses the done icon and greys the label with 999999; otherwise the first text shows the
     * day value on the pending icon and the label uses 666666.
     */
    private void changeWeekLinearUI(LinearLayout linearLayout, int day, boolean isDaka) {
        TextView tv1 = (TextView) ViewUtils.getChildAt(linearLayout, 0);
        TextView tv2 = (TextView) ViewUtils.getChildAt(linearLayout, 1);
        ViewHelper.get().setText(isDaka ? "" : "" + day, tv1)
                .setBackgroundResource(isDaka ? R.drawable.icon_yidaka : R.drawable.icon_weidaka, tv1)
                .setTextColors(ResourceUtils.getColor(isDaka ? R.color.color_999999 : R.color.color_666666), tv2);
    }
}
