/*
 * Screen for filling in delivery details for a gift order carried in the "data" intent extra.
 * initView checks that extra, creates an address helper and draws the order through refAssist.
 * When the helper reports an address change, the order is settled again, and
 * onSuccess(OrderSettleBean, …) replaces orderSettleItem and redraws. The confirm button submits
 * the current orderSettleItem; on success, any open GiftDetailActivity is closed, an event is
 * posted, gift detail is opened again and this screen finishes. orderSettleItem is the state that
 * the click handler, the address listener and both success callbacks share.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderSubmitBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.MedicinalGiftPaySuccessEvent;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.medicinal.WriteGiftInfoAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.order.ReceivingAddressAssist;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 填写寄送和祝福信息
 */
public class WriteGiftInfoActivity extends BaseActivity implements OrderUnificationMVP.OrderSettleCallBack, OrderUnificationMVP.OrderSubmitCallBack {
    
    /**
     * Builds the submit JSON from the current orderSettleItem with empty maps and lists and null
     * optional parts. isFastDoubleClick(-1, 200L) ignores a tap that comes within 200 ms of the
     * previous one.
     */
    @Override
    @OnClick({
            R.id.vid_awgi_confirm_tv
    })
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_awgi_confirm_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    try {
                        final JSONObject submit = HttpJSONUtils.getSubmit(
                                orderSettleItem,
                                false, null,
                                new HashMap<>(), null,
                                new ArrayList<>(), null
                        );
                        // A null result becomes an exception so the single catch handles it with
                        // the same toast.
                        if (submit == null) {
                            throw new Exception("submit jsonObject is Null");
                        }
                        showDelayDialog();
                        OrderUnificationMVP.orderSubmit(
                                submit,
                                orderSettleItem.orderType,
                                false,
                                this);
                    } catch (Exception e) {
                        // Also runs when the exception is thrown before the dialog was shown, so
                        // hiding must tolerate that.
                        hideDelayDialog();
                        ToastUtils.showLong("获取信息失败, 请返回重试", new Object[0]);
                    }
                }
                break;
        }
    }
    
    // ==========
    // = Assist =
    // ==========
    
    /**
     * 订单相关数据
     */
    OrderSettleItem orderSettleItem;
    
    /**
     * 订单地址辅助类接口
     */
    ReceivingAddressAssist receivingAddressAssist;
    
    // ========
    // = View =
    // ========
    
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    /**
     * View fields are null until ButterKnife.bind in initView fills them.
     */
    @BindView(R.id.vid_awgi_name_tv)
    TextView vid_awgi_name_tv;
    @BindView(R.id.vid_awgi_recy)
    RecyclerView vid_awgi_recy;
    @BindView(R.id.vid_awgi_tips_linear)
    LinearLayout vid_awgi_tips_linear;
    @BindView(R.id.vid_awgi_tips_tv)
    TextView vid_awgi_tips_tv;
    
    // ===============
    // = BaseMethods =
    // ===============
    
    @Override
    public int getLayoutRes() {
        return R.layout.activity_write_gift_info;
    }
    
    @Override
    public void initView() {
        // Must run before any bound view is touched; the toolbar setup below depends on it.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        try {
            // The catch covers a wrong extra type; orderSettleItem then stays null and the check
            // below closes the screen.
            orderSettleItem = (OrderSettleItem) getIntent().getSerializableExtra("data");
        } catch (Exception ignored) {
        }
        // refAssist and submission read orderSettleBean and orderType, so the screen closes early
        // without them.
        if (orderSettleItem == null
                || orderSettleItem.orderSettleBean == null
                || orderSettleItem.orderType == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试", new Object[0]);
            finish();
            return;
        }
        toolbar.setTitle("填写收货信息")
                .setTitleBold(false)
                .setOnBackClickListener(this);
        // initAssist must come first because refAssist calls receivingAddressAssist.notifyAddress.
        initAssist();
        refAssist();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper is null if initView returned early, so results are forwarded only once it
        // exists.
        if (null != receivingAddressAssist) {
            receivingAddressAssist.setActivityResult(requestCode, resultCode, data);
        }
    }
    
    // ===========
    // = MVP相关 =
    // ===========
    
    @Override
    public void onSuccess(final OrderSettleBean orderSettleBean, final OrderSettleItem orderSettleItem) {
        // Settle result: the returned item replaces the held one, so the next submit uses the
        // recalculated order. This is skipped if the activity is already finishing.
        hideDelayDialog();
        if (!isFinishing()) {
            this.orderSettleItem = orderSettleItem;
            refAssist();
        }
    }
    
    @Override
    public void onFail(String errorCode, String message) {
        // Error handling is delegated to OrderConfirmActivity.orderError with the server code and
        // message.
        hideDelayDialog();
        OrderConfirmActivity.orderError(this, errorCode, message);
    }
    
    @Override
    public void onSuccess(OrderSubmitBean orderSubmitBean, OrderSettleItem.OrderType orderType, CashierItem cashierItem,
                          boolean isUseFreight) {
        {
            // The gift detail page is closed and reopened only when an order item is held; this
            // screen finishes in either case.
            if (null != orderSettleItem) {
                ActivityUtils.getManager().finishActivity(GiftDetailActivity.class);
                EventBus.getDefault().post(new MedicinalGiftPaySuccessEvent());
                SkipUtil.skipToGiftDetail(this, orderSettleItem.giftCode);
            }
            finish();
        }
    }
    
    // ==========
    // = 相关实现 =
    // ==========
    
    /**
     * 初始化Assist
     */
    private void initAssist() {
        // The listener settles the order again on each address change, and the result comes back
        // to this activity's onSuccess or onFail.
        receivingAddressAssist = new ReceivingAddressAssist(this, orderSettleItem)
                .setAddressListener(new ReceivingAddressAssist.AddressListener() {
                    @Override
                    public void onAddressChange(AddressInfo addressInfo) {
                        showDelayDialog();
                        // A missing addressInfo yields -1 before the fallback below.
                        int oAddressId = -1;
                        if (null != addressInfo) {
                            oAddressId = addressInfo.addressId;
                        }
                        showDelayDialog();
                        
                        // 转换ID
                        oAddressId = oAddressId > 0 ? oAddressId : orderSettleItem.addressId;
                        oAddressId = oAddressId > 0 ? oAddressId : -1;
                        
                        // 赋值ID
                        orderSettleItem.addressId = oAddressId;
                        
                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                        // 使用优惠券
                        boolean isReduceUseFull = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                        boolean isFreightUseFull = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                        OrderUnificationMVP.orderSettle(
                                HttpJSONUtils.getSettle(orderSettleItem,
                                        isReduceUseFull, orderSettleBean.couponIdList,
                                        isFreightUseFull, orderSettleBean.freightCouponIdList,
                                        new HashMap<Integer, CollectCommodityBean>(), new HashMap<Integer, CommodityBean>(),
                                        new HashMap<Integer, CommodityBean>(), new ArrayList<>(),
                                        new ArrayList<>(), true, null
                                ),
                                orderSettleItem.orderType,
                                WriteGiftInfoActivity.this,
                                null);
                    }
                });
    }
    
    /**
     * 刷新相关UI显示
     */
    private void refAssist() {
        // Relies on orderSettleItem being non-null, which initView guarantees before the first
        // call.
        final OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
        if (null != orderSettleBean) {
            // 刷新地址
            receivingAddressAssist.notifyAddress(orderSettleBean.address);
            // Only the first warehouse group is shown; the null checks below cover a missing group
            // or product list.
            OrderSettleBean.WarehouseProductListBean warehouseBean = CollectionUtils.get(orderSettleBean.warehouseProductList, 0);
            if (null != warehouseBean && null != warehouseBean.productList) {
                // Each refresh installs a new adapter built from the current item, replacing the
                // old one.
                vid_awgi_recy.setFocusableInTouchMode(false);
                vid_awgi_recy.setNestedScrollingEnabled(false);
                vid_awgi_recy.setLayoutManager(new LinearLayoutManager(this));
                vid_awgi_recy.setAdapter(
                        new WriteGiftInfoAdapter(this, orderSettleItem, warehouseBean));
                // 显示提示文案
                ViewHelper.get().setText(warehouseBean.tips, vid_awgi_tips_tv)
                        .setVisibilitys(!TextUtils.isEmpty(warehouseBean.tips), vid_awgi_tips_linear);
            } else {
                // Without products, the tips container is hidden.
                ViewUtils.setVisibility(false, vid_awgi_tips_linear);
            }
            // 显示赠送人名称
            String name = StringUtils.subEllipsize(6, orderSettleBean.giverNickName, "...");
            vid_awgi_name_tv.setText(name + "送你的调理包");
        }
    }
}
