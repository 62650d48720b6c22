/*
 * Shows the confirm-order products grouped by warehouse. Each row has the warehouse name and a
 * nested OrderCommodityAdapter in confirm mode. It also combines tip texts, shows the crowdfunding
 * delivery time, and offers an optional tip banner whose taps go to the DevCallback. A remark
 * field writes into the caller's map, keyed by row position. The list data is the settle bean's
 * warehouse list, so item.orderSettleBean must be non-null when the adapter is built.
 */
package com.solririo.laiai.ui.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.listener.TrackGet;

import dev.assist.EditTextWatcherAssist;
import dev.callback.DevCallback;
import dev.utils.DevFinal;
import dev.utils.app.ClickUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * detail: 订单确认 仓库数据 Adapter
 * @see {@link OrderSettleBean.WarehouseProductListBean}
 */
public class OrderConfirmWarehouseAdapter extends BaseQuickAdapter<OrderSettleBean.WarehouseProductListBean, BaseViewHolder> {

    LayoutInflater mInflater;
    Activity mActivity;
    OrderSettleItem orderSettleItem;
    /**
     * Supplied by the caller and filled here with one RemarkItem per row position, so the caller
     * can read the remarks on submit.
     */
    HashMap<Integer, RemarkItem> hashMap;
    /**
     * A single watcher assist is shared by all rows; bindListener is called again on every bind
     * with the row's position.
     */
    EditTextWatcherAssist<RemarkItem> editTextWatcherAssist = new EditTextWatcherAssist<>();
    DevCallback<OrderSettleBean.WarehouseProductListBean> mItemCallback;
    private TrackGet trackGet;
    public OrderConfirmWarehouseAdapter(Activity activity, OrderSettleItem item, HashMap<Integer, RemarkItem> map, TrackGet trackGet) {
        // The warehouse list comes straight from the settle bean; a null orderSettleBean fails
        // here.
        super(R.layout.item_order_confirm_warehouse, item.orderSettleBean.warehouseProductList);
        hashMap = map;
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        orderSettleItem = item;
        this.trackGet = trackGet;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderSettleBean.WarehouseProductListBean item) {
        holder.setText(R.id.vid_iocw_warehouse_tv, StringUtils.checkValue("仓库", item.warehouseName));
        RecyclerView recyclerView = holder.getView(R.id.vid_iocw_recy);
        // Each bind creates a fresh layout manager and child adapter, so the nested list always
        // reflects the current productList.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The child list shows the market price unless the order is crowdfunding or overseas.
        OrderCommodityAdapter adapter = new OrderCommodityAdapter<OrderSettleBean.WarehouseProductListBean.ProductListBean>(
                mActivity, item.productList, OrderCommodityAdapter.ORDER_CONFIRM,
                orderSettleItem.orderType != OrderSettleItem.OrderType.CROWD_FUNDING
                && orderSettleItem.orderType != OrderSettleItem.OrderType.HAIWAI,trackGet);
        // The settle item is passed down so the child rows can show the points price when
        // payPoints is above 0.
        recyclerView.setAdapter(adapter.setOrderSettleItem(orderSettleItem));
        // 设置不滚动
        recyclerView.setNestedScrollingEnabled(false);
        // Tips are gathered in order: the attach tip (only when the specified warehouse is not
        // included), then the delay remark, then the general tip.
        List<String> tipsList = new ArrayList<>();
        //未包含指定仓库时 追加配置提示
        if (!item.isIncludeSpecifiedWarehouse && StringUtils.isNotEmpty(item.tipsByConfigAttach)){
            tipsList.add(item.tipsByConfigAttach);
        }
        //延迟发货说明
        if (StringUtils.isNotEmpty(item.delayDeliveryRemark)){
            tipsList.add(item.delayDeliveryRemark);
        }
        //提示
        if (StringUtils.isNotEmpty(item.tips)){
            tipsList.add(item.tips);
        }
        //无提示时隐藏提示部分
        if (ViewUtils.setVisibility(tipsList.size() != 0, holder.getView(R.id.vid_iocw_hint_linear))){
            // Each tip is preceded by a newline and the leading one is stripped. For example, tips
            // A and B give "\nA\nB", which becomes "A\nB".
            StringBuilder hintSBuilder = new StringBuilder();
            for (int i = 0, len = tipsList.size(); i < len; i++) {
                hintSBuilder.append(DevFinal.SYMBOL.NEW_LINE);
                hintSBuilder.append(tipsList.get(i));
            }
            String contentStr = StringUtils.clearStartsWith(hintSBuilder.toString(), DevFinal.SYMBOL.NEW_LINE);
            TextViewUtils.setText((TextView) holder.getView(R.id.vid_iocw_hint_tv), contentStr);
        }
        //众筹布局显隐
        ViewUtils.setVisibility(orderSettleItem.orderType == OrderSettleItem.OrderType.CROWD_FUNDING, holder.getView(R.id.vid_iocw_crowd_funding_linear));
        // The delivery time text is set only when the crowdfunding section is visible, that is
        // only for crowdfunding orders.
        if (ViewUtils.isVisibility(holder.getView(R.id.vid_iocw_crowd_funding_linear))){
            TextViewUtils.setText((TextView) holder.getView(R.id.vid_iocw_crowd_funding_deliver_time_tv),
                    "预计发货时间：" + item.expectDeliveryTime);
        }
        // 订单提示布局 有提示时显示并设置点击回调
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(item.markeUpOrderTip),
                holder.getView(R.id.vid_iocw_accumulate_frame))) {
            // The banner shows only when markeUpOrderTip is non-empty. Tapping it passes this
            // warehouse to the callback.
            ViewHelper.get().setText(item.markeUpOrderTip, holder.getView(R.id.vid_iocw_accumulate_tips_tv))
                    .setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // Taps within 200 ms are dropped, and nothing happens if no callback
                            // was set through setDevCallback.
                            if (!ClickUtils.isFastDoubleClick(-1, 200L) && mItemCallback != null) {
                                mItemCallback.callback(item);
                            }
                        }
                    }, holder.getView(R.id.vid_iocw_accumulate_frame));
        }

        // 备注信息
        int position = holder.getLayoutPosition();
        // A RemarkItem is created only on the first bind of a position and then reused, so typed
        // text survives recycling; entries follow the row position, not the warehouse.
        if (!hashMap.containsKey(position)) {
            hashMap.put(position, new RemarkItem());
        }
        EditText remarkEdit = holder.getView(R.id.vid_iocw_remark_edit);
        editTextWatcherAssist.bindListener(
                hashMap.get(position).remark,
                position,
                remarkEdit, new EditTextWatcherAssist.InputListener<RemarkItem>() {
                    @Override
                    public void onTextChanged(CharSequence text, EditText editText, int position, RemarkItem model) {
                        // The text is written into the map entry for the position the watcher
                        // reports, keeping the map in step with the edit field.
                        hashMap.get(position).remark = text.toString();
                    }
                });
    }

    /**
     * 设置回调监听
     * @param listener
     * @return
     */
    public OrderConfirmWarehouseAdapter setDevCallback(DevCallback<OrderSettleBean.WarehouseProductListBean> listener){
        // Returns this for chaining; the callback is read at tap time, so setting it later still
        // takes effect.
        this.mItemCallback = listener;
        return this;
    }

    /**
     * One remark holder per warehouse row, stored in the caller's map.
     */
    public class RemarkItem {
        /**
         * Starts empty until the user types, so rows never edited hold an empty remark.
         */
        public String remark = "";
    }
}
