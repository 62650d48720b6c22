/*
 * Requests one page of the live list, filtered by a status group chosen from endType. The result
 * goes to the View with the load-more flag, a success flag and the same endType. Echoing endType
 * lets one view keep two lists apart when both requests are in flight. mView is the only state;
 * destroyView clears it and every callback checks it.
 */
package com.solririo.laiai.mvp_architecture.live;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.live.LiveInfoBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class LiveListMVP {

    public interface View{
        /**
         * isLoadMore comes before success here, unlike the other views in this package, so keep
         * the order when implementing.
         */
        void onLiveList(boolean isLoadMore, boolean success, boolean endType, LiveInfoBean data);
    }

    public interface IPresenter extends BasePresenter {
        void getLiveList(int type, int pageNo, boolean endType);
    }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (this.mView != null) this.mView = null;
        }

        /**
         * endType picks the status filter: true sends "2", false sends "0,1" as one
         * comma-separated string. type only sets isLoadMore (true when it is 11).
         */
        @Override
        public void getLiveList(int type, int pageNo, boolean endType) {
            String liveStatus = endType ? "2" : "0,1";
            HttpService.getLiveList(pageNo, liveStatus, new HoCallback<LiveInfoBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<LiveInfoBean> response) {
                    if (mView != null) mView.onLiveList(type == LOAD_MORE,true,endType, response.data);
                }

                @Override
                public void onErrorResponse(String errorCode, String message) {
                    // Failure keeps both flags so the view knows which list and which loading mode
                    // failed.
                    if (mView != null) mView.onLiveList(type == LOAD_MORE,false,endType,null);
                }
            });
        }
    }

}
