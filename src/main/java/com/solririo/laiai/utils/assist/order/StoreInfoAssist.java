/*
 * Fills the store header of an order screen from one of three beans: order details, order
 * confirmation, or a health-mall cart. The constructor looks up the views once from the activity.
 * Each setter stores its bean and calls refUI, which hides both header layouts and then draws from
 * the first non-null bean, checked in the order details, confirmation, cart. So a details bean
 * that was set earlier still wins over a confirmation bean set later. The details path shows the
 * trade label, the store name and a refund or after-sale button that reports refunds through
 * OnRefundOrder; the other two paths show a logo and a name in the confirmation layout.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 订单-店铺信息 Assist
 */
public class StoreInfoAssist {

    

    /** actiivty */
    Activity activity;

    /** 订单确认页实体类 */
    OrderSettleBean orderSettleBean;
    /** 订单详情页面bean */
    OrderDetailsBean orderDetailsBean;

    /** 最外层布局 */
    RelativeLayout vid_isi_order_rela;
    /** 交易方式标签 */
    ImageView vid_isi_order_trade_igview;
    /** 店铺名称 */
    TextView vid_isi_order_store_name_tv;
    /** 订单详情-申请售后根布局 */
    LinearLayout vid_isi_order_operate_linear;
    /** 订单确认页面 */
    LinearLayout vid_isi_confirm_ll;
    /** 店铺头像 */
    ImageView vid_isi_confirm_store_igview;
    /** 店铺名称 */
    TextView vid_isi_confirm_store_name_tv;

    /**
     * Optional receiver for refund clicks. Clicks check it for null before calling, so refunds are
     * silently skipped until setOnRefundOrder is called. onRefund gets orderReturnType 1 after the
     * dialog is confirmed for activity type 4, and 0 otherwise.
     */
    private OnRefundOrder onRefundOrder;

    /**
     * 构造函数
     * @param activity activity
     */
    public StoreInfoAssist(Activity activity) {
        // The activity must be stored before init, because init looks up every view from it; with
        // a null activity all view fields stay null.
        this.activity = activity;
        // At construction every bean is still null, so the refUI call reached from here only hides
        // both layouts.
        init();
	}

