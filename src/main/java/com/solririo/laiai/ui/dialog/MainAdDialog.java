/*
 * Displays a home-page advert image near the bottom of the screen, built from a BannerListInfo
 * when the dialog is first shown. Tapping the image records a tracking event, follows the banner's
 * target and closes the dialog; the delete icon only closes it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;

import ys.core.project.utils.YSUtils;

public class MainAdDialog extends Dialog {

    @BindView(R.id.imagev)
    ImageView  mImagev;
    @BindView(R.id.shanchu)
    ImageView  mShanchu;
    @BindView(R.id.ll)
    LinearLayout mLl;

    /**
     * Must be non-null: onCreate reads its image URL, and image taps read its show URL and name.
     */
    private BannerListInfo data;
    private Context        context;

    public MainAdDialog(Context context, BannerListInfo data) {
        super(context, R.style.MyDialog_up);
        this.data    = data;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.isfristv);
        // Binding happens after setContentView, so the annotated views and click handlers exist
        // only from the first show onward.
        ButterKnife.bind(this, this);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y is the offset up from the bottom edge, so the dialog sits 20
        // pixels above it.
        lp.y = 20;// 新位置Y坐标
        dialogWindow.setAttributes(lp);

        // 适配导航栏状态栏
        YSUtils.INSTANCE.dialogStatusBugFix(this);

        GlideUtils.displayDefaultCrop(context, data.getImgUrl(), mImagev);
        setCancelable(true);
    }


    @OnClick({R.id.imagev, R.id.shanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imagev:
                // The tap is recorded with the banner's show URL and name before the banner is
                // followed, and the dialog closes only after SkipUtil has been called.
                TrackConvert.operatePosterPositionClick(data.getShowUrl(),
                        "首页",
                        "开屏APP弹窗广告",
                        data.getBannerName(),
                        "0",
                        "0");
                SkipUtil.skipToSplashBannerOperate(context, data, null);
                dismiss();
                break;

            case R.id.shanchu:
                dismiss();
                break;
        }
    }


}
