/*
 * Fetches a single gift code string for the questionnaire and passes it to the view through one
 * method that serves both outcomes.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MedicinalGiftHomePageMVP {

	public interface IPresenter extends BasePresenter {

		//加载要进行问卷的礼品码
		void getGiftCode();

	}

	public interface View {

		/**
		 * 加载要进行问卷的礼品码
		 * @param giftCode 加载数据
		 */
		void getGiftCode(String giftCode);

	}

	public static class Presenter implements IPresenter {

		View mView;

		public Presenter(View view) {
			mView = view;
		}

		@Override
		public void destroyView() {
			// After this runs, both branches below skip the view, so a late response has no
			// effect.
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void getGiftCode() {
			HttpService.getMedicinalGiftCode(new HoCallback<String>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<String> response) {
					if(mView != null){
						// There is no success flag. A success whose data is null looks the same to
						// the view as the error branch, which also passes null.
						mView.getGiftCode(response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						mView.getGiftCode(null);
					}
				}
			});
		}

	}
}
