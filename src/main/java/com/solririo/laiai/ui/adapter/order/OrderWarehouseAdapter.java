/*
 * Binds each warehouse group of an order's details as one list row, showing its name, remark and
 * any delay or tip hints. A nested vertical list of the group's products is built with
 * OrderCommodityAdapter, configured from the whole order bean held here. A crowdfunding section
 * with a click-through to the first product is shown only when the order's activity type is 5.
 */
package com.solririo.laiai.ui.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

// 订单仓库适配器
public class OrderWarehouseAdapter extends BaseQuickAdapter<OrderDetailsBean.WarehouseProductListBean, BaseViewHolder> {
    
    Activity mActivity;
    LayoutInflater mInflater;
    OrderDetailsBean orderDetailsBean;
    private TrackGet trackGet;
    
    public OrderWarehouseAdapter(Activity activity, OrderDetailsBean orderDetailsBean, TrackGet trackGet) {
        // The rows are the bean's own warehouseProductList, so a null bean throws here.
        super(R.layout.item_order_warehouse, orderDetailsBean.warehouseProductList);
        mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
        this.orderDetailsBean = orderDetailsBean;
        this.trackGet = trackGet;
    }
    
    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.WarehouseProductListBean item) {
        holder.setText(R.id.vid_iow_warehouse_tv, StringUtils.checkValue("仓库", item.warehouseName));
        holder.setText(R.id.vid_iow_remark_tv, StringUtils.checkValue(item.remark));
        
        RecyclerView recyclerView = holder.getView(R.id.vid_iow_recy);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The fourth argument is false when the activity type is 5 or the region is 2. For
        // example, type 5 with region 1 gives false.
        OrderCommodityAdapter orderCommodityAdapter = new OrderCommodityAdapter(mActivity, item.productList, OrderCommodityAdapter.ORDER_DETAILS, orderDetailsBean.orderActivityType != 5 && orderDetailsBean.region != 2, trackGet)
                .setOrderCommodityType(getOrderCommodityType(orderDetailsBean))
                .setOrderDetailsBean(orderDetailsBean);
        
        recyclerView.setAdapter(orderCommodityAdapter);
        // Stops the inner list from scrolling on its own inside the outer one.
        recyclerView.setNestedScrollingEnabled(false);
        
        // 延期发货、提示语句
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(item.delayDeliveryRemark) || StringUtils.isNotEmpty(item.tips), holder.getView(R.id.vid_iow_hint_linear))) {
            // 延期发货提示语句
            if (ViewUtils.setVisibility(StringUtils.isNotEmpty(item.delayDeliveryRemark), holder.getView(R.id.vid_iow_delivery_hint_tv))) {
                // Text is only set inside the branch whose check passed, so empty remarks leave
                // the view hidden.
                holder.setText(R.id.vid_iow_delivery_hint_tv, item.delayDeliveryRemark);
            }
            // 提示语句
            if (ViewUtils.setVisibility(StringUtils.isNotEmpty(item.tips), holder.getView(R.id.vid_iow_hint_tv))) {
                holder.setText(R.id.vid_iow_hint_tv, item.tips);
            }
        }
        
        
        // 众筹
        if (!ViewUtils.setVisibility(orderDetailsBean.orderActivityType == 5, holder.getView(R.id.vid_iow_crowd_funding_linear))) {
            // Rows are recycled, so the section is hidden before leaving, and non-crowdfunding
            // rows skip the status text and click binding.
            return;
        }
        TextViewUtils.setText((TextView) holder.getView(R.id.vid_iow_crowd_funding_deliver_time_tv), "预计发货时间：" + item.expectDeliveryTime);
        TextViewUtils.setText((TextView) holder.getView(R.id.vid_iow_crowd_funding_progress_igview), OrderItem.getCrowdFundingStatus(orderDetailsBean.crowdFundingStatus));
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id within the debounce window are dropped.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                try {
                    // Opens the details of the group's first product. An empty product list
                    // throws, the exception is swallowed, and the tap does nothing.
                    SkipUtil.skipToCrowdfundingDetailActivity(mActivity, item.productList.get(0).commodityId);
                } catch (Exception ignored) {
                }
            }
        }, holder.getView(R.id.vid_iow_crowd_funding_status_rela));

    }
    
    // 根据订单类型获取商品类型
    private int getOrderCommodityType(OrderDetailsBean item) {
        // A null bean falls through to 4.
        if (item != null) {
            // Self orders return 1 before the activity type is checked, so a self order with type
            // 5 still gets 1.
            if (OrderItem.isSelfOrder(item.orderType)) {
                return 1;
            }
            if (item.orderActivityType == 4) {
                return 2;
            }
            if (item.orderActivityType == 5) {
                return 3;
            }
        }
        // Any other order type or activity type also maps to 4.
        return 4;
    }
    
}
