/*
 * Adds a recuperate process to the medicinal shopping cart and, in the same call, reloads the gift
 * switch state, reporting each result through its own view method. loadMedicinalGiftSwitch can
 * also be called on its own. Both requests check mView before reporting, so nothing reaches the
 * view after destroyView.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MedicinalShopCartMVP {

	public interface IPresenter extends BasePresenter {

		//加载礼品开关状态
		void loadMedicinalGiftSwitch();

		//添加商品到购物车
		void getMedicinalShopCartData(long recuperateProcessId);

	}

	public interface View {

		/**
		 * 加载礼品开关状态
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void onMedicinalGiftSwitch(boolean success, Boolean data);

		/**
		 * 添加商品到购物车
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void onMedicinalShopCartData(boolean success, MedicinalShopCartBean data);

	}

	public static class Presenter implements IPresenter {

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
		public void loadMedicinalGiftSwitch() {
			// The gift switch is read through the common open-state request with the fixed
			// argument 2000. This callback is set with setToast(false), unlike the cart request.
			HttpService.getCommonOpenState(2000, new HoCallback<Boolean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<Boolean> response) {
					if(mView != null){
						mView.onMedicinalGiftSwitch(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						// A failed switch load reports false rather than null, so data is never
						// null on this path.
						mView.onMedicinalGiftSwitch(false, false);
					}
				}
			}.setToast(false));
		}

		@Override
		public void getMedicinalShopCartData(long recuperateProcessId) {
			//同时加载礼品开关状态
			loadMedicinalGiftSwitch();
			// The switch request above starts first, but nothing here orders the two responses.
			// The view must handle onMedicinalGiftSwitch and onMedicinalShopCartData arriving in
			// either order.
			HttpService.addMedicinalShopCart(recuperateProcessId, new HoCallback<MedicinalShopCartBean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<MedicinalShopCartBean> response) {
					if(mView != null){
						mView.onMedicinalShopCartData(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						// Failure gives a null bean, so check success before reading data.
						mView.onMedicinalShopCartData(false, null);
					}
				}
			});
		}

	}
}
