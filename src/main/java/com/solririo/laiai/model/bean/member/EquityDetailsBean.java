/*
 * Plain holder for a member's equity page: VIP level, a coupon list and its total, event and
 * status codes, and image and link URLs.
 */
package com.solririo.laiai.model.bean.member;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

public class EquityDetailsBean {

    public String           qrCodeUrl;
    public int              vipLevel;//0-3
    public String           couponTotalAmount;
    public List<CouponBean> couponList;
    public String           sceneName;
    public int              eventType;//0-3  1-退款  2-无资格  3-coupon
    public String           remarkPic;
    public String           drainageAppUrl;
    /**
     * status adds -1 to the codes that eventType uses; a bean that is never assigned reads int 0
     * for both.
     */
    public int              status;//-1 没有领取过券  1-退款  2-无资格  3-coupon
}
