/*
 * Drives the order confirmation screen. It reads an OrderSettleItem from the launching intent and
 * renders it through a set of assist helpers and a per-warehouse list, then lets the user change
 * the address, coupons, freight coupons, card numbers, courier, balance use and add-on items
 * before submitting. Each change rebuilds a settle request from the current OrderSettleBean with
 * HttpJSONUtils.getSettle and sends it through OrderUnificationMVP.orderSettle; the result comes
 * back in onSuccess, which swaps in the new item, refetches the coupon lists and calls refAssist
 * to redraw. Submission goes through checkOrderSubmit, which validates locally, may detour through
 * a parent-lock check and teacher binding, and then posts the submit request, whose result opens
 * the cashier, a pay-result page or an error dialog. Each settle request built here carries
 * chooseExpress and joinNewcomerBuyAndSend, and each submit request carries remarkMap and
 * storeTeacherBean.
 */
package com.solririo.laiai.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.StoreTeacherBean;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.order.OrderConfirmCouponBean;
import com.solririo.laiai.model.bean.order.OrderExpressBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.OrderSubmitBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderConfirmMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.adapter.order.OrderConfirmWarehouseAdapter;
import com.solririo.laiai.ui.dialog.BindTeacherDialog;
import com.solririo.laiai.ui.dialog.CollectOrderDialog;
import com.solririo.laiai.ui.dialog.CollectOrderLotteryDialog;
import com.solririo.laiai.ui.dialog.ConfirmOrderCouponDialog;
import com.solririo.laiai.ui.dialog.ConfirmOrderMedicinalCardDialog;
import com.solririo.laiai.ui.dialog.CouponMakeupOrderDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.RealNameDialog;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;
import com.solririo.laiai.ui.dialog.ShopCarAddPurchaseDialog;
import com.solririo.laiai.ui.dialog.ShopIdentityCardDialog;
import com.solririo.laiai.ui.dialog.ShopNoStockDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.fragment.order.OrderConfirmCouponFragment;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.assist.order.AgreementTipsAssist;
import com.solririo.laiai.utils.assist.order.BalancePaymentAssist;
import com.solririo.laiai.utils.assist.order.CouponAssist;
import com.solririo.laiai.utils.assist.order.IdentityCardAssist;
import com.solririo.laiai.utils.assist.order.LotteryActivityAssist;
import com.solririo.laiai.utils.assist.order.MarkUpOrderAssist;
import com.solririo.laiai.utils.assist.order.OrderExpressAssist;
import com.solririo.laiai.utils.assist.order.OrderInfoAssist;
import com.solririo.laiai.utils.assist.order.OrderSubmitAssist;
import com.solririo.laiai.utils.assist.order.ReceivingAddressAssist;
import com.solririo.laiai.utils.assist.order.StoreInfoAssist;
import com.solririo.laiai.utils.assist.order.WarmPromptAssist;

import dev.callback.DevCallback;
import dev.callback.DevClickCallback;
import dev.callback.DevDialogCallback;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 订单结算页
 */
