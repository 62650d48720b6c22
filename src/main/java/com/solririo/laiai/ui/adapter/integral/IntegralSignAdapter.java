/*
 * Binds coupon rows to the item_integral_sign layout and fills the discount amount
 * (ProjectUtils.couponDiscount with 24 as its second argument), threshold, description and date.
 * Taps on the operate text view go to the callback set through setDevItemClickCallback.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ListenerUtils;

import java.util.List;

public class IntegralSignAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /** DevItemClickCallback 回调 */
    private DevItemClickCallback<CouponBean> devItemClickCallback;

    public IntegralSignAdapter(List<CouponBean> list) {
        super(R.layout.item_integral_sign, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        holder.setText(R.id.vid_iis_money_tv, ProjectUtils.couponDiscount(item, 24));
        holder.setText(R.id.vid_iis_tips_tv, item.thresholdDesc);
        holder.setText(R.id.vid_iis_title_tv, item.couponDesc);
        holder.setText(R.id.vid_iis_time_tv, item.dateStr);
        // A new listener replaces the old one on every bind, so a recycled view always reports its
        // current item; a null callback makes the tap do nothing.
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(devItemClickCallback != null) devItemClickCallback.onItemClick(item);
            }
        }, holder.getView(R.id.vid_iis_operate_tv));
    }

    /**
     * Returns this for chaining.
     */
    public IntegralSignAdapter setDevItemClickCallback(DevItemClickCallback<CouponBean> devItemClickCallback) {
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }
}
