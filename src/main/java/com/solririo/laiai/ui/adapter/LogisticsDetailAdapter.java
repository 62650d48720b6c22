/*
 * Renders a logistics trace as a vertical timeline, one row per LogisticsBean with its text and
 * time. The first row gets dark text, smaller top margins and a toggled top-line area. Later rows
 * use grey text and larger margins, and the last row differs from middle rows in which connecting
 * lines show and in the top line's color. The data starts as an empty list and is filled later
 * through the base adapter.
 */
package com.solririo.laiai.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;

public class LogisticsDetailAdapter extends BaseQuickAdapter<LogisticsDetailBean.LogisticsBean, BaseViewHolder> {

    public LogisticsDetailAdapter() {
        super(R.layout.item_logistic_detail_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsDetailBean.LogisticsBean item) {
        // The row's role comes from this adapter position compared with getItemCount().
        final int position = helper.getAdapterPosition();

        helper.setText(R.id.vid_ildl_info_tv, StringUtils.checkValue(item.context));
        helper.setText(R.id.vid_ildl_time_tv, StringUtils.checkValue(item.time));

        if (position == 0) {
            helper.setGone(R.id.vid_ildl_top_line, true);
            helper.setGone(R.id.vid_ildl_b_circle_tv, false);
            helper.setGone(R.id.vid_ildl_s_circle_tv, true);

            // With a single entry the first row is also the last, so the circle line is handled
            // here; the else branch's last-row case is never reached for it.
            if (getItemCount() == 1) {
                helper.setGone(R.id.vid_ildl_circle_line, false);
            }

            helper.setTextColor(R.id.vid_ildl_info_tv, mContext.getResources().getColor(R.color.color_333333));
            //重置margin
            ViewUtils.setMarginTop(helper.getView(R.id.vid_ildl_circle_rela), (int) ResourceUtils.getDimension(R.dimen.x20));
            // Margins are set in both branches because a recycled row can come from either style:
            // the first row uses x20 and x10, the others x40 and x30.
            ViewUtils.setMarginTop(helper.getView(R.id.vid_ildl_info_tv), (int) ResourceUtils.getDimension(R.dimen.x10));

            //是否显示顶部留白区域(默认隐藏可以展示视图)
            ViewUtils.toggleVisibilitys(helper.getView(R.id.vid_ildl_top_line_margin), helper.getView(R.id.vid_ildl_top_line));
        } else {
            // With 3 entries, position 1 takes the middle style and position 2 the last-row style.
            if (position == getItemCount() - 1) {
                helper.setGone(R.id.vid_ildl_circle_line, false);//隐藏垂直线
                helper.setGone(R.id.vid_ildl_top_line, true);
                helper.setBackgroundColor(R.id.vid_ildl_top_line, mContext.getResources().getColor(R.color.color_d7d7d7));
            } else {
                helper.setGone(R.id.vid_ildl_circle_line, true);
                helper.setGone(R.id.vid_ildl_top_line, false);
                helper.setBackgroundColor(R.id.vid_ildl_top_line, mContext.getResources().getColor(R.color.white));
            }
            helper.setGone(R.id.vid_ildl_b_circle_tv, false);
            helper.setGone(R.id.vid_ildl_s_circle_tv, true);

            // Every row after the first uses grey text, against the dark text of the first row.
            helper.setTextColor(R.id.vid_ildl_info_tv, mContext.getResources().getColor(R.color.color_999999));
            ViewUtils.setMarginTop(helper.getView(R.id.vid_ildl_circle_rela), (int) ResourceUtils.getDimension(R.dimen.x40));
            ViewUtils.setMarginTop(helper.getView(R.id.vid_ildl_info_tv), (int) ResourceUtils.getDimension(R.dimen.x30));

            //是否显示顶部留白区域(默认隐藏可以展示视图)
            ViewUtils.setVisibility(false, helper.getView(R.id.vid_ildl_top_line_margin));
        }
    }
}
