/*
 * Binds commodities offered to make up an order toward a coupon. Each row shows the picture, an
 * optional floating activity image, the name led by a management icon, a sold-out marker and the
 * spec, then a price chosen by user role. Add-button taps and row taps go to two callbacks
 * inherited from the base adapter, so the host decides what each one does.
 */
package com.solririo.laiai.ui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.ItemCouponMakeupOrderBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 优惠券凑单订单适配器
 */
public class CouponMakeupOrderAdapter extends DevDataAdapterExt<CommodityBean, BaseViewHolder<ItemCouponMakeupOrderBinding>> {

    @Override
    public BaseViewHolder<ItemCouponMakeupOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemCouponMakeupOrderBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemCouponMakeupOrderBinding> holder, int position) {
        // final, so the listeners below capture this row's commodity.
        final CommodityBean item = getDataItem(position);
        GlideUtils.display(mContext, item.picUrl, holder.binding.vidPicIv);

        SpanUtils spanUtils = new SpanUtils();
        ProjectUtils.appendNameICON(spanUtils, item.manageType);

        // An empty URL hides the overlay, so a recycled row loses the previous item's image.
        if (!StringUtils.isEmpty(item.floatImgUrl)) {
            holder.binding.vidActivityIv.setVisibility(View.VISIBLE);
            GlideUtils.display(mContext, item.floatImgUrl, holder.binding.vidActivityIv);
        } else {
            holder.binding.vidActivityIv.setVisibility(View.GONE);
        }
        spanUtils.append(StringUtils.checkValue(item.commodityName));
        holder.binding.vidNameTv.setText(spanUtils.create());

        // The sold-out marker shows only when inventory is exactly zero.
        holder.binding.vidSelloutIv.setVisibility(0 == item.inventory ? View.VISIBLE : View.GONE);
        holder.binding.vidSpecTv.setText("规格：" + item.specDetail);
        holder.binding.vidAddIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 回调加号点击事件
                // With no callback set, the add tap does nothing.
                if (null != mCallback) {
                    mCallback.callback(item);
                }
            }
        });
        // Row taps go to a separate item callback, apart from the add button's callback.
        holder.binding.getRoot().setOnClickListener(v -> {// 回调Item点击事件
            if (null != mItemCallback) {
                mItemCallback.onItemClick(item);
            }
        });

        // Runs after the listeners and uses the user role as read at bind time.
        v22102PriceFieldUse(holder.binding, item);
    }

    // 按是否店主展示价格字段
    private void v22102PriceFieldUse(ItemCouponMakeupOrderBinding binding, CommodityBean commodityBean) {
        boolean isShopkeeper = ProjectObjectUtils.isShopkeeper();

        // 不需要展示的字段
        ViewUtils.setVisibilitys(false,
                binding.vidEarnTv,
                binding.vidProfitTv,
                binding.vidFhTv,
                binding.vidXgTv
        );

        // 价格字段
        if (isShopkeeper) {
            // Shopkeepers see the cost price with a label; everyone else sees sellPrice, so a
            // sellPrice of 30 reads "¥30".
            String priceTxt = "店主价" + " " + StringUtils.checkValue("¥" + commodityBean.costPrice);
            binding.vidPriceTv.setText(priceTxt);
            binding.vidProfitTv.setText(commodityBean.profit);
        } else {
            binding.vidPriceTv.setText(StringUtils.checkValue("¥" + commodityBean.sellPrice));
        }

        // 价格字段文字颜色
        if (isShopkeeper) {
            binding.vidPriceTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
        } else {
            binding.vidPriceTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }
}
