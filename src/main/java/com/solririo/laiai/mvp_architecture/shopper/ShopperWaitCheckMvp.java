/*
 * Drives a list of pending shopkeeper applications and the actions on them. getApplyList pages
 * through applications 20 at a time, and checkApplyInfo asks the server whether one application
 * can proceed. auditApply submits a decision and reports it back with the same state. Every
 * callback checks mView first, so after destroyView clears it, late replies are dropped silently.
 */
package com.solririo.laiai.mvp_architecture.shopper;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ShopperWaitCheckMvp {
    public interface View {
        void getApplyList(ShopkeeperList result);
        void checkApplyInfo(boolean success);
        void showSureDialog();
        void auditApply(boolean success, int state);
    }

    public interface IPresenter extends BasePresenter{
        void getApplyList(final int pageNumber);
        void checkApplyInfo(final  int id);
        void auditApply(final ShopkeeperList.ShopkeeperBean bean, final int state);
    }

    public static class Presenter implements IPresenter {

        View mView;
        public Presenter(ShopperWaitCheckMvp.View view) {
            mView=view;
        }

        @Override
        public void destroyView() {
            if (mView!=null){
                mView=null;
            }
        }

        @Override
        public void getApplyList(int pageNumber) {
            // Same paged request as ShopperPastMvp and ShopperRefuseMvp, differing only in the
            // third argument, 0.
            HttpService.getApplyList(pageNumber, 20, 0, new HoCallback<ShopkeeperList>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<ShopkeeperList> response) {
                    if (mView!=null){
                        mView.getApplyList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView!=null){
                        mView.getApplyList(null);
                    }
                }
            });
        }

        @Override
        public void checkApplyInfo(final int id) {
            HttpService.checkApplyInfo(id, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView!=null){
                        mView.checkApplyInfo(true);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    // Only the error code ys-member_002 prompts the confirmation dialog. Any other
                    // error leaves the View with no callback at all, so it must not wait for one.
                    if (mView!=null&&code.equals("ys-member_002")){
                        mView.showSureDialog();
                    }
                }
            });
        }

        @Override
        public void auditApply(ShopkeeperList.ShopkeeperBean bean, final int state) {
            // bean is dereferenced at once, so it must be non-null. Only its id goes to the
            // server.
            HttpService.auditApply(bean.id, state, new HoCallback<String>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView!=null){
                        // state is echoed back on both paths so the View can tell which decision
                        // finished. For example, auditApply(bean, 2) yields auditApply(true, 2) or
                        // auditApply(false, 2).
                        mView.auditApply(true,state);
                    }
                }

                @Override
                public void onErrorResponse(String code, String msg) {
                    if (mView!=null){
                        mView.auditApply(false,state);
                    }
                }
            });
        }
    }
}
