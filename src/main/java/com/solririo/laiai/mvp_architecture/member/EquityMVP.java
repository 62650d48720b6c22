/*
 * Loads member data: growth-value info, the user's grade, level rights, level-gift status and the
 * lottery list. Each Presenter method starts one independent HttpService request and hands the
 * result to the matching View method. Most pass true with the response data on success, or false
 * with null on failure. The requests share nothing but mView, so they can be called in any order
 * and their answers can return in any order. After destroyView clears mView, every late answer is
 * ignored.
 */
package com.solririo.laiai.mvp_architecture.member;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.ArrayList;
import java.util.List;

import ys.core.bean.UserGradeInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * <p>描述：会员-权益相关模型</p>
 */
public class EquityMVP {

    public static class Presenter implements IPresenter {

        /**
         * The constructor sets this field and destroyView clears it. Each callback reads it again
         * when its answer arrives, so a view that has been cleared is never called.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }


        @Override
        public void getQueryUserGradeGrowthValueInfo() {
            HttpService.queryUserGradeGrowthValueInfo(new HoCallback<EquityBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<EquityBean> response) {
                    if(mView!=null){
                        mView.queryUserGradeGrowthValueInfo(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if(mView!=null){
                        mView.queryUserGradeGrowthValueInfo(false,null);
                    }
                }
            });
        }

        @Override
        public void queryUserGradeInfo() {
            HttpService.queryUserGradeInfo(new HoCallback<UserGradeInfo>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<UserGradeInfo> response) {
                    // Only a non-null payload goes to ProjectObjectUtils.refUserGradeInfo. That
                    // call happens before the view is told of the result.
                    if(response!=null && response.data!=null){
                        ProjectObjectUtils.refUserGradeInfo(response.data);
                    }
                    // The view still gets true when response.data is null, and it then receives
                    // null, as it would on a failure.
                    if(mView!=null){
                        mView.onUserGradeInfo(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if(mView!=null){
                        mView.onUserGradeInfo(false,null);
                    }
                }
            });
        }

        @Override
        public void getLevelRights() {
            HttpService.getLevelRights(new HoCallback<ArrayList<LevelRightsBean>>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<ArrayList<LevelRightsBean>> response) {
                    if(mView!=null){
                        mView.getLevelRights(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if(mView!=null){
                        mView.getLevelRights(false,null);
                    }
                }
            });
        }

        @Override
        public void getStatus() {
            HttpService.getStatus(new HoCallback<ArrayList<ViplevelGiftStatusBean>>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<ArrayList<ViplevelGiftStatusBean>> response) {
                    if(mView!=null){
                        mView.getStatus(true,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if(mView!=null){
                        mView.getStatus(false,null);
                    }
                }
            });
        }

        @Override
        public void getLottery() {
            HttpService.getLotteryList(new HoCallback<LotteryListBean>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<LotteryListBean> response) {
                    if(mView!=null){
                       mView.getLotteryList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if(mView!=null){
                        mView.getLotteryList(null);
                    }
                }
            });
        }

        @Override
        public void destroyView() {
            // The callbacks reach the view only through this field, so clearing it also lets the
            // view be released while requests are still pending.
            if (mView != null) {
                mView = null;
            }
        }
    }

    /**
     * Each method returns at once, and results arrive only through the View callbacks.
     */
    public interface IPresenter extends BasePresenter {
        void getQueryUserGradeGrowthValueInfo();

        void queryUserGradeInfo();

        void getLevelRights();

        void getStatus();

        void getLottery();
    }

    /*******************************
     * 抽象 View
     *******************************/
    public interface View {
        void queryUserGradeGrowthValueInfo(boolean isSuccess,EquityBean data);

        void onUserGradeInfo(boolean isSuccess,UserGradeInfo data);

        void getLevelRights(boolean isSuccess,List<LevelRightsBean> data);

        void getStatus(boolean isSuccess,List<ViplevelGiftStatusBean> data);

        /**
         * Unlike the other View methods, this one gets no success flag. A failed call and a
         * success with no data both arrive as null.
         */
        void getLotteryList(LotteryListBean data);
    }
}
