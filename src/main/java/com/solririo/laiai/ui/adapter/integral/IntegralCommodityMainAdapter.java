/*
 * Binds recommended points-gift items into cards, showing the leading spacer only on the first
 * position and the trailing spacer only on the last. Only items whose giftType is "2" get name,
 * price, image and action text bound. Two flags, set through chained setters, change how this
 * happens: the fans flag hides a zero cash part and shows the fans icon, and the activity flag
 * decides whether the card responds to taps. A tap records a tracking event with the displayed
 * price text and then hands the item to the click callback, if one is set.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.callback.DevItemClickCallback;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import java.util.List;

/**
 * detail: 积分商品 主页推荐商品
 */
public class IntegralCommodityMainAdapter extends BaseQuickAdapter<IntegralExchangeBean.ListBean, BaseViewHolder> {

    /** item 点击监听 */
    private DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback;

    /** 是否是粉丝列表 */
    private boolean isFansList = false;

    /**
     * 活动列表是否已经开始 (粉丝用)
     */
    private boolean isActivityActive = false;

    /**
     * The caller owns the list; it is handed to the base adapter together with the commodity card
     * layout.
     */
    public IntegralCommodityMainAdapter(List<IntegralExchangeBean.ListBean> data) {
        super(R.layout.item_integral_commodity_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeBean.ListBean item) {
        // The position drives both spacers: with 5 items, position 0 shows the left spacer, and
        // position 4 gives 5 - 4 == 1, so it shows the right spacer; a single item shows both.
        int position = helper.getAdapterPosition();
        // 左右边距
        ViewUtils.setVisibility(position == 0, helper.getView(R.id.vid_iicm_left_margin));
        ViewUtils.setVisibility(getItemCount() - position == 1, helper.getView(R.id.vid_iicm_right_margin));
        // The fans icon follows the list flag for every row, whatever its giftType.
        ViewUtils.setVisibility(isFansList, helper.getView(R.id.vid_iicm_fans_icon_igview));

        // A null giftType makes this String switch throw NullPointerException; any value other
        // than "2" binds nothing past the spacers and icon.
        switch (item.giftType) {
            case "2":
                // 商品
                helper.setText(R.id.vid_iicm_name_tv, item.giftName);

                // Fans rows drop the cash part when it is zero: 100 points at price 0 show
                // "100积分", while a non-fans row shows "100积分+￥" followed by the formatted zero.
                if (isFansList) {
                    if (item.consumePrice > 0) {
                        helper.setText(R.id.vid_iicm_content_tv, item.consumePoints + "积分+￥" + ProjectUtils.formatDoubleData(item.consumePrice));
                    } else {

                        helper.setText(R.id.vid_iicm_content_tv, item.consumePoints + "积分");
                    }
                } else {
                    helper.setText(R.id.vid_iicm_content_tv, item.consumePoints + "积分+￥" + ProjectUtils.formatDoubleData(item.consumePrice));
                }


                // The image is loaded with the application context, so the request is not tied to
                // any one screen.
                GlideUtils.displayDefaultCrop(DevUtils.getContext(), item.giftPic, (ImageView) helper.getView(R.id.vid_iicm_igview));

                // An empty listener replaces whatever a recycled holder had from an earlier bind,
                // so taps on a not-yet-started fans card do nothing.
                if (isFansList && !isActivityActive) {
                    // 如果是粉丝 且 活动未开始
                    ViewHelper.get()
                            .setText("即将开始", helper.getView(R.id.vid_iicm_operate_tv))
                            .setSelected(false, helper.getView(R.id.vid_iicm_operate_tv))
                            .setOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, helper.getView(R.id.vid_iicm_linear));
                } else {
                    // The text just written is read back so the tracking event reports exactly
                    // what the user saw, including whether the cash part was dropped.
                    String gift_points_price = TextViewUtils.getText((TextView) helper.getView(R.id.vid_iicm_content_tv));

                    // Stock above 0 selects the button and shows "去兑换"; 0 or less shows "已抢光". The
                    // click listener below is attached in both cases.
                    ViewHelper.get()
                            .setText(item.surplusNum > 0 ? "去兑换" : "已抢光", helper.getView(R.id.vid_iicm_operate_tv))
                            .setSelected(item.surplusNum > 0, helper.getView(R.id.vid_iicm_operate_tv))
                            .setOnClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 礼品商品点击
                                    TrackUtils.pointsGiftCommodityClick(String.valueOf(item.giftId), item.giftName, gift_points_price);

                                    // Without a callback, a tap only sends the tracking event.
                                    if (devItemClickCallback != null) {
                                        devItemClickCallback.onItemClick(item);
                                    }
                                }
                            }, helper.getView(R.id.vid_iicm_linear));
                }

                break;
        }
    }

    // ================
    // = 公开调用方法 =
    // ================

    /**
     * item 点击监听
     */
    public IntegralCommodityMainAdapter setDevItemClickCallback(DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback) {
        // Returns this so the setters can be chained after the constructor.
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }

    /**
     * 是否是粉丝列表
     */
    public IntegralCommodityMainAdapter setFansList(boolean fansList) {
        // The flag is read at bind time, so rows already on screen change only when they are bound
        // again.
        isFansList = fansList;
        return this;
    }

    /**
     * 粉丝活动列表是否已经开始
     */
    public IntegralCommodityMainAdapter setActivityActive(boolean activityActive) {
        // Only takes effect together with the fans flag; with the fans flag off, cards stay
        // clickable whatever this value is.
        isActivityActive = activityActive;
        return this;
    }
}
