/*
 * Shows a centered, full-width notice that explains the product-name labels. Its one acknowledge
 * button dismisses it. ButterKnife wires that click through the matching view-binding class, which
 * forwards to onClick.
 */
package com.solririo.laiai.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

/**
 * 医美专场底部商品弹窗-商品名标注说明
 */
@SuppressLint("RtlHardcoded")
public class MaterialsCommodityExplainDialog extends Dialog implements View.OnClickListener {

    Context mContext;

    public MaterialsCommodityExplainDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_materials_commodity_explain);
        mContext = context;
        // Must come after setContentView, because binding looks for the acknowledge button in the
        // inflated layout.
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        try {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;  // 宽度全屏
            lp.x = 0;  // 新位置X坐标
            lp.gravity = Gravity.CENTER;  // 居中显示
            dialogWindow.setAttributes(lp);  // 设置属性
        } catch (Exception ignore) {
        }

        // Back press and outside taps cannot cancel it, so the acknowledge button is its own way
        // to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    @OnClick({R.id.vid_dmce_know_tv})
    public void onClick(View v) {
        // The id is checked because onClick is public and may receive views other than the button.
        if (v.getId() == R.id.vid_dmce_know_tv) {
            dismiss();
        }
    }
}
