/*
 * Shows each product of an order as its own row for choosing an after-sale action; only the first
 * row shows the order code. Each row nests an OrderCommodityAdapter holding just that product,
 * then operateStatus fills the row's button bar. Rows where no after-sale has started and
 * isAfterSale is set get exchange, return and refund-only buttons. Other rows get one status label
 * taken from orderAfterStatus. Exchange opens the after-sale screen with type 2. Return (1) and
 * refund-only (3) go through Callback.afterSaleCheck, except for activityType 16 items, which open
 * the screen after a dialog.
 */
package com.solririo.laiai.ui.adapter.order;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 订单 -> 售后 -> 订单选择
 */
public class OrderSwithAfterSaleAdapter
        extends BaseQuickAdapter<OrderDetailsBean.WarehouseProductListBean.ProductListBean,BaseViewHolder> {

    /**
     * Receives return and refund-only requests; it may be null, in which case those clicks do
     * nothing.
     */
    private Callback mCallback;

    /**
     * Only passed on to the nested OrderCommodityAdapter.
     */
    private TrackGet trackGet;

    /**
     * Used to build views and layout managers, show dialogs and start navigation.
     */
    Activity mActivity;
    LayoutInflater mInflater;
    // 是否可发起售后
    boolean isAfterSale;

    /**
     * Read from the bean once at construction and shown on the first row.
     */
    String orderCode;

    /**
     * Passed to the nested adapter and to navigation, and read for orderType and orderActivityType
     * when building buttons.
     */
    OrderDetailsBean orderDetailsBean;

    public OrderSwithAfterSaleAdapter(Activity activity,
                                      OrderDetailsBean orderDetailsBean,
                                      List<OrderDetailsBean.WarehouseProductListBean.ProductListBean> data,
                                      boolean isAfterSale,
                                      Callback callback,
                                      TrackGet trackGet) {
        // One outer row per product in data.
        super(R.layout.item_order_switch_after_sale, data);

        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        this.orderDetailsBean = orderDetailsBean;
        // The bean is dereferenced here, so the constructor needs a non-null orderDetailsBean.
        orderCode = orderDetailsBean.orderCode;
        this.isAfterSale = isAfterSale;
        mCallback = callback;

        this.trackGet = trackGet;
    }

    /**
     * Uses the layout position, so the first-row header and the last-row styling follow the
     * current order of rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.WarehouseProductListBean.ProductListBean  item) {
        // 实际下标
        int pos = helper.getLayoutPosition();

        // 第一项显示
        ViewUtils.setVisibilitys(pos == 0, helper.getView(R.id.vid_iosas_order_code_linear));
        // The code text is set on every row, but it is only visible on position 0.
        TextViewUtils.setText((TextView)helper.getView(R.id.vid_iosas_order_code_tv), "订单编号: "
                + StringUtils.checkValue(orderCode));

        // 内部 RecyclerView
        List<OrderDetailsBean.WarehouseProductListBean.ProductListBean> childs = new ArrayList<>();
        // Wraps the single product in a list so the shared commodity adapter can show it.
        childs.add(item);

        RecyclerView childView = helper.getView(R.id.vid_iosas_recy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        childView.setLayoutManager(layoutManager);
        // The fourth argument is true only when orderActivityType is not 5 and region is not 2.
        childView.setAdapter(
                new OrderCommodityAdapter(mActivity, childs, OrderCommodityAdapter.ORDER_SWITCH_AFTER_SALE
                        , orderDetailsBean.orderActivityType != 5 && orderDetailsBean.region != 2, trackGet)
                        .setOrderDetailsBean(orderDetailsBean));
        // Keeps the one-item inner list from taking scroll gestures from the outer list.
        childView.setNestedScrollingEnabled(false);

        // Needs the position to style the last row differently.
        operateStatus(helper, pos, item);
    }

    /**
     * Builds an action button of fixed size, x160 by x60, with a right margin of x20, centered
     * dark text and a rounded border background.
     */
    private TextView createTextView(String text){
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                (int) ResourceUtils.getDimension(R.dimen.x160)
                , (int) ResourceUtils.getDimension(R.dimen.x60));
        TextView tv = new TextView(mActivity);
        tv.setLayoutParams(param);
        param.gravity = Gravity.CENTER_VERTICAL;
        param.setMargins(0,0,(int)ResourceUtils.getDimension(R.dimen.x20),0);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(R.dimen.x28));
        tv.setBackgroundResource(R.drawable.border_999999_r30_sel);
        return tv;
    }

    /**
     * 售后操作
     */
    private void operateStatus(BaseViewHolder helper, int position, OrderDetailsBean.WarehouseProductListBean.ProductListBean item) {
        LinearLayout vid_iosas_operate_linear = helper.getView(R.id.vid_iosas_operate_linear);
        // Rows are recycled, so earlier buttons are removed first. Without this, each rebind would
        // add more buttons.
        ViewUtils.removeAllViews(vid_iosas_operate_linear);
        // The last row gets a rounded bottom background and shows its bottom line; other rows get
        // a plain white background with the line hidden.
        if ( getItemCount() - 1 == position) {
            vid_iosas_operate_linear.setBackgroundResource(R.drawable.bg_white_raduis20_bottom);
            // 底部线
            ViewUtils.setVisibility(true,helper.getView(R.id.vid_iosas_line));
        } else {
            vid_iosas_operate_linear.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            // 底部线
            ViewUtils.setVisibility(false,helper.getView(R.id.vid_iosas_line));
        }
        // Holds the buttons to show in priority order. Index 0 is styled as the main one and ends
        // up rightmost, because the list is added to the layout in reverse.
        List<TextView> views = new ArrayList<>();
        TextView change = createTextView("换货");
        TextView refund =  createTextView("退货");
        TextView onlyRefund = createTextView("仅退款");

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For activityType 16 a dialog comes first, and navigation happens only from its
                // callback.
                if(item.activityType == 16){
                    OperateDialogUtils.showMedicinalAftersale(mActivity, 2, new DevCallback<Boolean>() {
                        @Override
                        public void callback() {
                            try {
                                // Navigation errors are printed and swallowed, so a failed jump
                                // leaves the list as it is.
                                SkipUtil.skipToOrderGoodsAfterSaleActivity(mActivity, item, orderDetailsBean, 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    try {
                        SkipUtil.skipToOrderGoodsAfterSaleActivity(mActivity, item, orderDetailsBean, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据标题不同来确定具体售后方式
                String text = TextViewUtils.getText(v);
                // The type comes from the button label: "退货" gives 1, and any other label, here
                // only "仅退款", gives 3.
                int type = (text.equals("退货") ? 1 : 3);
                String content = type == 1 ? "退货" : "仅退款";
                if(item.activityType == 16){
                    OperateDialogUtils.showMedicinalAftersale(mActivity, type, new DevCallback<Boolean>() {
                        @Override
                        public void callback() {
                            try {
                                SkipUtil.skipToOrderGoodsAfterSaleActivity(mActivity, item, orderDetailsBean, type);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if(orderDetailsBean !=null && orderDetailsBean.orderActivityType==4){
                    OperateDialogUtils.showGiftOrderAftersale(mActivity, type, content, new DevCallback<Boolean>() {
                        @Override
                        public void callback() {
                            if (mCallback != null) {
                                mCallback.afterSaleCheck(item, type);
                            }
                        }
                    });
                }else {
                    if (mCallback != null) {
                        mCallback.afterSaleCheck(item, type);
                    }
                }
            }
        }, refund, onlyRefund);


        // Set when a status label replaces the action buttons; it changes both the styling and the
        // placement below.
        boolean isDefaultAfterSaleStatus = false;

        // Action buttons appear only when orderAfterStatus is 0 and isAfterSale is set.
        if(item.orderAfterStatus == 0 && isAfterSale){
            views.add(change);
            views.add(refund);
            // 自营订单不显示仅退款
            if(!OrderItem.isSelfOrder(orderDetailsBean.orderType)){
                views.add(onlyRefund);
            }
            // 赠品和全额乐享和满额乐享商品 只能换货
            if (OrderItem.isGift(item.activityType)||OrderItem.isFullLotteryGoods(item.activityType)){
                views.clear();
                views.add(change);
            }
        } else {
            // This also covers status 0 with isAfterSale false. Status 0 matches no case in the
            // switch, so such rows get no buttons at all.
            isDefaultAfterSaleStatus = true;
        }

        if (isDefaultAfterSaleStatus) {
            // 特殊业务逻辑处理
            switch (item.orderAfterStatus) {
                case 1: // 待审核
                case 2: // 待退货
                case 3: // 退货待退款
                case 4: // 退货待换货
                case 6: // 待商家收货
                case 7: // 待支付
                case 8: // 已付款
                case 9: // 待商家处理
                case 11: // 商家确认收货
                case 12: { // 换货待收货
                    // In-progress statuses show an orange label on white, replacing the border
                    // background. Status values with no case add nothing.
                    TextView aftering = createTextView("售后中");
                    views.add(aftering);
                    aftering.setTextColor(ResourceUtils.getColor(R.color.color_f39800));
                    aftering.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                }break;
                case 13: // 已换货
                case 15: { // 已退货
                    TextView complete = createTextView("已完成");
                    views.add(complete);
                    complete.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                    complete.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                }break;
                case 5:  // 拒绝申请
                case 10: // 退货待关闭
                case 14: // 已关闭
                case 16: // 拒绝退货
                case 17: { // 拒绝换货
                    TextView complete = createTextView("售后关闭");
                    views.add(complete);
                    complete.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                    complete.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                }break;
            }
        }

        // An empty list leaves the bar with no children.
        if (views.size() >= 1) {
            // Example: change, refund and refund-only are added in reverse as refund-only, refund,
            // change, so change is rightmost and is shown in red with a red border.
            TextView lastTv = views.get(0);

            if (!isDefaultAfterSaleStatus) {
                lastTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                lastTv.setBackgroundResource(R.drawable.border_ef4c4c_r30_sel);
            }

            for (int i = views.size() - 1; i >= 0; i--) {
                vid_iosas_operate_linear.addView(views.get(i));
            }
            if (isDefaultAfterSaleStatus) {
                ViewHelper.get()
                        .setGravity(Gravity.RIGHT
                                | Gravity.CENTER_VERTICAL, lastTv);

                int margin = (int)ResourceUtils.getDimension(R.dimen.x20);
                // A status label is right-aligned with x20 margins on top, right and bottom, and
                // none on the left.
                ViewUtils.setMargin(lastTv, 0, margin, margin, margin);
            }
        }
    }

    /**
     * Implemented by the host screen to check a return or refund-only request before it goes
     * ahead.
     */
    public interface Callback {
        /**
         * type is 1 for return and 3 for refund-only; exchange never reaches this method.
         */
        void afterSaleCheck(OrderDetailsBean.WarehouseProductListBean.ProductListBean item, int type);
    }
}
