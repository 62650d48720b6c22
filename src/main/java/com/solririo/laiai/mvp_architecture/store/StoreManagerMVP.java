/*
 * Feeds a store management screen: the shop detail, the list of aiaitie records, and requests to
 * put one record up or take it down. Each request reports to the View with a success flag, and
 * failures carry null data. The putaway and soldout calls echo the record id back on both paths,
 * so the View can update the matching entry without tracking which request is pending. The View is
 * released by destroyView, after which every callback returns without effect.
 */
package com.solririo.laiai.mvp_architecture.store;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.bean.ShopDetailInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class StoreManagerMVP {
    public interface View{
        void refreshDetail(boolean success, ShopDetailInfo data);
        void onAiaitieInfoBeans(boolean success, List<AiaitieInfoBean> data);
        void onAiaitiePutaway(boolean success, int aiaitieId,String data);
        void onAiaitieSoldout(boolean success,int aiaitieId,String data);
    }
    public interface IPresenter extends BasePresenter{
        void getStoreDetail();
        void getAiaitieInfoBeans();
        void reqAiaitiePutaway(int aiaitieId);
        void reqAiaitieSoldout(int aiaitieId);
    }
    public static class Presenter implements IPresenter{
        private View mView;
        public Presenter(View mView) {
            this.mView = mView;
        }
        @Override
        public void destroyView() {
            if(mView!=null){
                mView=null;
            }
        }

        @Override
        public void getStoreDetail() {
            // Same request and reply handling as StoreDetailsSettingsMVP's getStoreDetail: true
            // with the detail, or false with null.
            HttpService.getShopDetail(new HoCallback<ShopDetailInfo>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ShopDetailInfo> response) {
                    if (mView != null) {
                        mView.refreshDetail(true, response.data);
                    }
                }
                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.refreshDetail(false, null);
                    }
                }
            });
        }

        @Override
        public void getAiaitieInfoBeans() {
            HttpService.getAiaitieInfoList(new HoCallback<List<AiaitieInfoBean>>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<List<AiaitieInfoBean>> response) {
                    if (mView != null) {
                        // The whole list arrives in one call; unlike the application lists there
                        // is no paging here.
                        mView.onAiaitieInfoBeans(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onAiaitieInfoBeans(false, null);
                    }
                }
            });
        }

        @Override
        public void reqAiaitiePutaway(final int aiaitieId) {
            HttpService.reqAiaitiePutaway(aiaitieId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAiaitiePutaway(true,aiaitieId,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onAiaitiePutaway(false,aiaitieId,null);
                    }
                }
            });
        }

        @Override
        public void reqAiaitieSoldout(final int aiaitieId) {
            HttpService.reqAiaitieSoldout(aiaitieId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onAiaitieSoldout(true,aiaitieId,response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        // The id is still supplied on failure, so the View can tell which record's
                        // request failed even when several are in flight.
                        mView.onAiaitieSoldout(false,aiaitieId,null);
                    }
                }
            });
        }
    }
}
