/*
 * Full-screen dialog listing up to three activity discounts: full-reduction, full-discount and
 * N-yuan. Each discount sits in its own row, which is shown only when its amount is non-zero. Back
 * presses and outside touches do not close the dialog, so its close button is the way out.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;

/**
 * detail: 活动优惠弹窗
 * 包括满减、满折、N元活动优惠
 */
public class ActivityDiscountDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.add_full_subtract_amount_rela)
    RelativeLayout add_full_subtract_amount_rela;
    @BindView(R.id.add_full_subtract_amount_tv)
    TextView add_full_subtract_amount_tv;
    @BindView(R.id.add_full_discount_rela)
    RelativeLayout add_full_discount_rela;
    @BindView(R.id.add_full_discount_tv)
    TextView add_full_discount_tv;
    @BindView(R.id.add_nyuan_discount_amount_rela)
    RelativeLayout add_nyuan_discount_amount_rela;
    @BindView(R.id.add_nyuan_discount_amount_tv)
    TextView add_nyuan_discount_amount_tv;

    public ActivityDiscountDialog(final Activity activity, double fullSubtractAmount, double fullDiscount, double nyuanDiscountAmount) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.activity_discount_dialog);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // ViewUtils.setVisibility shows the row for a non-zero amount, and its boolean result
        // decides whether the text is filled in. An amount of 0 leaves the row unshown and its
        // text unset.
        if(ViewUtils.setVisibility(fullSubtractAmount != 0,add_full_subtract_amount_rela)){//满减活动
            add_full_subtract_amount_tv.setText("-￥"+ProjectUtils.formatDoubleData(fullSubtractAmount));
        }
        if(ViewUtils.setVisibility(fullDiscount != 0,add_full_discount_rela)){//满折活动
            add_full_discount_tv.setText("-￥"+ProjectUtils.formatDoubleData(fullDiscount));
        }
        if(ViewUtils.setVisibility(nyuanDiscountAmount != 0,add_nyuan_discount_amount_rela)){//N元活动
            add_nyuan_discount_amount_tv.setText("-￥"+ProjectUtils.formatDoubleData(nyuanDiscountAmount));
        }
    }


    @Override
    @OnClick({R.id.do_right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.do_right_tv://关闭
                // Taps that repeat within the double-click window are ignored, so dismiss runs
                // once per quick burst.
                if (ClickUtils.isFastDoubleClick(R.id.do_right_tv)) {
                    return;
                }
                dismiss();
                break;
        }
    }
}
