/*
 * Lets a merchant agree to a return on an after-sale order. The screen reads an
 * OrderAfterSaleDetailsBean from the launching Intent and lets the user pick a return quantity
 * from 1 up to the bean's originNumber. It keeps the shown total and the refund amount field at
 * realPayPrice times that quantity. refPrice is the one place that clamps the quantity and
 * rewrites the price fields; the quantity field's text watcher and the minus and plus handlers all
 * go through it. Submitting checks the refund, freight and quantity, asks for confirmation in an
 * OperateDialog and passes the values to the presenter, whose onShopRefund callback posts
 * SelfRefundEvent and closes the screen on success.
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
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.event.SelfRefundEvent;
import com.solririo.laiai.mvp_architecture.order.OrderSelfRefundMVP;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 商家售后 - 同意退货
 */
public class OrderSelfRefundActivity extends BaseActivity implements OrderSelfRefundMVP.View {

    // 标题栏
    @BindView(R.id.toolbar) MyToolbar toolbar;

    /**
     * All view fields are assigned by ButterKnife.bind in initView, so they stay null until that
     * call has run.
     */
    @BindView(R.id.aosr_price_tv) TextView        aosr_price_tv;         // 商品总价
    @BindView(R.id.aosr_edit_number_edit) EditText       aosr_edit_number_edit; // 商品数量
    @BindView(R.id.aosr_edit_reduce_igview) ImageView     aosr_edit_reduce_igview;
    @BindView(R.id.aosr_edit_add_igview) ImageView     aosr_edit_add_igview;
    @BindView(R.id.aosr_refund_amount_edit) EditText       aosr_refund_amount_edit;  // 退款金额
    @BindView(R.id.aosr_repair_freight_edit) EditText       aosr_repair_freight_edit; // 运费
    @BindView(R.id.aosr_remark_edit) EditText       aosr_remark_edit; // 备注
    @BindView(R.id.aosr_number_tips_tv) TextView aosr_number_tips_tv; // 备注字数
    @BindView(R.id.aosr_submit_btn) TextView aosr_submit_btn; // 提交按钮

    // ============
    // = 变量申明 =
    // ============

    /** 售后详情Bean */
    OrderAfterSaleDetailsBean orderAfterSaleDetailsBean;

    // ==========================
    // = MVP Presenter 对象实例 =
    // ==========================

    OrderSelfRefundMVP.Presenter mPresenter = new OrderSelfRefundMVP.Presenter(this);

