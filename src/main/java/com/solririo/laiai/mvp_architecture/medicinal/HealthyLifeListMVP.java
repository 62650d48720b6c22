package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class HealthyLifeListMVP {

	public interface IPresenter extends BasePresenter {

		/**
		 * 加载养生文字列表
		 * @param type 区分是刷新还是加载更多 (10: 刷新  11: 加载更多)
		 * @param page 页号
		 * @param kindId 分类id
		 */
		void loadHealthyLifeList(int type, int page, int kindId);

	}

	public interface View {

		/**
		 * 加载养生文字列表
		 * @param success 是否成功
		 * @param data 数据
		 */
		void onRefreshHealthyLifeList(boolean success, HealthyLifeListBean data);

		/**
		 * 加载养生文字列表
		 * @param success 是否成功
		 * @param data 数据
		 */
		void onLoadMoreHealthyLifeList(boolean success, HealthyLifeListBean data);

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

		/**
		 * type picks the callback: 10 goes to onRefresh, 11 to onLoadMore, and any other value
		 * gets no success callback at all. kindId is passed before page.
		 */
		@Override
		public void loadHealthyLifeList(final int type, int page, int kindId) {
			HttpService.getHealthyLifeList(kindId, page, new HoCallback<HealthyLifeListBean>() {
				@Override
				public void handleSuccess(String msg, HoBaseResponse<HealthyLifeListBean> response) {
					if (type == INIT_DATA) {
						if(mView != null){
							mView.onRefreshHealthyLifeList(true, response.data);
						}
					} else if (type == LOAD_MORE) {
						if(mView != null){
							mView.onLoadMoreHealthyLifeList(true, response.data);
						}
					}
				}

				@Override
				public void onErrorResponse(String code, String message) {
					// Both callbacks fire with null on failure, whatever the type. Each handler
					// must cope with a failure for a load it did not start.
					if(mView != null){
						mView.onRefreshHealthyLifeList(false, null);
						mView.onLoadMoreHealthyLifeList(false, null);
					}
				}
			}.setToast(true));
		}

	}
}
