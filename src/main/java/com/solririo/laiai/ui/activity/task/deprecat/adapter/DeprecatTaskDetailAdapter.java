/*
 * Draws a segmented progress bar for a tiered task, one item per tier, from cumulative tier
 * targets and the completed amount. A target is taskAmount for task types 1 and 6, and taskNumber
 * otherwise. getPhaseTaskNumber returns a tier's cumulative target, and getTaskNumber returns that
 * tier's size above the previous tier. With several tiers, item 0 draws the first half of tier 0.
 * Every item but the last draws a middle piece from its tier's midpoint to the next tier's
 * midpoint, and the second-to-last item also draws the last tier's second half.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailBean.StairListBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.common.ConvertUtils;

import java.util.List;

/**
 * detail: 任务详情列表适配器
 */
public class DeprecatTaskDetailAdapter extends BaseQuickAdapter<StairListBean, BaseViewHolder> {

    /** 上下文 */
    private Activity mContext;
    /** 梯度数 */
    private int mTaskNumber;
    /** 宽度 */
    private int mItemWidth;
    /** 完成梯度 */
    private int mCompleteTaskPhase;
    /** 完成任务数量 */
    private double mCompleteTaskNumber;
    /** 任务梯度集合 */
    private List<StairListBean> mList;
    /** 任务类型 */
    private int mTaskType;

    public DeprecatTaskDetailAdapter(Activity context, int taskNumber, int itemWidth, double completeTaskNumber, int completeTaskPhase,
                                   int taskType, List<StairListBean> list) {
        super(R.layout.deprecat_item_task_detail);
        mContext = context;
        mTaskNumber = taskNumber;
        mItemWidth = itemWidth;
        mCompleteTaskPhase = completeTaskPhase;
        mCompleteTaskNumber = completeTaskNumber;
        mList = list;
        mTaskType = taskType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StairListBean bean) {
        if (bean != null) {
            int mPosition = helper.getAdapterPosition();
            // Integer division truncates an odd width, e.g. 201 gives 100.
            int mItemWidthHalf = mItemWidth / 2;

            // A single tier uses only the end piece, at full item width, and fills it by completed
            // / tier size: width 200, target 100 and 30 done give 60.
            if (mTaskNumber == 1) {
                // 设置梯度背景色
                helper.getView(R.id.intd_end_view).setBackground(ResourceUtils.getDrawable(R.drawable.shape_corners_6px_left_solid_36f64c25));
                helper.getView(R.id.intd_end_progress_view).setBackground(ResourceUtils.getDrawable(R.drawable.shape_corners_6px_left_solid_f64c25));
                helper.setGone(R.id.intd_start_fl, false);
                helper.setGone(R.id.intd_middle_fl, false);
                helper.setGone(R.id.intd_end_fl, true);
                helper.setText(R.id.intd_end_tv, "" + ProjectUtils.taskFormatPrice(getPhaseTaskNumber(mPosition)));
                double progressWidth = mItemWidth * (mCompleteTaskNumber / getTaskNumber(mPosition));
                setWidth(helper.getView(R.id.intd_end_fl), mItemWidth);
                setProgressViewWidth(helper.getView(R.id.intd_end_progress_view), ConvertUtils.toInt(progressWidth));
                TextView endTv = helper.getView(R.id.intd_end_tv);
                // The label's measured width is known only after layout, so the right margin of
                // half the label width is set in a posted runnable.
                endTv.post(new Runnable() {
                    @Override
                    public void run() {
                        setRightMargin(helper.getView(R.id.intd_end_progress_fl), endTv.getMeasuredWidth() / 2);
                    }
                });

            } else {

                // 第一梯度
                if (mPosition == 0) {
                    helper.setGone(R.id.intd_start_fl, true);
                    setWidth(helper.getView(R.id.intd_start_fl), mItemWidthHalf);
                    // The start piece covers the first half of tier 0. It is full once more than
                    // half is done, and proportional otherwise: half width 100, tier 40 and 10
                    // done give 100 * 10 / 20 = 50.
                    if (mCompleteTaskNumber > getTaskNumber(mPosition) / 2.0) {
                        setProgressViewWidth(helper.getView(R.id.intd_start_progress_view), mItemWidthHalf);

                    } else {
                        double progressWidth = mItemWidthHalf * (mCompleteTaskNumber / (getTaskNumber(mPosition) / 2.0));
                        setProgressViewWidth(helper.getView(R.id.intd_start_progress_view), ConvertUtils.toInt(progressWidth));
                    }
                } else {
                    helper.setGone(R.id.intd_start_fl, false);
                }

                // 倒数第二梯度
                if (mPosition + 1 == mTaskNumber - 1) {
                    helper.setGone(R.id.intd_end_fl, true);
                    helper.setText(R.id.intd_end_tv, "" + ProjectUtils.taskFormatPrice(getPhaseTaskNumber(mPosition + 1)));

                    TextView endTv = helper.getView(R.id.intd_end_tv);
                    endTv.post(new Runnable() {
                        @Override
                        public void run() {
                            // The end frame is half an item plus half the label width, which
                            // matches the right margin set on the next line.
                            setWidth(helper.getView(R.id.intd_end_fl), mItemWidthHalf + endTv.getMeasuredWidth() / 2);
                            setRightMargin(helper.getView(R.id.intd_end_progress_fl), endTv.getMeasuredWidth() / 2);

                            double result = (getTaskNumber(mTaskNumber - 1) / 2);
                            // This measures progress into the last tier's second half, capped at
                            // one half-width. For a last tier from 60 to 100, the half is 20, and
                            // 90 done gives 90 - 60 - 20 = 10, which fills half of the half-width.
                            double progressResult = mCompleteTaskNumber - (getPhaseTaskNumber(mTaskNumber - 2)) - (getTaskNumber(mTaskNumber - 1) / 2);
                            double progressWidth = (progressResult / result) * mItemWidthHalf;
                            progressWidth = progressWidth > mItemWidthHalf ? mItemWidthHalf : progressWidth;
                            setProgressViewWidth(helper.getView(R.id.intd_end_progress_view), ConvertUtils.toInt(progressWidth));
                        }
                    });
                } else {
                    helper.setGone(R.id.intd_end_fl, false);
                }

                // 判断是否为最后一个梯度
                if (mPosition + 1 == mTaskNumber) {
                    helper.setGone(R.id.intd_middle_fl, false);
                } else {
                    helper.setGone(R.id.intd_middle_fl, true);
                    helper.setText(R.id.intd_middle_tv, "" + ProjectUtils.taskFormatPrice(getPhaseTaskNumber(mPosition)));
                    setWidth(helper.getView(R.id.intd_middle_fl), mItemWidth);
                    // 已完成的梯度进度条填满
                    if (mPosition + 1 < mCompleteTaskPhase) {
                        setProgressViewWidth(helper.getView(R.id.intd_middle_progress_view), mItemWidth);
                    } else {
                        // 按完成数量计算进度条宽度
                        double progressHalfResult1 = getTaskNumber(mPosition) / 2.0;
                        // This half measures progress into the second half of this tier, capped at
                        // one half-width. getPhaseTaskNumber(-1) is 0, so item 0 measures from
                        // zero.
                        double progressHalfResult2 = mCompleteTaskNumber - getPhaseTaskNumber(mPosition - 1) - (getTaskNumber(mPosition) / 2);
                        double progressHalfWidth1 = progressHalfResult2 > progressHalfResult1 ? mItemWidthHalf : mItemWidthHalf * (progressHalfResult2 / progressHalfResult1);

                        double progressHalfResult4 = getTaskNumber(mPosition + 1) / 2.0;
                        // This half measures progress past this tier's target into the next tier's
                        // first half, clamped between 0 and one half-width. With targets 20, 60
                        // and 100 at position 1 and 55 done, the total is 15 / 20 of a half-width
                        // plus 0.
                        double progressHalfResult3 = mCompleteTaskNumber - getPhaseTaskNumber(mPosition - 1) - getTaskNumber(mPosition);
                        double progressHalfWidth2 = progressHalfResult3 > progressHalfResult4 ? mItemWidthHalf : ((progressHalfResult3 / progressHalfResult4) * mItemWidthHalf);
                        progressHalfWidth2 = progressHalfWidth2 < 0 ? 0 : progressHalfWidth2;
                        double progressWidth = progressHalfWidth1 + progressHalfWidth2;
                        // A positive width has the x2 dimension added, and a width of zero or less
                        // is passed on unchanged.
                        progressWidth = progressWidth > 0 ? progressWidth + ResourceUtils.getDimension(R.dimen.x2) : progressWidth;
                        setProgressViewWidth(helper.getView(R.id.intd_middle_progress_view), ConvertUtils.toInt(progressWidth));
                    }
                }
            }
        }
    }

