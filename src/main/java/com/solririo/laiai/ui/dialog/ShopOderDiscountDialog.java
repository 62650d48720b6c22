/*
 * Shows two order-discount rows, one for price_full and one for Nyuan. Each row is hidden when its
 * amount is the exact text "0.00", and otherwise shows the amount with a "-￥" prefix. The amounts
 * are stored in the constructor and applied in onCreate, and the OK button only dismisses the
 * dialog.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;

/**
 * detail: 订单优惠金额提示
 */
public class ShopOderDiscountDialog extends Dialog {
    String price_full;
    String Nyuan;

    public ShopOderDiscountDialog(Context context, String price_full, String price_nyuan) {
        super(context, R.style.ExitDialog);
        this.price_full = price_full;
        this.Nyuan = price_nyuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.shop_order_discount_dialog, null);

        TextView price_full_tv = view.findViewById(R.id.price_full);
        TextView Nyuan_price_tv = view.findViewById(R.id.price_nyuan);

        View price_fullll = view.findViewById(R.id.price_fullll);
        View price_nyuanll = view.findViewById(R.id.price_nyuanll);

        // The check is an exact string match, so "0.00" hides the row, while "0" would still be
        // shown, as "-￥0".
        if (price_full.equals("0.00")) {
            price_fullll.setVisibility(View.GONE);
        } else {
            price_fullll.setVisibility(View.VISIBLE);
            // Example: "12.50" is displayed as "-￥12.50".
            price_full_tv.setText("-￥" + price_full);
        }

        // The same test is applied to the second row on its own, so both rows can be hidden at
        // once.
        if (Nyuan.equals("0.00")) {
            price_nyuanll.setVisibility(View.GONE);
        } else {
            price_nyuanll.setVisibility(View.VISIBLE);
            Nyuan_price_tv.setText("-￥" + Nyuan);
        }

        setContentView(view);
        setCanceledOnTouchOutside(true);

        //确定操作
        view.findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
