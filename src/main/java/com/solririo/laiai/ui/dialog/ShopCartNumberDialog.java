/*
 * Lets the user set a cart item's quantity through an add/subtract view with an editable field,
 * within the limits carried by InfoBean. Button taps pass through pre-checks that block steps past
 * the minimum, the exclusive limit, stock or 999. Typed text is clamped the same way in
 * onTextChanged. Both paths write the value into infoBean.curNumber, which the confirm button
 * corrects once more before handing infoBean to buttonOnClick. The same InfoBean object is shared
 * between the caller and the dialog and is changed in place.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.ui.widget.AddAndSubView;

import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;

/**
 * detail：数量控制器 Dialog
 *
 */
public class ShopCartNumberDialog extends Dialog implements View.OnClickListener, TextWatcher {

    @BindView(R.id.vid_dscn_number_edit_view)
    // 数量控制
            AddAndSubView vid_dscn_number_edit_view;

    // 按钮事件
    private ButtonOnClick buttonOnClick;
    /**
     * Mutable state shared with the caller: curNumber is updated while the user edits and is read
     * back in onRight.
     */
    InfoBean infoBean;

    /**
     * 按钮事件
     */
    public static abstract class ButtonOnClick {
        public abstract void onRight(ShopCartNumberDialog dialog, InfoBean infoBean);
    }

