/*
 * Loads pages of medicinal service entries filtered by status and routes each result to a refresh
 * or a load-more callback on the view, chosen by the type passed in. type is captured by the
 * request callback and compared with INIT_DATA and LOAD_MORE only when the response arrives.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.MedicinalServiceBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MedicinalServiceMVP {

	public interface IPresenter extends BasePresenter {

		/**
		 * 加载中医服务列表
		 * @param type 区分是刷新还是加载更多 (10: 刷新  11: 加载更多)
		 * @param page 页号
		 * @param status 状态
		 */
		void loadMedicinalServiceList(int type, int page, int status);

	}

	public interface View {

		/**
		 * 加载中医服务列表
		 * @param success 是否成功
		 * @param data 数据
		 */
		void onRefreshMedicinalServiceList(boolean success, MedicinalServiceBean data);

		/**
		 * 加载中医服务列表
		 * @param success 是否成功
		 * @param data 数据
		 */
		void onLoadMoreMedicinalServiceList(boolean success, MedicinalServiceBean data);

	}

	public static class Presenter implements IPresenter {

		private View mView;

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
		public void loadMedicinalServiceList(final int type, int page, int status) {
			// status is passed before page, the reverse of this method's parameter order.
			HttpService.getMedicinalServiceInfo(status, page, new HoCallback<MedicinalServiceBean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<MedicinalServiceBean> response) {
					// A type matching neither INIT_DATA nor LOAD_MORE still sends the request, but
					// no success callback fires.
					if (type == INIT_DATA) {
						if(mView != null){
							mView.onRefreshMedicinalServiceList(true, response.data);
						}
					} else if (type == LOAD_MORE) {
						if(mView != null){
							mView.onLoadMoreMedicinalServiceList(true, response.data);
						}
					}
				}

				@Override
				public void onErrorResponse(String code, String message) {
					// On failure both callbacks fire with false and null, whatever type was
					// requested. Each handler must therefore accept a failure it did not trigger,
					// and a null bean.
					if(mView != null){
						mView.onRefreshMedicinalServiceList(false, null);
						mView.onLoadMoreMedicinalServiceList(false, null);
					}
				}
			}.setToast(true));
		}

	}
}
