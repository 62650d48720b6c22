/*
 * Drives the receiving-address block of an order screen from views looked up in the host activity.
 * It has two modes, switched by whether an OrderDetailsBean has been set. In settlement mode it
 * shows either a filled address or an empty placeholder, and both open address pages on click. In
 * order-details mode it shows the order's recipient, status, tips, a pay countdown, a red-envelope
 * share button and lottery tips. Address results come back through setActivityResult and go to the
 * AddressListener. A repeating TimerUtils tick calls refTime until the pay end time passes, then
 * marks the order closed and informs the TimerListener.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import java.util.Date;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.ResizableImageView;
import dev.widget.ui.round.RoundTextView;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 订单确认页面实现地址动态化处理类
 * <pre>
 *     使用场景：
 *     支持普清药区域
 * </pre>
 */
public class ReceivingAddressAssist {

    // TAG
    private final String TAG = ReceivingAddressAssist.class.getSimpleName();

    // 地址变异监听
    private AddressListener addressListener;

    // TimerListener
    private TimerListener timerListener;

    // Activity
    Activity activity;

    // 定时器
    private TimerUtils timer;

    // OrderSettleItem
    OrderSettleItem orderSettleItem;

    // OrderDetailsBean
    OrderDetailsBean orderDetailsBean;

    // =========================================
    // = 地址空提示
    // =========================================
    FrameLayout vid_ira_empty_frame;

    // =========================================
    // = 地址线组件
    // =========================================
    ImageView vid_ira_line;
    /**
     * Second address line; it and the line above are only recoloured, in the constructor, for
     * medicinal settlements.
     */
    ImageView vid_ira_line2;
    ImageView vid_ira_location_igview;

    // =========================================
    // = 地址 UI
    // =========================================
    FrameLayout vid_ira_address_frame;
    /**
     * Settlement-mode texts, filled from an AddressItem in refAddressUI.
     */
    TextView    vid_ira_name_tv;
    TextView    vid_ira_phone_tv;
    TextView    vid_ira_address_tv;

    // =========================================
    // = 订单地址 UI
    // =========================================
    FrameLayout vid_ira_order_address_frame;
    /**
     * Order status text, set in initOrderDetails and overwritten by refTime when the countdown
     * runs out.
     */
    TextView    vid_ira_order_status_tv;
    /**
     * Pay countdown text, rewritten on every timer tick as the remaining time followed by the
     * auto-cancel suffix.
     */
    TextView    vid_ira_order_countdown_tv;
    /**
     * Shown only for order status 3 with non-empty confirmReceiptTips; it displays that tips
     * string as-is rather than a computed countdown.
     */
    TextView    vid_ira_order_wait_sign_countdown_tv;
    /**
     * Only touched for overseas orders in refund status; init does not hide it, so otherwise it
     * keeps its layout state.
     */
    LinearLayout vid_ira_order_tips_linear;
    TextView     vid_ira_order_tips_tv;
    /**
     * Order-details recipient texts, filled from OrderDetailsBean.address in initOrderDetails.
     */
    TextView	vid_ira_order_name_tv;
    TextView	vid_ira_order_phone_tv;
    TextView	vid_ira_order_address_tv;
    // =========================================
    // = 订单地址 组件
    // =========================================
    ImageView vid_ira_order_line;
    /**
     * Order-mode line and pin, recoloured only when orderActivityType is 7.
     */
    ImageView vid_ira_order_location_igview;
    // 福利红包分享
    ResizableImageView vid_ira_order_red_envelope_share_igview;
    // 福利抽奖提示
    RoundTextView vid_ira_order_welfare_lottery_tips_tv;

    /**
     * Floating lottery button and its text, driven only by refreshLotteryChance.
     */
    FrameLayout vid_ira_activity_money_fl;
    TextView    vid_ira_activity_money_tv;

