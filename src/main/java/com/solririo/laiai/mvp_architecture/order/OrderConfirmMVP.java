/*
 * Runs the server requests for the order confirmation screen. A Presenter holds a View, and each
 * request method calls one HttpService endpoint. That call's anonymous HoCallback then passes the
 * outcome to the matching View method. Three static helpers flatten the settle item's
 * warehouse-to-product tree into the JSON sent for coupons, freight coupons and add-on purchases.
 * The view field is the only state the presenter keeps; once destroyView clears it, every callback
 * tests it and drops late replies.
 */
package com.solririo.laiai.mvp_architecture.order;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.order.OrderConfirmCouponBean;
import com.solririo.laiai.model.bean.order.OrderExpressBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean.AddressBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean.WarehouseProductListBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean.WarehouseProductListBean.ProductListBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * Holds the View contract, the presenter contract, its implementation and the JSON builders, all
 * as static members of a final class.
 */
public final class OrderConfirmMVP {
    //---| 逻辑回调 |-------------------------------------------------------------------------------------------------------------
    public interface View {
        /**
         * Gets null when the express request fails, otherwise the response data as received.
         */
        void onExpressList(List<OrderExpressBean> expressBeanList);
        /**
         * isSuccess false always comes with a null bean, and true with the response data.
         */
        void onCouponList(boolean isSuccess, OrderConfirmCouponBean confirmCouponBean);
        void onFreightCouponList(boolean isSuccess, OrderConfirmCouponBean freightCouponBean);
        /**
         * On failure isLock is false rather than null, so only isSuccess separates a failed check
         * from an unlocked result.
         */
        void onCheckLockParent(boolean isSuccess, Boolean isLock);
        /**
         * idCardNumber is the number that was submitted, echoed back; message is the error text on
         * failure or the server's msg on success.
         */
        void onIdentityCard(boolean isSuccess, String idCardNumber, String message);
        /**
         * Receives null when the add-on purchase request fails.
         */
        void OnAddPurchaseProducts(List<CommodityBean> bought);
    }
    public interface IPresenter extends BasePresenter{
        void getExpressList(String houseCode, String provinceName, String cityName, boolean isFree);
        void getCouponList(OrderSettleItem settleItem);
        void getFreightCouponList(OrderSettleItem settleItem);
        void setIdentityCard(OrderSettleBean.AddressBean address, String IdCardNumber);
        void checkLockParent();
        void getAddPurchaseProducts(OrderSettleItem settleItem);
    }
    //---| 逻辑处理 |-------------------------------------------------------------------------------------------------------------
    public static class Presenter implements IPresenter {
        /**
         * Set by the constructor and cleared by destroyView; callbacks read it when a reply
         * arrives, so each one null-checks it first.
         */
        View mView;

        public Presenter(View view) { mView = view;}

        /**
         * After this call, replies still in flight are ignored because each callback tests mView
         * before using it.
         */
        @Override
        public void destroyView() {
            if (mView != null) mView = null;
        }

        @Override
        public void getCouponList(OrderSettleItem settleItem) {
            // The body is one JSON object per product, built by getCouponArray, and
            // setToast(false) is applied to this callback; failure reports (false, null).
            HttpService.getMyCoupon(getCouponArray(settleItem), new HoCallback<OrderConfirmCouponBean>() {
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onCouponList(false, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<OrderConfirmCouponBean> response) {
                    if (mView != null) mView.onCouponList(true, response.data);
                }
            }.setToast(false));
        }

        @Override
        public void getExpressList(String houseCode, String provinceName, String cityName, boolean isFree) {
            // The four arguments go straight to HttpService. Success reaches the view only when
            // response is non-null, so a null response produces no callback at all.
            HttpService.getExpressList(houseCode, provinceName, cityName, isFree, new HoCallback<List<OrderExpressBean>>() {
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onExpressList(null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<OrderExpressBean>> response) {
                    if (mView != null && response != null) mView.onExpressList(response.data);
                }
            });
        }

        @Override
        public void getFreightCouponList(OrderSettleItem settleItem) {
            // Unlike getCouponList, the body is a plain array of spec IDs from
            // getFreightCouponArray; the same setToast(false) and (false, null) failure report
            // apply.
            HttpService.getMyFreightCoupon(getFreightCouponArray(settleItem), new HoCallback<OrderConfirmCouponBean>() {
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onFreightCouponList(false, null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<OrderConfirmCouponBean> response) {
                    if (mView != null) mView.onFreightCouponList(true, response.data);
                }
            }.setToast(false));
        }

