/*
 * Collects the return shipment for an agreed exchange: the logistics company, the tracking number
 * and how many items are sent back, then submits them through the presenter. The after-sale
 * details arrive as a Serializable intent extra; without them the page closes at once. The company
 * list is requested on entry and again on demand, and a dialog picks one of its entries. refPrice
 * keeps the quantity field between 1 and originNumber and updates the plus and minus icons. On a
 * successful submit, a SelfBarterEvent is posted so other screens reload, and the page finishes.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.event.SelfBarterEvent;
import com.solririo.laiai.mvp_architecture.order.OrderSelfBarterExpressMVP;
import com.solririo.laiai.ui.dialog.AfterSaleExpressDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 自主换货 物流信息
 */
public class OrderSelfBarterExpressActivity extends BaseActivity implements OrderSelfBarterExpressMVP.View {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.aosbe_edit_number_edit)
    EditText aosbe_edit_number_edit;
    @BindView(R.id.aosbe_edit_reduce_igview)
    ImageView aosbe_edit_reduce_igview;
    @BindView(R.id.aosbe_edit_add_igview)
    ImageView aosbe_edit_add_igview;

    @BindView(R.id.aosbe_company_tv)
    TextView aosbe_company_tv;
    @BindView(R.id.aosbe_expresscode_edit)
    EditText aosbe_expresscode_edit;

    /**
     * Stays null until a company request succeeds; onClick uses null to decide whether to
     * re-request instead of opening the picker.
     */
    List<LogisticsCompanyBean> listlogisticsCompanyBeans;
    /**
     * The company picked in the dialog; judgeSubmit refuses to submit while it is null.
     */
    LogisticsCompanyBean mLogisticsCompanyBean;

    /**
     * Its originNumber serves as the upper limit for the quantity in refPrice and judgeSubmit.
     */
    OrderAfterSaleDetailsBean orderAfterSaleDetailsBean;

    // Presenter
    OrderSelfBarterExpressMVP.Presenter mPresenter = new OrderSelfBarterExpressMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_self_barter_express;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        try {
            // A missing or wrong-typed extra is caught here and leaves the bean null, which the
            // next check handles.
            orderAfterSaleDetailsBean = (OrderAfterSaleDetailsBean) getIntent().getSerializableExtra(OrderAfterSaleDetailsBean.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderAfterSaleDetailsBean == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        // Routes clicks on the company row to this activity's onClick.
        ProjectUtils.setOnClick(this, this, R.id.aosbe_express_linear);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("同意换货")
                .setRightText("提交")
                .setOnBackClickListener(this);
        // Overrides the right text's colour after the chained setup.
        toolbar.setRightTextColor(getResources().getColor(R.color.color_333333));

        // 物流公司列表
        mPresenter.reqLogisticsCompany();

        // Raises the limit to the preset number when it is not larger. For example, originNumber 2
        // and number 3 make the limit 3, so the prefilled quantity is never above the cap.
        if (orderAfterSaleDetailsBean.originNumber <= orderAfterSaleDetailsBean.number) {
            orderAfterSaleDetailsBean.originNumber = orderAfterSaleDetailsBean.number;
        }

        // 过滤
        InputFilter[] filters = {new InputFilter.LengthFilter((orderAfterSaleDetailsBean.originNumber + "").length())};
        // The maximum length is the digit count of the limit. For example, a limit of 12 allows
        // two digits, so 99 can still be typed and refPrice then clamps it to 12.
        aosbe_edit_number_edit.setFilters(filters);
        aosbe_edit_number_edit.setText(orderAfterSaleDetailsBean.number + "");

        // 刷新下UI
        refPrice(0);

        // 选择最后一个字符
        refSelection();
    }

    @Override
    public void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps on the submit text.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }

                if (judgeSubmit()) {
                    new OperateDialog(OrderSelfBarterExpressActivity.this, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            showDelayDialog();

                            // Spaces are removed before the tracking number is sent, matching what
                            // judgeSubmit validated.
                            String expressCode = StringUtils.clearSpace(aosbe_expresscode_edit.getText().toString());
                            // Text that does not parse gives 1, the same fallback judgeSubmit
                            // uses.
                            int num = ConvertUtils.toInt(aosbe_edit_number_edit.getText().toString(), 1);

                            // 同意换货
                            mPresenter.barterExpress(orderAfterSaleDetailsBean.afterId, mLogisticsCompanyBean.com, expressCode, num);
                        }
                    }).setContent("确认提交？").show();
                }
            }
        });

        aosbe_edit_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit goes through refPrice(0), which rewrites the text only if it is empty,
                // 0 or over the limit. That rewrite triggers this watcher again, but the value is
                // then in range, so the second pass does not write.
                refPrice(0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aosbe_express_linear:
                if (!ClickUtils.isFastDoubleClick(v.getId())) {
                    // A null list means the first request is still pending or failed. This click
                    // only shows progress and re-requests, so the picker opens on a later click.
                    if (listlogisticsCompanyBeans == null) {
                        showDelayDialog();
                        mPresenter.reqLogisticsCompany();
                        return;
                    }

                    new AfterSaleExpressDialog(this, listlogisticsCompanyBeans)
                            .showDialog(mLogisticsCompanyBean, new AfterSaleExpressDialog.ClickListener() {
                                @Override
                                public void onClick(LogisticsCompanyBean companyBean) {
                                    if (companyBean == null) {
                                        return;
                                    }

                                    // A null choice from the dialog leaves the previous selection
                                    // untouched.
                                    mLogisticsCompanyBean = companyBean;
                                    aosbe_company_tv.setText(StringUtils.checkValue(companyBean.name));
                                }
                            });
                }
                break;
            // Tapping the field shows the cursor, which the plus and minus buttons hide again.
            case R.id.aosbe_edit_number_edit:
                aosbe_edit_number_edit.setCursorVisible(true);
                break;
            case R.id.aosbe_edit_reduce_igview:
                refPrice(-1);
                aosbe_edit_number_edit.setCursorVisible(false);
                break;
            case R.id.aosbe_edit_add_igview:
                refPrice(1);
                aosbe_edit_number_edit.setCursorVisible(false);
                break;
            default:
                break;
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
    public void onLogisticsCompany(boolean isSuccess, List<LogisticsCompanyBean> listlogisticsCompanyBeans) {
        hideDelayDialog();

        // On failure the list keeps its old value, so a null list triggers a re-request on the
        // next click of the company row.
        if (isSuccess) {
            this.listlogisticsCompanyBeans = listlogisticsCompanyBeans;
        }
    }

    @Override
    public void onBarterExpress(boolean isSuccess, String msg) {
        // The progress dialog is hidden whatever the result; on failure the page stays open for
        // another try.
        hideDelayDialog();

        if (isSuccess) {
            // 消息发出去, 从新获取数据
            EventBus.getDefault().post(new SelfBarterEvent());

            // 关闭页面
            finish();
        }
    }

    /**
     * 数据校验
     */
    private boolean judgeSubmit() {
        String expressCode = StringUtils.clearSpace(aosbe_expresscode_edit.getText().toString());
        int num = ConvertUtils.toInt(aosbe_edit_number_edit.getText().toString(), 1);

        // The checks run in this order and stop at the first failure, showing one toast each time.
        if (mLogisticsCompanyBean == null) {
            ToastUtils.showShort("请选择物流公司");
            return false;
        }

        if (TextUtils.isEmpty(expressCode)) {
            ToastUtils.showShort("请填写快递单号");
            return false;
        }

        if (!Validator.isExpressNumber(expressCode)) {
            ToastUtils.showShort("抱歉，快递单号只能输入数字、字母!");
            return false;
        }

        // num is at least 1 here only through refPrice's clamping; this check guards only the
        // upper limit.
        if (num > orderAfterSaleDetailsBean.originNumber) {
            ToastUtils.showLong("退货商品数量, 不能超过购买数量");
            return false;
        }
        return true;
    }


    /**
     * 刷新UI
     */
    private void refPrice(int operate) {
        // Reads the current text and works out the clamped value; the field is rewritten only when
        // a button was pressed or the text was out of range.
        String numStr = aosbe_edit_number_edit.getText().toString();

        // 当前购买数量
        int buyNum = ConvertUtils.toInt(numStr, 0);

        // 记录值
        int status = 0;
        // status marks text that needs rewriting: empty or unparsable text gives 0, or the value
        // is above the limit.
        if (buyNum == 0 || buyNum > orderAfterSaleDetailsBean.originNumber) {
            status = 1;
        }

        if (operate <= -1) {
            buyNum = buyNum - 1;
        } else if (operate >= 1) {
            buyNum = buyNum + 1;
        }

        // Clamps to the range 1 to originNumber. For example, with a limit of 3, typing 5 gives 3,
        // and minus at 1 gives 0, which becomes 1 again.
        if (buyNum <= 0) {
            buyNum = 1;
        } else if (buyNum >= orderAfterSaleDetailsBean.originNumber) {
            buyNum = orderAfterSaleDetailsBean.originNumber;
        }

        if (operate != 0 || status != 0) {
            aosbe_edit_number_edit.setText(buyNum + "");
        }
        // Moves the cursor to the end after the rewrite, because setText resets the selection.
        if (operate != 0 || status != 0) {
            refSelection();
        }

        // Greys out minus at 1 and plus at the limit; with a limit of 1 the first branch wins, so
        // plus stays enabled.
        if (buyNum == 1) {
            aosbe_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract_disable);
            aosbe_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        } else if (buyNum >= orderAfterSaleDetailsBean.originNumber) {
            aosbe_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aosbe_edit_add_igview.setImageResource(R.drawable.shopping_cart_add_disable);
        } else {
            aosbe_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aosbe_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        }
    }

    /**
     * 选择最后一个文本
     */
    private void refSelection() {
        try {
            // Puts the cursor after the last character; a failure is only printed.
            aosbe_edit_number_edit.setSelection(aosbe_edit_number_edit.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
