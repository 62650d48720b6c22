/*
 * Carries a points balance and a log of point changes. Each log entry extends
 * IntegralDetailedAdapter.AbstractBean, so that adapter can list the entries directly.
 */
package com.solririo.laiai.model.bean.integral;

import com.solririo.laiai.ui.adapter.integral.IntegralDetailedAdapter;

import java.io.Serializable;
import java.util.List;

public class IntegralDetailedBean {

    public int activePoints;
    public int preExpirePoints;
    public List<PointsLogListBean> pointsLogList;

    public static class PointsLogListBean extends IntegralDetailedAdapter.AbstractBean implements Serializable {

        public String creatTimeStr;
        public String eventName;
        public int eventType;
        public String extendRemark;
        public String tradeType;      //  兑换积分/增加积分
        public int tradePoints;

        /**
         * Supplies creatTimeStr as the time string that the adapter base class asks for.
         */
        @Override
        public String getTimeToAbs() {
            return this.creatTimeStr;
        }

        /**
         * Returns the entry itself, so code that holds only the base type can get the full log
         * entry back.
         */
        @Override
        public Object getObject() {
            return this;
        }
    }
}
