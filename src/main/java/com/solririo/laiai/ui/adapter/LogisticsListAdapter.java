/*
 * Lists the shipments of an order, one row per LogisticsDetailBean, with the carrier, the waybill
 * number, a copy action and the last trace entry. A tap on the row opens the logistics details
 * screen with the order that LogisticsItem.obtainOrder builds from the row's bean. The data list
 * starts empty and is filled through the base adapter.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;

public class LogisticsListAdapter extends BaseQuickAdapter<LogisticsDetailBean, BaseViewHolder> {

    Activity mActivity;

    public LogisticsListAdapter(Activity activity) {
        super(R.layout.item_logistic_list, new ArrayList<>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LogisticsDetailBean item) {
        final int position = helper.getLayoutPosition();

        //最后位置线隐藏
        ViewUtils.setVisibility(position == (CollectionUtils.length(getData()) - 1), helper.getView(R.id.vid_ill_line));

        // The same checked string drives the number label, the copy button's visibility and the
        // copied text, with the first argument of checkValue as fallback text for the labels.
        final String copyLogisticsNo = StringUtils.checkValue(item.wayBillNumber);
        //物流公司、物流单号、复制按钮显示
        ViewHelper.get()
                .setText(StringUtils.checkValue("物流公司", item.deliveryCompany), helper.getView(R.id.vid_ill_company_tv))
                .setText("物流单号：" + StringUtils.checkValue("暂无单号", copyLogisticsNo), helper.getView(R.id.vid_ill_logistics_number_tv))
                .setVisibilitys(StringUtils.isNotEmpty(copyLogisticsNo), helper.getView(R.id.vid_ill_copy_tv))
                .setOnClick(new View.OnClickListener() {
                    // The number is checked again before copying, and the copy shows the given
                    // success text.
                    @Override
                    public void onClick(View v) {
                        //复制物流单号
                        if (StringUtils.isNotEmpty(copyLogisticsNo)) {
                            ProjectUtils.copyText(DevUtils.getContext(), copyLogisticsNo, "复制成功");
                        }
                    }
                }, helper.getView(R.id.vid_ill_copy_tv)).setOnClick(new View.OnClickListener() {
            // Taps on the whole row open the logistics details; any exception from building the
            // order or from navigation is swallowed.
            @Override
            public void onClick(View v) {
                try {
                    //跳转到物流详情
                    SkipUtil.skipToLogisticsDetailActivity(mActivity, LogisticsItem.obtainOrder(item));
                } catch (Exception e) {
                }
            }
        }, helper.getView(R.id.vid_ill_linear));

        // Only the last entry of item.logistics is summarized in the row. When there is no entry,
        // the info and time views are cleared.
        final LogisticsDetailBean.LogisticsBean lasetLogistic = CollectionUtils.getLast(item.logistics);
        if (lasetLogistic != null) {
            helper.setText(R.id.vid_ill_info_tv, StringUtils.checkValue(lasetLogistic.context));
            helper.setText(R.id.vid_ill_time_tv, StringUtils.checkValue(lasetLogistic.time));
        } else {
            helper.setText(R.id.vid_ill_info_tv, "");
            helper.setText(R.id.vid_ill_time_tv, "");
        }
    }
}
