/*
 * Binds points-exchange items using one of two layouts picked at construction: the coupon layout
 * for itemType 1, and the commodity card layout otherwise. convert then branches on each item's
 * giftType, "1" for coupons and "2" for commodities. The data must match the layout chosen, since
 * each branch looks up only its own layout's view ids. Coupon rows switch between a full in-stock
 * style and a grey sold-out style, and only their button is clickable. Commodity rows are sized as
 * half-width cards, two per row, and a tap tracks the click before the item goes to the callback.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import java.util.List;

/**
 * detail: 积分商品 兑换
 */
public class IntegralExchangeAdapter extends BaseQuickAdapter<IntegralExchangeBean.ListBean, BaseViewHolder> {
    /** item 点击监听 */
    private DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback;

    /**
     * Worked out once when the adapter is created: half of the screen width minus the x50
     * dimension. For example, a 1080 px screen with x50 = 50 px gives (1080 - 50) / 2 = 515 px per
     * card, used for both card width and the square picture.
     */
    int itemWidth = (ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x50)) / 2;

    /***
     * 构造函数
     * @param itemType 1.优惠券 2.商品
     */
    public IntegralExchangeAdapter(List<IntegralExchangeBean.ListBean> data, int itemType) {
        // Any itemType other than 1 falls back to the commodity layout.
        super(itemType == 1 ? R.layout.item_integral_exchange : R.layout.item_integral_commodity, data);
    }

    public void addAll(List<IntegralExchangeBean.ListBean> list) {
        // Appends to the current list through the base adapter.
        addData(list);
    }

    public void setData(List<IntegralExchangeBean.ListBean> beans) {
        // Swaps in a new list through the base adapter.
        replaceData(beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeBean.ListBean item) {
        int position = helper.getAdapterPosition();

        switch (item.giftType) {
            case "1":
                // 优惠券
                ViewUtils.setVisibility(getItemCount() - position == 1, helper.getView(R.id.vid_iie_line));
                // Coupon rows need a non-null coupon, because its fields are read straight away.
                CouponBean couponBean = item.coupon;
                // 设置优惠券数额
                helper.setText(R.id.vid_iie_money_tv, ProjectUtils.couponDiscount(couponBean, 36));
                // 优惠券条件
                helper.setText(R.id.vid_iie_tips_tv, couponBean.thresholdDesc);
                // 积分
                helper.setText(R.id.vid_iie_integral_tv, item.consumePoints + "积分");
                // 优惠券描述
                helper.setText(R.id.vid_iie_desc_tv, couponBean.couponDesc);

                // 兑换按钮
                TextView operateTv = helper.getView(R.id.vid_iie_operate_tv);
                // 是否还有剩余
                if (item.surplusNum > 0) {
                    // The in-stock branch sets every view that the sold-out branch greys out
                    // (text, colours, backgrounds, listener), so a recycled holder never keeps
                    // sold-out styling.
                    TextViewUtils.setText(operateTv, "兑换");
                    TextViewUtils.setTextColor(operateTv, ResourceUtils.getColor(R.color.white));
                    // 优惠券点击
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the button reacts for coupons; the row itself has no click
                            // listener.
                            if (devItemClickCallback != null) {
                                devItemClickCallback.onItemClick(item);
                            }
                        }
                    }, operateTv);

                    // vid_iie_rela has no background of its own; take the sold-out grey off again.
                    helper.setBackgroundRes(R.id.vid_iie_rela, 0);
                    // Restores the red button background that the sold-out branch swaps for a grey
                    // outline.
                    helper.setBackgroundRes(R.id.vid_iie_operate_tv, R.drawable.shape_ff5555_ef4c4c_24corner);
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_money_tv), ResourceUtils.getColor(R.color.color_ef4c4c));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_tips_tv), ResourceUtils.getColor(R.color.color_ef4c4c));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_integral_tv), ResourceUtils.getColor(R.color.color_333333));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_desc_tv), ResourceUtils.getColor(R.color.color_666666));
                } else {
                    // 已抢光
                    TextViewUtils.setText(operateTv, "已抢光");
                    // Sold-out coupons grey out every text and drop the button listener, so taps
                    // do nothing.
                    TextViewUtils.setTextColor(operateTv, ResourceUtils.getColor(R.color.color_999999));
                    // 移除点击
                    operateTv.setOnClickListener(null);

                    // A grey coupon background marks the whole row as sold out; the in-stock
                    // branch clears it again.
                    helper.setBackgroundRes(R.id.vid_iie_rela, R.drawable.bg_gray_coupon);
                    helper.setBackgroundRes(R.id.vid_iie_operate_tv, R.drawable.strokef999999_24shape);
                    // 字体颜色
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_money_tv), ResourceUtils.getColor(R.color.color_999999));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_tips_tv), ResourceUtils.getColor(R.color.color_999999));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_integral_tv), ResourceUtils.getColor(R.color.color_999999));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_desc_tv), ResourceUtils.getColor(R.color.color_999999));
                    TextViewUtils.setTextColor((TextView) helper.getView(R.id.vid_iie_operate_tv), ResourceUtils.getColor(R.color.color_999999));
                }
                break;
            // Even positions show the left spacer, and positions 0 and 1, the first row of two
            // cards, get the x10 top margin. For example, position 3 has no spacer and no top
            // margin.
            case "2":
                // 商品
                ViewHelper.get()
                        .setVisibilitys(position % 2 == 0, helper.getView(R.id.vid_iic_left_margin))
                        .setWidth(itemWidth, helper.getView(R.id.vid_iic_card_linear))
                        .setMarginTop(position <= 1 ? (int) ResourceUtils.getDimension(R.dimen.x10) : 0, false, helper.getView(R.id.vid_iic_cardView))
                        .setWidthHeight(itemWidth, itemWidth, helper.getView(R.id.vid_iic_pic_frame))
                        .setText(item.giftName, helper.getView(R.id.vid_iic_name_tv))
                        .setText(item.consumePoints + "积分+￥" + ProjectUtils.formatDoubleData(item.consumePrice), helper.getView(R.id.vid_iic_content_tv))
                        .setText(item.surplusNum > 0 ? "去兑换" : "已抢光", helper.getView(R.id.vid_iic_operate_tv))
                        .setSelected(item.surplusNum > 0, helper.getView(R.id.vid_iic_operate_tv));

                // Read back after the chain above so tracking reports the displayed
                // points-plus-price text.
                String gift_points_price = TextViewUtils.getText((TextView) helper.getView(R.id.vid_iic_content_tv));

                // item点击
                ViewHelper.get().setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 礼品商品点击
                        TrackUtils.pointsGiftCommodityClick(String.valueOf(item.giftId), item.giftName, gift_points_price);

                        // Sold-out commodity cards stay clickable; with no callback set, a tap
                        // only sends the tracking event.
                        if (devItemClickCallback != null) {
                            devItemClickCallback.onItemClick(item);
                        }
                    }
                }, helper.getView(R.id.vid_iic_linear));

                // Loaded with the application context, not the hosting screen's.
                GlideUtils.displayDefaultCrop(DevUtils.getContext(), item.giftPic, (ImageView) helper.getView(R.id.vid_iic_igview));
                break;
        }
    }

    // ================
    // = 公开调用方法 =
    // ================

    /**
     * item 点击监听
     */
    public IntegralExchangeAdapter setDevItemClickCallback(DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback) {
        // Returns this for chaining.
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }
}
