/*
 * Holds a plan view as public fields: ids, an order code, course counters and status codes, plus
 * two SKU lists. FormulaSkuListBean and NormalSkuListBean declare the same seventeen fields yet
 * are distinct classes, so an item cannot move between the two lists without being copied field by
 * field.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class LookRegulatePlanBean {

    public int recuperateId;
    public String remark;
    public int recuperateProcessId;
    public String orderCode;
    /**
     * treatmentCourse and treatmentCourseStatus are bare ints; nothing here checks their range or
     * how they relate to status.
     */
    public int treatmentCourse;
    public int treatmentCourseStatus;
    public int status;
    public List<FormulaSkuListBean> formulaSkuList;
    public List<NormalSkuListBean> normalSkuList;

    public static class FormulaSkuListBean {

        public int type;
        public int formulaSkuId;
        public String effect;
        public int isMandatory;
        public int commodityId;
        public String specDetail;
        public int inventory;
        public int recuperateStatus;
        public String commodityName;
        public int specId;
        public String picUrl;
        public int weekNumber;
        public int number;
        public int minPurchaseNum;
        public String usage;
        public double sellPrice;
        public List<String> tags;
    }

    public static class NormalSkuListBean {

        public int type;
        public int formulaSkuId;
        public String effect;
        public int isMandatory;
        public int commodityId;
        public String specDetail;
        public int inventory;
        public int recuperateStatus;
        public String commodityName;
        public int specId;
        public String picUrl;
        public int weekNumber;
        public int number;
        public int minPurchaseNum;
        public String usage;
        public double sellPrice;
        public List<String> tags;
    }
}
