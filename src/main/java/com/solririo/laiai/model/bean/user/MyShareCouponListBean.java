/*
 * Holds one page of the user's shared-coupon records. isLastPage tells whether another page
 * follows, and list holds ListBean entries. All fields are private and are reached through getters
 * and setters that read or write them without any checks. Each entry keeps ids, times, commodity
 * and spec details, help counters, states and a nested CouponBean.
 */
package com.solririo.laiai.model.bean.user;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

public class MyShareCouponListBean {
	/**
	 * A primitive boolean, so it reads false until it is set.
	 */
	private boolean isLastPage;
	private List<ListBean> list;

	/**
	 * Named with "is" in front of the property name isLastPage, which is why the word appears
	 * twice.
	 */
	public boolean isIsLastPage() {
		return isLastPage;
	}

	public void setIsLastPage(boolean isLastPage) {
		this.isLastPage = isLastPage;
	}

	/**
	 * Returns the stored list itself and not a copy, so changes the caller makes to it show up
	 * here. It is null until setList is called.
	 */
	public List<ListBean> getList() {
		return list;
	}

	/**
	 * Stores the caller's list by reference, and null is accepted.
	 */
	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * Unlike the entry in ShareCouponListBean, this entry also carries per-share data: who shared
	 * it, the coupon record id, help progress, state, failure message and shareBizId.
	 */
	public static class ListBean {
		/**
		 * shareUserId 分享用户ID
		 * configId 活动配置ID
		 * couponId 卡券领取记录 ID
		 * creatorId 创建人ID
		 * createTime 创建时间（也是领取卡券的时间）
		 * modifierId 更新人ID
		 * updateTime 更新时间
		 */
		private int shareUserId  ;
		private int configId  ;
		private int couponId  ;
		private int creatorId  ;
		/**
		 * Times are plain strings, so any parsing or comparison is left to the caller.
		 */
		private String createTime;
		private int modifierId  ;
		private String updateTime;
		/**
		 * giveCoupon 是否赠送优惠券（1：是 2：不是）
		 * receiveFailMsg 领取失败原因
		 * specId 规格商品id
		 * specName 规格商品名
		 * commodityId 通用商品id
		 * commodityName 通用商品名
		 */
		private int activityEndState;
		private String specName;
		private String commodityName;
		private int  commodityId  ;
		private int  state  ;
		private String picUrl;
		private String receiveFailMsg;
		private String specPicUrl;
		private String couponReceiveTime;
		private String activityName;
		private int specId  ;
		private String specErp;
		/**
		 * The coupon configuration is nested as a whole CouponBean, which the getter and setter
		 * pass by reference.
		 */
		private CouponBean couponConfigVO;
		private int giveCoupon  ;
		/**
		 * helpedNum, helpNum and differHelpNum are set on their own. Nothing in this class keeps
		 * the three consistent with one another.
		 */
		private int helpedNum  ;
		private int sortNum  ;
		private int isClose  ;
		private int helpNum  ;
		private String startTime;
		private String endTime;
		private int differHelpNum  ;
		/**
		 * Held as a string, unlike the other ids, which are ints.
		 */
		private String  shareBizId;
		/**
		 * Read and written only through its accessors. Its values are not defined in this class.
		 */
		private int couponStatus;


		public int getCouponStatus() {
			return couponStatus;
		}

		public void setCouponStatus(int couponStatus) {
			this.couponStatus = couponStatus;
		}

		public int getActivityEndState() {
			return activityEndState;
		}

		public void setActivityEndState(int activityEndState) {
			this.activityEndState = activityEndState;
		}

		public int getDifferHelpNum() {
			return differHelpNum;
		}

		public void setDifferHelpNum(int differHelpNum) {
			this.differHelpNum = differHelpNum;
		}

		public int getHelpNum() {
			return helpNum;
		}

		public void setHelpNum(int helpNum) {
			this.helpNum = helpNum;
		}

		public int getCreatorId() {
			return creatorId;
		}

		public void setCreatorId(int creatorId) {
			this.creatorId = creatorId;
		}

		public int getModifierId() {
			return modifierId;
		}

		public void setModifierId(int modifierId) {
			this.modifierId = modifierId;
		}

		public int getCouponId() {
			return couponId;
		}

		public void setCouponId(int couponId) {
			this.couponId = couponId;
		}


		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public int getConfigId() {
			return configId;
		}

		public void setConfigId(int configId) {
			this.configId= configId;
		}

		public CouponBean getCouponConfigVO() {
			return couponConfigVO;
		}

		public void setCouponConfigVO(CouponBean couponConfigVO) {
			this.couponConfigVO= couponConfigVO;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public int getSortNum() {
			return sortNum;
		}

		public void setSortNum(int sortNum) {
			this.sortNum = sortNum;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {
			this.state = state;
		}

		public int getIsClose() {
			return isClose;
		}

		public void setIsClose(int isClose) {
			this.isClose = isClose;
		}

		public int getSpecId() {
			return specId;
		}

		public void setSpecId(int specId) {
			this.specId = specId;
		}

		public String getSpecErp() {
			return specErp;
		}

		public void setSpecErp(String specErp) {
			this.specErp = specErp;
		}


		public String getCouponReceiveTime() {
			return couponReceiveTime;
		}

		public void setCouponReceiveTime(String couponReceiveTime) {
			this.couponReceiveTime = couponReceiveTime;
		}

		public String getSpecPicUrl() {
			return specPicUrl;
		}

		public void setSpecPicUrl(String specPicUrl) {
			this.specPicUrl = specPicUrl;
		}

		public int getHelpedNum() {
			return helpedNum;
		}

		public void setHelpedNum(int helpedNum) {
			this.helpedNum = helpedNum;
		}

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName= activityName;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public int getCommodityId() {
			return commodityId;
		}

		public void setCommodityId(int commodityId) {
			this.commodityId = commodityId;
		}

		public int getShareUserId() {
			return shareUserId;
		}

		public void setShareUserId(int shareUserId) {
			this.shareUserId = shareUserId;
		}

		public int getGiveCoupon() {
			return giveCoupon;
		}

		public void setGiveCoupon(int giveCoupon) {
			this.giveCoupon= giveCoupon;
		}

		public String getSpecName() {
			return specName;
		}

		public void setSpecName(String specName) {
			this.specName = specName;
		}


		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}


		public String getReceiveFailMsg() {
			return receiveFailMsg;
		}

		public void setReceiveFailMsg(String receiveFailMsg) {
			this.receiveFailMsg = receiveFailMsg;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getCommodityName() {
			return commodityName;
		}

		public void setCommodityName(String commodityName) {
			this.commodityName = commodityName;
		}


		public String getShareBizId() {
			return shareBizId;
		}

		public void setShareBizId(String shareBizId) {
			this.shareBizId = shareBizId;
		}
	}


}
