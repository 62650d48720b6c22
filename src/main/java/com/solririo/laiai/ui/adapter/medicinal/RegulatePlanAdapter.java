/*
 * Renders a regulation plan as one row per stage, made of a recheck result block, a clock-in
 * section and a link to the stage's regimen. The result block appears only for a tongue trace with
 * recStatus 1 and picks a score or improvement layout by stage number. The clock-in section feeds
 * a nested RegulatePlanClockAdapter built on every bind and collapses a completed stage unless the
 * user expanded it, with expansion kept per stageNo in stateAssist. Clicks reach the host through
 * the OnClick given to setOnClick.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.ui.dialog.TongueSymptomsDialog;

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.DialogUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * detail: 调理计划适配器
 */
public class RegulatePlanAdapter extends BaseQuickAdapter<RegulatePlanInfoBean.ProcessListBean, BaseViewHolder> {

    /**
     * Handed to each nested clock adapter at bind time, so setOnClick must run before rows bind or
     * existing nested adapters keep the old value until rebound.
     */
    private OnClick mOnClick;

    // 状态辅助类
    private DevMultiSelectMap<Integer, Boolean> stateAssist = new DevMultiSelectMap();

    private Activity mActivity;
    /**
     * Holds the last opened symptoms dialog, one for all rows, so a new tap can close it first.
     */
    private TongueSymptomsDialog tongueSymptomsDialog;
    private boolean mIsService; // 是否为服务计划

    public RegulatePlanAdapter(Activity activity, boolean isService) {
        super(R.layout.item_regulate_plan);
        this.mActivity = activity;
        this.mIsService = isService;
    }


