/*
 * Holds one page of shareable coupon activities, paged like MyShareCouponListBean. Its entries
 * lack per-share data such as the share user, coupon record id, help progress, state and failure
 * message. Private fields are reached through getters and setters that do no validation.
 */
package com.solririo.laiai.model.bean.user;

import com.solririo.laiai.model.bean.CouponBean;

import java.util.List;

public class ShareCouponListBean {
	/**
	 * A primitive boolean, so it reads false until it is set.
	 */
	private boolean isLastPage;
	private List<ListBean> list;

	/**
	 * The getter name puts "is" in front of the property isLastPage.
	 */
	public boolean isIsLastPage() {
		return isLastPage;
	}

	public void setIsLastPage(boolean isLastPage) {
		this.isLastPage = isLastPage;
	}

	/**
	 * Returns the stored reference, not a copy, and returns null until setList is called.
	 */
	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * One coupon activity entry. Every field has a matching getter and setter below.
	 */
	public static class ListBean {
		/**
		 * configId 此卡券的配置ID
		 * activityName 活动名称
		 * helpNum 助力好友数
		 * specId 规格商品id，跳转商品详情时传递
		 * specName 规格商品名
		 * commodityId 通用商品id
		 * commodityName 通用商品名
		 */
		private int configId  ;
		private int helpNum  ;
		private String commodityName;
		private String activityName;
		private String  picUrl;
		private String specPicUrl;
		private String specName;
		private String startTime;
		private String endTime;
		/**
		 * Held as an int. No code here sorts by it or checks its range.
		 */
		private int sortNum  ;
		/**
		 * The nested coupon configuration, passed by reference through its getter and setter.
		 */
		private CouponBean couponConfigVO;
		private int modifierId  ;
		private String updateTime;
		private int creatorId  ;
		private int commodityId  ;
		private int isClose  ;
		private String createTime;
		private int specId  ;
		/**
		 * An int flag. Nothing here restricts it to the two values listed in the field notes
		 * above.
		 */
		private int giveCoupon  ;

		public int getIsClose() {
			return isClose;
		}

		/**
		 * Assigns the value without checking it, so any int is accepted.
		 */
		public void setIsClose(int  isClose) {
			this.isClose=isClose;
		}


		public int getSpecId() {
			return specId;
		}

		public void setSpecId(int specId) {
			this.specId = specId;
		}


		public int getHelpNum() {
			return helpNum;
		}

		public void setHelpNum(int helpNum) {
			this.helpNum = helpNum;
		}

		public String getSpecPicUrl() {
			return specPicUrl;
		}

		public void setSpecPicUrl(String specPicUrl) {
			this.specPicUrl = specPicUrl;
		}


		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName= activityName;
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


		public String getPicUrl() {
			return picUrl;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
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


		public int getConfigId() {
			return configId;
		}

		public void setConfigId(int configId) {
			this.configId= configId;
		}

		/**
		 * Returns the same CouponBean instance, so changes the caller makes to it affect this
		 * entry.
		 */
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
	}


}
