/*
 * Renders one product row per item for several screens: order details, order confirm and two
 * after-sale lists, chosen by the type passed in. Each item is an AbstractOrderCommodity whose
 * getObject returns the underlying bean. The convert method casts it to the details or the settle
 * product bean according to type. It then fills image, labelled name, quantity, specs, price and
 * market price. Per activity type it chooses a zero price, a points plus cash price, or the
 * struck-through market price, and in details mode it makes the row open a product page. Order
 * data comes from setOrderDetailsBean or setOrderSettleItem and is read at bind time.
 */
package com.solririo.laiai.ui.adapter.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 订单商品展示 Adapter
 *
 * @param <T>
 * @see {@link OrderDetailsBean.WarehouseProductListBean.ProductListBean}
 * @see {@link OrderSettleBean.WarehouseProductListBean.ProductListBean}
 */
public class OrderCommodityAdapter<T extends OrderCommodityAdapter.AbstractOrderCommodity>
        extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Display modes for type. Details and both after-sale modes treat items as OrderDetailsBean
     * products; confirm mode treats them as OrderSettleBean products.
     */
    public static final int ORDER_DETAILS              = 1;
    public static final int ORDER_CONFIRM               = 2;
    public static final int ORDER_SWITCH_AFTER_SALE     = 3;
    public static final int ORDER_SWITCH_AFTER_SALE_FORM     = 4;

    Activity mActivity;
    LayoutInflater mInflater;
    /**
     * Defaults to 4 and is only passed on to skipToCommodityDetailBuyOrder when a row is tapped in
     * details mode; change it through setOrderCommodityType.
     */
    int orderCommodityType = 4;
    /**
     * @see {@link OrderCommodityAdapter#ORDER_DETAILS}
     * @see {@link OrderCommodityAdapter#ORDER_CONFIRM}
     */
    int type;
    /**
     * Outside switch for the market price line, used only by the final block of convert; even when
     * true the line is hidden if price and market price are equal.
     */
    public boolean isDisplaySellPrice;
    /**
     * Corner radius in pixels for the product image, read once from the x10 dimension.
     */
    int radius;
    /**
     * Read only in confirm mode, to decide on the points price; may be null.
     */
    OrderSettleItem orderSettleItem;
    /**
     * Read in details and after-sale modes for the order activity type and its points; may be
     * null, in which case the points branches are skipped.
     */
    OrderDetailsBean orderDetailsBean;
    private TrackGet trackGet;

    public OrderCommodityAdapter(Activity activity, List<T> data, int type,boolean isDisplaySellPrice, TrackGet trackGet) {
        super(R.layout.item_order_commodity, data);
        this.type = type;
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        this.isDisplaySellPrice = isDisplaySellPrice;
        this.trackGet = trackGet;
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // Every row loads its image with the same rounded corner radius.
        GlideUtils.displayRadius(mActivity, item.getImageUrlToAbs(), (ImageView) holder.getView(R.id.vid_ioc_igview), radius);
        // The name goes through appendNameICON so activity label icons come before the product
        // name text.
        holder.setText(R.id.vid_ioc_name_tv, appendNameICON(item, orderDetailsBean, type).create())
                .setText(R.id.vid_ioc_number_tv, "x" + item.getNumberToAbs())
                .setText(R.id.vid_ioc_specs_tv, "规格: " + StringUtils.checkValue(item.getSpecsToAbs()))
                .setText(R.id.vid_ioc_price_tv, ProjectUtils.formatDoubleData(item.getPriceToAbs()))
                .setText(R.id.vid_ioc_sell_price_tv, "￥" + ProjectUtils.formatDoubleData(item.getSellPriceToAbs()));
        // 划线样式
        TextViewUtils.setStrikeThruText((TextView) holder.getView(R.id.vid_ioc_sell_price_tv));
        // Gift branches set this to false because they have already hidden the market price line,
        // and the final block would otherwise show it again.
        boolean isHandleSellPrice = true; // 用于判断是否处理市场价显示, false 不处理, true 处理
        switch (type) {
            case ORDER_DETAILS: // 订单详情
            case ORDER_SWITCH_AFTER_SALE: // 售后订单选择货品列表
            case ORDER_SWITCH_AFTER_SALE_FORM: // 售后商品返回列表
                // 显示实付价格
                holder.setText(R.id.vid_ioc_sell_price_tv, "实付: ￥" + ProjectUtils.formatDoubleData(item.getSellPriceToAbs()));
                // In these modes the line shows the paid amount, so the strike-through set just
                // above is removed again.
                TextViewUtils.clearFlags((TextView) holder.getView(R.id.vid_ioc_sell_price_tv));
                // get returns null when getObject returns null, and then this whole block is
                // skipped and only the final market price rule runs.
                OrderDetailsBean.WarehouseProductListBean.ProductListBean productListBean =
                        item.get();
                // The order of checks decides the price: gift first, then limited type 9, then
                // points order, then types 16 and 18, then full gift, then add-purchase. For
                // example, a gift in a points order shows 0 and not the points price.
                if (productListBean != null) {
                    // Every product starts with the common price line; only the points branch
                    // switches to the points line.
                    ViewUtils.setVisibility(true, holder.getView(R.id.vid_icfg_price_common_linear));
                    ViewUtils.setVisibility(false, holder.getView(R.id.vid_icfg_price_integral_linear));
                    // Gifts and full-gift goods both show a price of 0 and hide the paid amount.
                    if (OrderItem.isGift(productListBean.activityType)) {
                        // 赠品 价格显示 0, 隐藏实付价格
                        holder.setText(R.id.vid_ioc_price_tv, "0");
                        holder.setVisible(R.id.vid_ioc_sell_price_tv, false);
                        isHandleSellPrice = false;
                    } else if (productListBean.activityType == 9) {
                        // 限购商品 原样式展示
                        isHandleSellPrice = true;
                    } else if (orderDetailsBean != null && orderDetailsBean.orderActivityType == 6) {
                        // 设置订单积分价格
                        ViewHelper.get().toggleVisibilitys(
                                holder.getView(R.id.vid_icfg_price_integral_linear),
                                holder.getView(R.id.vid_icfg_price_common_linear))
                                .setText(ProjectUtils.formatDoubleData(orderDetailsBean.payPoints) + "积分+¥" + ProjectUtils.formatDoubleData(item.getPriceToAbs()),
                                        holder.getView(R.id.vid_ioc_price_integral_tv));
                    } else if (productListBean.activityType == 16
                                    || productListBean.activityType == 18) {
                        // 活动类型 16、18 显示原价
                        isHandleSellPrice = true;
                    } else if (OrderItem.isFullLotteryGoods(productListBean.activityType)) {
                        // 满赠商品 价格显示 0, 隐藏实付价格
                        holder.setText(R.id.vid_ioc_price_tv, "0");
                        holder.setVisible(R.id.vid_ioc_sell_price_tv, false);
                        isHandleSellPrice = false;
                    } else if (OrderItem.isAddPurchaseGoods(productListBean.activityType)) {
                        // 加价购 不做处理
                    } else {
                        // 其它, 显示 原价
                        isHandleSellPrice = true;
                    }
                    // The presale badge follows the product's isPresale flag in all three of these
                    // modes.
                    ViewUtils.setVisibility(productListBean.isPresale, holder.getView(R.id.vid_iod_presell_igview));
                    // Only details mode gets the tap action and the delay and refund badges; the
                    // after-sale modes only recolour the points price text.
                    switch (type){
                        case ORDER_DETAILS:
                            // Tapping the row opens a product page. Taps that come within 200 ms
                            // of the last one are ignored, and any exception from the jump is
                            // swallowed.
                            ListenerUtils.setOnClicks(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ClickUtils.isFastDoubleClick(-1, 200L))
                                        try {
                                        // For a points order (orderActivityType 6) the tap opens
                                        // the plain product detail page; otherwise type 16 does
                                        // nothing and other types open the buy-order page with
                                        // orderCommodityType.
                                        if (orderDetailsBean != null && orderDetailsBean.orderActivityType == 6){
                                            SkipUtil.skipToCommodityDetailActivity(mActivity, productListBean.commodityId,
                                                    TrackGet.getTrackInterface(trackGet));
                                        }else{
                                            if (productListBean.activityType == 16){
                                                return;
                                            }
                                            // 详情 商品跳转下单页面
                                            SkipUtil.skipToCommodityDetailBuyOrder(mActivity,
                                                    productListBean.commodityId, orderCommodityType, TrackGet.getTrackInterface(trackGet));
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }, holder.getView(R.id.vid_ioc_root));
                            // The delay badge follows isDelayDelivery. The refund badge shows only
                            // when refundStatus is exactly 1.
                            ViewUtils.setVisibility(productListBean.isDelayDelivery, holder.getView(R.id.vid_ioc_delivery_yanchi_igview));
                            ViewUtils.setVisibility(productListBean.refundStatus == 1, holder.getView(R.id.vid_ioc_refund_igview));
                            break;
                        case ORDER_SWITCH_AFTER_SALE:
                        case ORDER_SWITCH_AFTER_SALE_FORM:
                            // In the after-sale lists the points price text is recoloured to
                            // color_333333.
                            ViewHelper.get().setTextColors(
                                    ResourceUtils.getColor(R.color.color_333333),
                                    holder.getView(R.id.vid_ioc_price_integral_tv));
                            break;
                    }
                }
                break;
            case ORDER_CONFIRM: // 订单确认
                // In confirm mode the wrapped object is the settle product bean; a null bean skips
                // straight to the final market price rule.
                OrderSettleBean.WarehouseProductListBean.ProductListBean productList = item.get();
                if (productList != null) {
                    ViewUtils.setVisibility(true, holder.getView(R.id.vid_icfg_price_common_linear));
                    ViewUtils.setVisibility(false, holder.getView(R.id.vid_icfg_price_integral_linear));
                    // A gift shows 0 here, but isHandleSellPrice stays true, so the final block
                    // still decides whether the market price line shows.
                    if (OrderItem.isGift(productList.activityType)) {
                        // 赠品 价格显示 0
                        holder.setText(R.id.vid_ioc_price_tv, "0");
                    } else if (productList.activityType == 9) {
                        // 限购商品 不做处理
                    } else {
                        // The points price shows when the settle bean has payPoints above 0. The
                        // text is the formatted payPoints, then 积分+¥, then the formatted item
                        // price. The 16/18 and add-purchase branches change nothing.
                        if (orderSettleItem != null && orderSettleItem.orderSettleBean != null && orderSettleItem.orderSettleBean.payPoints > 0) {
                            // 设置订单积分价格
                            ViewHelper.get().toggleVisibilitys(
                                    holder.getView(R.id.vid_icfg_price_integral_linear),
                                    holder.getView(R.id.vid_icfg_price_common_linear))
                                    .setText(ProjectUtils.formatDoubleData(orderSettleItem.orderSettleBean.payPoints) + "积分+¥" + ProjectUtils.formatDoubleData(item.getPriceToAbs()),
                                            holder.getView(R.id.vid_ioc_price_integral_tv));
                        } else if (productList.activityType == 16
                                || productList.activityType == 18) {
                            // 活动类型 16、18 不做处理
                        } else if (OrderItem.isAddPurchaseGoods(productList.activityType)) {
                            // 加价购 不做处理
                        }
                    }
                    // The not-deliverable icon is shown when isDelivery is false; the delay and
                    // presale icons follow their own flags.
                    ViewUtils.setVisibility(!productList.isDelivery, holder.getView(R.id.vid_ioc_delivery_igview));
                    ViewUtils.setVisibility(productList.isDelayDelivery, holder.getView(R.id.vid_ioc_delivery_yanchi_igview));
                    ViewUtils.setVisibility(productList.isPresale, holder.getView(R.id.vid_iod_presell_igview));
                }
                break;
        }
        // For example, with isDisplaySellPrice true, price 99 and market price 129 show the line,
        // while price 99 and market price 99 hide it. The check is an exact double equality.
        if (isHandleSellPrice) {
            // 根据外部设置, 隐藏或者显示; 价格相同时隐藏市场价
            boolean isShowSellPrice = isDisplaySellPrice;
            if (item.getPriceToAbs() == item.getSellPriceToAbs())
                isShowSellPrice = false;
            holder.setVisible(R.id.vid_ioc_sell_price_tv, isShowSellPrice);
        }
    }

    // =======
    // = 公共 =
    // =======
    /**
     * 设置 订单类型
     */
    public OrderCommodityAdapter<T> setOrderCommodityType(int orderCommodityType) {
        // Returns this for chaining; rows bound after the call use the new value.
        this.orderCommodityType = orderCommodityType;
        return this;
    }
    /**
     * 设置 订单信息
     * 如果页面上有显示积分活动标签, 需要设置
     * @param orderDetailsBean
     * @return
     */
    public OrderCommodityAdapter<T> setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        // Returns this for chaining; the bean is read when rows are bound, so set it before the
        // list is shown.
        this.orderDetailsBean = orderDetailsBean;
        return this;
    }

    /**
     * Returns this for chaining. Only confirm mode reads it, for the payPoints check.
     */
    public OrderCommodityAdapter<T> setOrderSettleItem(OrderSettleItem orderSettleItem) {
        this.orderSettleItem = orderSettleItem;
        return this;
    }

    /**
     * 根据展示类型 获取商品活动类型并追加名称标签
     */
    private static SpanUtils appendNameICON(AbstractOrderCommodity model, OrderDetailsBean orderDetails, int type) {
        // checkValue guards the name, so a null name still produces a span.
        String name = StringUtils.checkValue(model.getNameToAbs());
        // The bean type follows the display mode. orderActivityType is -1 in confirm mode or when
        // no details bean is set, so the points label can only appear in the details and
        // after-sale modes.
        switch (type) {
            case ORDER_DETAILS:
            case ORDER_SWITCH_AFTER_SALE:
            case ORDER_SWITCH_AFTER_SALE_FORM:
                OrderDetailsBean.WarehouseProductListBean.ProductListBean orderProductListBean = model.get();
                if (orderProductListBean != null) {
                    if (orderDetails != null){
                        return appendNameICON(name, true, orderProductListBean.activityType, orderDetails.orderActivityType);
                    }else{
                        return appendNameICON(name, true, orderProductListBean.activityType, -1);
                    }
                }
                break;
            case ORDER_CONFIRM:
                OrderSettleBean.WarehouseProductListBean.ProductListBean orderSettleProductBean = model.get();
                if (orderSettleProductBean != null) {
                    return appendNameICON(name, true, orderSettleProductBean.activityType, -1);
                }
                break;
        }
        // Reached for an unknown type or a null bean: the name is shown with no label.
        return new SpanUtils().append(name);
    }

    /**
     * 追加标签
     * @param name
     * @param isWrap
     * @param activityType
     */
    public static SpanUtils appendNameICON(String name, boolean isWrap, int activityType, int orderActivityType) {
        // Labels are appended before the name, so the icons always lead the text.
        SpanUtils spanUtils = appendNameICON(new SpanUtils(), isWrap, activityType, orderActivityType);
        spanUtils.append(StringUtils.checkValue(name));
        return spanUtils;
    }

    /**
     * 追加标签
     * @param spanUtils
     * @param isWrap
     * @param activityType
     */
    public static SpanUtils appendNameICON(SpanUtils spanUtils, boolean isWrap, int activityType, int orderActivityType) {
        // Order activity type 6 adds only the points label and suppresses the per-product activity
        // label; isWrap adds one space after whichever icon was added.
        boolean isAppend = false; // 是否已追加积分订单标签
        if (orderActivityType == 6){
            spanUtils.appendImage(R.drawable.label_jifen, 2);
            if (isWrap) spanUtils.append(" ");
            isAppend = true;
        }
        if (!isAppend) {
            // Each listed activity type adds one icon. Types 8 and 13 share the gift icon, and
            // types 7 and 18 share one icon. Types not listed, such as 0, 6, 14 and 17, add
            // nothing.
            switch (activityType) {
                case 1:
                    spanUtils.appendImage(R.drawable.icon_e, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 2:
                    spanUtils.appendImage(R.drawable.icon_g, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 3:
                    spanUtils.appendImage(R.drawable.icon_f, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 4:
                    spanUtils.appendImage(R.drawable.label_pingpai, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 5:
                    spanUtils.appendImage(R.drawable.icon_a, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 7:
                    spanUtils.appendImage(R.drawable.order_table_newuser, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 8:
                case 13:
                    spanUtils.appendImage(R.drawable.label_gift, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 9:
                    spanUtils.appendImage(R.drawable.label_buy_limited, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 10:
                    spanUtils.appendImage(R.drawable.icon_c, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 11:
                    spanUtils.appendImage(R.drawable.icon_b, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 12:
                    spanUtils.appendImage(R.drawable.icon_h, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 15:
                    spanUtils.appendImage(R.drawable.icon_d, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 16:
                    spanUtils.appendImage(R.drawable.icon_shanlefu, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 18:
                    spanUtils.appendImage(R.drawable.order_table_newuser, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 19:
                    spanUtils.appendImage(R.drawable.table_red_mecj, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
                case 20:
                    spanUtils.appendImage(R.drawable.order_table_jiagou, 2);
                    if (isWrap) spanUtils.append(" ");
                    break;
            }
        }
        return spanUtils;
    }

    // =======
    // = 接口 =
    // =======
    public static abstract class AbstractOrderCommodity {
        /**
         * Unchecked cast to whatever bean type the caller assigns it to; returns null when
         * getObject returns null or throws.
         */
        protected final <T> T get(){
            try {
                return (T) getObject();
            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Must return the underlying product bean that matches the adapter's display mode, since
         * convert casts it by type.
         */
        public abstract Object getObject();
        public abstract String getImageUrlToAbs();
        public abstract String getNameToAbs();
        public abstract String getSpecsToAbs();
        public abstract double getSellPriceToAbs();
        public abstract double getPriceToAbs();
        public abstract int getNumberToAbs();
    }
}
