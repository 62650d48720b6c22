/*
 * Pairs a nick name and an int role id with a list of plan entries. Each entry carries a plan's
 * ids, master code and name, a time string and an int status, all as public fields.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class SelectRegulatePlanListBean {

    /**
     * nickName
     */
    public String nickName;
    /**
     * recuperateList
     */
    public List<RecuperateListBean> recuperateList;
    /**
     * ysRoleId
     */
    public int ysRoleId;

    /**
     * recuperateList is null until assigned, and each entry repeats ysRoleId with no check that it
     * matches the outer value.
     */
    public static class RecuperateListBean {
        /**
         * masterMedicalCode
         */
        public String masterMedicalCode;
        /**
         * recuperateTime
         */
        public String recuperateTime;

        /**
         * masterMedicalName
         */
        public String masterMedicalName;
        /**
         * status
         */
        public int status;

        /**
         * recuperateId
         */
        public int recuperateId;

        /**
         * recuperateProcessId
         */
        public int recuperateProcessId;

        /**
         * ysRoleId
         */
        public int ysRoleId;

    }
}