    /**
     * 获取当前梯度区间的任务数量
     */
    private double getPhaseTaskNumber(int phase) {
        // Scans the list for the matching index, so an index outside it, such as -1, returns 0.
        double number = 0d;
        try {
            for (int i = 0, len = mList.size(); i < len; i++) {
                if (phase == i) {
                    number = mTaskType == 1 || mTaskType == 6 ? mList.get(i).taskAmount : mList.get(i).taskNumber;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * 获取当前梯度的任务数量
     */
    private double getTaskNumber(int position) {
        double number = 0;
        try {
            if (mTaskType == 1 || mTaskType == 6) {
                // Position 0 has no previous tier, so its size is its own target. Targets 20 and
                // 60 give sizes 20 and 40. An out-of-range index throws inside the try, and the
                // method returns 0.
                if (position - 1 < 0 || position < 0) {
                    number = ConvertUtils.toDouble(mList.get(position).taskAmount);
                } else {
                    number = ConvertUtils.toDouble(mList.get(position).taskAmount) - ConvertUtils.toDouble(mList.get(position - 1).taskAmount);
                }
            } else {
                if (position - 1 < 0 || position < 0) {
                    number = ConvertUtils.toDouble(mList.get(position).taskNumber);
                } else {
                    number = ConvertUtils.toDouble(mList.get(position).taskNumber) - ConvertUtils.toDouble(mList.get(position - 1).taskNumber);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    /**
     * 设置宽度
     */
    private void setWidth(View view, int width) {
        // The view's parent must be a LinearLayout, or the cast throws. Calling setLayoutParams
        // again makes the new width take effect in layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置进度条宽度
     */
    private void setProgressViewWidth(View view, int width) {
        // Progress views must sit in a FrameLayout for this cast to succeed.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置外边距
     */
    private void setRightMargin(View view, int margin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = margin;
        view.setLayoutParams(layoutParams);
    }
}
