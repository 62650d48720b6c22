/*
 * Holds lottery chance info: tip text, the chance count as a string, the next grade and an added
 * count, plus the configured lottery activities with their name, image and activity url.
 */
package com.solririo.laiai.model.bean.invitegift;

import java.util.List;

/**
 * 抽奖机会 列表
 */
public class LotteryListBean {

    public String tipsText;
    public String lotteryCount;
    public Integer nextGrade;
    public Integer addCount;
    public List<VipCenterLotteryConfigsDTO> vipCenterLotteryConfigs;

    public static class VipCenterLotteryConfigsDTO {

        public Integer id;
        public String activityUrl;
        public Integer isDelete;
        public Integer createUser;
        public String activityName;
        public String consumeValueStr;
        public String countStr;
        public String gmtCreate;
        public String gmtModified;
        public String img;
        public Integer activityId;

    }
}
