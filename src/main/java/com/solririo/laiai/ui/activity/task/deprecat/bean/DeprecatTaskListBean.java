/*
 * Public-field holder for a page of tasks: a flag for whether another page follows, plus per-task
 * type, text, time window and grant status. Nothing here checks or converts the values.
 */
package com.solririo.laiai.ui.activity.task.deprecat.bean;

import java.util.List;

/**
 * 任务分页
 */
public class DeprecatTaskListBean {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        /** 3: 团队奖励 */
        public int taskType;
        public String taskName;
        public String taskRemark1;
        public String taskRemark2;
        /** yyyy-MM-dd HH:mm:ss */
        public String startTime;
        /** yyyy-MM-dd HH:mm:ss */
        public String endTime;
        public int grantStatus;
    }
}
