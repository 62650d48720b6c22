/*
 * Binds fans-only exchange commodities as half-width cards, two per row, always showing the fans
 * icon. Each bind first applies the normal stock text and click forwarding, then, if the activity
 * has not started, overwrites them with "即将开始", an unselected button and a no-op click. The price
 * text drops the cash part when it is zero.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.IntegralExchangeBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 积分商品 粉丝兑换商品
 */
public class IntegralExchangeFansAdapter extends BaseQuickAdapter<IntegralExchangeBean.ListBean, BaseViewHolder> {
    /** item 点击监听 */
    private DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback;

    /**
     * 活动列表是否已经开始 (粉丝用)
     */
    private boolean isActivityActive = false;

    /**
     * Worked out once per adapter: (screen width - x50) / 2, for example (1080 - 50) / 2 = 515 px
     * with a 50 px x50.
     */
    private int itemWidth = (ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x50)) / 2;

    public IntegralExchangeFansAdapter() {
        // Starts empty; rows come later through addAll or setData.
        super(R.layout.item_integral_commodity, new ArrayList<>());
    }

    public void addAll(List<IntegralExchangeBean.ListBean> list) {
        addData(list);
    }

    public void setData(List<IntegralExchangeBean.ListBean> beans) {
        replaceData(beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralExchangeBean.ListBean item) {
        int position = helper.getAdapterPosition();

        switch (item.giftType) {
            // Only giftType "2" is bound; a null giftType makes the String switch throw
            // NullPointerException.
            case "2":
                // 商品
                ViewHelper.get()
                        .setVisibilitys(position % 2 == 0, helper.getView(R.id.vid_iic_left_margin))
                        .setWidth(itemWidth, helper.getView(R.id.vid_iic_card_linear))
                        .setMarginTop(position <= 1 ? (int) ResourceUtils.getDimension(R.dimen.x10) : 0, false, helper.getView(R.id.vid_iic_cardView))
                        .setWidthHeight(itemWidth, itemWidth, helper.getView(R.id.vid_iic_pic_frame))
                        .setText(item.giftName, helper.getView(R.id.vid_iic_name_tv))
                        .setText(item.surplusNum > 0 ? "去兑换" : "已抢光", helper.getView(R.id.vid_iic_operate_tv))
                        .setSelected(item.surplusNum > 0, helper.getView(R.id.vid_iic_operate_tv))
                        .setOnClick(v -> {
                            // With no callback set, a tap on a started card does nothing.
                            if (devItemClickCallback != null) {
                                devItemClickCallback.onItemClick(item);
                            }
                        }, helper.getView(R.id.vid_iic_linear));

                GlideUtils.displayDefaultCrop(DevUtils.getContext(), item.giftPic, (ImageView) helper.getView(R.id.vid_iic_igview));
                // Always shown here, unlike the main adapter, where a flag controls it.
                ViewUtils.setVisibility(true, helper.getView(R.id.vid_iic_fans_icon_igview));

                // This must run after the chain above, so that its text, selection and empty
                // listener replace the stock-based ones.
                if (!isActivityActive) {
                    // 如果活动未开始
                    ViewHelper.get()
                            .setText("即将开始", helper.getView(R.id.vid_iic_operate_tv))
                            .setSelected(false, helper.getView(R.id.vid_iic_operate_tv))
                            .setOnClick(v -> {
                            }, helper.getView(R.id.vid_iic_linear));
                }

                // The cash part shows only when it is above zero: 300 points at price 0 show
                // "300积分"; at a positive price the formatted amount is added after "+￥".
                if (item.consumePrice > 0) {
                    ViewHelper.get().setText(item.consumePoints + "积分+￥" + ProjectUtils.formatDoubleData(item.consumePrice), helper.getView(R.id.vid_iic_content_tv));
                } else {
                    ViewHelper.get().setText(item.consumePoints + "积分", helper.getView(R.id.vid_iic_content_tv));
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
    public IntegralExchangeFansAdapter setDevItemClickCallback(DevItemClickCallback<IntegralExchangeBean.ListBean> devItemClickCallback) {
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }

    public IntegralExchangeFansAdapter setActivityActive(boolean activityActive) {
        // Read at bind time; rows already bound change only after they are bound again.
        isActivityActive = activityActive;
        return this;
    }
}