    @Override
    protected void convert(BaseViewHolder helper, RegulatePlanInfoBean.ProcessListBean item) {
        RegulatePlanInfoBean.ProcessListBean.ScoreResultBean scoreResult = item.scoreResult;
        RegulatePlanInfoBean.ProcessListBean.TongueTraceResultBean tongueTraceResult = item.tongueTraceResult;
        if (ViewUtils.setVisibility(tongueTraceResult != null && tongueTraceResult.recStatus == 1 , helper.getView(R.id.irdr_result_rl))) {
            // 标题
            helper.setText(R.id.irdr_phase_title_tv, "第" + item.stageNo + "周复检结果");
            TextView tv = ((TextView) helper.getView(R.id.irdr_phase_title_tv));
            // Hidden first and shown again only by the stage 2, 4, 6 or 8 branches, so other
            // stages show no phase title even when the result block is visible.
            ViewUtils.setVisibility(false, tv);

            // 第2周，得分
            if(ViewUtils.setVisibility(item.stageNo == 2, helper.getView(R.id.irdr_recheck1_frame))) {
                helper.setText(R.id.irdr_recheck1_number_tv, scoreResult.current + "分");
                ViewUtils.setVisibility(true, tv);
            }

            // 第4周，改善程度
            if(ViewUtils.setVisibility(item.stageNo == 4, helper.getView(R.id.irdr_recheck2_frame))) {
                // A value that cannot be converted becomes 0, which counts as meeting the
                // standard; a value of -5 selects the nostandard frame showing -5%.
                int promoteFirst = ConvertUtils.toInt(scoreResult.promoteFirst, 0);
                if(ViewUtils.reverseVisibilitys(promoteFirst >= 0, helper.getView(R.id.irdr_recheck2_standard_frame), helper.getView(R.id.irdr_recheck2_nostandard_frame))) {
                    helper.setText(R.id.irdr_recheck2_standard_number_tv, promoteFirst + "%");
                }else {
                    helper.setText(R.id.irdr_recheck2_nostandard_number_tv, promoteFirst + "%");
                }
                ViewUtils.setVisibility(true, tv);
            }

            // 第6 || 8周，改善程度
            if(ViewUtils.setVisibility(item.stageNo == 6 || item.stageNo == 8 , helper.getView(R.id.irdr_recheck3_frame))) {
                int promoteFirst = ConvertUtils.toInt(scoreResult.promoteFirst, 0);
                int promoteLast = ConvertUtils.toInt(scoreResult.promoteLast, 0);
                // Both values must be non-negative for the standard frame; promoteLast fills the
                // left text and promoteFirst the right.
                if(ViewUtils.reverseVisibilitys(promoteFirst >= 0 && promoteLast >= 0, helper.getView(R.id.irdr_recheck3_standard_frame), helper.getView(R.id.irdr_recheck3_nostandard_frame))) {
                    helper.setText(R.id.irdr_recheck3_standard_number_left_tv, promoteLast + "%");
                    helper.setText(R.id.irdr_recheck3_standard_number_right_tv, promoteFirst + "%");
                }else {
                    helper.setText(R.id.irdr_recheck3_nostandard_number_left_tv, promoteLast + "%");
                    helper.setText(R.id.irdr_recheck3_nostandard_number_right_tv, promoteFirst + "%");
                }
                ViewUtils.setVisibility(true, tv);
            }
            helper.setText(R.id.irdr_title_tv, "第" + item.stageNo + "周舌象");
            helper.setText(R.id.irdr_subtitle_tv, tongueTraceResult.result);
            helper.setText(R.id.irdr_content_tv, tongueTraceResult.explanation);
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.closeDialog(tongueSymptomsDialog);
                    DialogUtils.showDialog(tongueSymptomsDialog = new TongueSymptomsDialog(mActivity, item));
                }
            }, helper.getView(R.id.irdr_symptoms_arrow_tv));
        }

        // 打卡
        int clockCount = CollectionUtils.length(item.clockInList);
        // Five records mark the stage complete, so the status label shows and the heading drops
        // the count; otherwise the heading shows it, such as 2/5.
        if (ViewUtils.setVisibility(clockCount == 5, helper.getView(R.id.irci_status_tv))) {
            helper.setText(R.id.irci_phase_tv, "第" + item.stageNo + "周打卡");
        } else {
            helper.setText(R.id.irci_phase_tv, "第" + item.stageNo + "周 " + clockCount + "/5");
        }
        // Copied so the added placeholder and the reversal leave the bean's own list unchanged.
        List<RegulatePlanInfoBean.ProcessListBean.ClockInListBean> clockList = new ArrayList<>(item.clockInList);
        if (clockCount != 5) {
            // An incomplete stage gets a null entry, which the nested adapter draws as the quick
            // clock-in card.
            clockList.add(null);
        }
        // Puts the placeholder first and the records in reverse order; [a, b, c] becomes [null, c,
        // b, a], and the nested adapter numbers from the end so a stays 1.
        Collections.reverse(clockList);

        RecyclerView clockRecy = (RecyclerView) helper.getView(R.id.irci_clock_recy);
        RegulatePlanClockAdapter adapter = new RegulatePlanClockAdapter(mActivity, mIsService, item, clockList, clockCount, mOnClick);
        clockRecy.setAdapter(adapter);

        TextView unfoldTv = ((TextView) helper.getView(R.id.irci_unfold_tv));
        LinearLayout recyLinear = (LinearLayout) helper.getView(R.id.irci_clock_recy_linear);
        View recyLineView = helper.getView(R.id.irci_recy_line_view);
        boolean clockIn = clockCount == 5;
        boolean select = stateAssist.isSelectKey(item.stageNo);
        // The record list is hidden only for a complete stage that is not expanded; incomplete
        // stages always show it and get no unfold control.
        boolean visibility = (clockIn && !select) ? false : true;

        unfoldStateOperate(select, unfoldTv);
        ViewHelper.get()
                .setVisibilitys(visibility, recyLinear, recyLineView)
                .setVisibilitys(clockIn, helper.getView(R.id.irci_unfold_frame))
                .setBackgroundResource(visibility ? R.color.color_1f000000 : -1, helper.getView(R.id.irci_line_view));
        // A visible list with no records holds only the placeholder card, so the divider under it
        // is hidden.
        if(visibility == true && clockCount == 0){
            ViewUtils.setVisibility(false, recyLineView);
        }
        // The stage's key is toggled, then notifyDataSetChanged rebinds every row and convert
        // reads the new state for visibility and the unfold label.
        ViewHelper.get().setOnClick(v -> {
            stateAssist.toggle(item.stageNo, true);
            unfoldStateOperate(stateAssist.isSelectKey(item.stageNo), null);
            notifyDataSetChanged();
        },helper.getView(R.id.irci_unfold_frame));

        // 查看调理方案
        helper.setOnClickListener(R.id.irci_medicinal_package_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.onLookStrategy(item.recuperateProcessId);
                }
            }
        });
    }


    /**
     * Treats proportion as a percentage of the x505 dimension, with null read as 0; if that
     * dimension were 500px, 40 would give 200, truncated by the cast.
     */
    private int getWidth(Integer proportion) {
        int pro = ConvertUtils.toInt(proportion, 0);
        float unitWidth = ResourceUtils.getDimension(R.dimen.x505);
        return (int) (pro * unitWidth / 100.0F);
    }

    /**
     * 展开状态的操作
     */
    private void unfoldStateOperate(boolean select, TextView unfoldTv) {
        if (unfoldTv != null) {
            ViewHelper.get()
                    .setText(select ? "收起" : "展开查看打卡记录", unfoldTv)
                    .setCompoundDrawablesByRight(ImageUtils.setBounds(ResourceUtils.getDrawable(select ? R.drawable.arrow_up_grey : R.drawable.arrow_down_grey)), unfoldTv);
        }
    }


    public RegulatePlanAdapter setOnClick(OnClick onClick) {
        mOnClick = onClick;
        return this;
    }

    /**
     * onLookStrategy gets the stage's recuperateProcessId; onShare comes from a nested clock
     * adapter with the record's displayed number, its stage and the record.
     */
    public interface OnClick {
        // 查看调理方案
        void onLookStrategy(int planId);

        // 分享
        void onShare(int index, RegulatePlanInfoBean.ProcessListBean bean, RegulatePlanInfoBean.ProcessListBean.ClockInListBean clockInListBean);
    }
}
