/*
 * Holds a user's points account: total, used, expired, soon-to-expire and active points, with a
 * status and time strings.
 */
package com.solririo.laiai.model.bean.integral;

import java.io.Serializable;

public class IntegralUserBean implements Serializable {

    public int id;
    public int userId;
    public int totalPoints;
    public int usePoints;
    public int expirePoints;
    public int preExpirePoints;
    public String status;
    public String createTime;
    public String updateTime;
    public int activePoints;

}
