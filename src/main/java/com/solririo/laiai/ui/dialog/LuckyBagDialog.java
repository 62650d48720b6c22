/*
 * Promotes a lucky bag with a spending target and offers links to the points exchange page and the
 * main page. The layout is built in onCreate, so its views exist only once the dialog is first
 * shown.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogLuckybagBinding;
import com.solririo.laiai.utils.SkipUtil;

public class LuckyBagDialog extends Dialog  {

    private DialogLuckybagBinding mBind;
    private Context mContext;
    private double target;

    /**
     * The context is kept for inflation and navigation in onCreate; target is the spending amount
     * shown in the text.
     */
    public LuckyBagDialog(Context context,double target) {
        super(context, R.style.ExitDialog);
        mContext = context;
        this.target=target;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DialogLuckybagBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_luckybag, null));
        setContentView(mBind.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // A double joined into a string keeps its decimal form, so a target of 199 reads
        // "累计消费199.0元".
        mBind.vidDlbTargetTv.setText("累计消费"+target+"元");
        // Neither link dismisses the dialog; only the close icon, the back key or an outside touch
        // closes it.
        mBind.vidDlbSignRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToIntegralExchangeMainActivity(mContext);
            }
        });
        mBind.vidDlbBuyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToMainActivity(mContext);
            }
        });
        mBind.vidDlbCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
