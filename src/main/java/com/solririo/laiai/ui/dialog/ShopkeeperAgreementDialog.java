/*
 * Full-screen, non-cancelable dialog that shows the shopkeeper agreement page in a WebView and
 * makes the user pick one of two buttons. The constructor does all the setup: it inflates the
 * binding, sizes the window, loads the H5 URL and sets the listeners. The left button closes the
 * dialog, stores 100 under "JUMP_MAIN_TAB" and posts a MainTabChangeEvent with the same value. The
 * right button closes the dialog and runs the caller's callback.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogShopkeeperAgreementBinding;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.utils.web.WebViewControl;

import dev.callback.DevCallback;
import dev.utils.app.share.SharedUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 小铺协议弹框
 *
 */
public class ShopkeeperAgreementDialog
        extends Dialog {

    // ==================
    // = WebView 工具类 =
    // ==================

    private WebViewControl mWebControl;

    // ==============
    // = 构造函数操作 =
    // ==============

    public ShopkeeperAgreementDialog(Activity context, DevCallback<Object> callback) {
        super(context, R.style.Theme_Light_FullScreenDialogOperate2);

        // 绑定页面
        DialogShopkeeperAgreementBinding binding = DialogShopkeeperAgreementBinding.inflate(getLayoutInflater());
        // 设置关联页面
        setContentView(binding.getRoot());
        // 设置弹框无法取消
        setCancelable(false);
        // 取消点击 dialog 外部的时候是否可以关闭 dialog
        setCanceledOnTouchOutside(false);

        // 设置全屏
        Window window = this.getWindow();
        // The attribute changes take effect only through setAttributes; any exception while
        // applying them is ignored, which leaves the theme's default window size.
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        } catch (Exception ignored) {
        }

        // 设置 WebView 工具类
        mWebControl = new WebViewControl(context)
                .setLocalStorage(true)
                .setWebView(binding.vidWebview);
        // 加载小铺协议
        mWebControl.loadUrl(HttpH5Apis.YS_SHOPKEEPER_AGREEMENT.url());

        // 设置点击事件
        binding.leftTv.setOnClickListener(v -> {
            // The tab value 100 is both saved under a shared key and posted on the default
            // EventBus, so current subscribers get the event and the saved value stays for later
            // reads.
            dismiss();

            // 设置跳转 tab 变量
            SharedUtils.put("JUMP_MAIN_TAB", 100);
            // 设置跳转 tab
            EventBus.getDefault().post(new MainTabChangeEvent(100));
        });

        // callback is invoked with no null check, so the caller must pass a non-null callback; it
        // runs after dismiss.
        binding.rightTv.setOnClickListener(v -> {
            dismiss();

            // 事件回调
            callback.callback();
        });
    }
}
