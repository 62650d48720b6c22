/*
 * Backs a payment-result screen with four independent requests: the payment status for an order, a
 * banner list, the lottery chances for the order, and a commodity recommendation list. Each result
 * goes to its own view method. The banner and recommendation methods carry no success flag and
 * signal failure with null. The calls can be made in any order, since they share only mView, which
 * destroyView clears so that later responses are dropped.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.PayLotteryChance;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class PayResultMVP {

	public interface IPresenter extends BasePresenter {

		//加载支付信息
		void loadPayResult(String orderNo);

		//加载支付之后的轮播图
		void loadPayBanner();

		//校验是否可以抽奖
		void checkLotteryChance(String orderNo);

		//重新获取同类爆款和热销推荐
		void getCommoditySalesRankRecommend(String itemId);

	}

	public interface View {

		/**
		 * 加载支付信息
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void getPayResult(boolean success, PayStatusBean data);

		/**
		 * 加载轮播图
		 * @param data 加载数据
		 */
		void getPayBanner(List<BannerListInfo> data);

		/**
		 * 校验是否可以抽奖
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void checkLotteryChance(boolean success, List<PayLotteryChance> data);

		/**
		 * 获取同类爆款和热销推荐
		 * @param data 加载数据
		 */
		void onCommoditySalesRankRecommend(CommodityListBean data);

	}

	public static class Presenter implements IPresenter {

		/**
		 * Shared by all four callbacks and checked by each before reporting.
		 */
		View mView;

		public Presenter(View view) {
			mView = view;
		}

		@Override
		public void destroyView() {
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void loadPayResult(String orderNo) {
			// orderNo goes to the status request as given. A failure yields success false and a
			// null PayStatusBean.
			HttpService.getPayStatus(orderNo, new HoCallback<PayStatusBean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<PayStatusBean> response) {
					if (mView != null) {
						mView.getPayResult(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if (mView != null) {
						mView.getPayResult(false, null);
					}
				}
			});
		}

		@Override
		public void loadPayBanner() {
			// The banner request uses the fixed argument 4. Both outcomes call getPayBanner, so a
			// null list means the request failed or returned no data.
			HttpService.getAdBanner(4, new HoCallback<List<BannerListInfo>>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<List<BannerListInfo>> response) {
					if (mView != null) {
						mView.getPayBanner(response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if (mView != null) {
						mView.getPayBanner(null);
					}
				}
			});
		}

		@Override
		public void checkLotteryChance(String orderNo) {
			// This callback is set with setToast(false). A failure reports success false and a
			// null list.
			HttpService.checkLotteryChance(orderNo, new HoCallback<List<PayLotteryChance>>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<List<PayLotteryChance>> response) {
					if (mView != null) {
						mView.checkLotteryChance(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if (mView != null) {
						mView.checkLotteryChance(false, null);
					}
				}
			}.setToast(false));
		}

		@Override
		public void getCommoditySalesRankRecommend(String itemId) {
			// The recommendation is loaded through todayNew with the fixed argument 1. The view
			// receives the CommodityListBean, or null when the request fails.
			HttpService.todayNew(1, new HoCallback<CommodityListBean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<CommodityListBean> response) {
					if (mView != null) {
						mView.onCommoditySalesRankRecommend(response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if (mView != null) {
						mView.onCommoditySalesRankRecommend(null);
					}
				}
			});
		}

	}
}
