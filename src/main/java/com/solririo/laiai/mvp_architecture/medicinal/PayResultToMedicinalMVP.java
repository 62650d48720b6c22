/*
 * Loads the payment status for one order and passes it to the view with a success flag. It uses
 * the same status request and callback handling as PayResultMVP but exposes only that one call.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class PayResultToMedicinalMVP {

	public interface IPresenter extends BasePresenter {

		//加载支付信息
		void loadPayResult(String orderNo);

	}

	public interface View {

		/**
		 * 加载支付信息
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void getPayResult(boolean success, PayStatusBean data);

	}

	public static class Presenter implements IPresenter {

		View mView;

		public Presenter(View view) {
			mView = view;
		}

		@Override
		public void destroyView() {
			// Clearing the view turns any pending status response into a no-op.
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void loadPayResult(String orderNo) {
			// Both branches check mView, so a response after destroyView is dropped. On failure
			// success is false and data is null.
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

	}
}
