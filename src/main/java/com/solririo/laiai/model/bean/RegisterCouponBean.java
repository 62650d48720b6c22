/*
 * Wraps a public list of CouponBean, which is null until assigned.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class RegisterCouponBean {
    public List<CouponBean> list;
}
