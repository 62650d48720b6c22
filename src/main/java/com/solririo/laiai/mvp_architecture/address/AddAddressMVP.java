/*
 * Presenter for the add/edit address screen. It turns the screen's requests into HttpService calls
 * and reports each result back through View callbacks. The view is held in mView until destroyView
 * clears it, and every callback checks mView first, so a response that arrives after teardown is
 * dropped. getAddressInfo caches the loaded address in mAddressInfo, and analysisAddress writes
 * its parsed fields into that same object. Calling getAddressInfo first therefore makes a parse
 * update the address being edited rather than a fresh one. Adding and modifying share the
 * onAddResponse callback.
 */
package com.solririo.laiai.mvp_architecture.address;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.ResolveAddressInfo;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class AddAddressMVP {

    public interface View {

        /**
         * 创建地址响应
         * @param isSuccess
         * @param msg
         */
        void onAddResponse(boolean isSuccess, String msg, AddressInfo addressInfo);

        /**
         * 地址信息响应
         * @param isSuccess
         * @param info
         */
        void onAddressInfoResponse(boolean isSuccess, AddressInfo info);

        /**
         * 解析地址请求失败
         * @param msg
         */
        void onAnalysisResponseFail(String msg);

    }

    public interface IPresenter extends BasePresenter{

        /**
         * 添加地址
         * @param userName
         * @param province
         * @param city
         * @param district
         * @param address
         * @param mobilePhone
         * @param isDefault
         */
        void addAddress(String userName, String province, String city, String district, String address, String mobilePhone, boolean isDefault);

        /**
         * 根据ID获取地址
         * @param id
         */
        void getAddressInfo(int id);

        /**
         * 修改地址
         * @param addressId
         * @param userName
         * @param province
         * @param city
         * @param district
         * @param address
         * @param mobilePhone
         * @param isDefault
         */
        void modifyAddress(int addressId, String userName, String province, String city, String district, String address, String mobilePhone, boolean isDefault);

        /**
         * 解析地址
         * @param address
         */
        void analysisAddress(String address);

    }


    public static class Presenter implements IPresenter{

        View mView;

        /**
         * Last address delivered by getAddressInfo. It stays null until that call succeeds while a
         * view is attached, and analysisAddress then fills this object in place.
         */
        private AddressInfo mAddressInfo;

        public Presenter(View view) {

            mView = view;

        }

        @Override
        public void destroyView() {

            // Dropping the reference makes the mView checks in the pending HTTP callbacks fail, so
            // late responses never reach a torn-down screen.
            if (null != mView){
                mView = null;
            }

        }

        @Override
        public void addAddress(String userName, String province, String city, String district, String address, String mobilePhone, boolean isDefault) {

            HttpService.addAddress(userName, province, city, district, address, mobilePhone, isDefault, new HoCallback<AddressInfo>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<AddressInfo> info) {

                    if (null != mView){
                        // Passes the server's message and the saved address from the response
                        // body.
                        mView.onAddResponse(true, info.msg, info.data);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    // The error and msg text from the callback are not passed on; the view gets an
                    // empty message and a null address.
                    if (null != mView){
                        mView.onAddResponse(false, "", null);
                    }

                }
            });

        }

        @Override
        public void getAddressInfo(int id) {

            HttpService.getAddressInfo(id, new HoCallback<AddressInfo>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<AddressInfo> info) {

                    if (null != mView){
                        // Cached only while a view is attached, so a response after destroyView
                        // leaves mAddressInfo unchanged.
                        mAddressInfo = info.data;
                        mView.onAddressInfoResponse(true, mAddressInfo);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        mView.onAddressInfoResponse(false, null);
                    }

                }
            });

        }

        @Override
        public void modifyAddress(int addressId, String userName, String province, String city, String district, String address, String mobilePhone, boolean isDefault) {

            // The result is reported through onAddResponse, so from the callback alone the view
            // cannot tell an edit result from an add result.
            HttpService.modifyAddress(addressId, userName, province, city, district, address, mobilePhone, isDefault, new HoCallback<AddressInfo>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<AddressInfo> info) {

                    if (null != mView){
                        mView.onAddResponse(true, info.msg, info.data);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        mView.onAddResponse(false, "", null);
                    }

                }
            });

        }

        @Override
        public void analysisAddress(String address) {

            HttpService.analysisAddress(address, new HoCallback<ResolveAddressInfo>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<ResolveAddressInfo> info) {

                    if (null != mView){

                        ResolveAddressInfo resolveAddressInfo = info.data;

                        // With nothing loaded, a new AddressInfo is filled in. Otherwise the
                        // cached object is changed in place: fields not set below keep the values
                        // from getAddressInfo, and later reads of mAddressInfo see the parsed
                        // values.
                        AddressInfo addressInfo = (mAddressInfo == null) ? new AddressInfo() : mAddressInfo;

                        addressInfo.address = resolveAddressInfo.getAddress();
                        addressInfo.city = resolveAddressInfo.getCity();
                        addressInfo.district = resolveAddressInfo.getDistrict();
                        addressInfo.mobilePhone = resolveAddressInfo.getMobilePhone();
                        addressInfo.province = resolveAddressInfo.getProvince();
                        addressInfo.userName = resolveAddressInfo.getUserName();

                        // A successful parse is delivered through the same callback that
                        // getAddressInfo uses.
                        mView.onAddressInfoResponse(true, addressInfo);

                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // Unlike the add, info and modify failure paths above, this one forwards
                        // the server's msg to the view.
                        mView.onAnalysisResponseFail(msg);
                    }

                }
            });
        }
    }

}
