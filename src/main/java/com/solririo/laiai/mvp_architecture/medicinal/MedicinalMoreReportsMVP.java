/*
 * Loads the list of reports for one role and reports back through a single view method, tagging
 * each result with whether it was a load-more request.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MedicinalMoreReportsMVP {

	public interface IPresenter extends BasePresenter {

		//加载用户的报告列表
		void getRoleRecuperates(int type, int page, int roleId);

	}

	public interface View {

		/**
		 * 加载用户的报告列表
		 * @param loadMore 是否是加载更多
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void onRoleRecuperates(boolean loadMore, boolean success, List<RoleRecuperatesBean> data);

	}

	public static class Presenter implements IPresenter {

		View mView;

		public Presenter(View view) {
			mView = view;
		}

		@Override
		public void destroyView() {
			// Once cleared, neither branch below reaches the view.
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void getRoleRecuperates(final int type, int page, int roleId) {
			// type is captured by the callback, which is why it is final, so both branches can
			// compute the loadMore flag after the response arrives.
			HttpService.getRoleRecuperates(roleId, new HoCallback<List<RoleRecuperatesBean>>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<List<RoleRecuperatesBean>> response) {
					if(mView != null){
						// loadMore is true only when type equals LOAD_MORE, inherited through
						// IPresenter. Any other value, including INIT_DATA, is reported as not
						// load-more.
						mView.onRoleRecuperates(type == LOAD_MORE, true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						// Failure carries the same loadMore flag, so the view can tell which kind
						// of load failed. The list is null.
						mView.onRoleRecuperates(type == LOAD_MORE, false, null);
					}
				}
			});
		}

	}
}
