/*
 * Defines the contract between a health-center screen and its presenter, and implements a
 * presenter that runs four independent requests through HttpService: the role list, a role's first
 * questionnaire results, the user's service state and the tutor state. Each request uses an
 * anonymous HoCallback whose success and error branches both report to the View, with success set
 * to true or false. The only shared state is mView. After destroyView clears it, late responses
 * are dropped because every branch checks it first. Apart from that field the requests share
 * nothing, so they may be called in any order or together.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class HealthyCenterMVP {

	public interface IPresenter extends BasePresenter {

		//加载角色列表
		void getRoleList();

		//加载首次问卷
		void getRoleRecuperatesFirst(int roleId);

		//判断是否拥有服务
		void getMyServiceState();

		//加载是否有服务中的服务
		void getTutorState();

	}

	public interface View {

		/**
		 * 加载角色列表
		 * @param success 加载数据状态
		 * @param roleBeans 加载数据
		 */
		void onRoleList(boolean success, List<RoleBean> roleBeans);

		/**
		 * 加载首次问卷
		 * @param success 加载数据状态
		 * @param data 加载数据
		 * @param roleId 角色id
		 */
		void onRoleRecuperatesFirst(boolean success, List<RoleRecuperatesBean> data, int roleId);

		/**
		 * 判断是否拥有服务
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void onMyServiceState(boolean success, Boolean data, boolean needRoleId);

		/**
		 * 加载是否有服务中的服务
		 * @param success 加载数据状态
		 * @param data 加载数据
		 */
		void onTutorState(boolean success, Boolean data);

	}

	public static class Presenter implements IPresenter {

		/**
		 * The view that receives results. It is null once destroyView has run, and every callback
		 * checks it before use.
		 */
		View mView;

		public Presenter(View view) {
			mView = view;
		}

		/**
		 * Detaches the view so that responses arriving later are ignored. Calling it twice does no
		 * harm.
		 */
		@Override
		public void destroyView() {
			if (mView != null) {
				mView = null;
			}
		}

		@Override
		public void getRoleList() {
			HttpService.getRoleList(new HoCallback<List<RoleBean>>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<List<RoleBean>> response) {
					if(mView != null){
						mView.onRoleList(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						mView.onRoleList(false, null);
					}
				}
			});
		}

		@Override
		public void getRoleRecuperatesFirst(int roleId) {
			// roleId is captured by the callback and echoed back in both branches, so the view can
			// match results to their role even when several requests overlap.
			HttpService.getRoleRecuperatesFirst(roleId, new HoCallback<List<RoleRecuperatesBean>>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<List<RoleRecuperatesBean>> response) {
					if(mView != null){
						mView.onRoleRecuperatesFirst(true, response.data, roleId);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						mView.onRoleRecuperatesFirst(false, null, roleId);
					}
				}
			});
		}

		@Override
		public void getMyServiceState() {
			HttpService.getMyServiceState(new HoCallback<Boolean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<Boolean> response) {
					if(mView != null){
						// This presenter always passes true for needRoleId, on success and on
						// failure alike.
						mView.onMyServiceState(true, response.data, true);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						// On failure data is false rather than null, so it is never null on this
						// path. The success flag still tells a real false from an error.
						mView.onMyServiceState(false, false, true);
					}
				}
			});
		}

		@Override
		public void getTutorState() {
			HttpService.getTutorState(new HoCallback<Boolean>() {

				@Override
				public void handleSuccess(String msg, HoBaseResponse<Boolean> response) {
					if(mView != null){
						mView.onTutorState(true, response.data);
					}
				}

				@Override
                public void onErrorResponse(String code, String message) {
					if(mView != null){
						// As with the service state, a failed request reports false instead of
						// null.
						mView.onTutorState(false, false);
					}
				}
			});
		}

	}
}
