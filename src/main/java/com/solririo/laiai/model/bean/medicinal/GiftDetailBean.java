/*
 * Holds a gift order's detail as public fields: identifiers and codes, order and payment times as
 * strings, monetary amounts as doubles, a nested delivery address and a list of formula SKUs.
 * Nothing is derived here. For example, totalPayAmount is stored as received rather than computed
 * from productAmount, totalFreight, deductionAmount and ysCardPayAmount.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * @Description 详情Bean
 */
public class GiftDetailBean {

    public int id;
    public String giftCode;
    public int recuperateProcessId;
    /**
     * Declared long while the other ids here are int; ClockInShareBean keeps its healthReportId as
     * an int, so copying this value there needs a narrowing cast.
     */
    public long healthReportId;
    public int infraUserId;
    public String nickName;
    public int orderId;
    public String orderCode;
    public int status;
    public String createTime;
    /**
     * Amounts are doubles, so sums of them can carry binary rounding error, such as 0.1 + 0.2
     * giving 0.30000000000000004.
     */
    public double deductionAmount;
    public int payUserId;
    public String orderTime;
    public String payTime;
    public int orderStatus;
    public String payEndTime;
    public String receiveTime;
    public double totalFreight;
    public double totalPayAmount;
    public int receiverUserId;
    public String receiverNickName;
    public int recuperateId;
    public double productAmount;
    public double ysCardPayAmount;

    public AddressBean address;
    public String masterMedicalCode;
    public String masterMedicalName;
    public List<FormulaSkuListBean> formulaSkuList;

    public static class AddressBean {
        public boolean defaultAddress;
        public int infraReceAddressId;
        public String detailedCity;
        public String detailedDistrict;
        public String mobilePhone;
        public String identityNo;
        public String detailedProvince;
        public String detailedAddress;
        public String logisticsName;
    }

    /**
     * Has the same field set as LookRegulatePlanBean.FormulaSkuListBean but is a separate class,
     * so a list of one cannot be passed where a list of the other is expected.
     */
    public static class FormulaSkuListBean {

        public int type;
        public int formulaSkuId;
        public String effect;
        public int isMandatory;
        public double sellPrice;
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
        public List<String> tags;
    }
}
