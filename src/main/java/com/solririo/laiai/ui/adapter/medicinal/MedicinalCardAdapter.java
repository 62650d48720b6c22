/*
 * Binds medicinal card rows: the title with face value, the balance, the description, the
 * reformatted expiry time and an optional record button. The card's status decides the selected
 * state of the balance views and which background drawable the frame gets. Clicking the record
 * button hands the row's bean to the callback set with setCallBack.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevClickCallback;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.DateUtils;

import java.util.List;

public class MedicinalCardAdapter extends BaseQuickAdapter<MedicinalCardBean.ListBean, BaseViewHolder> {

    /**
     * Null until setCallBack is called; the click handler checks for null, so record clicks do
     * nothing before then.
     */
    DevClickCallback<MedicinalCardBean.ListBean> callBack;

    public MedicinalCardAdapter(List<MedicinalCardBean.ListBean> data) {
        super(R.layout.item_medicinal_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedicinalCardBean.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        // The divider is shown only when adapterPosition is the last position; for example, with 5
        // items it shows only at position 4.
        ViewUtils.setVisibility(getItemCount()-adapterPosition==1,helper.getView(R.id.vid_imc_line));
        // Status 2 is the only code treated as the normal (usable) card state in this adapter.
        final boolean status = item.status == 2;

        // Turns the dash-separated expiry time into a dot-separated one, for example 2020-01-05
        // 10:00:00 becomes 2020.01.05 10:00:00.
        String expireDate = DateUtils.parseString(item.expireDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm:ss");

        ViewHelper.get().setText(item.typeStr + " | 面值 " + item.discountValue + "元",helper.getView(R.id.vid_imc_title_tv))
                .setText(ProjectUtils.formatDouble(item.activeValue), helper.getView(R.id.vid_imc_balance_tv))
                .setText(item.desc, helper.getView(R.id.vid_imc_info_tv))
                .setText("有效期至：" + expireDate, helper.getView(R.id.vid_imc_time_tv))
                .setSelected(!status, helper.getView(R.id.vid_imc_balance_tips_tv),
                        helper.getView(R.id.vid_imc_balance_symbol_tv),
                        helper.getView(R.id.vid_imc_balance_tv))
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null!=callBack){
                            callBack.onClick(item);
                        }
                    }
                },helper.getView(R.id.vid_imc_record_igview))
                .setVisibilitys(item.logCount!=0,helper.getView(R.id.vid_imc_record_igview))
        ;

        if (status) {
            ViewHelper.get().setBackgroundResources(R.drawable.card_bg_normal, helper.getView(R.id.vid_imc_frame));

        } else {
            // Status 4 picks card_bg_guoqi, and every other status except 2 falls back to
            // card_bg_yongwan.
            ViewHelper.get().setBackgroundResource(item.status == 4 ? (R.drawable.card_bg_guoqi) : (R.drawable.card_bg_yongwan), helper.getView(R.id.vid_imc_frame));
        }
    }

    public MedicinalCardAdapter setCallBack(DevClickCallback<MedicinalCardBean.ListBean> callBack) {
        this.callBack = callBack;
        return this;
    }
}
