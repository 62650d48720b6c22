package com.solririo.laiai.mvp_architecture.lottery;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.lottery.LotteryRecordInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 描述：抽奖记录
 */
public final class LotteryMVP {

    public interface View {

        /**
         * 抽奖记录
         */
        void onLotteryRecordLists(boolean isLoadMore, LotteryRecordInfo recordInfo);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 抽奖记录
         */
        void loadLotteryRecord(int type, int page, int lotteryType);

    }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View view) {
            this.mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void loadLotteryRecord(int type, int page, int lotteryType) {
            // type 11 = load next page
            final boolean isLoadMore = type == LOAD_MORE;

            // Only page and lotteryType go to the server; type only sets isLoadMore, and any value
            // other than 11 gives false. The final flag stays with this request, so its callbacks
            // report its own mode even if loads overlap.
            HttpService.loadLotteryRecord(page, lotteryType, new HoCallback<LotteryRecordInfo>() {
                @Override
                public void handleSuccess(String id, HoBaseResponse<LotteryRecordInfo> response) {
                    if (mView != null) mView.onLotteryRecordLists(isLoadMore, response.data);
                }

                @Override
                public void onErrorResponse(String id, String error) {
                    // Failure keeps the mode but passes null info, so the view can tell which kind
                    // of load failed.
                    if (mView != null) mView.onLotteryRecordLists(isLoadMore, null);
                }
            });
        }

    }

}
