/*
 * Shows a shop poster with the logo, the shop name and a QR image, and lets the user save or share
 * a snapshot of it. The content arrives through setData, which writes into bound views, so it must
 * be called after onCreate has run. Every button dismisses the dialog first. getShareDrawable then
 * renders mQrRl, compresses it to JPEG and decodes it back; save hands the result to a worker
 * thread, and share logs mPicUrl before passing the bitmap to ShareUtils.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.utils.app.image.ImageUtils;

import ys.core.project.utils.ProjectObjectUtils;
import ys.core.project.utils.YSUtils;

/**
 * detail: 分享海报
 */
public class ShopQRImageDialog extends Dialog {

    @BindView(R.id.cancel_iv)
    ImageView mCancelIv;
    @BindView(R.id.qr_iv)
    ImageView mQrIv;
    @BindView(R.id.shoplogo_iv)
    ImageView mShoplogoIv;
    @BindView(R.id.shopname_tv)
    TextView mShopnameTv;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.weixin_tv)
    TextView mWeixinTv;
    @BindView(R.id.pyq_tv)
    TextView mPyqTv;
    @BindView(R.id.qr_rl)
    RelativeLayout mQrRl;
    private Activity mContext;
    /**
     * Used only as the link reported to HttpService.shareLog.
     */
    private String mPicUrl;
    private String mShopLogo;
    /**
     * Stays null until setData is called, and is passed to ShareUtils unchanged.
     */
    private UMShareListener mUMShareListener;

    public ShopQRImageDialog(Activity context) {
        super(context, R.style.dialog_share);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopqrimage);
        // Must come after setContentView so the bound ids can be found.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        YSUtils.INSTANCE.dialogStatusBugFix(this);
    }

    @OnClick({R.id.cancel_iv, R.id.save_tv, R.id.weixin_tv, R.id.pyq_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_iv:
                dismiss();
                break;
            case R.id.save_tv:
                dismiss();
                final Bitmap shareDrawable = getShareDrawable();
                // A null snapshot ends the save branch without writing anything.
                if (shareDrawable == null) return;
                try {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ProjectUtils.saveImageToGallery(shareDrawable, true);
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.weixin_tv:
                dismiss();
                sharePic(SHARE_MEDIA.WEIXIN, getShareDrawable());
                break;
            case R.id.pyq_tv:
                dismiss();
                sharePic(SHARE_MEDIA.WEIXIN_CIRCLE, getShareDrawable());
                break;
        }
    }


    /**
     * mPicUrl and mUMShareListener are set only by setData, so both are null here if setData was
     * never called.
     */
    private void sharePic(SHARE_MEDIA share_media, Bitmap shareDrawable) {
        HttpService.shareLog(share_media, mPicUrl, 1);
        ShareUtils.shareImageBitmap(mContext, shareDrawable, share_media, mUMShareListener);

    }

    /**
     * Compressing to JPEG at quality 70 and decoding as RGB_565 gives a bitmap with no alpha
     * channel, using 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    private Bitmap getShareDrawable() {
        byte[] bytes = ImageUtils.bitmapToByte(ProjectUtils.getViewDrawable(mQrRl), 70, Bitmap.CompressFormat.JPEG);
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return ImageUtils.decodeByteArray(bytes, options);
    }

    /**
     * Must run after onCreate, because the views it writes to are null until ButterKnife binds
     * them. The QR image does not use picUrl; it is loaded from
     * ProjectObjectUtils.getShopDetailInfo().wxaQrPic.
     */
    public void setData(String picUrl, String shopName, String shopLogo, UMShareListener umShareListener) {
        mPicUrl = picUrl;
        mShopnameTv.setText(shopName);
        mUMShareListener = umShareListener;
        mShopLogo = shopLogo;
        // The logo goes through the crop display helper, while the QR image uses the plain display
        // call.
        GlideUtils.displayDefaultCrop(mContext, mShopLogo, mShoplogoIv);
        GlideUtils.display(mContext, ProjectObjectUtils.getShopDetailInfo().wxaQrPic, mQrIv);
    }
}
