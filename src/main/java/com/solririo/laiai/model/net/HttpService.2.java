package com.solririo.laiai.model.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.solririo.laiai.model.bean.BankInfo;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.IncomeListBean;
import com.solririo.laiai.model.bean.MyBandInfo;
import com.solririo.laiai.model.bean.MyBandPay;
import com.solririo.laiai.model.bean.MyPayQuery;
import com.solririo.laiai.model.bean.PayLotteryChance;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.bean.commodity.CommentKeywordBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.bean.order.InvoiceBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleListBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderExpressBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.model.bean.order.OrderRefundRelateBean;
import com.solririo.laiai.model.bean.store.MarginEntranceBean;

import dev.utils.app.AppUtils;
import dev.utils.common.encrypt.MD5Utils;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.YSCore;
import ys.core.bean.LoginInfo;
import ys.core.bean.VersionBean;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpApis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * Static wrappers around OkGo requests. Each call returns at once and the result or error reaches
 * the given HoCallback. Request key strings are part of the contract with the server, so keep them
 * as written, including unusual spellings.
 */
public class HttpService {

	//获取专享活动文本
	public static void getShop_ZhuanXiang_Text(int commodityId, HoCallback<String> hoCallback) {
		// Query string becomes commodityId=<id>. The response body is delivered to the callback as
		// a String.
		OkGo.<String>get(HttpApis.SHOP_ZHUANXIANGTEXT.url()).params("commodityId", commodityId).execute(hoCallback);
	}

	public static void loadOrderList(int page, int orderStatus, int tradeType, int orderType, HoCallback<OrderListInfo> hoCallback) {
		HttpParams params = new HttpParams();
        // -1 means no status filter, so the key is left out. Any other value, including 0, is
        // sent.
        if(orderStatus != -1){
            params.put("orderStatus", orderStatus);
        }
        // tradeType and orderType are sent only when they are 1 or more. Zero or negative leaves
        // them out of the query.
        if(tradeType>=1){
            params.put("tradeType", tradeType);
        }
		if (orderType >= 1) {
			params.put("orderType", orderType);
		}
        // The page size is fixed at 10. Callers that detect the last page by result count must use
        // the same number.
        params.put("page", page);
        params.put("pageSize", 10);
        OkGo.<OrderListInfo>get(HttpApis.MY_ORDER_LIST.url()).params(params).execute(hoCallback);
	}

	public static void loadOrderListZC(int page, HoCallback<OrderListInfo> hoCallback) {
		HttpParams params = new HttpParams();
		params.put("page", page);
		params.put("pageSize", 10);
		OkGo.<OrderListInfo>get(HttpApis.MY_ORDER_LIST_ZC.url()).params(params).execute(hoCallback);
	}


	public static void orderSearch(int page, String key, HoCallback<OrderListInfo> hoCallback) {
		HttpParams params = new HttpParams();
		params.put("page", page);
		params.put("pageSize", 10);
		params.put("keyword", key);
		OkGo.<OrderListInfo>get(HttpApis.ORDER_SEARCH.url()).params(params).execute(hoCallback);
	}

	//发票信息
	public static void getInvoiceInfo(String orderId, HoCallback<InvoiceBean> hoCallback) {
		OkGo.<InvoiceBean>get(HttpApis.GET_INVOICE_INFO.url()).params("orderId", orderId).execute(hoCallback);
	}

