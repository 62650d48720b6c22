/*
 * Asks for confirmation before clearing invalid cart items, leaving the actual action to a
 * subclass. The cancel button only dismisses the dialog, while the OK button calls the abstract
 * hook and then dismisses. Touching outside also cancels.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solririo.laiai.R;

// 删除购物车里的无效商品的弹框
public abstract class ShopCarClearDialog extends Dialog {
    public ShopCarClearDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.shop_car_clear_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        // Cancel path: dismisses without calling the subclass hook.
        view.findViewById(R.id.nobt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subclass action runs first, while the dialog is still showing, and the
                // dismiss follows it.
                OnDeleteClickListener();
                dismiss();
            }
        });
    }

    public abstract void OnDeleteClickListener();
}
