/*
 * Holds one page of message entries with a notice count and a last-page flag. Each ListBean
 * carries ids, time strings, text fields, int codes such as isRead and msgType, and link strings.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class TaskMessageCoreListBean {

    public int messageNoticeCount;
    public boolean isLastPage;
    /**
     * null until assigned; isLastPage is stored as given, not derived from the list size.
     */
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String gmtCreate;
        public String gmtModified;
        public String content;
        public String title;
        public String description;
        public int showType;
        public int isRead;
        public int areaType;
        public String releaseTime;
        public String url;
        public String showUrl;
        public int shopId;
        public int msgType;
        public String linkParam;
        public int status;
        public String remark;
    }
}
