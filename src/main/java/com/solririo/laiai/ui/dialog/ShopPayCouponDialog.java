/*
 * Offers to use a coupon when paying. The cancel button only closes the dialog, and the confirm
 * button opens the user's coupon list and then closes it. The dialog holds no state, and its
 * layout is inflated by hand in onCreate.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.SkipUtil;

/**
 * detail: 支付使用优惠券
 */
public class ShopPayCouponDialog extends Dialog {

    public ShopPayCouponDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.shop_pay_coupon_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        //取消操作
        view.findViewById(R.id.nobt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopPayCouponDialog.this.dismiss();
            }
        });

        //确定操作
        view.findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去使用优惠券
                SkipUtil.skipToMyCouponActivity(ShopPayCouponDialog.this.getContext());
                // dismiss runs after the coupon screen has been started from this dialog's
                // context.
                dismiss();
            }
        });
    }
}
