/*
 * Holds a newcomer-welfare page: title, images, activity status, a long remaining-time value and
 * the commodity list to show.
 */
package com.solririo.laiai.model.bean.newcomer;

import com.solririo.laiai.model.bean.commodity.CommodityBean;

import java.util.List;

public class NewComerBean {

    public String welfareRemark;
    public long   remainTime;
    public String welfareOfficerQrCodeUrl;
    public String picUrl;
    public int    activityStatus;
    public String title;
    public List<CommodityBean> list;
}
