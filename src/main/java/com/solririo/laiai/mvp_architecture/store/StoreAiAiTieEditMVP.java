/*
 * Loads one aiaitie record by id and submits edits to it for an edit screen. Each request reports
 * to the View with a success flag plus data, and the failure path always pairs false with null.
 * The caller builds the update body as a JSONObject, and the Presenter hands it to HttpService as
 * given, adding no fields of its own.
 */
package com.solririo.laiai.mvp_architecture.store;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.model.net.HttpService;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class StoreAiAiTieEditMVP {
    public interface View{
        void onAiaitieInfoBean(boolean success, AiaitieInfoBean data);
        void onAiaitieUpdate(boolean success, String data);
    }
    public interface IPresenter extends BasePresenter{
        void getAiaitieInfoBean(final int aiaitieId);
        void reqAiaitieUpdate(JSONObject params);
    }
    public static class Presenter implements IPresenter{
        /**
         * Nulled by destroyView. Callbacks test it before every View call, so late replies are
         * ignored.
         */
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
        public void getAiaitieInfoBean(int aiaitieId) {
            HttpService.getAiaitieInfo(aiaitieId, new HoCallback<AiaitieInfoBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<AiaitieInfoBean> response) {
                    if (mView != null) {
                        mView.onAiaitieInfoBean(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onAiaitieInfoBean(false, null);
                    }
                }
            });
        }

        @Override
        public void reqAiaitieUpdate(JSONObject params) {
            // params is forwarded as given, and the Presenter neither validates nor adds fields,
            // so the caller owns its content.
            HttpService.reqAiaitieUpdate(params, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // The success flag, not the String, marks the outcome. data is the
                        // response's data field as returned.
                        mView.onAiaitieUpdate(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onAiaitieUpdate(false, null);
                    }
                }
            });
        }

    }
}
