/*
 * Shows a product share poster with product image, name, price and a QR code, and lets the user
 * save it to the gallery or share it to WeChat or WeChat Moments. The caller fills the poster with
 * setcontent after show(), since views are bound in onCreate. The poster container is captured
 * once into mSaveBitmap and reused by save and both shares until setcontent clears it. Each share
 * dismisses the dialog, calls HttpService.shareLog with the channel, then passes the bitmap and
 * the caller's share listener to ShareUtils.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;

import ys.core.project.utils.YSUtils;

/**
 * detail: 自定义分享产品Dialog
 *
 */

public class ShareBillDialog extends Dialog {
    @BindView(R.id.cancel_iv)
    ImageView mCancelIv;
    @BindView(R.id.qr_iv)
    ImageView mQrIv;
    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.weixin_tv)
    TextView mWeixinTv;
    @BindView(R.id.pyq_tv)
    TextView mPyqTv;
    @BindView(R.id.commodity_iv)
    ImageView mCommodityIv;
    @BindView(R.id.commodityname_tv)
    TextView mCommoditynameTv;
    @BindView(R.id.commodityprice_tv)
    TextView mCommoditypriceTv;
    @BindView(R.id.qr_rl)
    LinearLayout mQrRl;

    private Activity mContext;
    /**
     * Cached snapshot of mQrRl; null means it is recreated on next use.
     */
    private Bitmap mSaveBitmap;
    private UMShareListener mUMShareListener;
    /**
     * When true, the price gets a trailing 起 suffix.
     */
    private boolean isMultiSpec = false;//多规格

    public ShareBillDialog(Activity context, boolean isMultiSpec) {
        super(context, R.style.dialog_share);
        mContext = context;
        this.isMultiSpec = isMultiSpec;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sharebill);
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        YSUtils.INSTANCE.dialogStatusBugFix(this);
    }


    @OnClick({R.id.save_tv, R.id.weixin_tv, R.id.pyq_tv, R.id.cancel_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_tv://保存
                // Saving does not dismiss, so the user can still share afterwards with the same
                // cached bitmap.
                createShareBitmap();
                ProjectUtils.saveImageToGallery(mSaveBitmap, true);
                break;

            case R.id.weixin_tv://分享微信
                dismiss();
                createShareBitmap();
                HttpService.shareLog(SHARE_MEDIA.WEIXIN, "",2);
                ShareUtils.shareBitmap(mContext, mSaveBitmap, SHARE_MEDIA.WEIXIN, mUMShareListener);

                break;
            case R.id.pyq_tv://分享朋友圈
                dismiss();
                createShareBitmap();
                HttpService.shareLog(SHARE_MEDIA.WEIXIN_CIRCLE, "",2);
                ShareUtils.shareBitmap(mContext, mSaveBitmap, SHARE_MEDIA.WEIXIN_CIRCLE, mUMShareListener);

                break;

            case R.id.cancel_iv:
                dismiss();
                break;
        }
    }

    private void createShareBitmap() {
        // Returns early when a snapshot exists, so repeated saves or shares reuse one bitmap
        // instead of redrawing the layout.
        if (mSaveBitmap != null) return;
        mSaveBitmap = ProjectUtils.creatViewPic(mQrRl);
    }

    public void setcontent(String imageUrl, String commodityname, String commodityprice, Bitmap mBitmap, String
            inviteCodeUrl, boolean isBitmap, UMShareListener umShareListener) {
        //清除 mSaveBitmap
        mSaveBitmap = null;
        mUMShareListener = umShareListener;
        // A ready bitmap is used as the QR image; otherwise the image is loaded from
        // inviteCodeUrl.
        if (isBitmap) {
            mQrIv.setImageBitmap(mBitmap);
        } else {
            GlideUtils.display(mContext, inviteCodeUrl, mQrIv);
        }
        // Two spans in the same red: the price at font size 34 and the suffix at 20. For example,
        // price 99.00 gives ¥99.00起 when multi-spec and ¥99.00 otherwise.
        SpanUtils priceSpan =
                new SpanUtils()
                        .append("¥" + commodityprice).setForegroundColor(ResourceUtils.getColor(R.color
                        .color_ef4c4c)).setFontSize(ProjectUtils.getFontSize(34))
                        .append(isMultiSpec ? "起" : "").setForegroundColor(ResourceUtils.getColor(R.color
                                .color_ef4c4c))
                        .setFontSize(ProjectUtils.getFontSize(20));

        mCommoditypriceTv.setText(priceSpan.create());
        mCommoditynameTv.setText(commodityname);

        GlideUtils.display(mContext, imageUrl, mCommodityIv);
    }
}