	//获取售后列表
	public static void loadAfterSaleList(int page, HoCallback<OrderAfterSaleListBean> hoCallback) {
		HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 10);
		// The after-sale list is fetched with POST and form paging params, not GET.
		OkGo.<OrderAfterSaleListBean>post(HttpApis.AFTER_SALE_LIST.url()).params(params).execute(hoCallback);
	}

	//微信支付
	public static void wechatPay(String orderId, int payMethod, HoCallback<MyBandPay> hoCallback) {
		// orderId is sent under the key orderCode.
		OkGo.<MyBandPay>post(HttpApis.WECHAT_PAY_NEW.url()).params("orderCode", orderId).params("payMethod", payMethod).execute(hoCallback);
	}

	public static void incomePay(String orderCode, String orderNo, HoCallback<MyBandPay> hoCallback) {
		OkGo.<MyBandPay>post(HttpApis.INCOME_PAY.url()).params("orderCode", orderCode).params("smsCode", orderNo).execute(hoCallback);
	}

	//余额支付
	public static void income_pay_query(String orderCode, HoCallback<MyPayQuery> hoCallback) {
		OkGo.<MyPayQuery>get(HttpApis.INCOME_PAY_QUERY.url()).params("orderCode", orderCode).execute(hoCallback);
	}

	public static void setDefault(int AddressId, HoCallback<String> hoCallback) {
		// The address id is sent twice, as a path segment and as the addressId form field.
		OkGo.<String>post(HttpApis.DEFAULT_ADDRESS.urlSlash(AddressId)).params("addressId", AddressId).execute(hoCallback);
	}

	public static void postComment(JSONArray jsonArray, int Type, HoCallback<String> hoCallback) {
		// type travels as a query string on the URL, while the comments go as a JSON array body.
		// For example, type 1 posts to the POST_COMMENT URL with ?type=1 appended.
		OkGo.<String>post(HttpApis.POST_COMMENT.url("?type=" + Type)).upJson(jsonArray).execute(hoCallback);
	}

	public static void getCommentKeyword(int goodId, HoCallback<List<CommentKeywordBean>> hoCallback) {
		OkGo.<List<CommentKeywordBean>>get(HttpApis.GET_COMMENT_KEYWORD.url()).params("orderId", goodId).execute(hoCallback);
	}

	public static void deliverGoods(String waybillNumber, int orderId, String logisticCode, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.DELIVER_GOODS.url()).params("waybillNumber", waybillNumber).params("orderId", orderId).params("logisticCode", logisticCode).execute(hoCallback);
	}

	public static void takeDelivery(int orderId, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.TAKE_DELIVERY.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void lengthenConfirmReceipt(String orderId, int isConfirm, HoCallback<String> hoCallback) {
		// orderId is sent under the key orderCode.
		OkGo.<String>post(HttpApis.ORDER_LENGTHEN_CONFIRM_RECEIPT.url()).params("orderCode", orderId).params("isConfirm", isConfirm).execute(hoCallback);
	}

	public static void cancelOrder(String orderId, String cancelReason, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.CANCEL_ORDER.url()).params("orderId", orderId).params("cancelReason", cancelReason).execute(hoCallback);
	}

	public static void refundOrder(int orderId, String reason, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.REFUND_ORDER.url()).params("orderId", orderId).params("reason", reason).execute(hoCallback);
	}

	public static void queryRefundOrder(int orderId, HoCallback<OrderRefundRelateBean> hoCallback) {
		OkGo.<OrderRefundRelateBean>get(HttpApis.QUERY_REFUND_RELATE_ORDER_INFO.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void checkAfterSale(JSONObject jsonObject, HoCallback<OrderAfterSaleCheckBean> hoCallback) {
		OkGo.<OrderAfterSaleCheckBean>post(HttpApis.ORDER_COMMODITY_AFTER_SALE_CHECK.url()).upJson(jsonObject).execute(hoCallback);
	}

	//获取物流公司列表
	public static void getExpressList(String HouseCode, String provinceName, String cityName, boolean isFree, HoCallback<List<OrderExpressBean>> hoCallback) {
		// The catch is empty, so a put failure sends a partial body without any sign of the error.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("houseCode", HouseCode);
			jsonObject.put("provinceName", provinceName);//省名
			jsonObject.put("cityName", cityName);
			jsonObject.put("isWarehouseFreeShipper", isFree);
		} catch (Exception e) {

		}
		OkGo.<List<OrderExpressBean>>post(HttpApis.GET_EXPRESS_LIST.url()).upJson(jsonObject).execute(hoCallback);
	}

	//获取订单详情
	public static void getOrderDetails(String orderId, HoCallback<OrderDetailsBean> hoCallback) {
		OkGo.<OrderDetailsBean>get(HttpApis.ORDER_DETAILS.url()).params("orderId", orderId).execute(hoCallback);
	}

	//获取订单详情（根据orderCode）
	public static void getOrderDetailsByCode(String orderCode, HoCallback<OrderDetailsBean> hoCallback) {
		// This uses the same endpoint as getOrderDetails. Only the key differs, orderCode here
		// versus orderId there.
		OkGo.<OrderDetailsBean>get(HttpApis.ORDER_DETAILS.url()).params("orderCode", orderCode).execute(hoCallback);
	}

	//获取支付状态
	public static void getPayStatus(String orderId, HoCallback<PayStatusBean> hoCallback) {
		OkGo.<PayStatusBean>get(HttpApis.QUERY_PAYSTATUS.url()).params("orderId", orderId).execute(hoCallback);
	}

	//检测活动抽奖
	public static void checkLotteryChance(String orderId, HoCallback<List<PayLotteryChance>> hoCallback) {
		OkGo.<List<PayLotteryChance>>get(HttpApis.CHECK_LOTTERY_CHANCE.url()).params("orderId", orderId).execute(hoCallback);
	}

	//获取抽奖信息
	public static void getLotteryChangeVO(String orderId, HoCallback<PayLotteryChance> hoCallback) {
		OkGo.<PayLotteryChance>get(HttpApis.GET_LOTTERY_CHANGE_VO.url()).params("orderId", orderId).execute(hoCallback);
	}

	public static void submitAfterSale(String afterExplain, String contact, String customerPhone, String remark, String orderCode, int snapshotId,
									   int Type, int goodsNum, String afterOrderAddress, List<String> pics, HoCallback<String> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterExplain", afterExplain);
			obj.put("afterType", Type);
			obj.put("contact", contact);
			obj.put("customerPhone", customerPhone);
			obj.put("orderCode", orderCode);
			obj.put("remark", remark);
			obj.put("snapshotId", snapshotId);
			obj.put("number", goodsNum);
			obj.put("afterOrderAddress", afterOrderAddress);
			JSONArray jsonArray = new JSONArray();
			// A null pics list throws inside the try and is caught. The request is then still
			// sent, without imagesUrl. An empty list sends an empty array.
			for (int i = 0, l = pics.size(); i < l; i++) {
				jsonArray.put(pics.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.SUBMIT_AFTER_SALE.url()).upJson(obj).execute(hoCallback);
	}

	public static void newAddAfterSaleVoucher(int afterId, String content, int flag, List<String> imageUrl, HoCallback<String> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("remark", content);
			obj.put("flag", flag);
			JSONArray jsonArray = new JSONArray();
			// As in submitAfterSale, a null imageUrl list drops imagesUrl but still posts the
			// voucher.
			for (int i1 = 0, l = imageUrl.size(); i1 < l; i1++) {
				jsonArray.put(imageUrl.get(i1));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_ADD_VOUCHER.url()).upJson(obj).execute(hoCallback);
	}

	public static void getOrderAfterSaleDetails(int afterSaleId, HoCallback<OrderAfterSaleDetailsBean> afterSaleDetailsBeanHoCallback) {
		OkGo.<OrderAfterSaleDetailsBean>get(HttpApis.AFTER_SALE_DETAILS.url()).params("afterId", afterSaleId).execute(afterSaleDetailsBeanHoCallback);
	}

	public static void getOrderAfterSaleOperate(int afterId, int afterType, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.AFTER_SALE_OPERATE.url()).params("afterId", afterId).params("operatorType", afterType).execute(hoCallback);
	}

	public static void getOrderAfterSaleOperateCheck(int afterId, int afterType, HoCallback<OrderAfterSaleCheckBean> hoCallback) {
		OkGo.<OrderAfterSaleCheckBean>post(HttpApis.AFTER_SALE_OPERATE_CHECK.url()).params("afterId", afterId).params("operatorType", afterType).execute(hoCallback);
	}

	public static void changeOrderAfterSaleType(int afterId, int afterType, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.CHANGE_AFTER_SALE_TYPE.url()).params("afterId", afterId).params("afterType", afterType).execute(hoCallback);
	}

	public static void changeOrderAfterSaleTypeCheck(int afterId, int afterType, HoCallback<OrderAfterSaleCheckBean> hoCallback) {
		OkGo.<OrderAfterSaleCheckBean>post(HttpApis.CHANGE_AFTER_SALE_TYPE_CHECK.url()).params("afterId", afterId).params("afterType", afterType).execute(hoCallback);
	}

	public static void getAfterSaleShopVerify(int afterId, HoCallback<String> hoCallback) {
		// This differs from getAfterSaleShopVerifyRefuse only in sending verifyStatus 1 rather
		// than 2, and in carrying no remark or images.
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SHOP_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getAfterSaleShopVerifyRefuse(int afterId, String content, List<String> imageUrlList, HoCallback<String> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 2);
			obj.put("remark", content);
			JSONArray jsonArray = new JSONArray();
			// A null image list is caught here, and the refusal is still posted with the fields
			// already put.
			for (int i = 0, l = imageUrlList.size(); i < l; i++) {
				jsonArray.put(imageUrlList.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SHOP_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	/**
	 * This overload and the one below share one endpoint and verifyStatus 1. This one carries
	 * logistics codes, the other carries amounts. The refusal variant sends verifyStatus 2 and
	 * uses rejectReason rather than remark.
	 */
	public static void getAfterSaleSelfVerify(int afterId, String expressCode, String expressCompanyCode, int afterType, HoCallback<String> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 1);
			obj.put("logisticCode", expressCode);
			obj.put("expressCode", expressCompanyCode);
			obj.put("number", afterType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SELF_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	/**
	 * org.json rejects NaN and infinite doubles. A non-finite price is caught, which leaves out
	 * refundAmount, repairFreight, remark and number, but the request still goes out.
	 */
	public static void getAfterSaleSelfVerify(int afterId, double price, double money, String remark, int afterType, HoCallback<String> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 1);
			obj.put("refundAmount", price);
			obj.put("repairFreight", money);
			obj.put("remark", remark);
			obj.put("number", afterType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SELF_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getAfterSaleSelfVerifyRefuse(int afterId, String remark, List<String> imageUrlList, HoCallback<String> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("afterId", afterId);
			obj.put("verifyStatus", 2);
			obj.put("rejectReason", remark);
			JSONArray jsonArray = new JSONArray();
			for (int i = 0, l = imageUrlList.size(); i < l; i++) {
				jsonArray.put(imageUrlList.get(i));
			}
			obj.put("imagesUrl", jsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<String>post(HttpApis.AFTER_SALE_SELF_VERIFY.url()).upJson(obj).execute(hoCallback);
	}

	public static void getLogisticsCompany(HoCallback<List<LogisticsCompanyBean>> hoCallback) {
		OkGo.<List<LogisticsCompanyBean>>get(HttpApis.GET_LOGISTICS_COMPANY.url()).execute(hoCallback);
	}

	public static void setBuyerDelivery(int afterSaleId, String expressCode, String logisticCode, HoCallback<String> hoCallback) {
		// The argument named expressCode goes out under the key logisticCode, and logisticCode
		// goes out under expressCode. getAfterSaleSelfVerify maps its codes to the same two keys,
		// so check both callers before changing either mapping.
		OkGo.<String>post(HttpApis.BUYER_DELIVERY.url())
				.params("afterId", afterSaleId)
				.params("logisticCode", expressCode)
				.params("expressCode", logisticCode)
				.execute(hoCallback);
	}

	//今日上新
	public static void todayNew(int page, HoCallback<CommodityListBean> hoCallback) {
		// This list is paged at 20, unlike the order lists, which use 10.
		OkGo.<CommodityListBean>post(HttpApis.TODAY_NEW.url()).params("page", page).params("pageSize", 20).execute(hoCallback);
	}

	public static void clearShopInvalidGood(int type, HoCallback<String> hoCallback) {
		// The shop id is read when the call is made. Calling this before a shop id is stored sends
		// whatever getShopId returns at that moment.
		OkGo.<String>post(HttpApis.SHOP_CLEAR_INVALID_GOOD.url()).params("shopId", ProjectObjectUtils.getShopId()).params("region", type).execute(hoCallback);
	}

	public static void getBandDetail(HoCallback<MyBandInfo> hoCallback) {
		OkGo.<MyBandInfo>get(HttpApis.MARGIAN_INFO.url()).execute(hoCallback);
	}

	public static void AddMarginInfo(int payMethodp, HoCallback<MyBandPay> hoCallback) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("payMethod", payMethodp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		OkGo.<MyBandPay>post(HttpApis.AddMarginInfo.url()).upJson(obj).execute(hoCallback);
	}

	public static void registerYunshang(String account, String password, String code, HoCallback<LoginInfo> hoCallback) {
		// Only the uppercase MD5 hex of the password is sent. setNewPassword must hash the same
		// way, or a reset password will not match at login.
		OkGo.<LoginInfo>post(HttpApis.REGISTER_YUNSHANG.url())
				.params("phoneNumber", account)
				.params("password", MD5Utils.md5Upper(password))
				.params("smsVervifyCode", code)
				.execute(hoCallback);
	}

	public static void getIncomeListDetail(int type, int year, int page, HoCallback<IncomeListBean> hoCallback) {
		GetRequest<IncomeListBean> params = OkGo.<IncomeListBean>get(HttpApis.INCOME_LIST_DETAIL.url())
				.params("page", page)
				.params("pageSize", 15);
		// Zero for either argument leaves its filter out. For example, type 0 with year 2 sends
		// only page, pageSize 15 and incomeType 2.
		if (type != 0)
			params.params("inAndOut", type);
		if (year != 0)
			params.params("incomeType", year);
		params.execute(hoCallback);
	}

	public static void getMarginEntrance(HoCallback<MarginEntranceBean> hoCallback) {
		OkGo.<MarginEntranceBean>get(HttpApis.GET_MARGIN_ENTRANCE.url()).execute(hoCallback);
	}

	public static void getIncomeDMAllDetail(HoCallback<DMAllInCome> hoCallback) {
		OkGo.<DMAllInCome>get(HttpApis.INCOME_DETAIL_DAY_MONTH_ALL.url()).execute(hoCallback);
	}

	public static void checkUpgrade(HoCallback<VersionBean> hoCallback) {
		// Release builds send isTest 0 and all others send 1. appVersion is prefixed by platform,
		// so version name 1.2.3 goes out as Android-1.2.3.
		int isTest = YSCore.isReleasePack() ? 0 : 1;
		OkGo.<VersionBean>get(HttpApis.CHECK_UPGRADE.url())
				.params("type", "2")
				.params("isTest", isTest)
				.params("appVersion", "Android-" + AppUtils.getAppVersionName())
				.execute(hoCallback);
	}

	public static void setNewPassword(String phoneNumber, String password, String code, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.SET_NEWPASSWORD.url())
				.params("phoneNumber", phoneNumber)
				.params("password", MD5Utils.md5Upper(password))
				.params("smsVervifyCode", code)
				.execute(hoCallback);
	}

	public static void getBankName(String bankAccount, HoCallback<BankInfo> hoCallback) {
		OkGo.<BankInfo>post(HttpApis.GET_BANK_NAME.url())
				.params("cardNo", bankAccount)
				.execute(hoCallback);
	}

	public static void doCertification(String realname, String identityCardNo, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.CERTIFICATION.url())
				.params("name", realname)
				.params("identityCardNo", identityCardNo)
				.execute(hoCallback);
	}

	public static void unBankCard(String cardNumber, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.UNBIND_BANK_CARD.url())
				.params("cardNo", cardNumber)
				.execute(hoCallback);
	}

	public static void saveWithDrawAccount(String bankUserName, String bankAccount, String bankType, String bankName, String bankOfDeposit, HoCallback<String> hoCallback) {
		OkGo.<String>post(HttpApis.SAVE_WITH_DRAW_ACCOUNT.url())
				.params("accountName", bankUserName)
				.params("accountNumber", bankAccount)
				.params("accountType", bankType)
				.params("bankName", bankName)
				.params("subBankName", bankOfDeposit)
				.execute(hoCallback);
	}

	public static void bindBankCard(String BankName, String BankPhone, String Banknum, String IDCard, String UserName, String BankOfDeposit, HoCallback<String> hoCallback) {
		// As in getExpressList, a failed put is ignored and whatever was built so far is posted.
		JSONObject json = new JSONObject();
		try {
			json.put("bankName", BankName);
			json.put("bankPhone", BankPhone);
			json.put("cardNo", Banknum);
			json.put("identityNo", IDCard);
			json.put("name", UserName);
			json.put("subBankName", BankOfDeposit);
		} catch (Exception e) {
		}
		OkGo.<String>post(HttpApis.BIND_BANK_CARD.url()).upJson(json).execute(hoCallback);
	}


}
