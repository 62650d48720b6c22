/*
 * Holds one page of messages. Each entry has an ID, creation time, title, content, remark, area
 * and message type codes, and a link parameter. All fields are read-only through getters.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 消息分页
 */
public class TaskMessageBean {
    private boolean isLastPage;
    private List<ListBean> list;

    /**
     * Returns the last-page flag, which is false by default.
     */
    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String gmtCreate;
        private String title;
        private String content;
        private String remark;
        private int areaType;
        /**
         * Shares its name with TaskMessageNotifySettingBean.msgType, which keys reminder settings
         * by type.
         */
        private int msgType;
        /** 跳转参数, 如订单 ID */
        private String linkParam;

        public int getId() {
            return id;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getRemark() {
            return remark;
        }

        public int getAreaType() {
            return areaType;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getLinkParam() {
            return linkParam;
        }
    }
}
