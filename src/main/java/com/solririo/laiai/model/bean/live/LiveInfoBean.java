/*
 * Holds one page of live rooms as public fields; each room has an id, names, a share image, a
 * status and start and end times as text.
 */
package com.solririo.laiai.model.bean.live;

import java.util.List;

/**
 * 直播间分页
 */
public class LiveInfoBean {
    public int pageNum;
    public boolean isLastPage;
    public List<ListBean> list;

    public static class ListBean {
        public int roomId;
        public String name;
        public String anchorName;
        public String shareImg;
        public int liveStatus;
        /** yyyy-MM-dd HH:mm:ss */
        public String startTime;
        /** yyyy-MM-dd HH:mm:ss */
        public String endTime;
    }
}
