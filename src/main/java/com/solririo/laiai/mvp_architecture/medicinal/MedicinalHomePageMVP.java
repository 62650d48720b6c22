/*
 * Requests the user's most recent questionnaire record as a LastRecupreteBan and forwards it to
 * the view, which learns of a failure only by receiving null.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.LastRecupreteBan;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MedicinalHomePageMVP {

	public interface IPresenter extends BasePresenter {

		//获取用户最后一份问卷的id
		void getLastRecuperateId();

	}

	public interface View {

		/**
		 * 获取用户最后一份问卷的id
		 * @param lastRecupreteBan 加载数据
		 */
		void LastRecuperateId(LastRecupreteBan lastRecupreteBan);

	}

	public static class Presenter implements IPresenter {

		View mView;

		public Presenter(View view) {
			mView = view;
		}

		@Override
		public void destroyView() {
			// Clearing the view makes the pending callback a no-op when its response arrives.
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void getLastRecuperateId() {
			// The view method has no success flag, so both branches call LastRecuperateId and the
			// error branch passes null. The view must null-check before reading the bean.
			HttpService.getLastRecuperateId(new HoCallback<LastRecupreteBan>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<LastRecupreteBan> response) {
					if(mView != null){
						mView.LastRecuperateId(response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						mView.LastRecuperateId(null);
					}
				}
			});
		}

	}
}
