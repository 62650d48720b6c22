/*
 * Shows a bottom-anchored, full-width dialog for picking a province, city and district, and hands
 * the list and selection work to an AreaProvincesAssist built on the dialog's window. The
 * constructor sets the layout and window attributes and creates the assist, whose callback closes
 * the dialog. Callers then chain setChoiceCallBack and showDialog, and showDialog only shows the
 * dialog once AreaProvincesUtils has area lists loaded. The back and close views both simply
 * dismiss it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.AreaProvincesUtils;
import com.solririo.laiai.utils.assist.AreaProvincesAssist;

import dev.callback.DevCallback;
import dev.utils.app.DialogUtils;
import dev.utils.app.toast.ToastUtils;

/**
 * detail: 获取省、市、区（县）数据的dialog弹窗
 */
public class AreaProvincesDialog extends Dialog implements View.OnClickListener {

    /** 辅助类工具类 */
    AreaProvincesAssist areaProvincesAssist;

    /** 展示省、市、区（县）数据 */
    public AreaProvincesDialog(Context context) {
        // The layout is set in the constructor rather than in onCreate, so the window's views
        // exist before the assist below is given the window.
        super(context, R.style.ExitDialog);
        setContentView(R.layout.dialog_area_provinces);
        // 解析注解
        ButterKnife.bind(this);
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialogStyle);
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        try {
            // Full width with gravity BOTTOM makes the dialog span the bottom edge, and the zero
            // decor padding above lets the content reach the edges.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.x = 0;// 新位置X坐标
            lp.gravity = Gravity.BOTTOM;
            win.setAttributes(lp);
        } catch (Exception e) {
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 辅助类
        areaProvincesAssist = new AreaProvincesAssist(this.getWindow(), new DevCallback() {
            @Override
            public void callback() {
                DialogUtils.closeDialog(AreaProvincesDialog.this);
            }
        });
    }

    @Override
    @OnClick({R.id.vid_dap_back_linear, R.id.vid_dap_close_linear})
    public void onClick(View v) {
        switch (v.getId()) {
            // 退出
            case R.id.vid_dap_back_linear:
            case R.id.vid_dap_close_linear:
                dismiss();
                break;
        }
    }

    /**
     * detail: 设置选择监听
     * @param choiceCallBack {@link ChoiceCallBack}
     * @return {@link AreaProvincesDialog}
     */
    public AreaProvincesDialog setChoiceCallBack(final ChoiceCallBack choiceCallBack) {
        areaProvincesAssist.setChoiceCallBack(choiceCallBack);
        return this;
    }

    /**
     * detail: 显示获取省、市、区（县）数据
     * @param areas 传入地区
     * @return {@link AreaProvincesDialog}
     */
    public AreaProvincesDialog showDialog(final String... areas) {
        // While the area lists are still null, the dialog is not shown and a toast says provinces
        // are being fetched. The areas passed in are then ignored, so the caller must call
        // showDialog again later.
        if(AreaProvincesUtils.getAreaLists() != null) {
            areaProvincesAssist.setAreaData(areas);
            this.show();
        } else {
            ToastUtils.showShort("获取省份信息中");
        }
        return this;
    }

    /**
     * detail: 选择省、市、区（县）
     */
    public interface ChoiceCallBack {
        /**
         * detail: 回调监听
         * @param province 省
         * @param city 市
         * @param county 区（县）
         */
        void onChoice(final String province, final String city, final String county);
    }
}
