/*
 * Shows and manages the consignee ID number entry on the order confirmation screen, but only for
 * HAIWAI orders whose settlement data carries an address. The operate button's label doubles as
 * the mode: in "确定" mode the field is editable and a tap submits its text through
 * IdentityCardListener, while in "编辑" mode a saved number appears as the hint and a tap loads it
 * into the field. The class also watches the field's text and, in "确定" mode, switches the button
 * between the r30 and r30_a50 drawables as the field empties or fills.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;

import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;

/**
 * detail: 订单收货人身份证帮助类
 */
public class IdentityCardAssist implements TextWatcher {

    // 订单结算项
    OrderSettleItem orderSettleItem;

    /**
     * Source of the view lookups in init; when it is null, the view fields stay null.
     */
    Activity activity;

    // ======================
    // = 收货人身份证 调用接口 =
    // ======================

    /** 身份证监听器 */
    private IdentityCardListener identityCardListener;

    /**
     * Receives the field's text when the button is tapped in "确定" mode with a non-empty field,
     * unless the tap is a fast double click.
     */
    public interface IdentityCardListener {

        void  onIdentityCard(String IdCard);
    }

    // ======================
    // = 收货人身份证 控件区 =
    // ======================

    LinearLayout vid_iic_linear;
    EditText vid_iic_edit;
    TextView vid_iic_operate_tv;

    /**
     * Binds the views at once; the first refUI runs with no item and only hides the row.
     */
    public IdentityCardAssist(final Activity activity) {
        this.activity = activity;
        init();
    }

    // ======================
    // = 收货人身份证 初始化 =
    // ======================

    private void init() {
        if (activity != null) {
            vid_iic_linear = ViewUtils.findViewById(activity, R.id.vid_iic_linear);
            vid_iic_edit = ViewUtils.findViewById(activity, R.id.vid_iic_edit);
            vid_iic_operate_tv = ViewUtils.findViewById(activity, R.id.vid_iic_operate_tv);
        }

        refUI();
    }

    // =====================
    // = 收货人身份证 更新UI =
    // =====================

    /** 更新界面 */
    private void refUI() {
        // 收货人身份证填写
        ViewUtils.setVisibilitys(false, vid_iic_linear);
        // The row stays hidden unless the item, its bean and the HAIWAI order type are all
        // present, and refOrderConfirm further requires an address.
        if (orderSettleItem != null && orderSettleItem.orderSettleBean != null && orderSettleItem.orderType == OrderSettleItem.OrderType.HAIWAI) {

            refOrderConfirm();
        }

    }

    /** 设置订单结算项 */
    public void setOrderSettleItem(final OrderSettleItem orderSettleItem) {
        this.orderSettleItem = orderSettleItem;
        refUI();
    }

    private void refOrderConfirm() {
        final OrderSettleBean.AddressBean addressBean = orderSettleItem.orderSettleBean.address;
        // Without an address the row keeps the hidden state that refUI just set.
        if (addressBean == null) {
            return;
        }
        ViewUtils.setVisibilitys(true, vid_iic_linear);
        String identityNo = addressBean.identityNo;
        // An empty or null identityNo starts in entry mode with an empty, enabled field; a saved
        // number appears only in the hint, with the field disabled and the button labelled "编辑".
        if (TextUtils.isEmpty(identityNo)) {
            vid_iic_edit.setHint("因海关需要，请填写收货人身份证号");
            vid_iic_edit.setText("");
            vid_iic_edit.setEnabled(true);
            vid_iic_operate_tv.setText("确定");
            vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_a50_right);
        } else {
            vid_iic_edit.setHint("身份证号 " + identityNo);
            vid_iic_edit.setText("");
            vid_iic_edit.setEnabled(false);
            vid_iic_operate_tv.setText("编辑");
            vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_f39800_f64c25_r30_right);
        }
        // identityNo is captured from this refresh, so an "编辑" tap restores the number that was
        // current when the item was set.
        vid_iic_operate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = vid_iic_operate_tv.getText().toString();
                if (text.equals("确定")) {
                    vid_iic_edit.setEnabled(true);
                    // Submitting needs non-empty text; an empty field only resets the button to
                    // the a50 drawable and notifies no one.
                    if (vid_iic_edit.getText().toString().length() != 0) {
                        vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_right);
                        if (!ClickUtils.isFastDoubleClick(v.getId()) && identityCardListener != null) {
                            identityCardListener.onIdentityCard(vid_iic_edit.getText().toString());
                        }
                    } else {
                        vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_a50_right);
                    }
                } else if (text.equals("编辑")) {
                    // Enters entry mode: the saved number is copied into the field, and the label
                    // change to "确定" makes the next tap a submit.
                    vid_iic_edit.setText(identityNo);
                    vid_iic_edit.setEnabled(true);
                    vid_iic_operate_tv.setText("确定");
                    if (!TextUtils.isEmpty(identityNo)) {
                        vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_right);
                    } else {
                        vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_a50_right);
                    }
                }
            }
        });

        // Removing before adding keeps a single registration of this watcher, even though
        // refOrderConfirm runs on every setOrderSettleItem.
        vid_iic_edit.removeTextChangedListener(this);
        vid_iic_edit.addTextChangedListener(this);
    }

    // ===========================
    // = 收货人身份证 调用接口 =
    // ===========================

    public IdentityCardAssist setIdentityCardListener(final IdentityCardListener identityCardListener) {
        this.identityCardListener = identityCardListener;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only entry mode reacts to typing; in "编辑" mode the button keeps the drawable set when
        // that mode began.
        if (vid_iic_operate_tv.getText().toString().equals("确定")) {
            if (vid_iic_edit.getText().toString().isEmpty()) {
                vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_a50_right);
            } else {
                vid_iic_operate_tv.setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r30_right);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