    // =============
    // = 生命周期函数 =
    // =============

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_self_refund;
    }

    @Override
    public void initView() {
        // Fills every @BindView field; initData reads these views and needs this binding done
        // first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // 获取传递过来的售后详情Bean, 快速获取方式
        try {
            // The caller must store the bean under the class's simple name as the key; a missing
            // extra or a failed cast leaves the field null, and the screen then closes just below.
            orderAfterSaleDetailsBean = (OrderAfterSaleDetailsBean) getIntent().getSerializableExtra(OrderAfterSaleDetailsBean.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderAfterSaleDetailsBean == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        // 设置点击监听
        ProjectUtils.setOnClick(this, this, new int[]{R.id.aosr_submit_btn});

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 设置Toolbar
        toolbar.setTitle("同意退货").setOnBackClickListener(this);

        // 运费备注
        aosr_repair_freight_edit.setHint("请输入退运费金额（最大可退运费" + ProjectUtils.formatDoubleData(orderAfterSaleDetailsBean.remainFreight) + "元）");

        // Raises the purchase cap to the requested number when the cap is not larger, so the clamp
        // in refPrice never pushes the quantity below what was asked; for example originNumber 1
        // with number 2 becomes 2.
        if (orderAfterSaleDetailsBean.originNumber <= orderAfterSaleDetailsBean.number) {
            orderAfterSaleDetailsBean.originNumber = orderAfterSaleDetailsBean.number;
        }

        // refPrice(0) below rewrites this text with realPayPrice times the quantity.
        aosr_price_tv.setText("￥" + ProjectUtils.formatDoubleData(orderAfterSaleDetailsBean.totalPrice));

        // Limits the quantity field to as many characters as originNumber has digits, so 12 allows
        // two digits; a typed value such as 99 still fits and is clamped back to 12 by refPrice.
        InputFilter[] filters = {new InputFilter.LengthFilter((orderAfterSaleDetailsBean.originNumber + "").length())};
        aosr_edit_number_edit.setFilters(filters);
        aosr_edit_number_edit.setText(orderAfterSaleDetailsBean.number + "");

        // 刷新金额
        refPrice(0);

        refSelection();

    }

    @Override
    public void initListener() {

        aosr_remark_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Spaces are removed before counting, so the remaining count of 120 minus the
                // length can differ from the raw text length.
                String text = StringUtils.clearSpace(aosr_remark_edit.getText().toString());
                aosr_number_tips_tv.setText((120 - text.length()) + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        aosr_edit_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit recomputes prices; when refPrice itself rewrites this field the
                // watcher fires again with type 0, and that nested call writes nothing more
                // because the value is then in range.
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
            case R.id.aosr_edit_number_edit:
                aosr_edit_number_edit.setCursorVisible(true);
                break;
            case R.id.aosr_edit_reduce_igview:
                // Steps the quantity by one; refPrice clamps the result to 1..originNumber and
                // writes it back into the field.
                refPrice(-1);
                aosr_edit_number_edit.setCursorVisible(false);
                break;
            case R.id.aosr_edit_add_igview:
                refPrice(1);
                aosr_edit_number_edit.setCursorVisible(false);
                break;
            case R.id.aosr_submit_btn:
                // 防止快速重复点击
                if (ClickUtils.isFastDoubleClick(v.getId())) return;

                // 退款金额
                String refundAmount = aosr_refund_amount_edit.getText().toString();
                // 退运费金额
                String repairFreight = aosr_repair_freight_edit.getText().toString();
                // 备注
                String remark = aosr_remark_edit.getText().toString();

                // Quantity text that can't be converted falls back to 1.
                int number = ConvertUtils.toInt(aosr_edit_number_edit.getText().toString(),1);

                if (TextUtils.isEmpty(refundAmount)) {
                    ToastUtils.showLong("请输入退货金额");
                    return;
                }

                // 检测点结尾
                if (refundAmount.endsWith(".")) {
                    ToastUtils.showLong("输入退货金额格式不正确");
                    return;
                }
                // The freight field may be empty, but it may not end with a dot.
                if (repairFreight.endsWith(".")) {
                    ToastUtils.showLong("输入退运费金额格式不正确");
                    return;
                }

                double price;
                try {
                    // Rounds to two decimals, half up, so "10.005" becomes 10.01; text that
                    // BigDecimal rejects, such as letters, stops the submit with the format toast.
                    price = (new BigDecimal(refundAmount)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                } catch (Exception e) {
                    ToastUtils.showLong("输入退货金额格式不正确");
                    return;
                }

                // An empty freight field means a freight refund of 0.0.
                double freight = 0.0;
                if (!TextUtils.isEmpty(repairFreight)) {
                    try {
                        freight = (new BigDecimal(repairFreight)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } catch (Exception e) {
                        ToastUtils.showLong("输入退运费金额格式不正确");
                        return;
                    }
                }

                // The cap uses the full purchase quantity, not the chosen return quantity: with
                // realPayPrice 12.5 and originNumber 3, any amount up to 37.5 passes.
                if (price > orderAfterSaleDetailsBean.realPayPrice * orderAfterSaleDetailsBean.originNumber) {
                    ToastUtils.showLong("输入退货金额不能大于商品总价");
                    return;
                }

                // Freight may equal remainFreight but may not exceed it.
                if (freight > orderAfterSaleDetailsBean.remainFreight) {
                    ToastUtils.showLong("输入退运费金额不能大于总物流运费");
                    return;
                }

                if (number > orderAfterSaleDetailsBean.originNumber) {
                    ToastUtils.showLong("退货商品数量, 不能超过购买数量");
                    return;
                }

                // The confirmation text lists the rounded refund and freight on two lines.
                StringBuffer content = new StringBuffer();
                content.append("退货金额: " + ProjectUtils.formatDoubleData(price)).append("\r\n").append("运费: ￥" + ProjectUtils.formatDoubleData(freight));

                // freight is assigned twice, so it is not effectively final; this copy lets the
                // anonymous dialog listener capture it.
                final double refundFreight = freight;

                // 确认同意退货
                OperateDialog dialog = new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        dialog.dismiss();
                        showDelayDialog();

                        // Reads the quantity text again when the user confirms, with the same
                        // fallback of 1.
                        int number = ConvertUtils.toInt(aosr_edit_number_edit.getText().toString(),1);

                        // The remark is sent with spaces removed; the result arrives in
                        // onShopRefund.
                        mPresenter.submitSelfRefund(orderAfterSaleDetailsBean.afterId, price, refundFreight, StringUtils.clearSpace(remark),number);

                    }
                }).setContent(content.toString()).setTips("同意退货后，将不可再修改请谨慎操作。");

                dialog.show();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();
    }

    // ======================
    // = 复写 View 接口回调 =
    // ======================


    @Override
    public void onShopRefund(boolean success, String message) {
        // The progress dialog shown on confirmation is hidden for both outcomes; on failure the
        // screen stays open so the user can submit again.
        hideDelayDialog();
        if (success) {
            ToastUtils.showLong(StringUtils.checkValue(message));
            // Posted on the default EventBus before finish, so subscribers hear about the agreed
            // return.
            EventBus.getDefault().post(new SelfRefundEvent());
            finish();
        }
    }

    // =============
    // = 私有方法区 =
    // =============


    private void refPrice(int type) {
        // type below 0 steps down, type above 0 steps up, and 0 only re-clamps. Example with
        // originNumber 3 and text "3": type 1 gives 4, which is clamped to 3 and written back, and
        // the watcher's nested refPrice(0) finds 3 in range and writes nothing more.
        int count;
        boolean outOfRange = false;
        String oldCount = aosr_edit_number_edit.getText().toString();
        int CurrentNum = ConvertUtils.toInt(oldCount, 0);
        // Text that converts to 0, such as empty text with the 0 fallback, or text above the cap
        // marks the field for rewriting even when type is 0.
        if (CurrentNum == 0 || CurrentNum > orderAfterSaleDetailsBean.originNumber) {
            outOfRange = true;
        }

        if (type <= -1) {
            CurrentNum--;
        } else if (type >= 1) {
            CurrentNum++;
        }
        // Clamps to 1..originNumber, checking the lower bound first.
        if (CurrentNum <= 0) {
            count = 1;
        } else if (CurrentNum >= orderAfterSaleDetailsBean.originNumber) {
            count = orderAfterSaleDetailsBean.originNumber;
        } else {
            count = CurrentNum;
        }

        // The field is rewritten only when it has to change, which stops the text watcher's nested
        // call from recursing without end.
        if (type != 0 || outOfRange) {
            aosr_edit_number_edit.setText(count + "");
        }
        aosr_price_tv.setText("￥" + ProjectUtils.formatDoubleData(orderAfterSaleDetailsBean.realPayPrice * count));
        // Overwrites any refund the user typed each time the quantity changes or is checked again.
        aosr_refund_amount_edit.setText(ProjectUtils.formatDoubleData(orderAfterSaleDetailsBean.realPayPrice * count) + "");

        try {
            // Puts the cursor at the end of the refund text just set.
            aosr_refund_amount_edit.setSelection(aosr_refund_amount_edit.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type != 0 || outOfRange) {
            refSelection();
        }

        // count 1 is checked first, so with a cap of 1 the minus icon is disabled while the plus
        // icon stays enabled.
        if (count == 1) {
            // 描述：最小的值
            aosr_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract_disable);
            aosr_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        } else if (count >= orderAfterSaleDetailsBean.originNumber) {
            // 描述：最大的值
            aosr_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aosr_edit_add_igview.setImageResource(R.drawable.shopping_cart_add_disable);
        } else {
            aosr_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aosr_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        }


    }

    private void refSelection() {
        try {
            // Used after rewrites made in code, so typing carries on after the last digit.
            aosr_edit_number_edit.setSelection(aosr_edit_number_edit.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
