/*
 * Shows a delete dialog whose whole content view acts as the confirm target. Any tap on it calls
 * the subclass hook and then dismisses, and touching outside cancels it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solririo.laiai.R;

//删除购物车里的无效商品的弹框
public abstract class ShopCarDeletDialog extends Dialog {
    public ShopCarDeletDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.shop_car_delet_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // The listener is on the root view, so a tap anywhere inside the dialog's content counts
        // as confirmation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDeleteClickListener();
                dismiss();
            }
        });
    }
    public abstract void OnDeleteClickListener();


}
