/*
 * Loads member equity data: the user's equity data, growth-value info, grade, level rights,
 * level-gift status and the lottery list. Each Presenter method fires one independent HttpService
 * request and forwards the result to the matching View method. On success it passes true with the
 * response data, and on failure false with null; the lottery call is the exception and passes only
 * the data. The requests share only mView, so they can run in any order. After destroyView clears
 * mView, each late answer is ignored.
 */
package com.solririo.laiai.mvp_architecture.member;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.model.bean.user.UserEquityData;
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
public class NewEquityMVP {

    public static class Presenter implements IPresenter {

        /**
         * The constructor sets this link to the view and destroyView clears it. Every callback
         * checks it for null, since an answer can arrive after the view is gone.
         */
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void loadUserEquityData() {
            HttpService.getUserEquityData(new HoCallback<UserEquityData>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<UserEquityData> response) {
                    if (mView != null) {
                        mView.onUserEquityData(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    // On error the view gets false and null, and the code and message go no
                    // further.
                    if (mView != null) {
                        mView.onUserEquityData(false, null);
                    }
                }
            });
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
                    // Only a non-null payload is handed to ProjectObjectUtils.refUserGradeInfo,
                    // and this happens before the view is notified. The view still gets true, with
                    // null data, when the server sent none.
                    if(response!=null && response.data!=null){
                        ProjectObjectUtils.refUserGradeInfo(response.data);
                    }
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

        /**
         * clickType is not sent to the server. The anonymous callback captures it and hands the
         * same value back on both success and error, which lets the view match each answer to the
         * call that started it. For example, two quick calls with 1 and 2 each come back carrying
         * their own value.
         */
        @Override
        public void getLevelRights(int clickType) {
            HttpService.getLevelRights(new HoCallback<ArrayList<LevelRightsBean>>() {
                @Override
                public void handleSuccess(String message, HoBaseResponse<ArrayList<LevelRightsBean>> response) {
                    if(mView!=null){
                        mView.getLevelRights(true,response.data,clickType);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if(mView!=null){
                        mView.getLevelRights(false,null,clickType);
                    }
                }
            });
        }

        @Override
        public void getStatus() {
            // The status list is passed on as the server sent it, with no filtering.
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
                        // There is no success flag here, so a failed call and a success with no
                        // data both reach the view as null.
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
            // The callbacks reach the view only through this field, so clearing it lets the view
            // be released while requests are still in flight.
            if (mView != null) {
                mView = null;
            }
        }
    }

    public interface IPresenter extends BasePresenter {
        void loadUserEquityData();

        void getQueryUserGradeGrowthValueInfo();

        void queryUserGradeInfo();

        void getLevelRights(int clickType);

        void getStatus();

        void getLottery();
    }

    /*******************************
     * 抽象 View
     *******************************/
    public interface View {
        void onUserEquityData(boolean isSuccess, UserEquityData response);

        void queryUserGradeGrowthValueInfo(boolean isSuccess,EquityBean data);

        void onUserGradeInfo(boolean isSuccess,UserGradeInfo data);

        /**
         * clickType is the value given to getLevelRights, returned unchanged.
         */
        void getLevelRights(boolean isSuccess,List<LevelRightsBean> data,int clickType);

        void getStatus(boolean isSuccess,List<ViplevelGiftStatusBean> data);

        void getLotteryList(LotteryListBean data);
    }
}
