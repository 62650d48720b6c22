/*
 * Serializable holder of a user's profile: account and contact data, shop, merchant and agent
 * status, verification flags and grade. It declares no serialVersionUID, so its serialized form
 * depends on the computed class shape, and adding or removing fields can stop older stored copies
 * from being read. Fields take Java defaults except shopGrade, which starts at 1.
 */
package ys.core.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    public String accountName;
    public String logoPath;
    public String email;
    public String remark;
    public String parentUserId;
    public String province;
    public String city;
    public String realName;
    /*
     * 会员(店主)状态
     */
    public int shopStatus;
    public String parentLaiaiNumber;
    /**
     * An int here, while parentLaiaiNumber above is kept as a String.
     */
    public int laiaiNumber;
    public int infraUserId;
    /** 账户启用状态 */
    public boolean enabled;
    /** 登录标识 */
    public boolean signinFlag;
    public boolean softDelete;
    /** 手机号 */
    public String phone;
    /** 用户卡号 */
    public String cardNum;
    public String openId;
    public int laiaiUserId;
    /**
     * 商家用户
     */
    public boolean merchantUser;
    /**
     * 客户用户
     */
    public boolean customerUser;
    /**
     * 可领取注册券
     */
    public boolean haveRegisterCoupons;
    /**
     * Dates and times such as this one are plain strings, and nothing in this class parses or
     * checks them.
     */
    public String birthDayStr;
    /**
     * 用户等级
     */
    public int memberType;
    /**
     * Also a plain string, with no format enforced here.
     */
    public String realNameTime;
    /**
     * 保证金状态
     */
    public int marginStatus;
    /**
     * 性别
     */
    public int sex;
    public String nickName;
    public String weChatNum;
    /**
     * 商家级别
     */
    public int shopGrade = 1;
    /**
     * 店主协议
     */
    public int shopkeeperAgreement;
    /**
     * 申请时间
     */
    public String becomeShopkeeperTime;
    /**
     * 拥有代理商编号
     */
    public boolean agentFlag;
    /**
     * 代理商编号
     */
    public String agentNumber;
    /**
     * 用户状态
     */
    public int userState;
    /**
     * 手机号
     */
    public String phoneMobile;
    /**
     * 店铺邀请奖励状态
     */
    public int shopInviteRewardState = 0;
    /**
     * 用户是否实名验证
     */
    public boolean isRealNameVerify;

    /**
     * 用户是否手机验证
     */
    public boolean isPhoneChecked;

    /**
     * 用户是否身份验证
     */
    public boolean isIdentityChecked;

    /**
     * 微信授权登录的unionId
     */
    public String unionId;

    /**
     * 是否签订合同
     */
    public boolean isSignContract;
    public String laiaiDomain;
}
