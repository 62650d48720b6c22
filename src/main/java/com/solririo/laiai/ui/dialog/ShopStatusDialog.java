/*
 * Shows a shop status notice with a single button. A click that passes the repeat-click check
 * closes the dialog and opens a mini-program page through ShareUtils with a fixed shopId.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.ShareUtils;

import dev.utils.app.ClickUtils;

/**
 * detail: 店铺状态提示框
 */
public class ShopStatusDialog extends Dialog {

    public ShopStatusDialog(Context context) {
        super(context, R.style.ExitDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopstatus);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.vid_dss_goto_tv)
    public void onViewClicked(View view) {
        //防止重复点击
        if (view.getId() == R.id.vid_dss_goto_tv && !ClickUtils.isFastDoubleClick(-1, 200L)) {
            dismiss();
            // The format always yields "pages/index?shopId=1095959", because the id is a constant
            // and not taken from the current shop.
            ShareUtils.openMinApp(String.format("pages/index?shopId=%s", "1095959"));
        }
    }
}
