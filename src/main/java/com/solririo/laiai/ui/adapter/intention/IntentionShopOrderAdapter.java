/*
 * Binds earnings-order records into a list where each row shows the order code, a signed amount,
 * the order time and the trade-type text, and passes the tapped row's item to an optional click
 * callback. Data arrives through the constructor and is then appended with addAll or swapped with
 * setData.
 */
package com.solririo.laiai.ui.adapter.intention;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.intention.IntentionShopDetailsBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevItemClickCallback;
import dev.utils.app.helper.view.ViewHelper;

import java.util.List;

/**
 * detail: 意向客户收益订单 Adapter
 * ---------------------------------------
 */
public class IntentionShopOrderAdapter extends BaseQuickAdapter<IntentionShopDetailsBean.PageInfoBean.ListBean, BaseViewHolder> {

    /**
     * While null, taps on a row do nothing.
     */
    private DevItemClickCallback<IntentionShopDetailsBean.PageInfoBean.ListBean> devItemClickCallback;
    public IntentionShopOrderAdapter(List<IntentionShopDetailsBean.PageInfoBean.ListBean> data) {
        super(R.layout.item_intention_shop_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentionShopDetailsBean.PageInfoBean.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();

        // Only tradeType 1 is shown without a sign; any other value, for example 2 with amount
        // 12.5, reads as a minus, the yuan sign, then the formatted 12.5.
        String moneyStr = item.tradeType == 1 ? "" : "-";
        moneyStr += ("￥" + ProjectUtils.formatDoubleData(item.amount));

        // Time and type strings come preformatted on the item and are shown as they are.
        helper.setText(R.id.vid_iiso_order_tv, "订单：" + item.orderCode)
        .setText(R.id.vid_iiso_price_tv, moneyStr)
        .setText(R.id.vid_iiso_time_tv, item.orderTimeStr)
        .setText(R.id.vid_iiso_type_tv, item.tradeTypeStr);

        // 进入详情
        ViewHelper.get().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (devItemClickCallback != null) {
                    // The callback is read at tap time, so one set after binding still applies.
                    devItemClickCallback.onItemClick(item);
                }
            }
        }, helper.getView(R.id.vid_iiso_linear));
    }

    /**
     * 设置 item 点击监听器
     */
    public IntentionShopOrderAdapter setDevItemClickCallback(DevItemClickCallback<IntentionShopDetailsBean.PageInfoBean.ListBean> devItemClickCallback) {
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }
    /**
     * 添加更多数据
     */
    public void addAll(List<IntentionShopDetailsBean.PageInfoBean.ListBean> list){
        // addData appends the list to the current data and refreshes the view.
        addData(list);
    }

    /**
     * 设置数据
     */
    public void setData(List<IntentionShopDetailsBean.PageInfoBean.ListBean> list){

        // replaceData swaps out the whole current data for this list.
        replaceData(list);
    }
}
