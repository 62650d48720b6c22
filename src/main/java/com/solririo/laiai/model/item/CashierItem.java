/*
 * Carries payment state between the checkout and payment-result screens: the flow the order
 * belongs to, order identifiers, the amount, payment options and the fetched payment status. An
 * item is built either from a submitted order through convert, which maps the order type to a jump
 * type, or through getPayResultCashierItem for a result callback. Most setters return this so
 * calls can be chained. reset and setServicePayQuerySuccess toggle whether the payment result
 * should be queried again.
 */
package com.solririo.laiai.model.item;

import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.bean.order.OrderSubmitBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;

import java.io.Serializable;

/**
 * detail: 收银台数据
 */
public class CashierItem implements Serializable {

    // 支付跳转类型
    public JumpType jumpType = JumpType.ORDER_LIST;
    public String payOrderId;
    public String orderCode;
    public String payMoneys;
    public boolean isUseBalance;
    /**
     * Starts at -1 rather than 0, and no method in this class changes it.
     */
    public int payType = -1;
    public boolean isHaiwai;
    public String giftCode;
    private PayStatusBean payStatusBean; // 支付结果
    public boolean payResult;

    /**
     * 处理回调的页面传递对象
     *
     * @param type
     * @param orderCode
     * @return
     */
    public static CashierItem getPayResultCashierItem(JumpType type, String orderCode) {
        CashierItem item = new CashierItem();
        // The chain sets the type and the order code, then flags the item as carrying a payment
        // result.
        item.setJumpType(type).setOrderCode(orderCode).payResult = true;
        return item;
    }

    /**
     * Clears the result flag and turns the follow-up payment query back on for another attempt.
     */
    public CashierItem reset() {
        payResult = false;
        againRequestPayResult = true;
        return this;
    }

    public CashierItem setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
        return this;
    }

    public CashierItem setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public CashierItem setPayMoneys(String payMoneys) {
        this.payMoneys = payMoneys;
        return this;
    }

    public CashierItem setUseBalance(boolean useBalance) {
        isUseBalance = useBalance;
        return this;
    }

    public CashierItem setHaiwai(boolean haiwai) {
        isHaiwai = haiwai;
        return this;
    }

    public CashierItem setJumpType(JumpType jumpType) {
        this.jumpType = jumpType;
        return this;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    private boolean againRequestPayResult = true; // 是否需要再次请求支付结果

    /**
     * After the server-side payment query succeeds, this makes isAgainRequestPayResult report
     * false until reset is called.
     */
    public CashierItem setServicePayQuerySuccess() {
        againRequestPayResult = false;
        return this;
    }

    public boolean isAgainRequestPayResult() {
        return againRequestPayResult;
    }

    public PayStatusBean getPayStatusBean() {
        return payStatusBean;
    }

    public CashierItem setPayStatusBean(PayStatusBean payStatusBean) {
        this.payStatusBean = payStatusBean;
        return this;
    }

    /**
     * 是否药品订单
     *
     * @return
     */
    public boolean isMedicinalOrder() {
        return jumpType != null && jumpType == JumpType.MEDICINAL_ORDER;
    }

    /**
     * 是否药品赠送订单
     *
     * @return
     */
    public boolean isMedicinalGiftOrder() {
        return jumpType != null && jumpType == JumpType.MEDICINAL_GIFT_ORDER;
    }

    /**
     * detail: 跳转类型
     */
    public enum JumpType {
        ORDER_LIST,
        GROUP_BUY,
        BARGAIN,
        NEW_SHOPPER,
        CROWD_FUNDING,
        INTEGRAL_ORDER, // 积分
        MEDICINAL_ORDER, // 药品订单
        MEDICINAL_GIFT_ORDER, // 赠送
    }

    public static CashierItem convert(OrderSubmitBean orderSubmitBean, OrderSettleItem.OrderType orderType) {
        // Returns null when either input is null, so callers must check the result.
        if (orderSubmitBean == null || orderType == null)
            return null;
        CashierItem item = new CashierItem();
        item.setJumpType(convertType(orderType));
        // Overseas orders keep the order-list jump type and are marked only through this flag.
        item.setHaiwai(orderType == OrderSettleItem.OrderType.HAIWAI);
        // The fields cross over here: payOrderId takes the order code, and orderCode takes the
        // numeric order id turned into a string.
        item.setPayOrderId(orderSubmitBean.getOrderCode());
        item.setOrderCode(orderSubmitBean.getOrderId() + "");
        item.setPayMoneys(com.solririo.laiai.utils.ProjectUtils.formatDoubleData(orderSubmitBean.getPayAmount()));
        return item;
    }

    private static JumpType convertType(OrderSettleItem.OrderType orderType) {
        // Normal, lucky-bag and overseas orders, and any other type, fall back to ORDER_LIST.
        switch (orderType) {
            case CROWD_FUNDING:
                return JumpType.CROWD_FUNDING;
            case GROUP_BUY:
                return JumpType.GROUP_BUY;
            case BARGAIN:
                return JumpType.BARGAIN;
            case NEW_SHOPPER:
                return JumpType.NEW_SHOPPER;
            case MEDICINAL:
                return JumpType.MEDICINAL_ORDER;
            case MEDICINAL_GIFT:
                return JumpType.MEDICINAL_GIFT_ORDER;
            case INTEGRAL:
                return JumpType.INTEGRAL_ORDER;
            case NORMAL:
            case LUCKY_BAG:
            case HAIWAI:
            default:
                return JumpType.ORDER_LIST;
        }
    }
}