    /**
     * 初始化
     */
    private void init() {
        // With a null activity no views are found, and the later view calls run on null fields.
        if(activity != null) {
            vid_isi_order_rela = (RelativeLayout) ViewUtils.findViewById(activity, R.id.vid_isi_order_rela);
            vid_isi_order_trade_igview = (ImageView) ViewUtils.findViewById(activity, R.id.vid_isi_order_trade_igview);
            vid_isi_order_store_name_tv = (TextView) ViewUtils.findViewById(activity,R.id.vid_isi_order_store_name_tv);
            vid_isi_order_operate_linear = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_isi_order_operate_linear);
            vid_isi_confirm_ll = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_isi_confirm_ll);
            vid_isi_confirm_store_igview = (ImageView) ViewUtils.findViewById(activity, R.id.vid_isi_confirm_store_igview);
            vid_isi_confirm_store_name_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_isi_confirm_store_name_tv);
        }
        //  刷新UI
        refUI();
    }

    /**
     * Hiding both layouts first means that when no bean is set, neither the details header nor the
     * confirmation header is shown.
     */
    private void refUI() {
        //  隐藏父布局
        ViewUtils.setVisibilitys(false, vid_isi_order_rela, vid_isi_confirm_ll);
        if (orderDetailsBean != null) {
            //  刷新订单详情
            refOrderDetails();
        } else if (orderSettleBean != null) {
            //  刷新订单确认
            refOrderConfirm();
        } else if (medicinalShopCartBean != null) {
            //  刷新健康商城购物车
            refMedicinal();
        }
    }

    /**
     * Setting null lets the next non-null bean, confirmation or cart, take over on the redraw.
     */
    public void setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
        refUI();
    }

    public void setOnRefundOrder(OnRefundOrder onRefundOrder) {
        this.onRefundOrder = onRefundOrder;
    }

    /**
     * 刷新订单详情
     */
    private void refOrderDetails() {
        // Switches the header to the details layout; the confirmation layout stays hidden.
        ViewUtils.toggleVisibilitys(vid_isi_order_rela, vid_isi_confirm_ll);
        //  交易方式
        ViewUtils.setVisibility(OrderItem.checkTradeType(orderDetailsBean.tradeType), vid_isi_order_trade_igview);
        //  判断是否为海外购
        if (OrderItem.isOverseasBuy(orderDetailsBean.region)) {
            // 售后-海外购
            if (OrderItem.checkTradeType(orderDetailsBean.tradeType)) {
                // 销售方式标签设置
                vid_isi_order_trade_igview.setImageResource(OrderItem.isBuy(orderDetailsBean.tradeType) ? R.drawable.label_order_buy : R.drawable.label_order_sell);
            }
        } else {
            // 售后-非海外购
            if (OrderItem.checkTradeType(orderDetailsBean.tradeType)) {
                // 销售方式标签设置
                vid_isi_order_trade_igview.setImageResource(OrderItem.isBuy(orderDetailsBean.tradeType) ? R.drawable.label_order_buy : R.drawable.label_order_sell);
            }
        }
        //  海外购
        boolean isOverseasBuy = OrderItem.isOverseasBuy(orderDetailsBean.region);
        //  店铺Name
        String shopName = "";
        // Any exception, such as a null shop, falls back to the default name; checkValue also
        // gives the default when the name is empty.
        try {shopName = StringUtils.checkValue("店铺", orderDetailsBean.shop.shopName);} catch (Exception e) {shopName = "店铺";}
        vid_isi_order_store_name_tv.setText(shopName);
        if (isOverseasBuy) {
            // The suffix is added after at most five characters. For example, a seven-character
            // name "ABCDEFG" becomes "ABCDE...-海外购商品", and "ABC" becomes "ABC-海外购商品".
            String showName = shopName.length() > 5 ? shopName.substring(0, 5) + "..." + "-"  + "海外购商品" : shopName  + "-"  + "海外购商品";
            vid_isi_order_store_name_tv.setText(showName);
        }
        //  隐藏售后
        ViewUtils.setVisibility(false, vid_isi_order_operate_linear);
        // The button stays hidden unless the trade type counts as a buy and the order status is 2,
        // 4 or 5; any other status leaves it hidden.
        if(OrderItem.isBuy(orderDetailsBean.tradeType)) { // 购买显示申请售后
            switch (orderDetailsBean.orderStatus) {
                // Status 2: the refund button shows only while isRefunded is 0, and may be hidden
                // again below for gift products.
                case 2:
                    //  页面显示
                    ViewUtils.setVisibility(0 == orderDetailsBean.isRefunded, vid_isi_order_operate_linear);
                    //  页面监听
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The fast-double-click guard, keyed by view id, drops repeated taps
                            // so that onRefund is not fired twice.
                            if(!ClickUtils.isFastDoubleClick(v.getId())) {
                                // For activity type 4 the refund needs confirmation in a dialog
                                // and is reported with type 1. Other orders are reported at once
                                // with type 0.
                                if(orderDetailsBean.orderActivityType == 4){
                                    new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
                                        @Override
                                        public void onRight(OperateDialog operateDialog) {
                                            // The dialog is dismissed before the callback runs, so
                                            // the callback sees no open dialog.
                                            operateDialog.dismiss();
                                            // 加载数据
                                            if(onRefundOrder != null) {
                                                onRefundOrder.onRefund(orderDetailsBean.orderId, 1);
                                            }
                                        }
                                    }).setLeftText("再考虑一下")
                                            .setContent("礼包退款后，您将面临店铺关闭、失去推荐购礼包奖励、收益、返佣、任务奖励等收入。？")
                                            .show();
                                } else {
                                    // 加载数据
                                    if(onRefundOrder != null) {
                                        onRefundOrder.onRefund(orderDetailsBean.orderId, 0);
                                    }
                                }
                            }
                        }
                    }, vid_isi_order_operate_linear);

                    // The label sits in the layout's first child; the empty catch ignores a
                    // missing child.
                    try {TextViewUtils.setText(vid_isi_order_operate_linear.getChildAt(0), "申请退款");} catch (Exception e) {}
                    //  判断以上条件是否通过
                    if(ViewUtils.isVisibility(vid_isi_order_operate_linear)) {
                        // The gift check runs only when the warehouse list has the length 1 asked
                        // by isLength, and so does the product list of its first entry. If the
                        // only product is a gift, the refund button is hidden.
                        if (CollectionUtils.isLength(orderDetailsBean.warehouseProductList, 1)) {
                            //  获取产品List
                            OrderDetailsBean.WarehouseProductListBean warehouseProductListBean = orderDetailsBean.warehouseProductList.get(0);
                            if(warehouseProductListBean != null) {
                                if(CollectionUtils.isLength(warehouseProductListBean.productList, 1)) {
                                    //  获取产品对象
                                    OrderDetailsBean.WarehouseProductListBean.ProductListBean productListBean = warehouseProductListBean.productList.get(0);
                                    if(productListBean != null) {
                                        //  设置刷新-不是礼包
                                        ViewUtils.setVisibility(!OrderItem.isGift(productListBean.activityType), vid_isi_order_operate_linear);
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Statuses 4 and 5 share this branch: the button reads "申请售后" and its visibility
                // comes from applyAfterSaleFlag.
                case 4:
                case 5:
                    //  页面显示
                    ViewUtils.setVisibility(OrderItem.isAllowAfterSale(orderDetailsBean.applyAfterSaleFlag), vid_isi_order_operate_linear);
                    //  页面监听
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!ClickUtils.isFastDoubleClick(v.getId())) {
                                // Failures while opening the after-sale screen are only printed,
                                // so the click simply does nothing.
                                if (orderDetailsBean != null) {
                                    try {
                                        //  跳转订单售后页面
                                        SkipUtil.skipToOrderSwitchAfterSaleActivity(activity, orderDetailsBean, true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }, vid_isi_order_operate_linear);
                    //  设置标题
                    try {TextViewUtils.setText(vid_isi_order_operate_linear.getChildAt(0), "申请售后");} catch (Exception e) {}
                    break;
            }
        }
    }

    /**
     * The confirmation bean is drawn only while no details bean is set.
     */
    public void setOrderSettleBean(OrderSettleBean orderSettleBean) {
        this.orderSettleBean = orderSettleBean;
        //  刷新UI
        refUI();
    }

    /**
     * 刷新订单确认
     */
    private void refOrderConfirm() {
        // Switches the header to the confirmation layout; the details layout stays hidden.
        ViewUtils.toggleVisibilitys(vid_isi_confirm_ll, vid_isi_order_rela);

        //  店铺Logo
        String logoUrl = "";
        //  店铺Name
        String shopName = "";
        OrderSettleBean.ShopBean shopBean = orderSettleBean.shop;
        // A null shop leaves the logo URL and the name empty. The logo load gets an empty URL, and
        // the name shows the default "店铺".
        if (shopBean != null) {
            logoUrl = shopBean.logoUrl;
            shopName = shopBean.shopName;
        }
        //  刷新店铺信息
        GlideUtils.displayDefaultCrop(activity, logoUrl, vid_isi_confirm_store_igview);
        vid_isi_confirm_store_name_tv.setText(StringUtils.checkValue("店铺", shopName));
    }

    /** 健康商城-购物车 */
    MedicinalShopCartBean medicinalShopCartBean;
    /**
     * The cart bean is drawn only while neither a details bean nor a confirmation bean is set.
     */
    public void setMedicinalShopCartBean(MedicinalShopCartBean medicinalShopCartBean) {
        this.medicinalShopCartBean = medicinalShopCartBean;
        //  刷新UI
        refUI();
    }

    /**
     * Same drawing as refOrderConfirm, but reads the shop from the cart's shopDTO.
     */
    private void refMedicinal() {
        ViewUtils.toggleVisibilitys(vid_isi_confirm_ll, vid_isi_order_rela);
        //  店铺Logo
        String logoUrl = "";
        //  店铺Name
        String shopName = "";
        MedicinalShopCartBean.ShopDTOBean shopDTOBean = medicinalShopCartBean.shopDTO;
        if (shopDTOBean != null) {
            logoUrl = shopDTOBean.logoUrl;
            shopName = shopDTOBean.shopName;
        }
        //  刷新店铺信息
        GlideUtils.displayDefaultCrop(activity, logoUrl, vid_isi_confirm_store_igview);
        vid_isi_confirm_store_name_tv.setText(StringUtils.checkValue("店铺", shopName));
    }

    /**
     * detail: 退款接口
     */
    public interface OnRefundOrder {
        /**
         * 退款接口回调
         * @param orderId orderId
         * @param orderReturnType type
         */
        void onRefund(int orderId, int orderReturnType);
    }
}