    /**
     * 构造函数
     * @param activity Activity
     */
    public ReceivingAddressAssist(final Activity activity, OrderSettleItem orderSettleItem) {
        // Both fields must be set before init(), because init looks the views up through the
        // activity.
        this.activity = activity;
        this.orderSettleItem = orderSettleItem;
        this.init();
        // 处理线等颜色值
        if( orderSettleItem != null && orderSettleItem.isMedicinal() ) {
            // Runs after init() so the recoloured line and pin views are already bound.
            ViewHelper.get().setBackgroundResource(R.drawable.background_icon, vid_ira_line)
                    .setBackgroundResource(R.drawable.background_icon, vid_ira_line2)
                    .setBackgroundResource(R.drawable.ic_new_address_green, vid_ira_location_igview);
        }
    }



    /**
     * 初始化
     */
    private void init() {
        // With a null activity no view is looked up and every view field stays null.
        if( this.activity != null ) {
            // =========================================
            // = 地址空提示
            // =========================================
            this.vid_ira_empty_frame = ViewUtils.findViewById(this.activity, R.id.vid_ira_empty_frame);
            // =========================================
            // = 地址线组件
            // =========================================
            this.vid_ira_line = ViewUtils.findViewById(this.activity, R.id.vid_ira_line);
            this.vid_ira_line2 = ViewUtils.findViewById(this.activity, R.id.vid_ira_line2);
            this.vid_ira_location_igview = ViewUtils.findViewById(this.activity, R.id.vid_ira_location_igview);
            // =========================================
            // = 地址 UI
            // =========================================
            this.vid_ira_address_frame = ViewUtils.findViewById(this.activity, R.id.vid_ira_address_frame);
            this.vid_ira_name_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_name_tv);
            this.vid_ira_phone_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_phone_tv);
            this.vid_ira_address_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_address_tv);
            // =========================================
            // = 订单地址 UI
            // =========================================
            this.vid_ira_order_address_frame = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_address_frame);
            this.vid_ira_order_status_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_status_tv);
            this.vid_ira_order_countdown_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_countdown_tv);
            this.vid_ira_order_wait_sign_countdown_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_wait_sign_countdown_tv);

            this.vid_ira_order_tips_linear = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_tips_linear);
            this.vid_ira_order_tips_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_tips_tv);
            this.vid_ira_order_name_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_name_tv);
            this.vid_ira_order_phone_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_phone_tv);
            this.vid_ira_order_address_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_address_tv);
            // =========================================
            // = 订单地址 组件
            // =========================================
            // 地址线
            this.vid_ira_order_line = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_line);
            this.vid_ira_order_location_igview = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_location_igview);

            // 福利红包分享
            this.vid_ira_order_red_envelope_share_igview = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_red_envelope_share_igview);

            // 福利抽奖提示
            this.vid_ira_order_welfare_lottery_tips_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_order_welfare_lottery_tips_tv);

            // 会员抽奖悬浮按钮
            this.vid_ira_activity_money_fl = ViewUtils.findViewById(this.activity, R.id.vid_ira_activity_money_fl);
            this.vid_ira_activity_money_tv = ViewUtils.findViewById(this.activity, R.id.vid_ira_activity_money_tv);
        }
        // 隐藏地址数据
        ViewUtils.setVisibilitys(
                false,
                this.vid_ira_empty_frame,
                this.vid_ira_address_frame,
                this.vid_ira_order_address_frame
        );
    }

    // =========================================
    // = 方法
    // =========================================

    /**
     * 初始化地址
     * @param addressItem AddressItem
     */
    private void refAddressUI(AddressItem addressItem) {
        // 订单详情页面
        if(this.orderDetailsBean != null) {
            // Once order details are set the passed addressItem is ignored and the whole order
            // layout is redrawn instead.
            this.initOrderDetails(); // 调用单独处理
            // Returning here keeps the settlement frames and their click handlers from being set
            // up in details mode.
            return;
        }
        // 隐藏订单UI
        ViewUtils.setVisibility(false, vid_ira_order_address_frame);

        // 判断地址是否存在
        boolean hasAddress = (addressItem != null);

        // 反向切换
        ViewUtils.reverseVisibilitys(
                hasAddress,
                this.vid_ira_address_frame,
                this.vid_ira_empty_frame
        );

        // 如果存在，则进行填充数据
        if( hasAddress ) {
            // Name and phone are copied unchanged from the source bean; only the address went
            // through StringUtils.checkValue.
            TextViewUtils.setText(this.vid_ira_name_tv, addressItem.name);
            TextViewUtils.setText(this.vid_ira_phone_tv, addressItem.phone);
            TextViewUtils.setText(this.vid_ira_address_tv, addressItem.address);
        }
        // 添加点击事件
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            // The handler is attached on every refresh, even when no address exists. The debounce
            // key is the view id as a string, with a 1000 ms window, so a second tap within a
            // second is dropped.
            @Override
            public void onClick(View v) {
                // 防止快速点击
                if( !ClickUtils.isFastDoubleClick( v.getId() + "", 1000) ) {
                    // 跳转选择地址页面
                    SkipUtil.skipToReceiveAddressActivity(ReceivingAddressAssist.this.activity, true);
                }
            }
        },
        this.vid_ira_address_frame);
        // 添加点击事件
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            // The empty placeholder opens the add-address page, using the same 1000 ms per-view
            // debounce.
            @Override
            public void onClick(View v) {
                // 防止快速点击
                if( !ClickUtils.isFastDoubleClick( v.getId() + "", 1000) ) {
                    // 跳转添加地址
                    SkipUtil.skipToAddAddressActivity(ReceivingAddressAssist.this.activity);
                }
            }
        },
        this.vid_ira_empty_frame);
    }

    /**
     * 通知地址发生改变
     * @param obj Object
     */
    public void notifyAddress(Object obj) {
        // Defaults to 1, which makes AddressItem join province, city, district and street.
        notifyAddress(obj, 1);
    }

    /**
     * 通知地址发生改变
     * @param obj Object
     * @param showFullAddress int
     */
    public void notifyAddress(Object obj, int showFullAddress) {
        // 初始化数据
        AddressItem addressItem = null;
        // 判断不等于null
        if( obj != null ) {
            // 进行数据转换
            if( obj instanceof AddressInfo ) { // 添加收获地址
                // Address picked or added on another page.
                addressItem = AddressItem.getAddressItem((AddressInfo) obj, showFullAddress);
            } else if( obj instanceof OrderSettleBean.AddressBean ) { // 收货地址
                // Address delivered with the settlement data. Any other object type leaves
                // addressItem null, so a String argument, for example, shows the empty
                // placeholder.
                addressItem = AddressItem.getAddressItem((OrderSettleBean.AddressBean) obj, showFullAddress);
            }
            // 刷新UI数据
            this.refAddressUI(addressItem);
        } else { // 为空处理
            // A null argument also takes the empty-placeholder path, unless order details are set.
            this.refAddressUI(null);
        }
    }

    /**
     * ActivityResult 进行回调
     * @param requestCode int
     * @param resultCode int
     * @param data Intent
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled; results for any other request are ignored.
        if (requestCode == 1) {
            // 设置地址 ADDRESS_INFO = 0x02;
            AddressInfo info = null;

            // Only result code 2 carries an address. Any other result still reaches the listener,
            // with a null info.
            if (resultCode == 2) {
                // A null Intent or an extra of the wrong type throws here, and is turned into a
                // null info below.
                try {
                    info = (AddressInfo) data.getSerializableExtra("ADDRESS_INFO");
                } catch (Exception e) {
                    info = null;
                }
            }
            // The listener is optional; without one the result is dropped.
            if( this.addressListener != null ) {
                this.addressListener.onAddressChange(info);
            }
        }
    }

    // =========================================
    // = 订单
    // =========================================

    /***
     * 设置订单详情数据
     * @param orderDetailsBean OrderDetailsBean
     */
    public void setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        // A later notifyAddress call will also redraw the order layout, because refAddressUI
        // checks this field first. Passing null returns the block to settlement mode.
        this.orderDetailsBean = orderDetailsBean;
        // The null item is harmless: with a bean set, refAddressUI goes straight to
        // initOrderDetails.
        this.refAddressUI(null); // 隐藏内容
    }

    /**
     * 初始化数据
     */
    private void initOrderDetails() {
        // =========================================
        // = 切换UI
        // =========================================
        ViewUtils.reverseVisibilitys(
                true,
                this.vid_ira_order_address_frame,
                this.vid_ira_address_frame,
                this.vid_ira_empty_frame
        );

        // =========================================
        // = UI 设置
        // =========================================

        try {
            // A null address throws inside this try and is only logged, so the three recipient
            // texts keep their old values and the rest of the method still runs.
            OrderDetailsBean.AddressBean bean = this.orderDetailsBean.address;
            // The parts are joined in province, city, district, street order with no separator.
            String detailAddress = StringUtils.checkValue( bean.detailedProvince )
                    + StringUtils.checkValue( bean.detailedCity )
                    + StringUtils.checkValue( bean.detailedDistrict )
                    + StringUtils.checkValue( bean.detailedAddress );
            this.vid_ira_order_name_tv.setText( StringUtils.checkValue( bean.logisticsName ) ); // 收件人
            this.vid_ira_order_phone_tv.setText( StringUtils.checkValue( bean.mobilePhone ) ); // 联系电话
            this.vid_ira_order_address_tv.setText( StringUtils.checkValue( detailAddress ) ); // 详细地址
        } catch (Exception e) {
            DevLogger.eTag(this.TAG, e, "refAddressUI");
        }
        // 订单海外购提示
        if( OrderItem.isOverseasBuy(this.orderDetailsBean.region) ){
            if( OrderItem.isRefundStatus( this.orderDetailsBean.isRefunded )) {
                this.vid_ira_order_tips_tv.setText( StringUtils.checkValue( this.orderDetailsBean.tips ) );
                ViewUtils.setVisibility( !StringUtils.isEmpty(this.orderDetailsBean.tips), this.vid_ira_order_tips_linear);
            }
        }
        // 订单状态
        this.vid_ira_order_status_tv.setText( OrderItem.getOrderStatus(this.orderDetailsBean.orderStatus, this.orderDetailsBean.isRefunded ) );
        // 倒计时
        if( this.orderDetailsBean.orderStatus != 1 ) {
            // Any status other than 1 stops a running countdown and hides it.
            this.loadTimer(false);
            ViewUtils.setVisibility(false, this.vid_ira_order_countdown_tv);
        } else  {
            // 如果是购买行为的时候（暂时这样处理）
            if( OrderItem.isBuy(this.orderDetailsBean.tradeType) ) {
                // For a status-1 buy order without payEndTime the timer is closed and the
                // countdown hidden. For a status-1 order that is not a buy, neither the timer nor
                // its view is changed.
                boolean isNext = this.orderDetailsBean.payEndTime != null;
                this.loadTimer(isNext);
                ViewUtils.setVisibility(isNext, this.vid_ira_order_countdown_tv);
            }
        }
        // 待签收的倒计时处理
        if( ViewUtils.setVisibility(this.orderDetailsBean.orderStatus == 3 && StringUtils.isNotEmpty( this.orderDetailsBean.confirmReceiptTips ), this.vid_ira_order_wait_sign_countdown_tv ) ) {
            TextViewUtils.setText( this.vid_ira_order_wait_sign_countdown_tv, this.orderDetailsBean.confirmReceiptTips );
        }
        // =========================================
        // = 组件颜色处理
        // =========================================
        // 处理线等颜色值
        if( this.orderDetailsBean.orderActivityType == 7 ) {
            // There is no else branch, so a later redraw with another activity type does not
            // restore the default look.
            ViewHelper.get().setBackgroundResource(R.drawable.background_icon, this.vid_ira_order_line)
                    .setBackgroundResource(R.drawable.ic_new_address_green, this.vid_ira_order_location_igview);
        }
        // =========================================
        // = 订单福利红包分享
        // =========================================
        // 仅订单状态为 2、3 时可显示
        if( this.orderDetailsBean.orderStatus != 2 && this.orderDetailsBean.orderStatus != 3 ) {
            // Outside statuses 2 and 3 the share button is always hidden. Inside them it shows
            // only when a share coupon exists.
            ViewUtils.setVisibility(false, this.vid_ira_order_red_envelope_share_igview);
        } else {
            // 订单分享红包
            ViewUtils.setVisibility(this.orderDetailsBean.orderShareCouponDTO != null, this.vid_ira_order_red_envelope_share_igview);
        }
        // 红包分享
        ViewHelper.get().setOnClick(new View.OnClickListener() {
            // The listener reads orderDetailsBean when clicked, not when attached, so it uses
            // whatever bean is current at that moment.
            @Override
            public void onClick(View v) {
                // 统计分析
                TrackUtils.functionBtnClick("分享红包-" + "立即分享", "订单详情页");
                // Re-checked at click time because the bean or its coupon may have been replaced
                // since the button was shown.
                if( orderDetailsBean != null && orderDetailsBean.orderShareCouponDTO != null ) {
                    // Example: orderId 42 and config id c1 give the path
                    // pages/share-red-packet/index?orderId=42&shareCouponConfigId=c1. The same
                    // share title is passed as both title and description.
                    OrderDetailsBean.OrderShareCouponBean orderShareCouponDTO = orderDetailsBean.orderShareCouponDTO;
                    // 分享的地址
                    String url = String.format("pages/share-red-packet/index?orderId=%s&shareCouponConfigId=%s", orderDetailsBean.orderId + "", orderShareCouponDTO.shareCouponConfigId);
                    // 跳转小程序
                    ShareUtils.shareMinApp(activity, url, orderShareCouponDTO.shareTitle, orderShareCouponDTO.shareTitle, url, orderShareCouponDTO.sharePicture, ShareDialog.getShareListener());
                }
            }
        }, this.vid_ira_order_red_envelope_share_igview);

        // 福利抽奖提示
        if( ViewUtils.setVisibility( StringUtils.isNotEmpty(this.orderDetailsBean.lotteryTips), this.vid_ira_order_welfare_lottery_tips_tv )
        ) {
            // Filled only in the branch taken on setVisibility's result for non-empty lotteryTips.
            TextViewUtils.setText( this.vid_ira_order_welfare_lottery_tips_tv, this.orderDetailsBean.lotteryTips );
        }
    }

    // =========================================
    // = 会员抽奖悬浮按钮
    // =========================================

    /***
     * 刷新UI
     * @param lotteryChance int 抽奖次数
     * @param amount double 满足金额
     * @param activityLinkUrl String 链接
     * @param lotteryType int 抽奖类型 0 = 普通抽奖 1=会员抽奖
     */
    public void refreshLotteryChance(int lotteryChance, double amount, final String activityLinkUrl, final int lotteryType) {
        // 是否显示
        if( ViewUtils.setVisibility(lotteryChance > 0, this.vid_ira_activity_money_fl) ) {
            // The amount goes through amount + "", so 99.0 is shown as "99.0" and not "99". The
            // button shows only when lotteryChance is above zero.
            ViewHelper.get().setText( String.format("您的订单实付满足%s元\n可获得一次抽奖机会", amount + ""), this.vid_ira_activity_money_tv).setOnClick(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    // 跳转web
                    SkipUtil.skipToWebActivity(activity, "", activityLinkUrl);
                    // 进行判断
                    switch ( lotteryType ) {
                        // The web page opens for every type, but only types 0 and 1 record a
                        // tracking event.
                        case 0: // 普通抽奖
                            TrackUtils.functionBtnClick("普通抽奖-" + "立即抽奖", "订单详情页");
                            break;
                        case 1: // 会员抽奖
                            TrackUtils.functionBtnClick("会员抽奖-" + "立即抽奖", "订单详情页");
                            break;
                    }
                }
            }, this.vid_ira_activity_money_fl);
        }
    }

    // =========================================
    // = Timer
    // =========================================

    /**
     * 设置 TimerListener
     * @param timerListener TimerListener
     */
    public void setTimerListener(TimerListener timerListener) {
        // Receives the closed status once the pay countdown expires.
        this.timerListener = timerListener;
    }

    /**
     * 加载组件
     * @param isTimer boolean
     */
    private void loadTimer(boolean isTimer) {
        // One TimerUtils is created lazily and reused by every later start and stop.
        if( this.timer == null ) this.timer = new TimerUtils();
        if( isTimer ) {
            // The no-argument Handler binds to the calling thread's Looper, so ticks run refTime
            // on that thread. Each start installs a fresh handler.
            this.timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Exceptions thrown while refreshing are swallowed, so a bad tick cannot crash
                    // the screen.
                    try {
                        // 刷新
                        refTime();
                    } catch (Exception e) {}
                }
            });
            this.timer.setTriggerLimit(-1);
            this.timer.setTime(0, 1000);
            this.timer.startTimer();
        } else {
            this.timer.closeTimer();
        }
    }

    /**
     * 刷新时间
     * @return boolean true = 关闭定时器
     */
    private boolean refTime() {
        // Stops ticking once the activity is finishing, so no views are updated on a closing
        // screen.
        if( this.activity != null && this.activity.isFinishing() ) {
            this.loadTimer(false);
            return false;
        }
        long countDownTime = this.getCountDownTime();
        // More than one second left keeps counting; at one second or less the order is treated as
        // closed.
        if (countDownTime > 1000) {
            // Example: 3725500 ms gives totalS 3725, hour 1, minute 2, second 5, shown as "1:2:5"
            // with no zero padding.
            int totalS = (int) (countDownTime / 1000);
            int hour = totalS / 3600;
            int minunte = (totalS % 3600) / 60;
            int second = (totalS % 3600) % 60;
            // 获取时间
            String time = "";
            // 判断小时为0，就不去使用时间
            if (hour != 0) {
                time = hour + ":" + minunte + ":" + second;
            } else { // 不使用时间
                // 判断分钟如果为 0
                if (minunte != 0) { // 显示分钟和秒
                    // With hour 0, totalS is below 3600, so totalS - 60 * minute equals second.
                    // For example, 125 s shows "2:5".
                    time = minunte + ":" + (totalS - 60 * minunte);
                } else { // 显示数字就行
                    // Under a minute only the seconds are shown, for example "45".
                    time = second + "";
                }
            }
            if( this.vid_ira_order_countdown_tv != null && !TextUtils.isEmpty(time) ) {
                // Appends the auto-cancel suffix to the remaining time.
                this.vid_ira_order_countdown_tv.setText( time + "后自动取消" );
            }
            return false;
        } else {
            // Stops the timer first so no further ticks run after the order is closed.
            try {
                // 取消定时器
                this.loadTimer(false);
                // 设置UI
                this.orderDetailsBean.orderStatus = 6; // = 订单已关闭
                // Status 6 is written into the bean itself, so later redraws and the listener see
                // the closed state.
                this.vid_ira_order_status_tv.setText( OrderItem.getOrderStatus( this.orderDetailsBean.orderStatus ) );
                // 隐藏倒计时
                ViewUtils.setVisibility(false, this.vid_ira_order_countdown_tv);
                // Tells the host the new status, which is always 6 on this path.
                if( this.timerListener != null ) {
                    this.timerListener.onStatus( this.orderDetailsBean.orderStatus );
                }
            } catch (Exception e) {}
        }
        // Reached only on the closing path.
        return true;
    }

    /**
     * 获取剩下的时间
     * @return 支付截止时间与当前时间的差值 (毫秒)
     */
    private long getCountDownTime() {
        // 获取时间
        Date date = DateUtils.parseDate( this.orderDetailsBean.payEndTime );
        // 获取时间 - 当前时间
        return date.getTime() - System.currentTimeMillis();
    }

    /**
     * 停止 Timer 定时器
     */
    public void stopTimer() {
        // Same path used when the order status leaves 1; it closes the shared timer instance.
        this.loadTimer(false);
    }

    // =========================================
    // = 内部类
    // =========================================

    /**
     * detail: 自定义 AddressItem
     */
