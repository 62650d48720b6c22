/*
 * Shows a full-width dialog at the bottom of the screen that displays the image at mQrPath and can
 * save it to the device. The constructor sets the content, binds views and starts the preview load
 * right away, so everything is in place before showDialog is called. The close view dismisses the
 * dialog. The save view loads the same path again as a bitmap, writes it as a PNG under DCIM named
 * by the MD5 of the path, asks the media scanner to index the file and shows a toast.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;

import dev.DevUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.PathUtils;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.encrypt.MD5Utils;

import java.io.File;

public class CustomerQrDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dcq_close_iv)
    ImageView mDcqCloseIv;
    @BindView(R.id.dcq_qr_iv)
    ImageView mDcqQrIv;
    @BindView(R.id.dcq_save_tv)
    TextView mDcqSaveTv;
    @BindView(R.id.dcq_rl)
    RelativeLayout mDcqRl;

    /**
     * Used as the Glide context for the preview; saving uses the application context from DevUtils
     * instead.
     */
    private Activity mActivity;
    private String mQrPath;

    public CustomerQrDialog(Activity activity,String qrPath) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        this.mActivity = activity;
        this.mQrPath = qrPath;
        // initView binds the views before initData loads into mDcqQrIv; reversing the order would
        // pass a null ImageView to Glide.
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.dialog_customer_qr);
        ButterKnife.bind(this, this);
        initWindow();
    }

    private void initData() {
        GlideUtils.displayDefaultCrop(mActivity,mQrPath,mDcqQrIv);
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            // Full width with no horizontal offset. If changing the attributes throws, the error
            // is ignored and the dialog keeps its theme layout.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.x = 0;// 消除边距
            params.gravity = Gravity.BOTTOM;// 底部
            window.setAttributes(params);
        } catch (Exception e) {
        }
        setCancelable(true);
        // 点击屏幕边界取消
        setCanceledOnTouchOutside(true);
        // 关闭对话框事件监听
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CustomerQrDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns this so that creating and showing can be chained.
     */
    public CustomerQrDialog showDialog() {
        show();
        return this;
    }

    @OnClick({R.id.dcq_close_iv, R.id.dcq_save_tv})
    @Override
    public void onClick(View view) {
        // Repeated clicks on the same view id inside the helper's interval are ignored, so a quick
        // double tap on save does not start two downloads.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.dcq_close_iv:
                this.dismiss();
                break;
            case R.id.dcq_save_tv:
                savePicture();
                break;
        }
    }

    private void savePicture() {
        try {
            // Glide with the application context ties the request to the app rather than the
            // activity; the bitmap arrives later through onResourceReady.
            Glide.with(DevUtils.getContext()).asBitmap().load(mQrPath).into(new SimpleTarget<Bitmap>(){
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        // The file name depends only on the path, so saving the same QR twice
                        // writes to the same file.
                        String path = PathUtils.getSDCard().getDCIMPath()+ File.separator+ MD5Utils.md5(mQrPath)+".png";
                        ImageUtils.saveBitmapToSDCardPNG(resource, path, 100);
                        // The scan broadcast makes the new file show up in the gallery without
                        // waiting for a full rescan.
                        AppUtils.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(new File(path))));
                        ToastUtils.showShort("已成功保存到相册");
                    } catch (Throwable t) {
                        return;
                    }
                }
            });
        } catch (Throwable t) {
            ToastUtils.showShort("下载失败,请稍后重试");
        }
    }
}
