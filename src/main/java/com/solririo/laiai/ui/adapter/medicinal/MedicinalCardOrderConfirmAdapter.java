/*
 * Lists medicinal cards during order confirmation and marks each card as selected or not from a
 * multi-select map keyed by cardNo. The card numbers passed to the constructor are kept in
 * oldSelects. resetData rebuilds the selection from oldSelects before swapping in new rows. A
 * frame click only forwards the bean to the callback; it does not change the selection itself, so
 * the caller has to change the map returned by getMultiSelectMapAssist and then refresh the rows.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.base.multiselect.DevMultiSelectMap;
import dev.callback.DevClickCallback;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.DateUtils;

import java.util.HashSet;
import java.util.List;

public class MedicinalCardOrderConfirmAdapter extends BaseQuickAdapter<MedicinalCardBean.ListBean, BaseViewHolder> {


    /*上一次缓存的*/
    HashSet<String> oldSelects = new HashSet<String>();
    /**
     * Keyed by cardNo, so two beans with the same card number share one selection entry.
     */
    DevMultiSelectMap<String, MedicinalCardBean.ListBean> multiSelectMapAssist = new DevMultiSelectMap<>();
    DevClickCallback<MedicinalCardBean.ListBean> callBack;

    /**
     * The selection map stays empty here; the default cards become selected only once resetData is
     * called.
     */
    public MedicinalCardOrderConfirmAdapter(List<MedicinalCardBean.ListBean> data, List<String> defaultSelectsCardNos, DevClickCallback<MedicinalCardBean.ListBean> clickCallback) {
        super(R.layout.item_medicinal_card_order_confirm, data);
        this.callBack = clickCallback;

        oldSelects.clear();
        if (null != defaultSelectsCardNos) {
            oldSelects.addAll(defaultSelectsCardNos);
            // Removes a null entry from the list so that a card with a null cardNo cannot match
            // it.
            oldSelects.remove(null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedicinalCardBean.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();
        ViewUtils.setVisibility(getItemCount() - adapterPosition == 1, helper.getView(R.id.vid_imcoc_line));

        String expireDate = DateUtils.parseString(item.expireDate, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm:ss");

        ViewHelper.get().setText(item.typeStr + " | 面值 " + item.discountValue + "元", helper.getView(R.id.vid_imcoc_title_tv))
                .setText(ProjectUtils.formatDouble(item.activeValue), helper.getView(R.id.vid_imcoc_balance_tv))
                .setText(item.desc, helper.getView(R.id.vid_imcoc_info_tv))
                .setText("有效期至：" + expireDate, helper.getView(R.id.vid_imcoc_time_tv))
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != callBack) {
                            callBack.onClick(item);
                        }
                    }
                }, helper.getView(R.id.vid_imcoc_frame))
                .setSelected(multiSelectMapAssist.isSelectKey(item.cardNo), helper.getView(R.id.vid_imcoc_frame));


    }

    /**
     * oldSelects is written only in the constructor, so each call restores the same initial choice
     * and drops any selection made since then.
     */
    public void resetData(List<MedicinalCardBean.ListBean> newData) {
        multiSelectMapAssist.clearSelects();

        for (MedicinalCardBean.ListBean newBean : newData) {
            if (oldSelects.contains(newBean.cardNo)) {
                multiSelectMapAssist.select(newBean.cardNo, newBean);
            }
        }
        // Swapping the data last lets the rows rebind with the selection map already rebuilt.
        setNewData(newData);
    }

    public DevMultiSelectMap<String, MedicinalCardBean.ListBean> getMultiSelectMapAssist() {
        return multiSelectMapAssist;
    }
}