        @Override
        public void setIdentityCard(AddressBean address, final String idCardNumber) {
            // address must be non-null because its fields are read here before any request is
            // made, so a null address throws NullPointerException on the calling thread.
            // infraReceAddressId is turned into a string by concatenating it with an empty string.
            // idCardNumber is final so the callback can echo it back in both outcomes.
            HttpService.setAddressToIdentityCard(address.logisticsName, address.detailedProvince,
                    address.detailedCity, address.detailedDistrict, address.detailedAddress,
                    address.infraReceAddressId+"", address.mobilePhone, idCardNumber,
                    new HoCallback<String>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onIdentityCard(false, idCardNumber, errorMessage);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<String> response) {
                    if (mView != null) mView.onIdentityCard(true, idCardNumber, response.msg);
                }
            });
        }

        @Override
        public void checkLockParent() {
            // No arguments are sent; the result is taken from response.data on success.
            HttpService.checkLockParent(new HoCallback<Boolean>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.onCheckLockParent(false, false);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<Boolean> response) {
                    if (mView != null) mView.onCheckLockParent(true, response.data);
                }
            });
        }

        @Override
        public void getAddPurchaseProducts(OrderSettleItem settleItem) {
            // Sends the object from getSpecIdsArray, which has no keys when no product list is
            // reachable. Success is forwarded only for a non-null response, and failure as null.
            HttpService.getAddPurchaseProducts(getSpecIdsArray(settleItem), new HoCallback<List<CommodityBean>>(){
                @Override
                public void onErrorResponse(String tag, String errorMessage) {
                    if (mView != null) mView.OnAddPurchaseProducts(null);
                }
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<CommodityBean>> response) {
                    if (mView != null&&response!=null) mView.OnAddPurchaseProducts(response.data);
                }
            });
        }
    }

    /**获取加购映射的ID数组*/
    private static JSONObject getSpecIdsArray(OrderSettleItem settleItem){
        // Builds two parallel arrays with one entry per non-null product across all warehouses, in
        // list order, so specIds[i] and commodityIds[i] belong to the same product. Duplicates are
        // kept: warehouse 1 with (spec 11, commodity 5) and a null product, plus warehouse 2 with
        // (spec 12, commodity 5), gives specIds [11,12] and commodityIds [5,5]. If the item, its
        // settle bean or the warehouse list is null, the object comes back with no keys at all,
        // unlike the coupon helpers, which fall back to an empty array.
        JSONObject jsonObject = new JSONObject();
        if(settleItem != null){
            OrderSettleBean settleBean = settleItem.orderSettleBean;
            if(settleBean != null){
                List<WarehouseProductListBean> warehouseProducts = settleBean.warehouseProductList;
                if(warehouseProducts != null){
                    JSONArray specIdsArray = new JSONArray();
                    JSONArray commodityIdsArray = new JSONArray();
                    for(WarehouseProductListBean warehouseProduct : warehouseProducts){
                        if(warehouseProduct != null){
                            List<ProductListBean> products = warehouseProduct.productList;
                            if(products != null){
                                for(ProductListBean product : products){
                                    if(product != null){
                                        specIdsArray.put(product.specId);
                                        commodityIdsArray.put(product.commodityId);
                                    }
                                }
                            }
                        }
                    }
                    try {
                        jsonObject.put("specIds", specIdsArray);
                        jsonObject.put("commodityIds", commodityIdsArray);
                    }catch (Exception e){}
                }
            }
        }
        return jsonObject;
    }

    /**获取可用优惠券数组*/
    private static JSONArray getCouponArray(OrderSettleItem settleItem){
        // Returns an empty array when the item or its settle bean is null. It also returns an
        // empty array when the warehouse list is null, because jsonArray is created before that
        // check.
        if(settleItem != null){
            OrderSettleBean settleBean = settleItem.orderSettleBean;
            if(settleBean != null){
                JSONArray jsonArray = new JSONArray();
                List<WarehouseProductListBean> warehouseProducts = settleBean.warehouseProductList;
                if(warehouseProducts != null){
                    for(WarehouseProductListBean warehouseProduct : warehouseProducts){
                        if(warehouseProduct != null){
                            List<ProductListBean> products = warehouseProduct.productList;
                            if(products != null){
                                for(ProductListBean product : products){
                                    if(product != null){
                                        // The try sits inside the product loop, so a put that
                                        // throws drops only that product's entry and the others
                                        // are still added.
                                        try {
                                            // Two fields are renamed: count is sent as number and
                                            // sellingPrice as sellPrice, while the other five keep
                                            // their names. A product with count 2 and sellingPrice
                                            // 30 yields an entry with number 2 and sellPrice 30,
                                            // plus its activity and cost fields.
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("activityId", product.activityId);
                                            jsonObject.put("activityType", product.activityType);
                                            jsonObject.put("specId", product.specId);
                                            jsonObject.put("number", product.count);
                                            jsonObject.put("sellPrice", product.sellingPrice);
                                            jsonObject.put("costPrice", product.costPrice);
                                            jsonObject.put("activityRealPrice", product.activityRealPrice);
                                            jsonArray.put(jsonObject);
                                        }catch (Exception e){}
                                    }
                                }
                            }
                        }
                    }
                }
                return jsonArray;
            }
        }
        return new JSONArray();
    }

    /**获取可用免邮券数组*/
    private static JSONArray getFreightCouponArray(OrderSettleItem settleItem){
        // Uses the same traversal and empty-array fallbacks as getCouponArray, but each non-null
        // product adds only its specId, in warehouse then product order with duplicates kept. For
        // specs 11, 12 and 11 it returns [11,12,11].
        if(settleItem != null){
            OrderSettleBean settleBean = settleItem.orderSettleBean;
            if(settleBean != null){
                JSONArray jsonArray = new JSONArray();
                List<WarehouseProductListBean> warehouseProducts = settleBean.warehouseProductList;
                if(warehouseProducts != null){
                    for(WarehouseProductListBean warehouseProduct : warehouseProducts){
                        if(warehouseProduct != null){
                            List<ProductListBean> products = warehouseProduct.productList;
                            if(products != null){
                                for(ProductListBean product : products){
                                    if(product != null){
                                        jsonArray.put(product.specId);
                                    }
                                }
                            }
                        }
                    }
                }
                return jsonArray;
            }
        }
        return new JSONArray();
    }
}
