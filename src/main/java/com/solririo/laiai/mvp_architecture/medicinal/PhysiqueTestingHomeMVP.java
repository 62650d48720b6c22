/*
 * Serves a physique-testing home screen with two requests. One checks for an ongoing
 * questionnaire, and the other fetches a Map<Integer, Boolean> for a fixed JSON array of item ids.
 * Neither view method has a success flag, so null arguments mark failure. The two requests are
 * independent, and both stop reporting once destroyView has cleared mView.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.GoingAnswersBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.Map;

import org.json.JSONArray;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class PhysiqueTestingHomeMVP {

	public interface IPresenter extends BasePresenter {

		//检查进行中的问卷调查
		void checkOnGoingAnswers();

		//获取开关状态
		void getItemFlag();
	}

	public interface View {

		/**
		 * 检查问卷调查
		 * @param toastMessage 提示语
		 * @param data 加载数据
		 */
		void checkOnGoingAnswers(String toastMessage, GoingAnswersBean data);

		/**
		 * 获取开关状态
		 * @param data 加载数据
		 */
		void getItemFlag(Map<Integer, Boolean> data);

	}

	public static class Presenter implements IPresenter {

		View mView;

		public Presenter(View view) {
			mView = view;
		}

		@Override
		public void destroyView() {
			// After this, both requests' callbacks skip the view.
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void checkOnGoingAnswers() {
			HttpService.checkOnGoingAnswers(new HoCallback<GoingAnswersBean>() {

				@Override
				public void handleSuccess(String objectJson, HoBaseResponse<GoingAnswersBean> response) {
					if (mView != null) {
						// The raw response JSON is passed as toastMessage along with the data. On
						// failure both are null.
						mView.checkOnGoingAnswers(objectJson, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if (mView != null) {
						mView.checkOnGoingAnswers(null, null);
					}
				}
			});
		}

		@Override
		public void getItemFlag() {
			//要查询开关状态的项
			JSONArray array = new JSONArray();
			// The request body is a JSON array of item ids, here 1004 and 1005. Querying another
			// item means adding another put here.
			array.put(1004);
			array.put(1005);

			HttpService.getItemFlag(array, new HoCallback<Map<Integer, Boolean>>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<Map<Integer, Boolean>> response) {
					if (mView != null) {
						mView.getItemFlag(response.data);
					}
				}

				@Override
				public void onErrorResponse(String code, String message) {
					if (mView != null) {
						// On failure the map is null, so the view's getItemFlag must null-check
						// before looking up an entry.
						mView.getItemFlag(null);
					}
				}
			});
		}

	}
}
