/*
 * Binds customer detail entries, each with an order code, creation time, signed amount and a type
 * tag whose text, background and color follow tradeType: 2 is shown as a deduction and any other
 * value as an addition.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CustomerDetailBean;

public class CustomerDetailAdapter extends BaseQuickAdapter<CustomerDetailBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public CustomerDetailAdapter(Context context) {
        super(R.layout.item_customer_detail);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailBean.ListBean item) {
        // A null item leaves the recycled row's views as they were after their last bind.
        if (item != null) {
            helper.setText(R.id.icd_order_code_tv, "订单" + item.orderCode);
            helper.setText(R.id.icd_order_time_tv, item.createTime);
            helper.setText(R.id.icd_amount_tv, getUnitAmount(item.amount, item.tradeType));
            helper.setText(R.id.icd_type_tv, item.tradeType == 2 ? "扣减" : "新增");
            helper.setBackgroundRes(R.id.icd_type_tv, item.tradeType == 2 ? R.drawable.shape_solid_f7f7f7_r20 : R.drawable.shape_solid_ffeeef_r20);
            helper.setTextColor(R.id.icd_type_tv, item.tradeType == 2 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.color_ef4c4c));
        }
    }

    /**
     * Zero gives "¥0" with no sign. Otherwise tradeType 2 adds a minus and any other type a plus,
     * with the double in Java's default text form: 12.5 with type 2 gives "-¥12.5", and 3 with
     * type 1 gives "+¥3.0".
     */
    private String getUnitAmount(double amount, int tradeType) {
        if (amount == 0) {
            return "\u00a50";
        } else if (tradeType == 2) {
            return "-\u00a5" + amount;
        } else {
            return "+\u00a5" + amount;
        }
    }
}
