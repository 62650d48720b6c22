/*
 * Shows coupon entries in item_equity_coupon rows, taking the coupon list and two flags once in
 * the constructor. onCreateViewHolder stores the parent's context on the adapter and inflates the
 * binding. onBindViewHolder fills the amount, the threshold text and the count badge, using a grey
 * or red style chosen by getStatus for every row alike.
 */
package com.solririo.laiai.ui.adapter.member;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.ItemEquityCouponBinding;
import com.solririo.laiai.model.bean.CouponBean;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import java.util.List;

import ys.core.base.BaseViewHolder;

/**
 * detail: 权益 列表
 *
 */
public class EquityItemAdapter extends DevDataAdapterExt<CouponBean, BaseViewHolder<ItemEquityCouponBinding>> {

    /**
     * Claim state shared by all rows: 2 selects the grey style and any other value the red one.
     */
    private int getStatus;
    private int isPerform;

    public EquityItemAdapter(List<CouponBean> eventGifts,int getStatus,int isPerform) {
        this.getStatus = getStatus;
        this.isPerform = isPerform;
        // The coupon list is handed to the base adapter, which serves the rows through
        // getDataItem.
        setDataList(eventGifts, false);
    }

    @Override
    public BaseViewHolder<ItemEquityCouponBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is set from the parent before inflating, so the base adapter holds a context
        // once the first holder is created.
        setContext(parent.getContext());
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        return new BaseViewHolder<>(ItemEquityCouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder<ItemEquityCouponBinding> holder, int position) {
        CouponBean item = getDataItem(position);
        TextViewUtils.setText(holder.binding.tvMoney,item.discountValueStr);

        // Both branches set the same views in the same order and differ only in the card and badge
        // backgrounds and the text colour.
        if (getStatus == 2) {
            // The count badge is visible only when sendNum is above 1, e.g. 3 shows x3; its text
            // is set even when the badge is hidden.
            ViewHelper.get().setBackgroundResource(R.drawable.gift_account_gray,holder.binding.rlAll)
                    .setTextColors(ResourceUtils.getColor(R.color.color_666666),holder.binding.tvMoney, holder.binding.tvMoneyMark,holder.binding.tvGoods, holder.binding.tvThreshold)
                    .setVisibilitys(item.sendNum >1, holder.binding.rlNum)
                    .setBackgroundResource(R.drawable.shape_soild_f5f5f5_right_bottom_r10, holder.binding.rlNum)
                    .setText("x" + item.sendNum, holder.binding.tvNum)
                    .setText(item.thresholdDesc, holder.binding.tvThreshold);
        } else {
            ViewHelper.get().setBackgroundResource(R.drawable.gift_account_red,holder.binding.rlAll)
                    .setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c),holder.binding.tvMoney, holder.binding.tvMoneyMark,holder.binding.tvGoods, holder.binding.tvThreshold)
                    .setVisibilitys(item.sendNum >1, holder.binding.rlNum)
                    .setBackgroundResource(R.drawable.shape_soild_ff7437_right_bottom_r10, holder.binding.rlNum)
                    .setText("x" + item.sendNum, holder.binding.tvNum)
                    .setText(item.thresholdDesc, holder.binding.tvThreshold);
        }
    }

}
