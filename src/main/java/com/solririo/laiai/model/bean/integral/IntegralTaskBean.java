/*
 * Describes one points task: its rewards, progress counts, state and the pages it links to.
 * IntegralTaskItem.convertList sets isUILastData on the last bean of each group when it builds the
 * sectioned list.
 */
package com.solririo.laiai.model.bean.integral;

import java.io.Serializable;
import java.util.List;

/**
 * 积分任务列表
 */
public class IntegralTaskBean implements Serializable {

    public int awardGrowth;
    public int awardPoints;
    public int businessId;
    public String businessIds;    // 当前 businessId 可能为空
    public String eventRepeatedType; // 1=一次性,2=周期性
    public int eventType;
    public String extraRemark; // 备注额外说明
    public long finishedCount;
    public String imgUrl;
    public int infraUserId;
    public long needFinishCount;
    public int parentType;
    public int remainderCount;
    public String remarks; // 备注
    public int sortNum;
    public String title;

    public int state; // 0未达成 1已达成 2未领取 3已领取

    /**
     * Pages tied to the task, each with an id, a show type, a url, and start and end times kept as
     * strings.
     */
    public List<BrowsePagesBean> browsePages;

    public int browsingNum;

    public int browsingTime;

    public int waitCommentOrderNum;

    /**
     * 是否是当前UI列表的最后一条数据
     */
    public boolean isUILastData = false;

    public static class BrowsePagesBean {
        public String endTime;
        public String showId;
        public int showType;
        public String showUrl;
        public String startTime;
    }
}
