/*
 * Loads a medicinal card list filtered by cardState and hands the whole MedicinalCardBean to the
 * view in a single callback.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MedicinalCardMVP {

	public interface IPresenter extends BasePresenter {

		//加载列表
		void getList(int cardState);

	}

	public interface View {

		/**
		 * 加载列表
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void onList(boolean success, MedicinalCardBean data);

	}

	public static class Presenter implements IPresenter {

		View mView;

		public Presenter(View view) {
			mView = view;
		}

		/**
		 * Clears the view so that a response arriving after the screen is gone is dropped by the
		 * null checks below.
		 */
		@Override
		public void destroyView() {
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void getList(int cardState) {
			// cardState is forwarded together with the fixed arguments 1 and 10000. The interface
			// has no page parameter, so each call fetches the list in one request.
			HttpService.getMedicinalCards(cardState, 1, 10000, new HoCallback<MedicinalCardBean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<MedicinalCardBean> response) {
					if(mView != null){
						mView.onList(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						// On error the view gets success false and a null bean, so onList must
						// check success before reading data.
						mView.onList(false, null);
					}
				}
			});
		}

	}
}
