/*
 * Edits the logistics company and tracking number already recorded for an order, using the same
 * layout and submit flow as the plain self-delivery screen. Views come through the binding object,
 * and the base class holds the presenter returned by createPresenter. initData starts two
 * independent requests: the company list and the order's existing delivery info. Each callback
 * calls refreshLogistics, which fills the form only once both results are present, by matching the
 * stored logisticCode to a company's com code. Submitting validates the input, confirms, calls
 * setDeliveryGoods, then posts a DeliverGoodsEvent and finishes on success.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.text.TextUtils;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityOrderSelfExpressBinding;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.bean.order.AatOrderDeliveryInfoBean;
import com.solririo.laiai.model.event.DeliverGoodsEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderSelfExpressModifyMVP;
import com.solririo.laiai.ui.dialog.AfterSaleExpressDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 修改自配物流
 */
public class OrderSelfExpressModifyActivity
        extends BaseViewBindingMVPActivity<ActivityOrderSelfExpressBinding, OrderSelfExpressModifyMVP.IPresenter>
        implements OrderSelfExpressModifyMVP.View {

    /**
     * Zero after a missing extra, which initData rejects.
     */
    int orderId = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_self_express;
    }

    List<LogisticsCompanyBean> listlogisticsCompanyBeans;
    /**
     * Set by the picker or by refreshLogistics when the stored code matches a company; judgeSubmit
     * requires it before any submit.
     */
    LogisticsCompanyBean mLogisticsCompanyBean;

    @Override
    public OrderSelfExpressModifyMVP.IPresenter createPresenter() {
        // Supplies the presenter that the rest of the class reaches through mPresenter.
        return new OrderSelfExpressModifyMVP.Presenter(this);
    }

    @Override
    public void initData() {
        try {
            orderId = getIntent().getIntExtra("data", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return prevents both requests from firing for a screen that is closing.
        if (orderId <= 0) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        ProjectUtils.setOnClick(this, this, R.id.aosx_express_linear);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("修改物流单号")
               .setRightText("提交")
               .setOnBackClickListener(this)
               .setRightTextColor(getResources().getColor(R.color.color_333333));

        // The two responses can arrive in either order, and refreshLogistics waits until both are
        // in.
        mPresenter.reqLogisticsCompany();
        mPresenter.getAatOrderDeliveryInfo(orderId);
    }

    @Override
    public void initListener() {
        binding.toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }

                if (!judgeSubmit()) {
                    return;
                }

                // The confirmation text lists the company name, a line break, then the cleaned
                // number.
                StringBuffer promptBuffer = new StringBuffer()
                        .append(StringUtils.checkValue(mLogisticsCompanyBean.name))
                        .append("\r\n")
                        .append(StringUtils.clearSpace(binding.aosxExpresscodeEdit.getText().toString()));

                new OperateDialog(OrderSelfExpressModifyActivity.this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        dialog.dismiss();
                        showDelayDialog();

                        // Reads the input again at confirm time, in the same cleaned form
                        // judgeSubmit checked.
                        String codeStr = StringUtils.clearSpace(binding.aosxExpresscodeEdit.getText().toString());
                        mPresenter.setDeliveryGoods(orderId, mLogisticsCompanyBean.com, codeStr);
                    }
                }).setContent(promptBuffer.toString()).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aosx_express_linear) {
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // A null list means no successful response yet, so the code requests again instead of
            // opening the picker.
            if (listlogisticsCompanyBeans == null) {
                showDelayDialog();
                mPresenter.reqLogisticsCompany();
                return;
            }
            new AfterSaleExpressDialog(this, listlogisticsCompanyBeans)
                    .showDialog(mLogisticsCompanyBean, mAeCompanyBean -> {
                        if (mAeCompanyBean == null) {
                            return;
                        }
                        mLogisticsCompanyBean = mAeCompanyBean;
                        binding.aosxCompanyTv.setText(StringUtils.checkValue(mAeCompanyBean.name));
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void onLogisticsCompany(boolean vaild, List<LogisticsCompanyBean> listlogisticsCompanyBeans) {
        hideDelayDialog();
        if (vaild) {
            this.listlogisticsCompanyBeans = listlogisticsCompanyBeans;
            // Only a successful list triggers the prefill attempt.
            refreshLogistics();
        }
    }

    @Override
    public void onDeliveryGoods(boolean vaild, String msg) {
        hideDelayDialog();
        // Failure leaves the form open; success posts the event, and finish runs even if posting
        // throws.
        if (vaild) {
            try {
                DeliverGoodsEvent finishEvent = new DeliverGoodsEvent(OrderItem.getSelfOrderType());
                finishEvent.set(orderId,
                        mLogisticsCompanyBean.com,
                        StringUtils.clearSpace(binding.aosxExpresscodeEdit.getText().toString()));

                EventBus.getDefault().post(finishEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    /**
     * Holds the order's existing delivery info, which may be null if that request returned
     * nothing.
     */
    AatOrderDeliveryInfoBean mAatOrderDeliveryInfoBean;

    @Override
    public void onAatOrderDeliveryInfo(boolean vaild, AatOrderDeliveryInfoBean mAatOrderDeliveryInfoBean) {
        // Stored whatever the vaild flag says; a null bean simply makes refreshLogistics return
        // early.
        this.mAatOrderDeliveryInfoBean = mAatOrderDeliveryInfoBean;
        refreshLogistics();
    }

    /**
     * Same ordered checks as on the first screen: empty number, allowed characters, then company
     * chosen.
     */
    private boolean judgeSubmit() {
        String expressNum = StringUtils.clearSpace(binding.aosxExpresscodeEdit.getText().toString());
        if (TextUtils.isEmpty(expressNum)) {
            ToastUtils.showShort("请填写快递单号");
            return false;
        }
        if (!Validator.isExpressNumber(expressNum)) {
            ToastUtils.showShort("抱歉，快递单号只能输入数字、字母!");
            return false;
        }
        if (mLogisticsCompanyBean == null) {
            ToastUtils.showShort("请选择物流公司");
            return false;
        }

        return true;
    }

    /**
     * Fills the form from the existing delivery info once both responses are in.
     */
    private void refreshLogistics() {
        // Skips all work once the activity is finishing, so a late response does not touch the
        // views.
        if (isFinishing()) {
            return;
        }
        if (listlogisticsCompanyBeans == null) {
            return;
        }
        if (mAatOrderDeliveryInfoBean == null) {
            return;
        }

        // Null entries are skipped. With no matching code, the form stays blank and the company
        // must be chosen by hand.
        for (LogisticsCompanyBean info : listlogisticsCompanyBeans) {
            if (info == null) {
                continue;
            }
            // Only the com code is compared, and the first match wins.
            if (!StringUtils.equals(info.com, mAatOrderDeliveryInfoBean.logisticCode)) {
                continue;
            }
            mLogisticsCompanyBean = info;
            binding.aosxCompanyTv.setText(StringUtils.checkValue(mLogisticsCompanyBean.name));
            // The stored waybill number is written into the input only when the company matches.
            EditTextUtils.setText(binding.aosxExpresscodeEdit, mAatOrderDeliveryInfoBean.waybillNumber);
            break;
        }
    }
}
