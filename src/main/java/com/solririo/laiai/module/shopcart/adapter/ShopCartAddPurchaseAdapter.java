/*
 * Lists add-on offers showing the original and activity price, and lets the user set a quantity
 * with minus and plus buttons or by typing. Every change writes the bean's waitBuyQuantity,
 * clamped to between 0 and getMaxInventory. refreshNumberUI then restyles the buttons, rewrites
 * the edit text when asked to, and fires mCallback. Typed input goes through a
 * ShopCartEditTextWatcherAssist that is rebound with the position on each bind. The summary
 * getters scan the data list and only count beans with waitBuyQuantity above 0.
 */
package com.solririo.laiai.module.shopcart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterItemShopCarAddPurchaseBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.module.shopcart.utils.ShopCartEditTextWatcherAssist;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.EditTextUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.base.BaseViewHolder;

/**
 * detail: 加购立省商品
 */
public class ShopCartAddPurchaseAdapter extends DevDataAdapterExt<CommodityBean, BaseViewHolder<AdapterItemShopCarAddPurchaseBinding>> {

    /**
     * A single assist shared by all rows; each bind passes the current position, bean and edit
     * field to it.
     */
    private ShopCartEditTextWatcherAssist<CommodityBean> textWatcherAssist = new ShopCartEditTextWatcherAssist<>();

