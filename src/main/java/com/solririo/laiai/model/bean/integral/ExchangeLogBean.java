/*
 * Holds exchange log totals and a list of entries, each giving a creation time with the points and
 * price it consumed.
 */
package com.solririo.laiai.model.bean.integral;

import java.util.List;

public class ExchangeLogBean {

    public double activePoints;
    public double totalConsumePoints;
    public double totalConsumePrice;
    public List<ListDTO> list;

    public static class ListDTO {

        public String createTime;
        public double consumePoints;
        public double consumePrice;
    }
}