public class OrderConfirmActivity
        extends BaseActivity
        implements OrderUnificationMVP.OrderSettleCallBack,
        OrderUnificationMVP.OrderSubmitCallBack,
        OrderConfirmMVP.View {

    // TAG
    private final static String TAG = "OrderConfirmActivity";

    /* =============
     * 控件相关
     * ============= */

    OrderConfirmMVP.Presenter orderConfirmMVP = new OrderConfirmMVP.Presenter(this);
    // 各仓库留言
    HashMap<Integer, OrderConfirmWarehouseAdapter.RemarkItem> remarkMap = new HashMap<>();

    /**
     * Label for the points and growth value the order earns. refAssist shows it only when their
     * sum is above zero. ButterKnife binds it in initView, so it must not be touched before that
     * call.
     */
    @BindView(R.id.vid_integral_growth_tv)
    RoundTextView vid_integral_growth_tv;

    /**
     * Per-warehouse product list. refAssist gives it a new layout manager and a new adapter each
     * time it runs, which is once at start and again after each settle result.
     */
    @BindView(R.id.vid_aoc_recy)
    RecyclerView vid_aoc_recy;

    /* =============
     * 对象/变量相关
     * ============= */

    // 数据对象
    OrderSettleItem orderSettleItem;
    // 选中的物流公司
    OrderExpressBean chooseExpress;
    // 优惠券 + 运费券数据
    OrderConfirmCouponBean couponBean, freightCouponBean;

    /* =============
     * dialog 相关
     * ============= */

    // 凑单对话框
    CollectOrderDialog collectOrderDialog;
    // 会员抽奖凑单对话框
    CollectOrderLotteryDialog collectOrderLotteryDialog;
    // 老师弹窗
    BindTeacherDialog bindTeacherDialog;
    // 所选老师
    StoreTeacherBean storeTeacherBean;
    // 加购对话框
    ShopCarAddPurchaseDialog shopCarAddPurchaseDialog;
    // 优惠券, 运费券对话框
    ConfirmOrderCouponDialog confirmOrderCouponDialog = new ConfirmOrderCouponDialog();
    /**
     * Both coupon dialogs are created together with the activity. Because of this, the waits in
     * onCoupon and onFreightCoupon depend on couponBean and freightCouponBean arriving, and a
     * single instance of each dialog is reused for every later opening.
     */
    ConfirmOrderCouponDialog confirmOrderFreightCouponDialog = new ConfirmOrderCouponDialog();

    // 药品卡类型对话框
    ConfirmOrderMedicinalCardDialog confirmOrderMedicinalCardDialog;
    // 优惠券代凑单对话框 (优惠券 + 运费券)
    CouponMakeupOrderDialog couponMakeupOrderDialog;

    /* =============
     * 基础 Assist
     * ============= */

    // 提示 Assist
    WarmPromptAssist warmPromptAssist;
    // 门店 Assist
    StoreInfoAssist storeInfoAssist;
    // 物流 Assist
    OrderExpressAssist orderExpressAssist;
    // 订单信息 Assist
    OrderInfoAssist orderInfoAssist;
    // 协议 Assist
    AgreementTipsAssist agreementTipsAssist;
    // 身份证号 Assist
    IdentityCardAssist identityCardAssist;

    // 优惠卷/运费卷 Assist
    CouponAssist couponAssist;
    // 优惠卷/运费卷列表获取后是否打开对话框
    boolean isCouponDialog;

    // 地址 Assist
    ReceivingAddressAssist receivingAddressAssist;
    // 余额支付 Assist
    BalancePaymentAssist balancePaymentAssist;
    // 订单提交 Assist
    OrderSubmitAssist orderSubmitAssist;
    // 会员抽奖 Assist
    LotteryActivityAssist lotteryActivityAssist;

    // 是否调用过新增商品
    boolean isAddPurchaseDialog;

    // 是否参与新人购买
    boolean joinNewcomerBuyAndSend = true;

    /**
     * Layout in which the BindView fields of this class are looked up.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Binds the BindView fields and the OnClick handler. refAssist uses vid_aoc_recy and
     * vid_integral_growth_tv, so this binding has to be done before the first call to refAssist.
     */
    @Override
    public void initView() {
        // 初始化黄油刀
        ButterKnife.bind(this);
    }

    /**
     * Reads the launch extras and closes the screen if the settle data can't be used. It then
     * wires up the dialogs and assists, starts the side requests and draws the first result. The
     * order matters: initAssist has to run before refAssist, because refAssist calls into each
     * assist that initAssist creates.
     */
    @Override
    public void initData() {
        // 订单结算数据对象
        try {
            // If the extra is missing or has the wrong type, orderSettleItem stays null, because
            // the failed cast is swallowed. The check below then closes the screen.
            orderSettleItem = (OrderSettleItem) getIntent().getSerializableExtra("data");
        } catch (Exception ignored) {
        }
        // 是否参与新人购买
        joinNewcomerBuyAndSend = getIntent().getBooleanExtra("joinNewcomerBuyAndSend", true);

        // The handlers below read orderSettleItem.orderSettleBean and orderType directly. For that
        // reason the screen finishes here with a toast instead of going on with partial data.
        if (orderSettleItem == null ||
                orderSettleItem.orderSettleBean == null ||
                orderSettleItem.orderType == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        // 初始化凑单对话框
        collectOrderDialog = new CollectOrderDialog()
                .setTrackItem(
                        TrackItem.CREATE.createItemCommodityReferrerName(
                                "确认订单凑单页",
                                "凑单"
                        )
                )
                .setOnSelectListListener(selectList -> {
                        // When items are picked in the make-up dialog, a new settle is requested.
                        // A coupon or freight coupon choice counts as in use unless isNoUseCoupons
                        // reports that its remark opts out. The picked items go into the first map
                        // slot as warehouse make-up orders. The current card numbers and courier
                        // are kept, and the coupon make-up map, the lottery map and the add-on
                        // list are sent empty. No loading dialog is opened on this path.
                        OrderUnificationMVP.orderSettle(
                                HttpJSONUtils.getSettle(orderSettleItem,
                                        !OrderSettleItem.isNoUseCoupons(orderSettleItem.orderSettleBean.couponRemark),
                                        orderSettleItem.orderSettleBean.couponIdList,
                                        !OrderSettleItem.isNoUseCoupons(orderSettleItem.orderSettleBean.freightCouponRemark),
                                        orderSettleItem.orderSettleBean.freightCouponIdList,
                                        MarkUpOrderAssist.convertWarehouseMarkUpOrders(selectList),
                                        new HashMap<>(),
                                        new HashMap<>(),
                                        orderSettleItem.orderSettleBean.ysCardNoList,
                                        new ArrayList<>(),
                                        joinNewcomerBuyAndSend,
                                        chooseExpress
                                ),
                                orderSettleItem.orderType,
                                this, null);

                        // Tracking runs after the settle request has been sent. It covers each
                        // picked item that is not null; null entries are skipped.
                        for (CollectCommodityBean bean : selectList) {
                            if (bean != null) {
                                TrackUtils.extraShoppingPageAdd(
                                        "结算页-去凑单",
                                        String.valueOf(bean.getCommodityId()),
                                        bean.getCommodityName()
                                );
                            }
                        }
                    }
                );

        // 获取优惠券列表
        orderConfirmMVP.getCouponList(orderSettleItem);
        // Both coupon lists are loaded at the start so that tapping a coupon row can open its
        // dialog right away. The results arrive in onCouponList and onFreightCouponList, and
        // onSuccess asks for both again after each settle.
        orderConfirmMVP.getFreightCouponList(orderSettleItem);
        // 如需要判断是否是 OrderType->MEDICINAL
        if (orderSettleItem.isMedicinal()) {
            // The card dialog is created on first use. It preloads its data here only when
            // isMedicinal is true, and onSuccess repeats the same step.
            getConfirmOrderMedicinalCardDialog().requestData();
        }

        // 初始物品控件 Assist
        initAssist();
        // 刷新 Assist 数据
        refAssist();

        // 拿不到新增商品字段的实体类是不做处理的
        isAddPurchaseDialog = !orderSettleItem.isSupportAddPurchase();
        // When isAddPurchaseDialog is true, add-on products are not requested. It starts true when
        // the item does not support them, and it becomes true once OnAddPurchaseProducts receives
        // a non-null list. Until then, this request is also repeated after each settle result in
        // onSuccess.
        if (!isAddPurchaseDialog) {
            orderConfirmMVP.getAddPurchaseProducts(orderSettleItem);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter that its view is gone, after the base class has finished its own
        // teardown.
        orderConfirmMVP.destroyView();
    }

    @OnClick({
            R.id.vid_aoc_back_frame
    })
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // OnClick routes only the back frame here, and it closes the screen without a confirmation
        // prompt.
        switch (v.getId()) {
            case R.id.vid_aoc_back_frame:
                finish();
                break;
        }
    }

    // ========= Assist =========

    /**
     * 初始化 Assist 封装类对象
     */
    private void initAssist() {
        // 初始化 SMSVerification
        smsVerificationDialog = new SMSVerificationDialog(this);
        // 初始化 WarmPromptAssist
        warmPromptAssist = new WarmPromptAssist(this);
        // 初始化 StoreInfoAssist
        storeInfoAssist = new StoreInfoAssist(this);
        // 初始化 OrderExpressAssist
        orderExpressAssist = new OrderExpressAssist(this);
        // 初始化 OrderInfoAssist
        orderInfoAssist = new OrderInfoAssist(this);
        // 初始化 AgreementTipsAssist
        agreementTipsAssist = new AgreementTipsAssist(this);

        // == 初始化身份证号 Assist == //
        identityCardAssist = new IdentityCardAssist(this).
                setIdentityCardListener(new IdentityCardAssist.IdentityCardListener() {
                    // Checks the length first: only 15 or 18 characters pass, so a 12-character
                    // entry stops at the first toast. Validator.isIDCard runs next. An address is
                    // required only after both checks pass, which is the same order of checks that
                    // checkOrderSubmit uses for HAIWAI orders.
                    @Override
                    public void onIdentityCard(
                            String identityCard
                    ) {
                        // 身份证号长度只能为 15 或 18 位数, 判断不通过, 不请求接口
                        if (identityCard.length() != 15
                                && identityCard.length() != 18) {
                            ToastUtils.showLong("身份证号码必须为15位或者18位数");
                            return;
                        }

                        // 判断身份证合法性(简单判断, 非全面), 判断不通过, 不请求接口
                        if (!Validator.isIDCard(identityCard)) {
                            ToastUtils.showLong("身份证号码只能包含数字及大写X");
                            return;
                        }

                        // 设置身份证号
                        OrderSettleBean.AddressBean address = orderSettleItem.orderSettleBean.address;
                        // An address id of zero or below counts as having no address. Because the
                        // number is sent together with the address bean, nothing is requested
                        // without one.
                        if (address == null || address.infraReceAddressId <= 0) {
                            ToastUtils.showLong("请先添加收货地址");
                            return;
                        }
                        // The loading dialog opened here is closed at the start of onIdentityCard,
                        // whatever the result.
                        showDelayDialog();
                        orderConfirmMVP.setIdentityCard(address, identityCard);
                    }
                });

        // == 初始化 Coupon Assist
        couponAssist = new CouponAssist(this).
                setCouponListener(new CouponAssist.CouponListener() {
                    // If the coupon list has not arrived yet, this sets isCouponDialog and fetches
                    // the list again. onCouponList then runs onCoupon again through couponAssist's
                    // listener, so the dialog opens once the data is there. The flag is shared
                    // with the freight coupon path, so whichever list arrives first while the flag
                    // is set opens its dialog and clears the flag.
                    @Override
                    public void onCoupon() {
                        if (couponBean == null || confirmOrderCouponDialog == null) {
                            isCouponDialog = true;
                            ToastUtils.showShort("获取优惠券信息中, 请稍后");
                            orderConfirmMVP.getCouponList(orderSettleItem);
                            return;
                        }
                        isCouponDialog = false;
                        try {
                            // Keeps a single coupon dialog on screen by closing the freight one
                            // first. A failure from dismissing a dialog that was never shown is
                            // ignored.
                            confirmOrderFreightCouponDialog.dismiss();
                        } catch (Exception ignored) {
                        }

                        // 打开上次已经选中的优惠券id
                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                        List<Integer> couponIdList = orderSettleBean.couponIdList;
                        // A null or empty saved id list becomes a new empty list, so the dialog
                        // opens with nothing selected. Otherwise the coupons chosen in the last
                        // settle result are pre-checked.
                        couponIdList = CollectionUtils.isEmpty(couponIdList) ? new ArrayList<>() : couponIdList;
                        // 显示优惠券对话框
                        confirmOrderCouponDialog.showCouponDialog(
                                getSupportFragmentManager(),
                                couponBean,
                                couponIdList,
                                Integer.MAX_VALUE,
                                new OrderConfirmCouponFragment.OnCouponItemClick() {
                                    @Override
                                    public void onCouponClick(
                                            List<Integer> idList
                                    ) {
                                        List<String> ysCardNoList = orderSettleBean.ysCardNoList;
                                        // Picking at least one coupon clears the card numbers for
                                        // this request, in line with the notice in onMedicinalCard
                                        // that cards can't be combined with coupons. Example: ids
                                        // [7] send coupon flag true, ids [7] and no cards. An
                                        // empty pick keeps the current cards and sends the coupon
                                        // flag false.
                                        ysCardNoList = CollectionUtils.isNotEmpty(idList) ? new ArrayList<>() : ysCardNoList;
                                        confirmOrderCouponDialog.dismiss();
                                        showDelayDialog();
                                        // The bean is read again from orderSettleItem, not taken
                                        // from the one captured when the dialog opened. This
                                        // matters because onSuccess can replace the item while the
                                        // dialog is showing, and the freight coupon choice should
                                        // come from the latest result.
                                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                                        boolean isUseFreightCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                                        // Uses the getSettle overload that takes an extra leading
                                        // true. The freight coupon choice and id list are carried
                                        // over unchanged, and all three make-up maps are sent
                                        // empty.
                                        OrderUnificationMVP.orderSettle(
                                                HttpJSONUtils.getSettle(orderSettleItem,
                                                        true,
                                                        CollectionUtils.isNotEmpty(idList),
                                                        idList,
                                                        isUseFreightCoupon,
                                                        orderSettleBean.freightCouponIdList,
                                                        new HashMap<>(),
                                                        new HashMap<>(),
                                                        new HashMap<>(),
                                                        ysCardNoList,
                                                        new ArrayList<>(),
                                                        joinNewcomerBuyAndSend,
                                                        chooseExpress
                                                ),
                                                orderSettleItem.orderType,
                                                OrderConfirmActivity.this, null
                                        );
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFreightCoupon() {
                        // This is the freight counterpart of the wait in onCoupon. It sets the
                        // same shared isCouponDialog flag, so a freight request that is pending
                        // and then answered opens the freight dialog through onFreightCouponList.
                        if (freightCouponBean == null || confirmOrderFreightCouponDialog == null) {
                            isCouponDialog = true;
                            ToastUtils.showShort("获取运费券信息中, 请稍后");
                            orderConfirmMVP.getFreightCouponList(orderSettleItem);
                            return;
                        }
                        isCouponDialog = false;
                        try {
                            // Closes the regular coupon dialog, so that only one of the two coupon
                            // dialogs is visible at a time.
                            confirmOrderCouponDialog.dismiss();
                        } catch (Exception ignored) {
                        }

                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                        // 打开上次已经选中的运费券id
                        List<Integer> freightCouponIdList = orderSettleBean.freightCouponIdList;
                        // A null or empty id list becomes a new empty list. Unlike the coupon
                        // dialog, which passes Integer.MAX_VALUE in this position, the freight
                        // dialog is given the bean's totalFreight.
                        freightCouponIdList = CollectionUtils.isEmpty(freightCouponIdList) ? new ArrayList<>() : freightCouponIdList;
                        // 显示运费券对话框
                        confirmOrderFreightCouponDialog.showFreightCouponDialog(
                                getSupportFragmentManager(),
                                freightCouponBean,
                                freightCouponIdList,
                                orderSettleBean.totalFreight,
                                new OrderConfirmCouponFragment.OnCouponItemClick() {
                                    @Override
                                    public void onCouponClick(
                                            List<Integer> idList
                                    ) {
                                        List<String> ysCardNoList = orderSettleBean.ysCardNoList;
                                        // Same rule as for coupons: a non-empty freight coupon
                                        // pick drops the card numbers from this request, and an
                                        // empty pick keeps them and sends the freight flag false.
                                        ysCardNoList = CollectionUtils.isNotEmpty(idList) ? new ArrayList<>() : ysCardNoList;
                                        confirmOrderFreightCouponDialog.dismiss();
                                        showDelayDialog();
                                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                                        // The regular coupon choice is read from the latest bean
                                        // and sent unchanged, together with its id list.
                                        boolean isUseCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                                        OrderUnificationMVP.orderSettle(
                                                HttpJSONUtils.getSettle(orderSettleItem,
                                                        true,
                                                        isUseCoupon,
                                                        orderSettleBean.couponIdList,
                                                        CollectionUtils.isNotEmpty(idList),
                                                        idList,
                                                        new HashMap<>(),
                                                        new HashMap<>(),
                                                        new HashMap<>(),
                                                        ysCardNoList,
                                                        new ArrayList<>(),
                                                        joinNewcomerBuyAndSend,
                                                        chooseExpress),
                                                orderSettleItem.orderType,
                                                OrderConfirmActivity.this, null
                                        );
                                    }
                                }
                        );
                    }

                    @Override
                    public void onMedicinalCard() {
                        // Any earlier card dialog is closed before the shared, lazily created
                        // instance is shown again for the current item.
                        DialogUtils.closeDialog(getConfirmOrderMedicinalCardDialog());
                        getConfirmOrderMedicinalCardDialog().showDialog(
                                orderSettleItem,
                                new ConfirmOrderMedicinalCardDialog.OnMedicinalCardClick() {
                                    @Override
                                    public void onClick(
                                            List<String> list
                                    ) {
                                        // b is true when at least one card number was chosen.
                                        boolean b = CollectionUtils.isNotEmpty(list);

                                        // 免重复赋值
                                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                                        // If no cards were in use and none are chosen now, nothing
                                        // has changed, so no settle request is sent. Clearing
                                        // cards that were in use still goes through.
                                        if (CollectionUtils.isEmpty(orderSettleBean.ysCardNoList)) {
                                            if (!b) {
                                                return;
                                            }
                                        }

                                        boolean isCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                                        boolean isFright = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                                        // Because && binds tighter than ||, this reads as "coupons
                                        // active with ids, or freight coupons active with ids". In
                                        // that case, choosing cards shows a notice. The notice
                                        // does not stop the code: the settle below still runs and
                                        // sends both coupon id lists empty.
                                        if (isCoupon && CollectionUtils.isNotEmpty(orderSettleBean.couponIdList)
                                                || isFright && CollectionUtils.isNotEmpty(orderSettleBean.freightCouponIdList)) {
                                            if (b) {
                                                float dimension = ResourceUtils.getDimension(R.dimen.x30);
                                                // A single-button notice: goneRight hides the right
                                                // button, and neither handler does more than the
                                                // base behaviour, so the notice only informs the
                                                // user.
                                                new OperateDialog(OrderConfirmActivity.this, new OperateDialog.ButtonOnClick() {
                                                    @Override
                                                    public void onLeft(OperateDialog dialog) {
                                                        super.onLeft(dialog);
                                                    }

                                                    @Override
                                                    public void onRight(OperateDialog dialog) {
                                                    }
                                                }).setContentMargin(0, dimension, 0, 0)
                                                        .setTipsMargin(0, dimension, 0, dimension)
                                                        .setContent("温馨提示")
                                                        .setTips("膳乐福礼品卡不能和优惠券和运费券同时使用")
                                                        .setTipsColor(ResourceUtils.getColor(R.color.color_666666))
                                                        .setTipsSize(R.dimen.x28)
                                                        .goneRight()
                                                        .setLeftText("我知道了")
                                                        .setLeftTextColor(ResourceUtils.getColor(R.color.color_68c27c))
                                                        .setContentTextSize(R.dimen.x30)
                                                        .setContentLineSpacingAndMultiplier(0, 1.425f)
                                                        .show();
                                            }
                                        }

                                        // A flag is true only when its id list and its remark are
                                        // both empty. Example: couponIdList [3] gives false, and
                                        // no ids with no remark gives true. The two id lists are
                                        // always sent empty here, together with the chosen card
                                        // list.
                                        boolean coupon = CollectionUtils.isEmpty(orderSettleBean.couponIdList)
                                                && TextUtils.isEmpty(orderSettleBean.couponRemark);
                                        boolean freightCoupon = CollectionUtils.isEmpty(orderSettleBean.freightCouponIdList)
                                                && TextUtils.isEmpty(orderSettleBean.freightCouponRemark);
                                        // The loading dialog is closed again by onSuccess, or by
                                        // the lottery dialog's dismiss callback when that dialog
                                        // exists.
                                        showDelayDialog();
                                        OrderUnificationMVP.orderSettle(
                                                HttpJSONUtils.getSettle(orderSettleItem,
                                                        coupon,
                                                        new ArrayList<>(),
                                                        freightCoupon,
                                                        new ArrayList<>(),
                                                        new HashMap<>(),
                                                        new HashMap<>(),
                                                        new HashMap<>(),
                                                        list,
                                                        new ArrayList<>(),
                                                        joinNewcomerBuyAndSend,
                                                        chooseExpress),
                                                orderSettleItem.orderType,
                                                OrderConfirmActivity.this, null
                                        );
                                    }
                                }
                        );
                    }

                    @Override
                    public void onCouponMakeupOrder() {
                        // A new make-up dialog is built on each tap, after the previous one has
                        // been closed. Nothing opens if the item or its bean is null.
                        DialogUtils.closeDialog(couponMakeupOrderDialog);
                        if (orderSettleItem != null) {
                            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                            if (orderSettleBean != null) {
                                // The bean's joinCouponId is converted to an int before it is
                                // given to the dialog.
                                int joinCouponId = ConvertUtils.toInt(orderSettleBean.joinCouponId);
                                couponMakeupOrderDialog = new CouponMakeupOrderDialog(
                                        mActivity,
                                        joinCouponId,
                                        new TrackGet() {
                                            @Override
                                            public TrackItem getTrackInterface() {
                                                return TrackItem.CREATE.createItemCommodityReferrerName(
                                                        "确认订单凑单页",
                                                        "凑单"
                                                );
                                            }
                                        }, new DevCallback<List<CommodityBean>>() {
                                    @Override
                                    public void callback(
                                            List<CommodityBean> data
                                    ) {
                                        // Items picked in the coupon make-up dialog go into the
                                        // second map slot as coupon make-up orders. The current
                                        // coupon, freight coupon, card and courier choices are all
                                        // kept.
                                        boolean isCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                                        boolean isFright = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                                        OrderUnificationMVP.orderSettle(
                                                HttpJSONUtils.getSettle(orderSettleItem,
                                                        isCoupon,
                                                        orderSettleBean.couponIdList,
                                                        isFright,
                                                        orderSettleBean.freightCouponIdList,
                                                        new HashMap<>(),
                                                        MarkUpOrderAssist.convertCouponMarkUpOrders(data),
                                                        new HashMap<>(),
                                                        orderSettleBean.ysCardNoList,
                                                        new ArrayList<>(),
                                                        joinNewcomerBuyAndSend,
                                                        chooseExpress),
                                                orderSettleItem.orderType,
                                                OrderConfirmActivity.this, null
                                        );
                                        // Tracks each non-null picked item after the settle
                                        // request has been sent.
                                        for (CommodityBean bean : data) {
                                            if (bean != null) {
                                                TrackUtils.extraShoppingPageAdd(
                                                        "结算页-去凑单",
                                                        String.valueOf(bean.commodityId),
                                                        bean.commodityName
                                                );
                                            }
                                        }
                                    }
                                });
                                // Shown right after it is built, so couponMakeupOrderDialog always
                                // refers to the last dialog opened and can be closed on the next
                                // tap.
                                couponMakeupOrderDialog.show();
                            }
                        }
                    }
                });

        // == 初始化收货地址 Assist
        receivingAddressAssist = new ReceivingAddressAssist(
                this,
                orderSettleItem)
                .setAddressListener(new ReceivingAddressAssist.AddressListener() {
                    @Override
                    public void onAddressChange(AddressInfo addressInfo) {
                        // The loading dialog is opened before the address id is worked out, and
                        // onSuccess closes it once the new settle result arrives.
                        showDelayDialog();
                        // -1 marks "no id supplied", for example when the callback gets a null
                        // AddressInfo.
                        int addressId = -1;
                        if (addressInfo != null) {
                            addressId = addressInfo.addressId;
                        }
                        showDelayDialog();
                        // 判断是否使用新地址id
                        addressId = addressId > 0 ? addressId : orderSettleItem.addressId;
                        addressId = addressId > 0 ? addressId : -1;
                        // 地址变更则清空所选物流
                        if (addressId != orderSettleItem.addressId) {
                            chooseExpress = null;
                        }
                        // The id is stored on the item before getSettle reads the item, so the
                        // request uses the new address.
                        orderSettleItem.addressId = addressId;

                        // 重新请求结算页面
                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                        boolean isCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                        boolean isFreightCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                        OrderUnificationMVP.orderSettle(
                                HttpJSONUtils.getSettle(orderSettleItem,
                                        isCoupon,
                                        orderSettleBean.couponIdList,
                                        isFreightCoupon,
                                        orderSettleBean.freightCouponIdList,
                                        new HashMap<>(),
                                        new HashMap<>(),
                                        new HashMap<>(),
                                        orderSettleBean.ysCardNoList,
                                        new ArrayList<>(),
                                        joinNewcomerBuyAndSend,
                                        chooseExpress),
                                orderSettleItem.orderType,
                                OrderConfirmActivity.this, null
                        );
                    }
                });

        // == 初始化余额支付 Assist
        balancePaymentAssist = new BalancePaymentAssist(this)
                .setBalanceListener(new BalancePaymentAssist.BalanceListener() {
                    @Override
                    public void onBalanceSwitch(
                            boolean isUseBalance
                    ) {
                        // Switching balance use does not send a settle request. It only gives the
                        // submit assist the current bean and the new switch state, and that state
                        // is read again later through balancePaymentAssist in checkOrderSubmit.
                        if (orderSettleItem.orderSettleBean != null) {
                            orderSubmitAssist.setOrderSettleBean(orderSettleItem.orderSettleBean, isUseBalance);
                        }
                    }
                });

        // == 初始化 OrderSubmit Assist
        orderSubmitAssist = new OrderSubmitAssist(this, orderSettleItem)
                .setOrderSubmitListener(() -> {
                    // Repeats the guard from initData because each settle result replaces
                    // orderSettleItem. When the guard passes, checkOrderSubmit(true) runs with the
                    // parent-lock step enabled.
                    if (orderSettleItem == null ||
                            orderSettleItem.orderSettleBean == null ||
                            orderSettleItem.orderType == null) {
                        ToastUtils.showLong("获取信息失败, 请返回重试");
                        finish();
                        return;
                    }

                    // 检查是否需要绑定上级
                    checkOrderSubmit(true);
                });

        // == 初始化 LotteryActivity Assist
        lotteryActivityAssist = new LotteryActivityAssist(this, orderSettleItem)
                .setClickCallback(new DevClickCallback<Object>() {
                    @Override
                    public void onClick() {
                        // 点击凑单统计
                        TrackUtils.functionBtnClick(
                                "会员抽奖-去凑单",
                                "确认订单页"
                        );
                        // Closes any earlier lottery dialog before a new one is built. Nothing
                        // opens if the current item has no bean.
                        DialogUtils.closeDialog(collectOrderLotteryDialog);
                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                        if (orderSettleBean != null) {
                            // The dialog is kept in collectOrderLotteryDialog; onSuccess then
                            // hands it each new settle result through refreshOperate instead of
                            // closing the loading dialog itself.
                            collectOrderLotteryDialog = DialogUtils.showDialog(
                                    new CollectOrderLotteryDialog(
                                            mActivity,
                                            orderSettleBean,
                                            new TrackGet() {
                                                @Override
                                                public TrackItem getTrackInterface() {
                                                    return TrackItem.CREATE.createItemCommodityReferrerName(
                                                            "确认订单凑单页",
                                                            "凑单"
                                                    );
                                                }
                                            },
                                            // 凑单点击回调
                                            new DevCallback<List<CommodityBean>>() {
                                                @Override
                                                public void callback(List<CommodityBean> data) {
                                                    boolean isUseCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                                                    boolean isUseFreightCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                                                    // Lottery picks go into the third map slot. The
                                                    // coupon, freight coupon, card and courier choices
                                                    // are carried over from the bean captured when the
                                                    // dialog was opened.
                                                    OrderUnificationMVP.orderSettle(
                                                            HttpJSONUtils.getSettle(orderSettleItem,
                                                                    isUseCoupon,
                                                                    orderSettleBean.couponIdList,
                                                                    isUseFreightCoupon,
                                                                    orderSettleBean.freightCouponIdList,
                                                                    new HashMap<>(),
                                                                    new HashMap<>(),
                                                                    MarkUpOrderAssist.convertLotteryOrders(data),
                                                                    orderSettleBean.ysCardNoList,
                                                                    new ArrayList<>(),
                                                                    joinNewcomerBuyAndSend,
                                                                    chooseExpress),
                                                            orderSettleItem.orderType,
                                                            OrderConfirmActivity.this, null
                                                    );
                                                    // Tracks each non-null picked item after the settle
                                                    // request has been sent.
                                                    for (CommodityBean bean : data) {
                                                        if (bean != null) {
                                                            TrackUtils.extraShoppingPageAdd(
                                                                    "结算页-去凑单",
                                                                    String.valueOf(bean.commodityId),
                                                                    bean.commodityName
                                                            );
                                                        }
                                                    }
                                                }
                                            },
                                            new DevDialogCallback<Object>() {
                                                @Override
                                                public void onDialogShow() {
                                                    // The loading dialog follows this dialog: it is
                                                    // shown when the dialog opens and hidden when the
                                                    // dialog is dismissed. onSuccess relies on this and
                                                    // skips its own hide while the lottery dialog field
                                                    // is set.
                                                    showDelayDialog();
                                                }

                                                @Override
                                                public void onDialogDismiss() {
                                                    hideDelayDialog();
                                                }
                                            }
                                    )
                            );
                        }
                    }
                });
    }

    /**
     * 刷新 Assist 里面数据
     */
    private void refAssist() {
        // 判断数据是否为空
        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
        // refAssist redraws the screen from orderSettleItem and is called from initData and from
        // each onSuccess. Without a bean it returns at once, so the assists, the list, the points
        // label and the courier section all keep their previous state.
        if (orderSettleBean == null) {
            return;
        }

        // 刷新 warmPromptAssist
        warmPromptAssist.setTipsTitle(orderSettleItem);
        // 刷新 identityCardAssist
        identityCardAssist.setOrderSettleItem(orderSettleItem);
        // 刷新 storeInfoAssist
        storeInfoAssist.setOrderSettleBean(orderSettleBean);
        // 刷新 couponAssist
        couponAssist.setOrderSettleItem(orderSettleItem);
        // 刷新 orderInfoAssist
        orderInfoAssist.setOrderSettleBean(orderSettleBean);
        // 刷新 agreementTipsAssist
        agreementTipsAssist.setOrderSettleItem(orderSettleItem);
        // 刷新 receivingAddressAssist
        receivingAddressAssist.notifyAddress(orderSettleBean.address);
        // 刷新 balancePaymentAssist
        balancePaymentAssist.setOrderSettleItem(orderSettleItem);
        // 刷新 LotteryActivityAssist
        lotteryActivityAssist.setOrderSettleItem(orderSettleItem);

        // 如果凑单对象还在, 主动刷新库存
        if (DialogUtils.isShowing(collectOrderDialog)) {
            // 结算界面继续扣除在凑单界面的数量
            collectOrderDialog.checkWarehouse(orderSettleBean, getBuyNumberMaps());
        }

        // == 初始化 warehouseProductList 列表 ==
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager and adapter are rebuilt on every call. Each new adapter receives the
        // same remarkMap instance, and checkOrderSubmit and getSubmit later read that same map by
        // warehouse position.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        vid_aoc_recy.setFocusableInTouchMode(false);
        vid_aoc_recy.setNestedScrollingEnabled(false);
        vid_aoc_recy.setLayoutManager(linearLayoutManager);
        vid_aoc_recy.setAdapter(
                new OrderConfirmWarehouseAdapter(
                        this, orderSettleItem, remarkMap, null
                ).setDevCallback(new DevCallback<OrderSettleBean.WarehouseProductListBean>() {
                    // Tapping make-up on a warehouse opens the shared make-up dialog. It passes
                    // the current counts per spec from getBuyNumberMaps and the tapped warehouse
                    // bean, so the dialog works from the quantities of the latest settle result.
                    @Override
                    public void callback(OrderSettleBean.WarehouseProductListBean bean) {
                        TrackUtils.functionBtnClick(
                                "凑单",
                                "确认订单页"
                        );
                        // 设置当前数量, 需要参与凑单的最新数量
                        collectOrderDialog.setBuyNumberMaps(
                                getBuyNumberMaps(),
                                "结算页-去凑单", bean
                        );
                        // The fragment tag "collect_order" is fixed, and the same dialog instance
                        // created in initData is shown each time.
                        collectOrderDialog.show(getSupportFragmentManager(), "collect_order");
                    }
                })
        );

        // 赠送积分数量 + 成长值数量 > 0 显示标签
        double total = orderSettleBean.obtainPoints + orderSettleBean.obtainGrowthValue;
        // The label is built only when setVisibility reports it visible, which means points plus
        // growth value is above zero. Example: 10 points and 5 growth give 15, so the label reads
        // 10 points + 5 growth value. When both are 0, the label is hidden and its text is left as
        // it was.
        if (ViewUtils.setVisibility(total > 0, vid_integral_growth_tv)) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("本次订单根据实付金额计算获得 ")
                    .append(ProjectUtils.formatDoubleData(orderSettleBean.obtainPoints))
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .append(" 积分 + ")
                    .append(ProjectUtils.formatDoubleData(orderSettleBean.obtainGrowthValue))
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .append(" 成长值，确认收货7天后即可解冻");
            // Both numbers are formatted with ProjectUtils.formatDoubleData and coloured red,
            // while the text around them keeps the default style.
            vid_integral_growth_tv.setText(spanUtils.create());
        }

        // 默认物流都是隐藏的
        orderExpressAssist.goneExpress();
        // The courier section is hidden first. It reappears only if onExpressList receives a list,
        // so a failed or skipped request leaves it hidden.
        OrderSettleBean.AddressBean address = orderSettleBean.address;
        // Couriers are requested only for orders with a self-support warehouse and an address
        // whose province and city are both non-empty. The request passes the warehouse code, the
        // province, the city and the free-shipping flag.
        if (orderSettleBean.isExistSelfSupportWarehouse &&
                address != null &&
                StringUtils.isNotEmpty(address.detailedCity) &&
                StringUtils.isNotEmpty(address.detailedProvince)) {
            // A failure while starting the courier request is swallowed, which leaves the section
            // hidden.
            try {
                orderConfirmMVP.getExpressList(
                        orderSettleBean.selfSupportWarehouseCode,
                        address.detailedProvince, address.detailedCity,
                        orderSettleBean.isWarehouseFreeShipper
                );
            } catch (Exception ignored) {
            }
        } else {
            // Without a courier request the earlier choice is dropped, so the next settle or
            // submit doesn't send a courier that no longer applies.
            chooseExpress = null;
        }
    }

    // ----- 从此处分割控件外 和 Assist 功能, 方法 ----- //

    /**
     * 获取药品卡类型对话框
     */
    public ConfirmOrderMedicinalCardDialog getConfirmOrderMedicinalCardDialog() {
        // Created on first use and then reused, so initData, onSuccess and onMedicinalCard all
        // work with the same dialog and its preloaded data.
        if (confirmOrderMedicinalCardDialog == null) {
            confirmOrderMedicinalCardDialog = new ConfirmOrderMedicinalCardDialog(this);
        }
        return confirmOrderMedicinalCardDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results, such as those from address selection screens, to the address assist.
        // The assist is null if initData finished early.
        if (receivingAddressAssist != null) {
            receivingAddressAssist.setActivityResult(requestCode, resultCode, data);
        }
    }

    // ----- OrderSettleCallBack 回调 ----- //

    @Override
    public void onSuccess(OrderSettleBean orderSettleBean, OrderSettleItem orderSettleItem) {
        // A settle result that arrives after the screen has started finishing only closes the
        // loading dialog.
        if (isFinishing()) {
            hideDelayDialog();
            return;
        }

        // Replaces the screen's item with the one from the response, so later handlers and the
        // refAssist call below use the new state.
        this.orderSettleItem = orderSettleItem;
        // While a lottery dialog exists, it receives the new result and its dismiss callback
        // closes the loading dialog. Otherwise the loading dialog is closed here.
        if (collectOrderLotteryDialog != null) {
            collectOrderLotteryDialog.refreshOperate(orderSettleItem);
        } else {
            hideDelayDialog();
        }

        // 获取优惠券列表
        orderConfirmMVP.getCouponList(orderSettleItem);
        // Coupon availability can change with each settle, so both lists are fetched again. If
        // isCouponDialog is still set from an earlier tap, the first list to arrive opens its
        // dialog.
        orderConfirmMVP.getFreightCouponList(orderSettleItem);
        // 如需要判断是否是 OrderType->MEDICINAL
        if (orderSettleItem.isMedicinal()) {
            getConfirmOrderMedicinalCardDialog().requestData();
        }

        // Redraws all assists, the warehouse list and the courier section from the new item.
        refAssist();

        // 拿不到新增商品字段的实体类是不做处理的
        if (!isAddPurchaseDialog) {
            // Runs until add-on products have been delivered once; see the flag set in
            // OnAddPurchaseProducts.
            orderConfirmMVP.getAddPurchaseProducts(orderSettleItem);
        }
    }

    // ----- OrderSubmitCallBack 回调 ----- //

    @Override
    public void onFail(
            String errorCode,
            String message
    ) {
        // Submit failures close the loading dialog first, whatever the error code.
        hideDelayDialog();
        // 需要验证码错误
        if ("NMSM0036".equals(errorCode)) {
            // For error code NMSM0036, the SMS dialog is opened. An empty code only shows a toast
            // and keeps the dialog open; a non-empty code closes it and submits again.
            smsVerificationDialog.showDialog(new SMSVerificationDialog.OnClickListener() {
                @Override
                public void onClick(
                        View view,
                        String code
                ) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showLong("请输入验证码");
                    } else {
                        DialogUtils.closeDialog(smsVerificationDialog);
                        // The retry builds the submit body with true and the entered code. It uses
                        // the same remarks, teacher, card numbers and courier as a normal submit,
                        // and passes true as the third argument of orderSubmit.
                        JSONObject submit = HttpJSONUtils.getSubmit(orderSettleItem,
                                true,
                                code,
                                remarkMap,
                                storeTeacherBean,
                                orderSettleItem.orderSettleBean.ysCardNoList,
                                chooseExpress
                        );
                        showDelayDialog();
                        OrderUnificationMVP.orderSubmit(
                                submit,
                                orderSettleItem.orderType,
                                true,
                                OrderConfirmActivity.this
                        );
                    }
                }
            });
            return;
        }

        // Other codes go through the three-argument orderError, which means isPrompt is false and
        // unknown codes show nothing.
        orderError(this, errorCode, message);
    }

    public static void orderError(Activity activity, String errorCode, String message) {
        // Short form with isPrompt false: only the listed error codes produce any UI.
        orderError(activity, errorCode, message, false);
    }

    /**
     * 订单错误提示封装
     *
     * @param activity  页面
     * @param errorCode 错误码
     * @param message   错误信息
     * @param isPrompt  未知错误码时是否提示错误信息
     */
    public static void orderError(Activity activity, String errorCode, String message, boolean isPrompt) {
        // Does nothing for a null or finishing activity, so late failures don't open dialogs on a
        // screen that is closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Maps known error codes to a dedicated dialog or screen. With isPrompt true, a null or
        // unknown code falls back to a short toast of the message; with isPrompt false, those
        // cases show nothing.
        if (errorCode != null) {
            if ("SH1001".equals(errorCode)) {
                new ShopStatusDialog(activity).show();
            } else if ("PD1002".equals(errorCode)) {
                new ShopNoStockDialog(activity, message).show();
            } else if ("30021".equals(errorCode)) {
                // For code 30021, phone verification opens as a new screen instead of a dialog.
                SkipUtil.skipToVerificationPhoneActivity(activity);
            } else if ("OD1028".equals(errorCode)) {
                // 身份证号提示
                new ShopIdentityCardDialog(activity, message).show();
            } else if ("NID0035".equals(errorCode)) {
                // 实名认证 Dialog
                new RealNameDialog(activity, "使用余额", () -> {
                    // 跳转认证界面
                    SkipUtil.skipToCertificationActivity(activity, 1);
                }).show();
            } else if (isPrompt) {
                // With isPrompt set, an unknown code falls back to showing the server message as a
                // toast.
                ToastUtils.showShort(message);
            }
        } else if (isPrompt) {
            // A null error code is treated like an unknown one and shows the message only when
            // isPrompt is set.
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onSuccess(
            OrderSubmitBean orderSubmitBean,
            OrderSettleItem.OrderType orderType,
            CashierItem cashierItem,
            boolean isOpenMembership
    ) {
        // An order with nothing to pay skips the cashier. After a 2000 ms delay it opens the
        // pay-result page that matches the order type, posts a pay-success event and closes this
        // screen.
        if (orderSubmitBean.getPayAmount() == 0) {
            // The runnable still calls this activity after the delay, and both branches build the
            // same pay-result item from the cashier jump type and the order id as text.
            HandlerUtils.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Medicinal orders get their own pay-result page; every other type goes to the
                    // general one.
                    if (orderType == OrderSettleItem.OrderType.MEDICINAL) {
                        SkipUtil.skipToPayResultToMedicinalActivity(
                                OrderConfirmActivity.this,
                                CashierItem.getPayResultCashierItem(
                                        cashierItem.jumpType,
                                        "" + orderSubmitBean.getOrderId()
                                )
                        );
                    } else {
                        SkipUtil.skipToPayResultActivity(
                                OrderConfirmActivity.this,
                                CashierItem.getPayResultCashierItem(
                                        cashierItem.jumpType,
                                        "" + orderSubmitBean.getOrderId()
                                )
                        );
                    }

                    // Posts an OrderPaySuccessEvent with the cashier item's payOrderId. It is
                    // posted after the result page has been started and before this screen
                    // finishes.
                    EventBus.getDefault().post(new OrderPaySuccessEvent(
                            cashierItem.payOrderId
                    ));
                    finish();
                }
            }, 2000);
        } else {
            // An order with an amount to pay goes straight to the cashier, and this screen closes
            // without the delay.
            SkipUtil.skipToCashierActivity(this, cashierItem);
            finish();
        }
    }

    @Override
    public void onCouponList(
            boolean isSuccess,
            OrderConfirmCouponBean orderConfirmCouponBean
    ) {
        // A failed load keeps the previous couponBean and leaves isCouponDialog as it was, so a
        // later successful load can still open the dialog.
        if (isSuccess) {
            couponBean = orderConfirmCouponBean;
            // Opens the coupon dialog only if the user tapped before the data was ready. The flag
            // is cleared first, so onCoupon, which now finds the data, doesn't wait again.
            if (isCouponDialog) {
                isCouponDialog = false;
                try {
                    couponAssist.getCouponListener().onCoupon();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onFreightCouponList(
            boolean isSuccess,
            OrderConfirmCouponBean orderConfirmCouponBean
    ) {
        // Freight counterpart of onCouponList: it stores the list and, if a tap is pending, opens
        // the freight dialog.
        if (isSuccess) {
            freightCouponBean = orderConfirmCouponBean;
            if (isCouponDialog) {
                isCouponDialog = false;
                try {
                    couponAssist.getCouponListener().onFreightCoupon();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onIdentityCard(
            boolean isSuccess,
            String identityCard,
            String errorMsg
    ) {
        // Closes the loading dialog opened by the identity listener before the finishing check, so
        // it doesn't stay on screen.
        hideDelayDialog();
        if (isFinishing()) {
            return;
        }
        if (isSuccess) {
            // On success the server's message text is shown as a short toast. Failures show
            // nothing here.
            ToastUtils.showShort(errorMsg);
            try {
                // Writes the accepted number into the current address so that checkOrderSubmit
                // sees it. If the item, bean or address is null, the error is swallowed.
                orderSettleItem.orderSettleBean.address.identityNo = identityCard;
            } catch (Exception ignored) {
            }
            // 刷新显示
            identityCardAssist.setOrderSettleItem(orderSettleItem);
        }
    }

    @Override
    public void onCheckLockParent(
            boolean isSuccess,
            Boolean isBindTeacher
    ) {
        // Reply to the parent-lock check started from checkOrderSubmit, which opened the loading
        // dialog.
        hideDelayDialog();
        if (isFinishing()) {
            return;
        }
        // Nothing happens when the request fails or the answer is null. When the answer is true,
        // the submit runs again with isJumpInviter false, so the check is not repeated.
        if (isSuccess && isBindTeacher != null) {
            if (isBindTeacher) {
                checkOrderSubmit(false);
            } else {
                DialogUtils.closeDialog(bindTeacherDialog);
                // Without a binding, a teacher dialog opens, pre-set to any teacher chosen
                // earlier. Choosing a teacher stores it in storeTeacherBean, which each getSubmit
                // call sends, and then the submit runs again without the lock check.
                bindTeacherDialog = new BindTeacherDialog(this).showDialog(new DevClickCallback<StoreTeacherBean>() {
                    @Override
                    public void onClick(StoreTeacherBean storeTeacherBean) {
                        OrderConfirmActivity.this.storeTeacherBean = storeTeacherBean;
                        checkOrderSubmit(false);
                    }
                }, storeTeacherBean);
            }
        }
    }

    @Override
    public void OnAddPurchaseProducts(List<CommodityBean> list) {
        // A null list leaves the flag false, so the request is made again after the next settle.
        // Any non-null list, even an empty one, stops further requests.
        if (list != null) {
            isAddPurchaseDialog = true;
            DialogUtils.closeDialog(shopCarAddPurchaseDialog);
            // An empty list still closes the old dialog and sets the flag, but opens nothing.
            if (list.size() == 0) return;
            shopCarAddPurchaseDialog = new ShopCarAddPurchaseDialog(this, list,
                    new DevCallback<List<CommodityBean>>() {
                        @Override
                        public void callback(List<CommodityBean> data) {
                            // Chosen add-on items are sent in the list slot after the three maps.
                            // The coupon, freight coupon, card and courier choices are kept.
                            showDelayDialog();
                            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                            boolean isUseCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                            boolean isUseFreightCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                            OrderUnificationMVP.orderSettle(
                                    HttpJSONUtils.getSettle(
                                            orderSettleItem,
                                            isUseCoupon,
                                            orderSettleBean.couponIdList,
                                            isUseFreightCoupon,
                                            orderSettleBean.freightCouponIdList,
                                            new HashMap<>(),
                                            new HashMap<>(),
                                            new HashMap<>(),
                                            orderSettleBean.ysCardNoList,
                                            data,
                                            joinNewcomerBuyAndSend,
                                            chooseExpress
                                    ),
                                    orderSettleItem.orderType,
                                    OrderConfirmActivity.this, null
                            );
                        }
                    });
            shopCarAddPurchaseDialog.show();
        }
    }

    @Override
    public void onExpressList(List<OrderExpressBean> list) {
        // Shows the couriers with the current choice marked. Selecting one stores it, redraws the
        // section through the same callback so the next selection behaves the same way, and
        // requests a new settle that includes the courier.
        orderExpressAssist.setExpressData(chooseExpress, list,
                new DevCallback<OrderExpressBean>() {
                    @Override
                    public void callback(OrderExpressBean orderExpressBean) {
                        chooseExpress = orderExpressBean;
                        orderExpressAssist.setExpressData(chooseExpress, list, this);
                        // 刷新页面数据
                        showDelayDialog();
                        // 重新请求结算页面
                        OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
                        boolean isUseCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.couponRemark);
                        boolean isUseFreightCoupon = !OrderSettleItem.isNoUseCoupons(orderSettleBean.freightCouponRemark);
                        // Because chooseExpress is assigned before getSettle runs, the request
                        // carries the new courier. onSuccess then calls refAssist, which fetches
                        // the courier list again for the new result.
                        OrderUnificationMVP.orderSettle(
                                HttpJSONUtils.getSettle(orderSettleItem,
                                        isUseCoupon,
                                        orderSettleBean.couponIdList,
                                        isUseFreightCoupon,
                                        orderSettleBean.freightCouponIdList,
                                        new HashMap<>(),
                                        new HashMap<>(),
                                        new HashMap<>(),
                                        orderSettleBean.ysCardNoList,
                                        new ArrayList<>(),
                                        joinNewcomerBuyAndSend,
                                        chooseExpress),
                                orderSettleItem.orderType,
                                OrderConfirmActivity.this, null
                        );
                    }
                });
    }

    // ========= 内部操作方法 ========= //

    /**
     * 检查订单提交, 用于清理和分割逻辑
     *
     * @param isJumpInviter 是否检查锁定上级
     */
    private void checkOrderSubmit(boolean isJumpInviter) {
        // 选中协议判断
        if (orderSettleItem.orderType == OrderSettleItem.OrderType.CROWD_FUNDING
                && !agreementTipsAssist.isAgreement()) {
            // Only crowd-funding orders require the agreement to be ticked; other types skip this
            // check.
            ToastUtils.showShort("请勾选协议");
            return;
        }

        // Any exception in the steps below, including one thrown on purpose for a null submit
        // body, ends in the catch: it logs, closes the loading dialog and shows the generic
        // failure toast.
        try {
            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;

            // 检查是否选择收货地址
            OrderSettleBean.AddressBean address = orderSettleBean.address;
            // Here only -1 counts as no address, so an id of 0 passes this check.
            if (address == null || address.infraReceAddressId == -1) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }

            // 如果是海外购商品
            if (orderSettleItem.orderType == OrderSettleItem.OrderType.HAIWAI) {
                // HAIWAI orders need an identity number of 15 or 18 characters that passes
                // Validator.isIDCard. A null number throws on length() and ends in the generic
                // failure toast.
                String identityCard = address.identityNo;
                // 身份证号长度只能为 15 或 18 位数, 判断不通过, 不请求接口
                if (identityCard.length() != 15
                        && identityCard.length() != 18) {
                    ToastUtils.showLong("身份证号码必须为15位或者18位数");
                    return;
                }

                // 判断身份证合法性(简单判断, 非全面), 判断不通过, 不请求接口
                if (!Validator.isIDCard(identityCard)) {
                    ToastUtils.showLong("身份证号码只能包含数字及大写X");
                    return;
                }
            }

            // == 留言是否合法处理 ==
            List<OrderSettleBean.WarehouseProductListBean> warehouseProductList = orderSettleBean.warehouseProductList;
            // Remarks are read from remarkMap by warehouse position from 0 to size - 1. A position
            // without an entry throws, is logged, and the loop moves on, so a missing remark does
            // not block the submit. The first non-empty remark that fails Validator.isRemark stops
            // the submit.
            if (warehouseProductList != null) {
                int size = warehouseProductList.size();
                for (int i = 0; i < size; i++) {
                    try {
                        String remark = remarkMap.get(i).remark;
                        if (!TextUtils.isEmpty(remark) && !Validator.isRemark(remark)) {
                            ToastUtils.showShort("抱歉，留言信息只能输入数字、字母、汉字!");
                            return;
                        }
                    } catch (Exception e) {
                        DevLogger.eTag(TAG, e, "checkOrderSubmit - remark");
                    }
                }
            }

            // 是否检查锁定父级
            if (isJumpInviter
                    && orderSettleItem.orderType == OrderSettleItem.OrderType.NEW_SHOPPER) {
                // With isJumpInviter set, NEW_SHOPPER orders stop here and wait for
                // onCheckLockParent. That callback calls this method again with false, which skips
                // this step and goes on to submit.
                showDelayDialog();
                // 请求锁定父级
                orderConfirmMVP.checkLockParent();
                return;
            }

            // Balance is used only when balance use is allowed for this item and the switch is on.
            // In that case the submit body is built with true and an empty code, otherwise with
            // false and null. The same condition is passed again to orderSubmit.
            boolean isAllowUseBalance = balancePaymentAssist.isAllowUseBalance(orderSettleItem);

            JSONObject submit;
            if (isAllowUseBalance && balancePaymentAssist.isUseBalance()) {
                submit = HttpJSONUtils.getSubmit(
                        orderSettleItem,
                        true,
                        "",
                        remarkMap,
                        storeTeacherBean,
                        orderSettleBean.ysCardNoList,
                        chooseExpress
                );
            } else {
                submit = HttpJSONUtils.getSubmit(
                        orderSettleItem,
                        false,
                        null,
                        remarkMap,
                        storeTeacherBean,
                        orderSettleBean.ysCardNoList,
                        chooseExpress
                );
            }

            // A null body is turned into an exception so that it reaches the shared catch and its
            // failure toast.
            if (submit == null) {
                throw new Exception("submit jsonObject is Null");
            }

            // 此处只需要处理提交即可, 其他不管
            showDelayDialog();
            // The loading dialog stays open until onSuccess or onFail for the submit.
            OrderUnificationMVP.orderSubmit(submit,
                    orderSettleItem.orderType,
                    (isAllowUseBalance && balancePaymentAssist.isUseBalance()),
                    OrderConfirmActivity.this
            );
        } catch (Exception e) {
            // Shared failure path for everything in the try, including an unexpected null in the
            // bean or address.
            DevLogger.eTag(TAG, e, "checkOrderSubmit");
            hideDelayDialog();
            ToastUtils.showLong("获取信息失败, 请返回重试");
        }
    }

    /**
     * 获得当前购买数量记录 Map
     *
     * @return 规格 id 对应购买数量
     */
    private HashMap<Integer, Integer> getBuyNumberMaps() {
        // Builds a map from spec id to count across all warehouses in the current bean. Null
        // warehouses, product lists and products are skipped, and a null item or bean gives an
        // empty map.
        HashMap<Integer, Integer> buyNumberMaps = new HashMap<>();
        if (orderSettleItem != null) {
            OrderSettleBean orderSettleBean = orderSettleItem.orderSettleBean;
            if (orderSettleBean != null) {
                List<OrderSettleBean.WarehouseProductListBean> warehouseProductList = orderSettleBean.warehouseProductList;
                if (warehouseProductList != null) {
                    // 需要提前扣除数量
                    for (OrderSettleBean.WarehouseProductListBean bean : warehouseProductList) {
                        if (bean != null) {
                            List<OrderSettleBean.WarehouseProductListBean.ProductListBean> productList = bean.productList;
                            if (productList != null) {
                                for (OrderSettleBean.WarehouseProductListBean.ProductListBean pBean : productList) {
                                    if (pBean != null) {
                                        // If a spec id appears in more than one warehouse, the
                                        // later count replaces the earlier one; counts are not
                                        // added. Example: spec 5 with 2 in the first warehouse and
                                        // 3 in the second maps to 3.
                                        buyNumberMaps.put(pBean.specId, pBean.count);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The make-up dialog receives a freshly built map each time, both when it opens and when
        // refAssist rechecks the warehouse while it is showing.
        return buyNumberMaps;
    }
}
