/*
 * Bottom-anchored dialog that shows a supplied tall bitmap beside a QR image and lets the user
 * save or share a snapshot. The constructor stores the bitmap, share URL, QR source and share
 * listener, and onCreate inflates, binds and fills the views. Every save or share click first
 * calls creatSaveBitmap, which renders the qr_ll container once and caches it in mSaveBitmap, so
 * later actions reuse the same snapshot. Share clicks log the platform and URL through
 * HttpService, then hand the snapshot to ShareUtils with the caller's listener.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

import ys.core.project.utils.YSUtils;

/**
 * 长图分享
 */
public class H5ImageDialog extends Dialog {

    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.h5_iv)
    ImageView mH5Iv;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.weixin_tv)
    TextView mWeixinTv;
    @BindView(R.id.pyq_tv)
    TextView mPyqTv;
    @BindView(R.id.qq_tv)
    TextView mQqTv;
    @BindView(R.id.share_ll)
    LinearLayout mShareLl;
    @BindView(R.id.h5qr_iv)
    ImageView mH5qrIv;
    @BindView(R.id.h5qr_rl)
    RelativeLayout mH5qrRl;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.qr_ll)
    LinearLayout mQrLl;
    /**
     * Passed unchanged to ShareUtils, so share results go to the caller rather than to this
     * dialog.
     */
    private UMShareListener mUMShareListener;
    private String shareCode;
    private Activity mContext;
    /**
     * Lazily built snapshot; null until the first save or share click, and kept for the dialog's
     * lifetime.
     */
    private Bitmap mSaveBitmap;

    private Bitmap mBitmap;
    private String mShareUrl;


    public H5ImageDialog(Activity context,String shareUrl, Bitmap bitmap, String shareCode,UMShareListener UMShareListener) {
        super(context, R.style.dialog_share);
        mBitmap = bitmap;
        mContext = context;
        mShareUrl = shareUrl;
        this.shareCode = shareCode;
        mUMShareListener = UMShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_h5image);

        /*****绑定控件*****/
        ButterKnife.bind(this, this);
        // Set after binding and before the bitmap is assigned; the gravity pins the window to the
        // bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        YSUtils.INSTANCE.dialogStatusBugFix(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mH5Iv.setMaxWidth(mH5Iv.getWidth());
        mH5Iv.setMaxHeight(6500);

        mH5Iv.setImageBitmap(mBitmap);

        // shareCode is handed to GlideUtils as the source for the QR ImageView.
        GlideUtils.display(mContext,shareCode,mH5qrIv);
    }


    /**
     * Builds the snapshot only once; later calls return at once, so a change to qr_ll after the
     * first click is not reflected.
     */
    private void creatSaveBitmap() {
        if (mSaveBitmap == null) {
            mSaveBitmap = ProjectUtils.getViewDrawable(mQrLl);
            // The rendered view is compressed to JPEG at quality 90 and decoded back as ARGB_8888.
            // The saved and shared image is therefore this re-encoded copy, not the raw render.
            byte[] data = ImageUtils.bitmapToByte(mSaveBitmap, 90, Bitmap.CompressFormat.JPEG);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            mSaveBitmap = ImageUtils.decodeByteArray(data, options);
        }
    }

    @OnClick({R.id.close_iv, R.id.save_tv, R.id.weixin_tv, R.id.pyq_tv, R.id.qq_tv})
    public void onViewClicked(View view) {

        // Only the five ids wired in onViewClicked's binding reach here; any other id falls
        // through with no action.
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.save_tv:
                //保存图片到相册
                creatSaveBitmap();
                // Uses the cached snapshot, so saving after sharing writes the same image that was
                // shared.
                ProjectUtils.saveImageToGallery(mSaveBitmap, true, 70);
                break;
            case R.id.weixin_tv:
                creatSaveBitmap();
                shareImge(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.pyq_tv:
                creatSaveBitmap();
                shareImge(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_tv:
                creatSaveBitmap();
                shareImge(SHARE_MEDIA.QQ);
                break;
        }
    }

    private void shareImge(SHARE_MEDIA shareMedia) {
        // The share is logged before it is attempted, so a log entry exists even if the platform
        // share later fails or is cancelled.
        HttpService.shareLog(shareMedia, mShareUrl,1);
        ShareUtils.shareBitmap(mContext, mSaveBitmap, shareMedia, mUMShareListener);
    }




}
