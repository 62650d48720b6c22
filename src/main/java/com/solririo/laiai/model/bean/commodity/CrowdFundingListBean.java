/*
 * Holds three separate lists of ItemBean rows, exposed as ing, start and end. Each setter replaces
 * its list wholesale, and each getter returns that same list reference. ItemBean is a static
 * nested class, so rows can be created without a CrowdFundingListBean instance. Nothing here
 * checks or derives any value: every field is exactly what was last set, and lists that were never
 * set stay null.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CrowdFundingListBean {

    /**
     * Stays null until setIng runs, so callers that iterate it need a null check; the same holds
     * for start and end.
     */
    private List<ItemBean> ing;
    private List<ItemBean> start;
    private List<ItemBean> end;

    public List<ItemBean> getIng() {
        return ing;
    }

    public void setIng(List<ItemBean> ing) {
        this.ing = ing;
    }

    public List<ItemBean> getStart() {
        return start;
    }

    public void setStart(List<ItemBean> start) {
        this.start = start;
    }

    public List<ItemBean> getEnd() {
        return end;
    }

    public void setEnd(List<ItemBean> end) {
        this.end = end;
    }

    /**
     * One project row. Numeric fields default to 0 and strings to null when never set. Nothing
     * links goalAmount, payAmount, raisedNumber and remainNumber, so any relation among them
     * depends on whoever fills them in.
     */
    public static class ItemBean {

        private int resultStatus;
        private double goalAmount;
        private String mainImg;
        private String name;
        private double payAmount;
        private int projectId;
        private int raisedNumber;
        private int remainNumber;
        private double salePrice;
        /**
         * Kept as text rather than a time type, so any parsing or comparison is up to the reader.
         */
        private String startTime;

        public int getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public double getGoalAmount() {
            return goalAmount;
        }

        public void setGoalAmount(double goalAmount) {
            this.goalAmount = goalAmount;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public int getRaisedNumber() {
            return raisedNumber;
        }

        public void setRaisedNumber(int raisedNumber) {
            this.raisedNumber = raisedNumber;
        }

        public int getRemainNumber() {
            return remainNumber;
        }

        public void setRemainNumber(int remainNumber) {
            this.remainNumber = remainNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }
    }
}
