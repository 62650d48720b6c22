/*
 * Binds points-exchange gift rows to the item_integral_gift_main layout. Each bind sets the bottom
 * line's visibility from the row's position. For giftType "1" it fills the coupon amount,
 * threshold, point cost and description from the nested CouponBean. Rows with stock left send taps
 * on the container to the callback set through setDevItemClickCallback, while sold-out rows change
 * the button label and clear the listener.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

import java.util.List;

public class IntegralGiftMainAdapter extends BaseQuickAdapter<IntegralExchangeBean.ListBean, BaseViewHolder> {

    /** DevItemClickCallback 回调 */
    private DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback;

    public IntegralGiftMainAdapter(List<IntegralExchangeBean.ListBean> list) {
        super(R.layout.item_integral_gift_main, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralExchangeBean.ListBean item) {
        // Only the last adapter position satisfies getItemCount() - position == 1; with 5 items,
        // position 4 gives 5 - 4 = 1 and shows the line.
        int position = holder.getAdapterPosition();
        //仅最后一个显示底部线
        ViewUtils.setVisibility(getItemCount() - position == 1, holder.getView(R.id.vid_iigm_line));
        //优惠券/红包
        switch (item.giftType){
            case "1":
                CouponBean coupon = item.coupon;

                holder.setText(R.id.vid_iigm_money_tv, ProjectUtils.couponDiscount(coupon, 40));
                holder.setText(R.id.vid_iigm_tips_tv, coupon.thresholdDesc);
                holder.setText(R.id.vid_iigm_integral_tv, item.consumePoints + "积分");
                holder.setText(R.id.vid_iigm_describe_tv, coupon.couponDesc);
                LinearLayout linearLayout = holder.getView(R.id.vid_iigm_linear);
                TextView operateTv = holder.getView(R.id.vid_iigm_opreate_tv);
                // Any surplusNum of zero or below takes the sold-out branch.
                if (item.surplusNum > 0){
                    TextViewUtils.setText(operateTv, "兑换");
                    TextViewUtils.setTextColor(operateTv, ResourceUtils.getColor(R.color.color_844400));
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The field is read at tap time, so a callback set after binding still
                            // receives this row's item.
                            if(devItemClickCallback != null) devItemClickCallback.onItemClick(item);
                        }
                    }, linearLayout);
                } else {
                    TextViewUtils.setText(operateTv, "已抢光");
                    TextViewUtils.setTextColor(operateTv, ResourceUtils.getColor(R.color.white));
                    // Clearing is needed because holders are recycled: a view last bound to an
                    // in-stock item would otherwise keep forwarding taps.
                    linearLayout.setOnClickListener(null);
                }

                break;
        }


    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public IntegralGiftMainAdapter setDevItemClickCallback(DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback) {
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }
}
