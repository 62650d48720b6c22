/*
 * Shows a shop invitation card with the shop logo, the shop name and a QR code that is generated
 * on the device. The QR code encodes an H5 invite URL followed by the current shop id. The
 * constructor only stores its arguments, and onCreate inflates the layout, binds the views through
 * ButterKnife and fills them, so no view exists before the dialog is created. Every button
 * dismisses the dialog first. Save then writes a snapshot of the QR area to the gallery on a
 * worker thread, while the two share buttons pass the snapshot to sharePic, which logs the share
 * before handing the bitmap to ShareUtils.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import dev.DevUtils;
import dev.widget.ui.round.RoundImageView;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.project.utils.YSUtils;

/**
 * detail: 邀请商家
 */
public class ShopInviteDialog extends Dialog {

    @BindView(R.id.invite_iv)
    ImageView mInviteIv;
    @BindView(R.id.shop_iv)
    RoundImageView mShopIv;
    @BindView(R.id.shopname_tv)
    TextView mShopnameTv;
    @BindView(R.id.qr_iv)
    ImageView mQrIv;
    @BindView(R.id.shop_rl)
    RelativeLayout mShopRl;
    @BindView(R.id.qr_rl)
    RelativeLayout mQrRl;
    @BindView(R.id.cancel_iv)
    ImageView mCancelIv;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.weixin_tv)
    TextView mWeixinTv;
    @BindView(R.id.pyq_tv)
    TextView mPyqTv;
    @BindView(R.id.share_ll)
    LinearLayout mShareLl;
    /**
     * Activity handed to ShareUtils when sharing.
     */
    private Activity mContext;
    private String shopName, shopLogo;
    private UMShareListener mUMShareListener;
    /**
     * Comes from the wxbookqrpic argument and is used only as the link reported to
     * HttpService.shareLog, not as the QR content drawn in onCreate.
     */
    private String mShareLink;
    /**
     * Chooses the invite URL the QR encodes: 2 selects the 298 endpoint, and any other value
     * selects the 99 endpoint.
     */
    private int mType;

    public ShopInviteDialog(Activity context, String shopName, String wxbookqrpic, String shopLogo,
                            UMShareListener umShareListener, int type) {
        super(context, R.style.dialog_share);
        this.mContext = context;
        this.shopName = shopName;
        this.shopLogo = shopLogo;
        this.mUMShareListener = umShareListener;
        this.mShareLink = wxbookqrpic;
        this.mType = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopinvite);
        // Must follow setContentView so the layout's views can be found; the @OnClick handlers are
        // attached in this same call.
        ButterKnife.bind(this, this);
        YSUtils.INSTANCE.dialogStatusBugFix(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The logo is loaded with the application-wide context from DevUtils, not the dialog's
        // Activity.
        GlideUtils.display(DevUtils.getContext(), shopLogo, mShopIv);
        mShopnameTv.setText(shopName);
        String shareLink = "";
        // Example: mType 2 with shop id 123 gives MINAPP_H5QR_INVITE_298's url immediately
        // followed by "123", with no separator added.
        if (mType == 2) {
            shareLink = HttpH5Apis.MINAPP_H5QR_INVITE_298.url() + ProjectObjectUtils.getShopId();
        } else {
            shareLink = HttpH5Apis.MINAPP_H5QR_INVITE_99.url() + ProjectObjectUtils.getShopId();
        }
        // The QR bitmap is 180 by 180 pixels and is built from shareLink, not from mShareLink.
        Bitmap qrImageBitmap = ProjectUtils.createQRImageBitmap(shareLink, 180, 180, null);
        mQrIv.setImageBitmap(qrImageBitmap);
    }


    /**
     * Captures what mQrRl currently shows by enabling its drawing cache only for the capture,
     * building a bitmap from that cache and then disabling the cache again.
     */
    private Bitmap getShareDrawable() {
        mQrRl.setDrawingCacheEnabled(true);
        mQrRl.buildDrawingCache();
        Bitmap drawingCache = Bitmap.createBitmap(mQrRl.getDrawingCache());
        mQrRl.setDrawingCacheEnabled(false);
        return drawingCache;
    }

    /**
     * A single handler serves four buttons, and each branch dismisses before it acts, so the
     * capture of mQrRl happens after dismiss().
     */
    @OnClick({R.id.cancel_iv, R.id.save_tv, R.id.weixin_tv, R.id.pyq_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_iv:
                dismiss();
                break;
            case R.id.save_tv:
                dismiss();
                final Bitmap shareDrawable = getShareDrawable();
                // A null capture ends the save branch without writing anything.
                if (shareDrawable == null) return;
                try {
                    // The gallery write runs off the UI thread; the bitmap is held in a final
                    // local so the Runnable can reach it.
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
     * Reports the share with the target media, the stored link and the constant 1, then shares the
     * bitmap, and the caller's listener receives the share result.
     */
    private void sharePic(SHARE_MEDIA share_media, Bitmap shareDrawable) {
        HttpService.shareLog(share_media, mShareLink, 1);
        ShareUtils.shareImageBitmap(mContext, shareDrawable, share_media, mUMShareListener);

    }
}
