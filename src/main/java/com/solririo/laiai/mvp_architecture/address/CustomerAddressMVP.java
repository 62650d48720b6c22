/*
 * Presenter for the customer address screen. It loads one address detail and submits an address,
 * reporting each result to the View. getAddress delivers the whole CustomerAddressDetail from the
 * response, while setCustomerAddress delivers only the address id taken from the returned
 * SetAddressBean. Callbacks check mView, so nothing reaches the view after destroyView.
 */
package com.solririo.laiai.mvp_architecture.address;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CustomerAddressDetail;
import com.solririo.laiai.model.bean.SetAddressBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CustomerAddressMVP {

    public interface View {

        /**
         * 获取结果
         * @param state 状态
         * @param customerAddressDetail   地址信息
         */
        void getCustomerAddressDetail(boolean state, CustomerAddressDetail customerAddressDetail);

        /**
         * 设置结果
         * @param state 状态
         * @param addressId   地址信息
         */
        void setCustomerAddress(boolean state, long addressId);

    }

    public interface IPresenter extends BasePresenter {

        /**
         * 获取地址
         */
        void getAddress();

        /**
         * 设置地址
         *
         * @param addressId  地址id
         * @param province    省份
         * @param city        城市
         * @param district    区域
         * @param userName   用户名
         * @param mobilePhone  手机号
         * @param address     详细地址
         * @param defaultAddress    默认地址
         */
        void setCustomerAddress(long addressId, String province, String city, String district, String userName, String mobilePhone, String address, String defaultAddress);

    }

    public static class Presenter implements IPresenter{

        View mView;

        public Presenter(View view) {

            mView = view;

        }

        @Override
        public void destroyView() {

            // Nulling mView turns any later response into a no-op.
            if (null != mView){
                mView = null;
            }

        }

        @Override
        public void getAddress() {

            HttpService.getCustomerAddress(new HoCallback<CustomerAddressDetail>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<CustomerAddressDetail> customerAddressDetailHoBaseResponse) {

                    // The body is read before the view check, so only the delivery, not the read,
                    // is skipped once the view is gone.
                    CustomerAddressDetail address = customerAddressDetailHoBaseResponse.data;
                    if (null != mView){
                        mView.getCustomerAddressDetail(true,address);
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // Failure passes a null detail, and the error text is not forwarded.
                        mView.getCustomerAddressDetail(false, null);
                    }

                }
            });

        }

        @Override
        public void setCustomerAddress(long addressId, String province, String city, String district, String userName, String mobilePhone, String address, String defaultAddress) {

            // Unlike the add and modify calls for user addresses, this request also carries a
            // defaultAddress value.
            HttpService.setCustomerAddress(addressId, province, city, district, userName, mobilePhone, address, defaultAddress, new HoCallback<SetAddressBean>() {
                @Override
                public void handleSuccess(String method, HoBaseResponse<SetAddressBean> setAddressBeanHoBaseResponse) {

                    // Only the address id is taken from the returned bean; the rest of it is not
                    // passed on.
                    SetAddressBean address = setAddressBeanHoBaseResponse.data;
                    if (null != mView){
                        mView.setCustomerAddress(true,address.getAddressId());
                    }

                }

                @Override
                public void onErrorResponse(String error, String msg) {

                    if (null != mView){
                        // On failure the id is 0, so the view should read state, not the id, to
                        // tell success.
                        mView.setCustomerAddress(false,0l);
                    }

                }
            });

        }

    }

}