// 为了区分 Object 实例化对象，创建私有地址赋值对象
    private static class AddressItem {
        /**
         * Holds the three strings refAddressUI shows, built only by the two factory methods below.
         */
        String name;
        String phone;
        String address;
        // 根据 AddressInfo 获取 AddressItem
        public static AddressItem getAddressItem(AddressInfo addressInfo, int showFullAddress) {
            // A null source, or any exception while copying, yields null, which shows the empty
            // placeholder.
            if( addressInfo != null ) {
                try {
                    AddressItem addressItem = new AddressItem();
                    addressItem.name = addressInfo.userName;
                    addressItem.phone = addressInfo.mobilePhone;
                    // With 1, province P, city C, district D and street X become "PCDX". With any
                    // other value, such as 0, the result is just "X".
                    if( 1 == showFullAddress ) {
                        addressItem.address =
                            StringUtils.checkValue( addressInfo.province ) +
                                StringUtils.checkValue( addressInfo.city ) +
                                StringUtils.checkValue( addressInfo.district ) +
                                StringUtils.checkValue( addressInfo.address );
                    } else {
                        addressItem.address = StringUtils.checkValue( addressInfo.address );
                    }
                    return addressItem;
                } catch (Exception e) {}
            }
            return null;
        }
        // 根据 AddressBean 获取 AddressItem
        public static AddressItem getAddressItem(OrderSettleBean.AddressBean addressBean, int showFullAddress) {
            // Same rules as the AddressInfo version, but reading the settlement bean's logistics
            // and detailed fields.
            if( addressBean != null ) {
                try {
                    AddressItem addressItem = new AddressItem();
                    addressItem.name = addressBean.logisticsName;
                    addressItem.phone = addressBean.mobilePhone;
                    if( 1 == showFullAddress ) {
                        addressItem.address =
                            StringUtils.checkValue( addressBean.detailedProvince ) +
                                StringUtils.checkValue( addressBean.detailedCity ) +
                                StringUtils.checkValue( addressBean.detailedDistrict ) +
                                StringUtils.checkValue( addressBean.detailedAddress );
                    } else {
                        // Street part only, used when showFullAddress is not 1.
                        addressItem.address = StringUtils.checkValue( addressBean.detailedAddress );
                    }
                    return addressItem;
                } catch (Exception e) {}
            }
            return null;
        }
    }

    /**
     * detail: 倒计时监听
     */
    public interface TimerListener {
        /**
         * Called from refTime with the closed status after the pay countdown expires.
         */
        void onStatus(int orderStatus);
    }

    /**
     * detail: 地址发生变化监听
     */
    public interface AddressListener {
        /**
         * Receives null when the result code is not 2 or the Intent holds no readable address.
         */
        void onAddressChange(AddressInfo info);
    }

    /**
     * 设置 AddressListener
     * @param addressListener AddressListener
     * @return ReceivingAddressAssist
     */
    public ReceivingAddressAssist setAddressListener(AddressListener addressListener) {
        this.addressListener = addressListener;
        // Returns this so the call can be chained after the constructor.
        return this;
    }
}