    /**
     * 带参数的构造函数
     *
     * @param context
     * @param buttonOnClick
     */
    public ShopCartNumberDialog(@NonNull Context context, @NonNull InfoBean infoBean, @Nullable ButtonOnClick buttonOnClick) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_shop_cart_number);
        this.infoBean = infoBean;
        this.buttonOnClick = buttonOnClick;
        // Must follow setContentView so the number view can be found in the window.
        ButterKnife.bind(this);
        // 避免出现很多未知问题
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The minimum is never below 1, for example minPurchaseNum 0 gives 1 and minPurchaseNum 3
        // gives 3.
        vid_dscn_number_edit_view
                .setCurrentNum(infoBean.curNumber)// 设置当前数量
                .setMaxNum(infoBean.maxNumber) // 设置最大数量
                .setMinNum(Math.max(infoBean.minPurchaseNum, 1)) // 设置最小数量
                .toggleEdit(true) // 开启编辑
        ;
        vid_dscn_number_edit_view.getEditText().addTextChangedListener(this);
        vid_dscn_number_edit_view.setAddAndSubListener(new AddAndSubView.AddAndSubListener() {
            @Override
            public void onNumberChanged(AddAndSubView view, int num) {
                // Only positive values are stored, so a change to 0 keeps the previous curNumber.
                if (num > 0) {
                    infoBean.curNumber = num;
                }
            }

            @Override
            public void onClickText(AddAndSubView view, int num) {
            }

            @Override
            public boolean onPrepareSubCheck(AddAndSubView view, int num) {
                // When there is a minimum above 1, stepping down is blocked silently at or below
                // it, for example min 3 and num 3 returns false with no toast.
                if (infoBean.minPurchaseNum > 1 && infoBean.minPurchaseNum >= num) {
                    return false;
                }

                // Without such a minimum, the floor is 1 and a toast explains the refusal.
                if (num <= 1) {
                    dev.utils.app.toast.ToastUtils.showShort("不能再减了", new Object[0]);
                    return false;
                }
                return super.onPrepareSubCheck(view, num);
            }

            @Override
            public boolean onPrepareAddCheck(AddAndSubView view, int num) {
                // Checks run in order: exclusive limit, then stock, then the 999 cap, and the
                // first one that matches blocks the step and shows its toast.
                if (infoBean.exclusive && num >= infoBean.limitNum) {
                    dev.utils.app.toast.ToastUtils.showLong("超过最大购买数量", new Object[0]);
                    return false;
                }
                // 库存
                if (num >= infoBean.inventory) {
                    if (infoBean.inventory >= 999) {
                        dev.utils.app.toast.ToastUtils.showLong("最多只能购买999件哦", new Object[0]);
                    } else {
                        dev.utils.app.toast.ToastUtils.showLong("当前商品已达最大库存", new Object[0]);
                    }
                    return false;
                }
                if (num >= 999) {
                    dev.utils.app.toast.ToastUtils.showLong("最多只能购买999件哦", new Object[0]);
                    return false;
                }
                return super.onPrepareAddCheck(view, num);
            }
            @Override
            public boolean onPrepareChangeCheck() {
                // Always allows the change.
                return true;
            }
        });
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.vid_dscn_left_tv, R.id.vid_dscn_right_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dscn_left_tv:// 取消
                // The keyboard is closed before the fast-double-click check, so even an ignored
                // tap hides it.
                KeyBoardUtils.closeKeyboard(vid_dscn_number_edit_view.getEditText());
                if (!ClickUtils.isFastDoubleClick(R.id.vid_dscn_left_tv)) {
                    dismiss();
                }
                break;
            case R.id.vid_dscn_right_tv:// 确定
                KeyBoardUtils.closeKeyboard(vid_dscn_number_edit_view.getEditText());
                if (!ClickUtils.isFastDoubleClick(R.id.vid_dscn_right_tv)) {
                    // Raises the quantity to the minimum when it is at or below it, for example
                    // min 3 and cur 2 gives 3; then 0 becomes 1, as typing "0" can leave curNumber
                    // at 0.
                    if (infoBean.minPurchaseNum > 1 && infoBean.minPurchaseNum >= infoBean.curNumber) {
                        infoBean.curNumber = infoBean.minPurchaseNum;
                    }
                    if (infoBean.curNumber == 0) {
                        infoBean.curNumber = 1;
                    }

                    if (buttonOnClick != null) {
                        // The callback receives the corrected infoBean before the dialog is
                        // dismissed.
                        buttonOnClick.onRight(this, infoBean);
                    }
                    dismiss();
                }
                break;
        }
    }

    /**
     * 显示 Dialog
     *
     * @return
     */
    public ShopCartNumberDialog showDialog() {
        show();
        // Opening the keyboard is posted 100 ms after show() rather than done inline.
        HandlerUtils.postRunnable(() -> KeyBoardUtils.openKeyboard(vid_dscn_number_edit_view.getEditText()), 100);
        return this;
    }

    // --------  TextWatcher --------
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Branches are tried in order and the first match wins; only the last branch keeps the
        // typed text unchanged.
        int number = ConvertUtils.toInt(s.toString());
        // 开始输入为0情况处理
        if (s.toString().startsWith("0")) {
            changeNumber(number);
        } else if (infoBean.exclusive && number >= infoBean.limitNum
                && infoBean.limitNum <= infoBean.inventory && infoBean.limitNum <= 999) {
            changeNumber(infoBean.limitNum);
            dev.utils.app.toast.ToastUtils.showLong("超过最大购买数量", new Object[0]);
            // 库存
        } else if (number >= infoBean.inventory) {
            if (infoBean.inventory >= 999) {
                changeNumber(999);
                dev.utils.app.toast.ToastUtils.showLong("最多只能购买999件哦", new Object[0]);
            } else {
                changeNumber(infoBean.inventory);
                dev.utils.app.toast.ToastUtils.showLong("当前商品已达最大库存", new Object[0]);
            }
        } else if (number >= 999) {
            changeNumber(999);
            dev.utils.app.toast.ToastUtils.showLong("最多只能购买999件哦", new Object[0]);
        } else {// 主动获取值
            // Values in range are stored and pushed into the view without rewriting the field
            // text.
            infoBean.curNumber = number;
            vid_dscn_number_edit_view.setCurrentNum(number, false).refStatus();
        }
    }

    /**
     * The watcher is detached while the text is rewritten so that setText does not call
     * onTextChanged again and loop; it is reattached afterwards and the caret moved to the end.
     */
    private void changeNumber(int n) {
        EditText editText = vid_dscn_number_edit_view.getEditText();
        editText.removeTextChangedListener(this);
        editText.setText(String.valueOf(n));
        editText.addTextChangedListener(this);
        infoBean.curNumber = n;
        EditTextUtils.setSelectionToBottom(editText);
        vid_dscn_number_edit_view.setCurrentNum(n, false).refStatus();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Holds the quantity limits for one item; obtain fills it from either cart entry type, and a
     * null source leaves the defaults with limitNum and inventory at 0 and exclusive false.
     */
    public static class InfoBean {
        public int limitNum;
        public boolean exclusive;
        public int minPurchaseNum;
        public int maxNumber = 999;// 默认
        public int curNumber = 1;// 默认
        public int inventory; // 库存

        /**
         * 购物车
         */
        public static InfoBean obtain(ShopCartInfo.CommodityDTOSEntity commodityDTOS) {
            InfoBean infoBean = new InfoBean();
            if (commodityDTOS != null) {
                infoBean.curNumber = commodityDTOS.number;
                // maxNumber follows stock but never exceeds 999, for example 40 gives 40 and 1500
                // gives 999; stock below 1 keeps the default 999.
                if (commodityDTOS.inventory >= 1) {
                    infoBean.maxNumber = Math.min(999, commodityDTOS.inventory);
                }
                infoBean.limitNum = commodityDTOS.limitNum;
                infoBean.inventory = commodityDTOS.inventory;
                infoBean.exclusive = commodityDTOS.exclusive;
                infoBean.minPurchaseNum = commodityDTOS.minPurchaseNum;
            }
            return infoBean;
        }

        /**
         * 中草药
         */
        public static InfoBean obtain(MedicinalShopCartBean.NormalSkuListBean normalSkuListBean) {
            // Uses the same field mapping as the cart overload above, read from a medicinal SKU
            // entry.
            InfoBean infoBean = new InfoBean();
            if (normalSkuListBean != null) {
                infoBean.curNumber = normalSkuListBean.number;
                if (normalSkuListBean.inventory >= 1) {
                    infoBean.maxNumber = Math.min(999, normalSkuListBean.inventory);
                }
                infoBean.limitNum = normalSkuListBean.limitNum;
                infoBean.inventory = normalSkuListBean.inventory;
                infoBean.exclusive = normalSkuListBean.exclusive;
                infoBean.minPurchaseNum = normalSkuListBean.minPurchaseNum;
            }
            return infoBean;
        }

    }

}
