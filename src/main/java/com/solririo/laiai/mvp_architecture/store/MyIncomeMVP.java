/*
 * Loads income data for a store screen: an overall summary, a paged income list and a margin
 * entrance entry, each through its own HttpService request. The Presenter sends list results
 * either to a refresh or to an append on the View, according to the requestCode the caller passed,
 * so one request serves both full reloads and further pages. Failures reach the View as null or as
 * loadDataError, and nothing is delivered once destroyView has cleared mView.
 */
package com.solririo.laiai.mvp_architecture.store;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.IncomeListBean;
import com.solririo.laiai.model.bean.store.MarginEntranceBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class MyIncomeMVP {
    public interface View{
        void getIncomeDetail(DMAllInCome data);
        void reFreshData(IncomeListBean data);
        void loadMoreData(IncomeListBean data);
        void loadDataError();
        void onMarginEntrance(MarginEntranceBean bean);
    }
    public interface IPresenter extends BasePresenter{
        void getMyIncome();
        void getMyIncomeList(int inAndOut,int incomeType,int page,int requestCode);
        void getMarginEntrance();
    }
    public static class Presenter implements IPresenter{
        View mView;
        public Presenter(View view) {
            mView=view;
        }

        @Override
        public void destroyView() {
            if(mView!=null){
                mView=null;
            }
        }

        @Override
        public void getMyIncome() {
            HttpService.getIncomeDMAllDetail(new HoCallback<DMAllInCome>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<DMAllInCome> response) {
                    if(mView!=null){
                        DMAllInCome data=response.data;
                        mView.getIncomeDetail(data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView!=null){
                        // A null summary is the failure signal for getIncomeDetail.
                        mView.getIncomeDetail(null);
                    }
                }
            });
        }

        @Override
        public void getMyIncomeList(int inAndOut, int incomeType,int page,final int requestCode) {
            HttpService.getIncomeListDetail(inAndOut, incomeType, page, new HoCallback<IncomeListBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<IncomeListBean> response) {
                    if(mView!=null){
                        // request code 10 means refresh, anything else appends
                        if(requestCode== INIT_DATA){
                            mView.reFreshData(response.data);
                        }else {
                            mView.loadMoreData(response.data);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if(mView!=null){
                        // Errors are not split by requestCode, so from this callback the View
                        // cannot tell whether a refresh or a load-more failed.
                        mView.loadDataError();
                    }
                }
            });
        }

        @Override
        public void getMarginEntrance() {
            // Unlike the other requests here, this callback is passed through setToast(false)
            // before it reaches HttpService. Results still reach onMarginEntrance, with null on
            // error.
            HttpService.getMarginEntrance(new HoCallback<MarginEntranceBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<MarginEntranceBean> response) {
                    if (mView != null) {
                        mView.onMarginEntrance(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView != null) {
                        mView.onMarginEntrance(null);
                    }
                }
            }.setToast(false));
        }
    }
}
