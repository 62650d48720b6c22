/*
 * Binds one stored-value card transaction row: the order code, the modified time, the balance
 * after the trade, and a signed, coloured amount chosen by tradeType.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardRecordBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.DateUtils;

import java.util.List;

public class MedicinalCardRecordAdapter extends BaseQuickAdapter<MedicinalCardRecordBean, BaseViewHolder> {
    public MedicinalCardRecordAdapter(List<MedicinalCardRecordBean> data) {
        super(R.layout.item_medicinal_card_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicinalCardRecordBean item) {
        // Turns the dash-separated timestamp into a dot-separated one in the same 24-hour layout.
        String gmtModified = DateUtils.parseString(item.gmtModified, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm:ss");

        ViewHelper.get().setText("订单号：" + item.orderCode, helper.getView(R.id.vid_imcr_code_tv))
                .setText(gmtModified, helper.getView(R.id.vid_imcr_time_tv))
                .setText("余额：¥" + ProjectUtils.formatDouble(item.currentBalance), helper.getView(R.id.vid_imcr_balance_tv));
        // Only codes 2 (spend, red with a minus sign) and 3 (top-up, green with a plus sign) set
        // the amount view. Any other code leaves the text and colour that the reused view showed
        // last.
        switch (item.tradeType) {
            case 2:
                //消费
                ViewHelper.get().setText("-¥" + ProjectUtils.formatDouble(item.amount), helper.getView(R.id.vid_imcr_amount_tv))
                        .setTextColors(ResourceUtils.getColor(R.color.color_cc1d1d), helper.getView(R.id.vid_imcr_amount_tv));
                break;
            case 3:
                //充值
                ViewHelper.get().setText("+¥" + ProjectUtils.formatDouble(item.amount), helper.getView(R.id.vid_imcr_amount_tv))
                        .setTextColors(ResourceUtils.getColor(R.color.color_68c27c), helper.getView(R.id.vid_imcr_amount_tv));
                break;
        }
    }
}
