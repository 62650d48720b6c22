/*
 * Holds an unpaged list of cards as public fields; the face value is kept as text while the
 * balance is a double, so only the balance can go straight into arithmetic.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * 调理卡列表
 */
public class MedicinalCardBean {
    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String cardNo;
        public String typeStr;
        /** 面值 */
        public String discountValue;
        /** 余额 */
        public double activeValue;
        public String desc;
        /** yyyy-MM-dd HH:mm:ss */
        public String expireDate;
        /** 4: 已过期 */
        public int status;
        /** 使用记录数 */
        public int logCount;
    }
}
