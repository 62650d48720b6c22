/*
 * Lets the buyer enter or change the return shipment's courier and tracking number for one
 * after-sale record, then submits them through OrderAfterSaleExpressMVP.Presenter. initData reads
 * the record id and an optional earlier logistics entry from the intent; that entry switches the
 * screen into modify mode and pre-fills the form. The courier list arrives in onLogisticsCompany,
 * and the company picker cannot open without it. Submitting validates the form and asks for
 * confirmation in an OperateDialog. A successful onBuyerDelivery then posts AfterSaleVoucherEvent
 * on EventBus and closes the screen.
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
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.event.AfterSaleVoucherEvent;
import com.solririo.laiai.mvp_architecture.order.OrderAfterSaleExpressMVP;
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

//退货物流单号
public class OrderAfterSaleExpressActivity extends BaseActivity implements OrderAfterSaleExpressMVP.View  {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;//标题栏
    /**
     * Shows the chosen courier's name; taps that open the picker are registered on
     * aoase_express_linear, not on this view.
     */
    @BindView(R.id.aoase_company_tv)
    TextView aoase_company_tv;
    /**
     * Spaces are stripped with StringUtils.clearSpace each time this text is read for validation,
     * confirmation or submission.
     */
    @BindView(R.id.aoase_expresscode_edit)
    EditText aoase_expresscode_edit;

    /**
     * Created with this activity as its view, so results come back through onLogisticsCompany and
     * onBuyerDelivery.
     */
    OrderAfterSaleExpressMVP.Presenter mPresenter = new OrderAfterSaleExpressMVP.Presenter(this);
    /**
     * Stays 0 until initData reads the intent, and initData finishes the activity when it is still
     * at or below zero.
     */
    int afterId = 0;
    /**
     * Null until a successful onLogisticsCompany; while it is null, tapping the company row
     * requests the list again instead of opening the picker.
     */
    List<LogisticsCompanyBean> listlogisticsCompanyBeans;
    /**
     * The courier to submit: its com value goes to setBuyerDelivery as the company code and its
     * name is displayed. Null means none picked, which judgeSubmit rejects.
     */
    LogisticsCompanyBean mLogisticsCompanyBean;
    /**
     * Non-null only when the intent carries an earlier logistics entry, which selects modify mode
     * for the title, the pre-filled form and the confirmation tip.
     */
    OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean logisticDTOListBean;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_after_sale_express;
    }

    @Override
    public void initView() {
        // Fills the three @BindView fields, so it must run before anything reads toolbar or the
        // two form views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        try {
            // A missing "data" extra yields the default 0, which the check below treats as
            // failure. An exception while reading extras is only printed, leaving the fields at
            // their defaults.
            afterId = getIntent().getIntExtra("data",0);
            // The earlier entry is looked up under the bean class's simple name, so the sender
            // must use that same key.
            logisticDTOListBean = (OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean)getIntent().getSerializableExtra(OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: an intent without "data" gives afterId 0, so the user sees a toast and the
        // activity closes before any request is sent.
        if (afterId <= 0) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        // Routes clicks on the company row to this activity's onClick.
        ProjectUtils.setOnClick(this, this, R.id.aoase_express_linear);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        //设置标题
        setTitle(logisticDTOListBean != null?"修改物流单号":"上传物流单号");
        this.toolbar.setTitle(logisticDTOListBean == null?"上传物流单号":"修改物流单号")
                .setRightText("提交")
                .setOnBackClickListener(this);
        this.toolbar.setRightTextColor(getResources().getColor(R.color.color_333333));

        // Requested up front so the picker can open on the first tap; if it fails, the list stays
        // null and a row tap retries.
        mPresenter.reqLogisticsCompany();

        //回填之前的信息
        if(logisticDTOListBean != null){
            mLogisticsCompanyBean = new LogisticsCompanyBean();
            // Rebuilds a courier bean from the earlier entry, so resubmitting without reopening
            // the picker still sends a company code and name.
            mLogisticsCompanyBean.com = logisticDTOListBean.logisticCode;
            mLogisticsCompanyBean.name = logisticDTOListBean.logisticCompanyName;
            this.aoase_company_tv.setText(StringUtils.checkValue(mLogisticsCompanyBean.name));
            this.aoase_expresscode_edit.setText(logisticDTOListBean.expressCode);

            try {
                // Moves the cursor to the end of the pre-filled number; any failure here is
                // ignored so the screen still opens.
                aoase_expresscode_edit.setSelection(aoase_expresscode_edit.getText().length());
            }catch (Exception e){
            }
        }
    }

    @Override
    public void initListener() {
        this.toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickUtils reports a fast repeat for this view id, so one tap
                // opens at most one confirmation.
                if (ClickUtils.isFastDoubleClick(v.getId())) return;
                if (judgeSubmit()) {
                    // The confirmation text is the courier name and the cleaned tracking number on
                    // two lines joined by CRLF.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(StringUtils.checkValue(mLogisticsCompanyBean.name));
                    buffer.append("\r\n");
                    buffer.append(StringUtils.clearSpace(aoase_expresscode_edit.getText().toString()));

                    // Modify mode dismisses the confirmation before submitting and adds a tip
                    // about the one-time change; upload mode shows the same content without that
                    // tip.
                    if(logisticDTOListBean != null){
                        new OperateDialog(OrderAfterSaleExpressActivity.this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                dialog.dismiss();
                                OrderAfterSaleExpressActivity.this.showDelayDialog();
                                String expressCode = StringUtils.clearSpace(aoase_expresscode_edit.getText().toString());
                                mPresenter.setBuyerDelivery(afterId, mLogisticsCompanyBean.com, expressCode);
                            }
                        }).setContent(buffer.toString()).setTips("快递单号只可以修改一次").show();
                    }else{
                        new OperateDialog(OrderAfterSaleExpressActivity.this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                OrderAfterSaleExpressActivity.this.showDelayDialog();
                                String expressCode = StringUtils.clearSpace(aoase_expresscode_edit.getText().toString());
                                mPresenter.setBuyerDelivery(afterId, mLogisticsCompanyBean.com, expressCode);
                            }
                        }).setContent(buffer.toString()).show();
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.aoase_express_linear){
            // Only the company row is handled here; clicks from other ids pass through without
            // effect.
            if(ClickUtils.isFastDoubleClick(v.getId()))return;

            if(listlogisticsCompanyBeans == null){
                showDelayDialog();
                mPresenter.reqLogisticsCompany();
                return;
            }

            // Passes the current choice to the picker; a null pick returns early and leaves the
            // previous choice and label unchanged.
            new AfterSaleExpressDialog(this, listlogisticsCompanyBeans).showDialog(mLogisticsCompanyBean, new AfterSaleExpressDialog.ClickListener() {
                @Override
                public void onClick(LogisticsCompanyBean logisticsCompanyBean) {
                    if(logisticsCompanyBean == null){
                        return;
                    }
                    mLogisticsCompanyBean = logisticsCompanyBean;
                    aoase_company_tv.setText(StringUtils.checkValue(mLogisticsCompanyBean.name));
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            mPresenter.destroyView();
        }
    }

    @Override
    public void onLogisticsCompany(boolean result, List<LogisticsCompanyBean> listlogisticsCompanyBeans) {
        // Hides the loading dialog shown by a row-tap retry. On failure the list is left as it
        // was, so the next row tap requests it again.
        this.hideDelayDialog();
        if(result){
            this.listlogisticsCompanyBeans = listlogisticsCompanyBeans;
        }
    }

    @Override
    public void onBuyerDelivery(boolean result, String msg) {
        this.hideDelayDialog();
        // On success an AfterSaleVoucherEvent is posted to the default EventBus before the screen
        // closes. On failure only the dialog is hidden, and the form stays open for another try.
        if(result){
            EventBus.getDefault().post(new AfterSaleVoucherEvent());
            finish();
        }
    }

    //检查数据是否可以提交
    private boolean judgeSubmit(){
        // Checks run in order: empty number, then format via Validator.isExpressNumber, then a
        // picked courier. Only the first failing check is toasted, and submission stops there.
        String expressCode = StringUtils.clearSpace(aoase_expresscode_edit.getText().toString());
        if(TextUtils.isEmpty(expressCode)){
            ToastUtils.showShort("请填写快递单号");
            return false;
        }

        if(!Validator.isExpressNumber(expressCode)){
            ToastUtils.showShort("抱歉，快递单号只能输入数字、字母!");
            return false;
        }

        if(mLogisticsCompanyBean == null){
            ToastUtils.showShort("请选择物流公司");
            return false;
        }

        return true;
    }
}
