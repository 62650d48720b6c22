/*
 * Presenter for the address list screen. It fetches the list, deletes an address and marks one as
 * default, each through a single HttpService call whose result goes to the View. Every callback
 * checks mView, so results that arrive after destroyView are ignored. It keeps no state besides
 * the view, and nothing here reloads the list after a delete or a default change.
 */
package com.solririo.laiai.mvp_architecture.address;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class AddressMVP {

    public interface View {

        /**
         * 加载地址列表
         * @param addressList
         */
        void refreshList(boolean isSuccess, List<AddressInfo> addressList);

        /**
         * 删除地址响应
         * @param isSuccess
         * @param msg
         */
        void onDeleteResponse(boolean isSuccess, String msg);

        /**
         * 加载地址结果
         */
        void loadAddressList();

        /**
         * 设置默认地址响应
         * @param isSuccess
         * @param msg
         */
        void onSetDefaultResponse(boolean isSuccess, String msg);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 获取完整的地址列表
         */
        void getAddressList();

        /**
         * 删除此地址
         */
        void deleteAddress(int addressId);

        /**
         * 设置为默认发货地址
         * @param addressId
         */
        void setDefault(int addressId);

    }

    public static class Presenter implements IPresenter{

        View mView;


        public Presenter(View view) {

            mView = view;

        }


        @Override
        public void getAddressList() {

            HttpService.getAddressList(new HoCallback<List<AddressInfo>>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<List<AddressInfo>> response) {

                    if (null != mView){
                        // The list is passed as received, with no null or empty check.
                        List<AddressInfo> list = response.data;
                        mView.refreshList(true, list);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // A failed load gives a null list, so the view has to handle null as well
                        // as an empty list.
                        mView.refreshList(false, null);
                    }

                }
            });

        }

        @Override
        public void deleteAddress(int addressId) {

            HttpService.deleteAddress(addressId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        mView.onDeleteResponse(true, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // The error text is dropped; the view sees an empty message on failure.
                        mView.onDeleteResponse(false, "");
                    }

                }
            });

        }

        @Override
        public void setDefault(int addressId) {

            HttpService.setDefault(addressId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<String> info) {

                    if (null != mView){
                        mView.onSetDefaultResponse(true, info.msg);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // As with delete, the failure message is empty and the server's msg is not
                        // forwarded.
                        mView.onSetDefaultResponse(false, "");
                    }

                }
            });

        }

        @Override
        public void destroyView() {

            // Clearing the view makes the null checks in the callbacks above skip any late
            // responses.
            if (null != mView){
                mView = null;
            }

        }
    }

}
