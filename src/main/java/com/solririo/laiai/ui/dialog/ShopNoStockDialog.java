/*
 * Tells the user that an item named by msg is sold out. The OK button sends the user to the
 * shopping cart and then closes the dialog. The layout is inflated by hand, with no view binding.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.common.StringUtils;

/**
 * detail: 商品没库存提示框
 */
public class ShopNoStockDialog extends Dialog {
    String msg;

    public ShopNoStockDialog(Context context, String msg) {
        super(context, R.style.ExitDialog);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.shop_no_stock_dialog, null);
        TextView text_content_tv = view.findViewById(R.id.text);
        // msg goes through StringUtils.checkValue and is then placed in the [%s] slot of the
        // sold-out sentence.
        text_content_tv.setText(String.format("抱歉，[%s]商品售罄，请返回购物车重新下单", StringUtils.checkValue(msg)));
        setContentView(view);
        setCanceledOnTouchOutside(true);

        //确定操作
        view.findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to the cart uses the dialog's context and happens before dismiss;
                // null is passed as the second argument.
                SkipUtil.skipToShopCarActivity(ShopNoStockDialog.this.getContext(), null);
                dismiss();
            }
        });
    }
}