    @Override
    public BaseViewHolder<AdapterItemShopCarAddPurchaseBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                AdapterItemShopCarAddPurchaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterItemShopCarAddPurchaseBinding> holder, int position) {
        final CommodityBean assist = getDataItem(position);
        // 商品图片
        GlideUtils.display(mContext, assist.picUrl, holder.binding.vidPic);

        // 原价
        ViewHelper.get()
                .setText("¥" + ProjectUtils.formatDoubleData(assist.ordinaryPrice), holder.binding.vidOriginalPrice)
                .setStrikeThruText(holder.binding.vidOriginalPrice); // 设置原价为删除线样式

        // 售价
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("¥").setFontSize(ProjectUtils.getFontSize(24))
                .append(ProjectUtils.formatDoubleData(assist.activityPrice)).setFontSize(ProjectUtils.getFontSize(36));
        holder.binding.vidSellPrice.setText(spanUtils.create());

        // Saving shown is ordinaryPrice − activityPrice, e.g. 59.9 and 39.9 give a difference of
        // 20.
        String mSaveTips = "加购立省" + ProjectUtils.formatDoubleData(assist.ordinaryPrice - assist.activityPrice) + "元";

        ViewHelper.get()
                .setVisibilitys(isLastPosition(position), holder.binding.vidLine)
                .setText(assist.commodityName, holder.binding.vidName)
                .setText(mSaveTips, holder.binding.vidSaveTips)
                .setVisibilitys(assist.showStatus == 1, holder.binding.vidSaveTips)
                .setOnClick(view -> {
                    // Decrement, then floor at 0 so repeated taps on an empty quantity stay at 0.
                    --assist.waitBuyQuantity;
                    assist.waitBuyQuantity = Math.max(assist.waitBuyQuantity, 0);
                    refreshNumberUI(holder.binding, assist, true);
                }, holder.binding.vidLeftBtn)
                .setOnClick(view -> {
                    TrackUtils.addShoppingCommodity(String.valueOf(assist.commodityId), assist.commodityName);
                    int maxNumber = getMaxInventory(assist);
                    // Increment first, then warn and clamp; e.g. max 5 at quantity 5 goes to 6,
                    // shows the toast with 5, and returns to 5; the tracking call runs on every
                    // tap, even a clamped one.
                    ++assist.waitBuyQuantity;
                    if (assist.waitBuyQuantity > maxNumber) {
                        ToastUtils.showShort("最多只能购买" + maxNumber + "件哦");
                    }
                    assist.waitBuyQuantity = Math.min(assist.waitBuyQuantity, maxNumber);
                    refreshNumberUI(holder.binding, assist, true);
                }, holder.binding.vidRightBtn);

        // 数据操作
        textWatcherAssist.bindListener(
                String.valueOf(assist.waitBuyQuantity),
                position,
                holder.binding.vidNumberEdit,
                assist,
                (sequence, newText, select, bean) -> {
                    String editText = sequence.toString();
                    boolean needUpdate = false;
                    // 是否为位数大于等于2位
                    if (editText.length() >= 2) {
                        // Leading zeros are stripped only when at least two characters are typed,
                        // so "05" becomes "5" while a lone "0" is kept.
                        String newEditText = StringUtils.clearStartsWith(editText, "0");
                        if (!editText.equals(newEditText)) {
                            editText = newEditText;
                            needUpdate = true;
                        }
                    }

                    int maxNumber = getMaxInventory(assist);
                    int intNumber = ConvertUtils.toInt(editText);
                    int changeNumber;
                    // 判断是否为空, 或者小于0
                    if (StringUtils.isEmpty(editText) || intNumber < 0) {
                        changeNumber = 0;
                        needUpdate = true;
                    } else {
                        // 判断是否大于库存
                        if (intNumber > maxNumber) {
                            changeNumber = maxNumber;
                            needUpdate = true;
                        } else {
                            changeNumber = intNumber;
                        }
                    }

                    bean.waitBuyQuantity = changeNumber;
                    refreshNumberUI(holder.binding, bean, needUpdate);
                }
        );
    }

    /**
     * Three button states: at 0 minus is disabled, at or above the maximum plus is disabled,
     * otherwise both are enabled.
     */
    private void refreshNumberUI(AdapterItemShopCarAddPurchaseBinding binding, CommodityBean assist, boolean isUpdate) {
        int maxNumber = getMaxInventory(assist);

        if (assist.waitBuyQuantity == 0) {
            binding.vidLeftBtn.setBackgroundResource(R.drawable.shopping_cart_subtract_disable);
            binding.vidRightBtn.setBackgroundResource(R.drawable.list_add_cart);
        } else if (assist.waitBuyQuantity >= maxNumber) {
            binding.vidLeftBtn.setBackgroundResource(R.drawable.shopping_cart_subtract);
            binding.vidRightBtn.setBackgroundResource(R.drawable.shopping_cart_add_disable);
        } else {
            binding.vidLeftBtn.setBackgroundResource(R.drawable.shopping_cart_subtract);
            binding.vidRightBtn.setBackgroundResource(R.drawable.list_add_cart);
        }
        // Button taps always rewrite the text; typed input rewrites it only when it was
        // normalized, leaving valid typing untouched.
        if (isUpdate) EditTextUtils.setText(binding.vidNumberEdit, String.valueOf(assist.waitBuyQuantity));

        // Fired on every quantity change so the host can refresh the figures from the summary
        // getters.
        if (mCallback != null) mCallback.callback();
    }

    /**
     * Returns the smaller of activityInventory and limitNum, e.g. inventory 8 and limit 5 give 5,
     * while inventory 3 and limit 5 give 3.
     */
    private int getMaxInventory(CommodityBean commodityBean) {
        if (commodityBean.activityInventory >= commodityBean.limitNum) {
            return commodityBean.limitNum;
        }
        return commodityBean.activityInventory;
    }

    /**
     * 获取购买商品项数
     */
    public int getCommodityNumber() {
        // Counts distinct beans with a positive quantity, not units; quantities 2 and 1 give 2.
        int count = 0;
        for (CommodityBean assist : mAssist.getDataList()) {
            if (assist.waitBuyQuantity > 0) count++;
        }
        return count;
    }

    /**
     * 获取购买数量
     */
    public int getCommodityBuyCount() {
        // Sums the units instead; quantities 2 and 1 give 3.
        int count = 0;
        for (CommodityBean assist : mAssist.getDataList()) {
            if (assist.waitBuyQuantity > 0) count += assist.waitBuyQuantity;
        }
        return count;
    }

    /**
     * 获取购买商品列表字符串(分割符：‘，’逗号)
     */
    public String getBuyCommodityList() {
        // Builds e.g. "已购：A x2，B x1" and strips the trailing separator; when nothing is bought it
        // returns an empty string rather than the bare prefix.
        StringBuilder commodityName = new StringBuilder();
        commodityName.append("已购：");
        boolean isBuy = false;
        for (CommodityBean assist : mAssist.getDataList()) {
            if (assist.waitBuyQuantity > 0) {
                isBuy = true;
                commodityName.append(assist.commodityName).append(" x").append(assist.waitBuyQuantity).append("，");
            }
        }
        if (!isBuy) return "";
        return StringUtils.clearEndsWith(commodityName.toString(), "，");
    }

    /**
     * Ids of bought beans, in data-list order, parallel to getCommodityName.
     */
    public List<String> getCommodityIds() {
        List<String> ids = new ArrayList<>();
        for (CommodityBean assist : mAssist.getDataList()) {
            if (assist.waitBuyQuantity > 0) ids.add(String.valueOf(assist.commodityId));
        }
        return ids;
    }

    public List<String> getCommodityName() {
        List<String> name = new ArrayList<>();
        for (CommodityBean assist : mAssist.getDataList()) {
            if (assist.waitBuyQuantity > 0) name.add(assist.commodityName);
        }
        return name;
    }

}
