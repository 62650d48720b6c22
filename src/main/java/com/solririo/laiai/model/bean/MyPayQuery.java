package com.solririo.laiai.model.bean;

public class MyPayQuery {

    /**
     * When never set, status and freezStatus both read 0: active and not frozen.
     */
    public int status;          //0：积分有效 1:积分余额冻结
    public double activeBalance;// :积分余额
    public double dayLimitPayAmount;// 每天可购买赖贝积分数量
    public double shopDayUsedPayAmount;//已经购买的积分数量
    public int freezStatus;//赖贝是否被冻结0未被冻结，1被冻结
    public int remainCounts;//剩余发送短信条数
    public double openSmsAmount;//单体开启短信功能所用积分
}
