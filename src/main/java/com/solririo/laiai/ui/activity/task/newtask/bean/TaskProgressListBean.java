/*
 * Models a paged list of task progress entries. Each ListBean groups StairAwardListBean rows by
 * vipLevel through VipLevelListBean, reusing the stair type. Like the other beans, it has only
 * public fields and no behaviour.
 */
package com.solririo.laiai.ui.activity.task.newtask.bean;

import java.util.List;

public class TaskProgressListBean {

    public boolean isLastPage;
    public List<ListBean> list;



    public static class ListBean {

        public int                         curVipLevel;
        public String                      endTime;
        public int                         grantStatus;
        public int                         id;
        public int                         shopFilterType;
        public String                      stairName;
        public String                      startTime;
        public int                         taskForm;
        public String                      taskName;
        public String                      taskRemark1;
        public String                      taskRemark2;
        public int                         taskType;
        public List<VipLevelListBean> vipLevelList;

        public static class VipLevelListBean {
            /**
             * The element type is StairAwardListBean, the same class TaskListDetailsBean uses.
             */
            public List<StairAwardListBean> stairList;
            public int                      vipLevel;
        }

    }
}
