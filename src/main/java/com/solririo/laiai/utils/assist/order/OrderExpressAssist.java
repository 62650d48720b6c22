/*
 * Shows and drives the courier-selection row of the current activity's layout. The constructor
 * looks up the row and its two text views and hides the row. Each setExpressData call closes any
 * open picker, shows the row only when the cleaned list still has entries, sets the label, and
 * wires a tap that opens an OrderExpressDialog for the given current choice, list and callback.
 * mDialog holds the one open picker, so a refresh or a new tap closes the old one first.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderExpressBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.dialog.OrderExpressDialog;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 订单快递助手类
 */
public class OrderExpressAssist {

    // TAG
    private final String TAG = OrderExpressAssist.class.getSimpleName();

    // 快递区域
    LinearLayout vid_linear;
    // 快递标题, 快递名称
    TextView vid_express_title_tv, vid_express_tv;

    /** 数据 */
    // 上下文
    Activity activity;
    // 订单结算
    OrderSettleItem orderSettleItem;
    // 快递选择弹窗
    private OrderExpressDialog mDialog;

    private DevCallback<OrderExpressBean> mExpressCallback;

    /**
     * 构造
     * @param activity
     */
    public OrderExpressAssist(final Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        if (activity != null) {
            vid_linear = ViewUtils.findViewById(activity, R.id.vid_linear);
            vid_express_title_tv = ViewUtils.findViewById(activity, R.id.vid_express_title_tv);
            vid_express_tv = ViewUtils.findViewById(activity, R.id.vid_express_tv);
        }
        // The row stays hidden until setExpressData receives a list with at least one non-null
        // entry.
        ViewUtils.setVisibility(false, vid_linear); // 先隐藏
    }

    /** 当前不允许展示 */
    public void goneExpress() {
        // vid_express_title_tv is dereferenced directly, so this needs an activity that was
        // non-null at construction and a layout that contains the view.
        ViewUtils.setVisibility(false, vid_linear);
        // 点击标题展示快递说明
        vid_express_title_tv.setOnClickListener(v -> OperateDialogUtils.showExpress(activity));
    }

    /**
     * 刷新 - 快递信息
     */
    public void setExpressData(
            OrderExpressBean currentExpress, // 当前快递
            List<OrderExpressBean> express, // 可选择的快递列表
            DevCallback<OrderExpressBean> expressCallback
    ) {
        // Closes a picker that still holds the previous list and callback before the row is
        // rebuilt from new data.
        DialogUtils.closeDialog(mDialog);
        CollectionUtils.clearNull(express); // 去除null对象
        // 判断是不是展示
        boolean isShowExpress = ViewUtils.setVisibility(CollectionUtils.isNotEmpty(express), vid_linear);
        if (isShowExpress) {
            // 未选择快递时显示默认文案
            if (currentExpress == null
                    || currentExpress.expressCode == null
                    || StringUtils.equals(currentExpress.expressCode, OrderExpressDialog.Companion.getNO_CHOOSE()))
            {
                // This fallback covers three cases: a null current courier, a null code, and the
                // NO_CHOOSE sentinel code.
                TextViewUtils.setText(vid_express_tv, "选择其它快递");
            } else {
                // 显示选择的快递
                TextViewUtils.setText(vid_express_tv, currentExpress.expressName);
            }
            // The listener captures this call's currentExpress, list and callback, and a later
            // setExpressData call replaces it with one holding newer values.
            ClickUtils.setOnClick(vid_express_tv, v -> {
                // Taps that fall inside the 100L interval under the fixed key are ignored, so a
                // double tap opens only one picker.
                if (!ClickUtils.isFastDoubleClick(2034, 100L)) {
                    TrackUtils.functionBtnClick("选择其他快递", "确认订单页");
                    DialogUtils.closeDialog(mDialog);
                    // The new dialog is stored so that the next tap or refresh can close it.
                    mDialog = DialogUtils.showDialog(
                            new OrderExpressDialog(
                                    activity,
                                    currentExpress,
                                    express,
                                    expressCallback
                            )
                    );
                }
            });
        }
    }
}
