/*
 * Carries growth-value totals and a list of log entries; each entry plugs into GrowthValueAdapter
 * through its AbstractBean base.
 */
package com.solririo.laiai.model.bean.member;

import com.solririo.laiai.ui.adapter.member.GrowthValueAdapter;

import java.io.Serializable;
import java.util.List;

public class GrowthValueBean {

    public int                     totalGrowthValue;
    public int                     frozenGrowthValue;
    public int                     activeGrowthValue;
    public List<LogsDTO> logs;

    public static class LogsDTO extends GrowthValueAdapter.AbstractBean implements Serializable {

        public int    tradeGrowthValue;
        public int    tradeType;
        public String eventName;
        public int    eventType;
        public String creatTimeStr;
        public String extendRemark;


        /**
         * Hands the raw creation-time string to the adapter unchanged, so no parsing or formatting
         * happens here.
         */
        @Override
        public String getTimeToAbs() {
            return this.creatTimeStr;
        }

        /**
         * Returns the entry itself so the adapter can get back the full log record.
         */
        @Override
        public Object getObject() {
            return this;
        }

    }
}
