/*
 * Describes a crowdfunding project: amount raised against a goal, backer counts, timing, the
 * initiator's profile, the pledge tiers and a progress log. The outer class and both nested
 * classes implement Serializable, so the whole object graph, lists included, can be written by
 * Java serialization. Values are read through getters only, and no method in these classes changes
 * a field.
 */
package com.solririo.laiai.model.bean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 众筹项目详情
 */
public class CrowdfundingDetailBean implements Serializable {
    private int projectId;
    private String name;
    private String summary;
    private String description;
    /**
     * Every list and string here stays null unless filled, so callers must check before iterating
     * or showing it.
     */
    private List<String> detailImgs;
    /** 资质图片 */
    private List<String> qualifiImgs;
    /** 目标金额 */
    private double goalAmount;
    /** 已筹金额 */
    private double payAmount;
    /** 支持人数 */
    private int raisedNumber;
    private int remainNumber;
    /** 最低档位价 */
    private String salePrice;
    private int status;
    /** 0: 未开始 */
    private int resultStatus;
    private String startTime;
    /** 剩余毫秒数 */
    private long remainingTime;
    private String userName;
    private String userHeadImg;
    private String userMobile;
    private String userDesc;
    /** 档位 */
    private List<StairsBean> stairs;
    /** 项目进展 */
    private List<ProgressBean> progress;

    public int getProjectId() {
        return projectId;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getDetailImgs() {
        return detailImgs;
    }

    public List<String> getQualifiImgs() {
        return qualifiImgs;
    }

    public double getGoalAmount() {
        return goalAmount;
    }

    /**
     * No ratio is stored; a caller dividing payAmount by goalAmount gets 0.25 for 500 of 2000, and
     * Infinity or NaN in double division when goalAmount is 0.
     */
    public double getPayAmount() {
        return payAmount;
    }

    public int getRaisedNumber() {
        return raisedNumber;
    }

    public int getRemainNumber() {
        return remainNumber;
    }

    /**
     * Returns the lowest tier price as text, while StairsBean.salePrice is a double, so the two
     * need different formatting or parsing.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public int getStatus() {
        return status;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Milliseconds, e.g. 90000 is 1 minute 30 seconds; the value has no setter and does not count
     * down by itself.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public List<StairsBean> getStairs() {
        return stairs;
    }

    public List<ProgressBean> getProgress() {
        return progress;
    }

    /**
     * One pledge tier; it must be Serializable because the outer bean holds a list of them, and
     * Java serialization throws NotSerializableException for any member that is not.
     */
    public static class StairsBean implements Serializable {
        private int id;
        private String title;
        private String description;
        private String imgUrl;
        private double salePrice;
        private double marketPrice;
        /** 限额, -1 不限 */
        private int number;
        /** 剩余份数, -1 不限 */
        private int remainNumber;
        /** 限购, -1 不限 */
        private int limitNumber;
        private int logisticsType;
        /** 项目结束后几天发货 */
        private int afterDay;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Test for -1 before using this as a count: a plain check such as remainNumber <= 0 would
         * treat an unlimited tier as sold out.
         */
        public int getRemainNumber() {
            return remainNumber;
        }

        public int getLimitNumber() {
            return limitNumber;
        }

        public int getLogisticsType() {
            return logisticsType;
        }

        public int getAfterDay() {
            return afterDay;
        }
    }

    /**
     * One progress update, with its time as text, a description and optional images; Serializable
     * for the same reason as StairsBean.
     */
    public static class ProgressBean implements Serializable {
        private String createTime;
        private String description;
        private List<String> imgList;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
