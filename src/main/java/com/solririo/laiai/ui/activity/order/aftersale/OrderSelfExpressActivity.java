/*
 * Lets the user choose a logistics company and enter a tracking number for an order, then submits
 * both through the presenter. The order id comes from the intent extra "data", and a non-positive
 * id closes the screen. Startup requests the company list. Tapping the company row either opens
 * the picker or, if the list has not arrived yet, asks for it again. The toolbar's right text
 * validates the input, shows a confirmation dialog and sends the request. On success it posts a
 * DeliverGoodsEvent on EventBus and finishes, reusing the selected company and the typed number
 * held in the fields.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.event.DeliverGoodsEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderSelfExpressMVP;
import com.solririo.laiai.ui.dialog.AfterSaleExpressDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 自配物流
 */
public class OrderSelfExpressActivity
        extends BaseActivity
        implements OrderSelfExpressMVP.View {

    /**
     * Stays 0 when the extra is missing, which initData treats as a failure.
     */
    int orderId = 0;

    @BindView(R.id.aosx_company_tv)
    TextView          aosx_company_tv;
    @BindView(R.id.aosx_expresscode_edit)
    EditText          aosx_expresscode_edit;

    /**
     * Built with this activity as its view and released through destroyView in onDestroy.
     */
    OrderSelfExpressMVP.Presenter mPresenter = new OrderSelfExpressMVP.Presenter(this);

    /**
     * Null until onLogisticsCompany reports success; onClick uses the null value to trigger
     * another request.
     */
    List<LogisticsCompanyBean> listlogisticsCompanyBeans;
    /**
     * Set only by the picker callback; judgeSubmit refuses to submit while it is null, so the
     * submit path can read name and com.
     */
    LogisticsCompanyBean       mLogisticsCompanyBean;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_self_express;
    }

    @Override
    public void initView() {
        // The bound toolbar and text fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // A missing extra yields the default 0; the catch logs any exception and also leaves
        // orderId at 0.
        try {
            orderId = getIntent().getIntExtra("data", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return skips all remaining setup, including the company request, for a screen that
        // is closing.
        if (orderId <= 0) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        ProjectUtils.setOnClick(this, this, R.id.aosx_express_linear);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("上传物流单号")
               .setRightText("提交")
               .setOnBackClickListener(this);
        toolbar.setRightTextColor(getResources().getColor(R.color.color_333333));

        // No loading dialog is shown for this first request, but onLogisticsCompany hides one
        // regardless.
        mPresenter.reqLogisticsCompany();
    }

    @Override
    public void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }

                if (!judgeSubmit()) {
                    return;
                }

                // The confirmation shows the company name and the cleaned tracking number on
                // separate lines.
                StringBuffer promptBuffer = new StringBuffer()
                        .append(StringUtils.checkValue(mLogisticsCompanyBean.name))
                        .append("\r\n")
                        .append(StringUtils.clearSpace(aosx_expresscode_edit.getText().toString()));

                new OperateDialog(OrderSelfExpressActivity.this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        dialog.dismiss();
                        // The loading dialog stays up until onDeliveryGoods hides it.
                        showDelayDialog();

                        // Sends the same cleaned text that judgeSubmit validated.
                        String codeStr = StringUtils.clearSpace(aosx_expresscode_edit.getText().toString());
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
            // A null list means the earlier request failed or has not returned, so the code
            // retries behind a loading dialog instead of opening an empty picker.
            if (listlogisticsCompanyBeans == null) {
                showDelayDialog();
                mPresenter.reqLogisticsCompany();
                return;
            }
            // Passes the current selection to the picker. A null pick is ignored, so the previous
            // choice and label remain.
            new AfterSaleExpressDialog(this, listlogisticsCompanyBeans)
                    .showDialog(mLogisticsCompanyBean, new AfterSaleExpressDialog.ClickListener() {
                        @Override
                        public void onClick(LogisticsCompanyBean mAeCompanyBean) {
                            if (mAeCompanyBean == null) {
                                return;
                            }
                            mLogisticsCompanyBean = mAeCompanyBean;
                            aosx_company_tv.setText(StringUtils.checkValue(mAeCompanyBean.name));
                        }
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
        // Runs on both outcomes. On failure the list keeps its old value, so the next tap on the
        // company row retries.
        hideDelayDialog();
        if (vaild) {
            this.listlogisticsCompanyBeans = listlogisticsCompanyBeans;
        }
    }

    @Override
    public void onDeliveryGoods(boolean vaild, String msg) {
        hideDelayDialog();
        // On failure only the loading dialog closes, and the form stays open for another try.
        if (vaild) {
            // Any exception while building or posting the event is logged, and finish still runs
            // after it.
            try {
                DeliverGoodsEvent finishEvent = new DeliverGoodsEvent(OrderItem.getSelfOrderType());
                finishEvent.set(orderId,
                        mLogisticsCompanyBean.com,
                        StringUtils.clearSpace(aosx_expresscode_edit.getText().toString()));

                EventBus.getDefault().post(finishEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    /**
     * Checks run in order: empty number, allowed characters via Validator.isExpressNumber, then a
     * selected company. The first failure shows its toast and returns false.
     */
    private boolean judgeSubmit() {
        String expressnum = StringUtils.clearSpace(aosx_expresscode_edit.getText().toString());
        if (TextUtils.isEmpty(expressnum)) {
            ToastUtils.showShort("请填写快递单号");
            return false;
        }
        if (!Validator.isExpressNumber(expressnum)) {
            ToastUtils.showShort("抱歉，快递单号只能输入数字、字母!");
            return false;
        }
        if (mLogisticsCompanyBean == null) {
            ToastUtils.showShort("请选择物流公司");
            return false;
        }

        return true;
    }
}
