/*
 * Shows a full-screen, non-cancelable privacy agreement with the agreement page loaded into an
 * embedded WebView and two choices. Declining dismisses the dialog and finishes activities through
 * the ActivityUtils manager. Accepting dismisses it, writes the consent key, installs the JPush
 * engine as the push engine and returns control through the callback. In this dialog, push setup
 * happens only after the agreement is accepted.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogMainPrivacyAgreementBinding;
import com.solririo.laiai.utils.push.jpush.JPushEngineImpl;
import com.solririo.laiai.utils.web.WebViewControl;

import dev.callback.DevCallback;
import dev.engine.push.DevPushEngine;
import dev.utils.app.ActivityUtils;
import dev.utils.app.share.SharedUtils;

import ys.core.project.http.HttpH5Apis;

/**
 * 主页-隐私协议提醒弹窗
 */
public class MainPrivacyAgreementDialog extends Dialog {

    private static final String KEY_IS_CONSENT_AGREEMENT = "isConsentAgreement";

    private WebViewControl mWebControl;

    public MainPrivacyAgreementDialog(Activity mActivity, DevCallback<Object> callback) {
        super(mActivity, R.style.Theme_Light_FullScreenDialogOperate2);
        DialogMainPrivacyAgreementBinding binding = DialogMainPrivacyAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        try {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        } catch (Exception ignored) {
        }

        // The controller is configured and attached to the layout's WebView before loadUrl, so the
        // agreement URL loads into that view.
        mWebControl = (new WebViewControl(mActivity))
                .setLocalStorage(true)
                .setWebView(binding.vidWebview);
        mWebControl.loadUrl(HttpH5Apis.MAIN_AGREEMENT.url());

        binding.leftTv.setOnClickListener(view -> {
            dismiss();
            // mActivity is also finished by name, which covers the case where it is not among the
            // manager's tracked activities.
            ActivityUtils.getManager().finishAllActivity();
            ActivityUtils.getManager().finishActivity(mActivity);
        });

        binding.rightTv.setOnClickListener(view -> {
            dismiss();
            // Consent is saved before the push engine is set and before the callback runs, so code
            // reached through the callback finds it already stored.
            SharedUtils.put(KEY_IS_CONSENT_AGREEMENT, "");
            DevPushEngine.setEngine(new JPushEngineImpl());
            callback.callback();
        });
    }
}
