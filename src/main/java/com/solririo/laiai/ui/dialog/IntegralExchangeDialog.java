/*
 * Non-cancellable coupon dialog shared by two flows: confirming a points exchange and prompting
 * the user to use the coupon. Views are bound in the constructor, so either public show method can
 * fill them straight away. Each public method passes the coupon's threshold text and usage
 * explanation into showDialog, which sets the header image, amount, unit and texts. showDialog
 * then attaches the action callback and shows the dialog. Only the close image and the action
 * button dismiss it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;

import dev.callback.DevClickCallback;
import dev.utils.common.StringUtils;

public class IntegralExchangeDialog extends Dialog implements View.OnClickListener {

    /**
     * Bind 控件
     */
    @BindView(R.id.vid_die_title_igview)
    ImageView  vid_die_title_igview;
    @BindView(R.id.vid_die_money_tv)
    TextView   vid_die_money_tv;
    @BindView(R.id.vid_die_money_unit_tv)
    TextView   vid_die_money_unit_tv;
    @BindView(R.id.vid_die_title_tv)
    TextView   vid_die_title_tv;
    @BindView(R.id.vid_die_desc_tv)
    TextView   vid_die_desc_tv;
    @BindView(R.id.vid_die_tips_tv)
    TextView   vid_die_tips_tv;
    @BindView(R.id.vid_die_operate_tv)
    TextView   vid_die_operate_tv;

    Context mContext;

    /**
     * The content view is set and bound here rather than in onCreate, so the fields are usable
     * before the first show().
     */
    public IntegralExchangeDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_integral_exchange);

        mContext = context;

        ButterKnife.bind(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Any exception while widening the window is swallowed, and the dialog then keeps its
        // default width.
        try {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        } catch (Exception ignored) {
        }
        // With both calls set, back presses and outside taps cannot close the dialog; the close
        // image and the action button are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The binding class wires this to the close image only, so the single case handles every click
     * routed here.
     */
    @OnClick({R.id.vid_die_close_igview})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_die_close_igview:
                dismiss();
                break;
        }
    }

    /**
     * 显示对话框
     *
     * @param type           类型 (0/确认优惠券提示)  (1/使用优惠券提示)
     * @param operateCallback 确定按钮回调
     * @return IntegralExchangeDialog
     */
    private IntegralExchangeDialog showDialog(int type, CouponBean couponBean, String title, String desc, String tips, DevClickCallback operateCallback) {

        // A type other than 0 or 1 leaves the header image and button text as the layout or a
        // previous call left them.
        switch (type) {
            case 0:
                vid_die_title_igview.setImageResource(R.drawable.title_coupon);
                vid_die_operate_tv.setText("确认兑换");
                break;
            case 1:
                vid_die_title_igview.setImageResource(R.drawable.title_success);
                vid_die_operate_tv.setText("去使用");
                break;
        }

        vid_die_money_tv.setText(StringUtils.checkValue(couponBean.discountValueStr));
        // Coupon types 0 and 1 both show the yuan unit and type 2 shows the discount unit. For any
        // other type, the unit text from the layout or an earlier call is kept.
        switch (couponBean.couponType) {
            case 0:
            case 1:
                vid_die_money_unit_tv.setText("元");
                break;
            case 2:
                vid_die_money_unit_tv.setText("折");
                break;
        }

        vid_die_title_tv.setText(StringUtils.checkValue(title));

        vid_die_desc_tv.setText(StringUtils.checkValue(desc));

        vid_die_tips_tv.setText(StringUtils.checkValue(tips));

        // The listener is replaced on each call, so only the latest callback fires. The dialog is
        // dismissed before the callback runs, and a null callback just closes it.
        vid_die_operate_tv.setOnClickListener(v -> {
            dismiss();
            if (operateCallback != null) {
                operateCallback.onClick();
            }
        });

        // Returns this after showing, so callers can keep a reference to the displayed dialog.
        show();

        return this;
    }

    /**
     * 显示确认对话框
     * @param operateCallback 确定按钮回调
     * @return IntegralExchangeDialog
     */
    public IntegralExchangeDialog showDialogConfirm(CouponBean couponBean, String tips, DevClickCallback operateCallback){
        // Type 0 with caller-supplied tips; couponBean must be non-null, since its fields are read
        // before showDialog is entered.
        return showDialog(0, couponBean, couponBean.thresholdDesc, couponBean.appendCouponUseExplain(), tips, operateCallback);
    }

    /**
     * 显示使用对话框
     */
    public IntegralExchangeDialog showDialogUse(CouponBean couponBean, DevClickCallback operateCallback){
        // Type 1 uses the coupon's dateStr as the tips line instead of a caller value.
        return showDialog(1, couponBean, couponBean.thresholdDesc, couponBean.appendCouponUseExplain(), couponBean.dateStr, operateCallback);
    }
}
