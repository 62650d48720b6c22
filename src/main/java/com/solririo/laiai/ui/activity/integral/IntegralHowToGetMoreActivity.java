/*
 * Screen explaining how to earn more points. One button saves a bundled QR-code image to the
 * gallery. Another launches an external app, and it does so only after the save button has been
 * tapped on this activity instance.
 */
package com.solririo.laiai.ui.activity.integral;

import android.graphics.Bitmap;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityIntegralHowToGetMoreBinding;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.AppUtils;
import dev.utils.app.IntentUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.toast.ToastUtils;

/**
 * detail: 如何获得更多积分
 */
public class IntegralHowToGetMoreActivity
        extends BaseViewBindingActivity<ActivityIntegralHowToGetMoreBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_how_to_get_more;
    }

    @Override
    public void initData() {
        super.initData();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("如何获得更多积分")
                .setOnBackClickListener(this);

        binding.vidAihtgmSaveIgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the save runs, so a tap counts even if saving fails.
                isClickQRCode = true;
                Bitmap bitmap = ResourceUtils.getBitmap(R.drawable.morejf_app_code);
                ProjectUtils.saveImageToGallery(bitmap);
            }
        });

        binding.vidAihtgmOpenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickQRCode) {
                    ToastUtils.showShort("请先保存二维码");
                    return;
                }
                // Checks that the target package is installed before building its launch intent;
                // any exception from the launch is swallowed without feedback.
                if (!AppUtils.isInstalledApp2("com.tencent.mm")) {
                    ToastUtils.showShort("请安装微信");
                    return;
                }
                try {
                    SkipUtil.routerActivity(mContext, IntentUtils.getLaunchAppIntent("com.tencent.mm", true));
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Starts false for each activity instance; only the save button sets it.
     */
    boolean isClickQRCode = false;
}
