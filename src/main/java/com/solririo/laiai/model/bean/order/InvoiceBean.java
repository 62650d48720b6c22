/*
 * Describes one order's invoice record: buyer and title details, billing status and amounts, plus
 * a list of detail entries that each carry their own state, amounts and file links. It is plain
 * public fields with no logic.
 */
package com.solririo.laiai.model.bean.order;

import java.util.List;

public class InvoiceBean {


    public String                      createTime;//		开票创建时间
    public String                      updateTime;//		更新时间
    public String                      orderCode;//		订单编号
    public String                      account;//		发票抬头名称
    public String                      accountName;//		开票主体
    public String                      taxnum;//		税号
    public String                      address;//		地址
    public String                      phone;//		电话
    public int                         billType;//		0-普票，1-专票
    public String                      companyAddress;//		公司地址	可以为空
    public String                      companyPhone;//		公司电话
    public String                      detailAddress;//		详细地址	可以为空
    public String                      mailCompany;//		快递公司   选填
    public String                      mailNo;
    /**
     * examineId, examineTime and remark are typed Object, so they accept any value; readers must
     * check the runtime type before casting.
     */
    public Object                      examineId;//		审核人ID	可以为空
    public Object                      examineTime;//       审核时间
    public Object                      remark;//		订单备注			可以为空
    public int                         id;//		表id
    public int                         userId;//		用户id
    public int                         orderId;//主订单id
    public int                         billStatus;//           开票状态1-待开具，2-已开具3-无需开具
    /**
     * orderTotal, taxTotal and bhTaxTotal exist both here and in each detail entry as separate
     * doubles; nothing in this class sums the entries into the top-level totals.
     */
    public double                      orderTotal;//订单总金额
    public String                      requestBefore;//退票原因
    public String                      buyername;//抬头名称
    public String                      email;//电子邮箱
    public String                      receiver;//收件人
    public String                      applyType;//抬头类型
    public String                      requestNo;//订单流水号
    public String                      billFileUrl;//发票下载url
    public String                      billUrl;
    public double                      taxTotal;//税额
    public String                      invoiceId;//发票id
    public double                      bhTaxTotal;//金额
    public int                         orderBillStatus;
    /**
     * Each entry repeats invoiceId and requestNo as its own fields, so callers choose which level
     * to read.
     */
    public List<BillInfoDetailDTOListBean> billInfoDetailDTOList;

    public static class BillInfoDetailDTOListBean {

        /**
         * The parent's billType is an int, but the entry's applyType is a String, so its 0/1 codes
         * compare as text such as "0", not as numbers.
         */
        public String invoiceId;
        public String requestNo;
        //    0-已开票
        //    1已发飞书待开票
        //    2已确认开票信息
        //    3请求百望成功（云间待改状态）
        //    4需要蓝票并且换新码
        //    5买家申请退票，申请退票链接下发给买家/平台
        //    6开红单中
        //    7退票打款中
        //    8开票失败
        public int    state;
        //    0-普通发票
        //    1-专用发票
        public String applyType;

        /**
         * 金额
         */
        public double bhTaxTotal;
        /**
         * 税额
         */
        public double taxTotal;
        /**
         * 开票总额
         */
        public double orderTotal;
        /**
         * 云间百望代码
         */
        public String billUrl;
        /**
         * 发票下载url
         */
        public String billFileUrl;
        /**
         * 电子发票代码
         */
        public String fpdm;
        /**
         * 电子发票号码
         */
        public String fphm;

    }
}
