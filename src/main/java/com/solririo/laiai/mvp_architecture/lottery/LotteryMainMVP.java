/*
 * Asks the server how many lottery draws the user has left and hands the count to a view. A failed
 * request delivers null instead, the same value a reply with no data would give.
 */
package com.solririo.laiai.mvp_architecture.lottery;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.lottery.LotteryCountInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 描述：抽奖主界面
 */
public final class LotteryMainMVP {

    public interface View {

        /**
         * 获取可用抽奖次数
         */
        void onUserPrizeCount(LotteryCountInfo countInfo);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 获取可用抽奖次数
         */
        void getUserPrizeCount();

    }

    public static class Presenter implements IPresenter {

        /**
         * Package-private, unlike the logistics presenters. The callbacks read it when they fire,
         * so clearing it in destroyView turns late replies into no-ops.
         */
        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getUserPrizeCount() {
            // Takes no arguments, so each call repeats the same query, and overlapping calls each
            // deliver their own reply.
            HttpService.getUserPrizeCount(new HoCallback<LotteryCountInfo>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<LotteryCountInfo> response) {
                    if (mView != null) mView.onUserPrizeCount(response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    if (mView != null) mView.onUserPrizeCount(null);
                }
            }.setToast(false));
        }

    }

}
