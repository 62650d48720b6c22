/*
 * Shows a full-screen poster for a clock-in record and lets the user share it to WeChat chat or
 * Moments, or save it to the gallery. showDialog is the way to open it: it shows the dialog, which
 * binds the views in onCreate. It then draws the QR code locally and requests the poster details
 * for the given id, filling text and images when the response arrives. Each share or save button
 * snapshots the poster frame 200 ms after the click and hands the bitmap to the share call or the
 * gallery save.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.ClockInShareBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.callback.DevCallback;
import dev.utils.app.CapturePictureUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastTintUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 打卡分享海报弹框
 */
public class ClockInShareDialog extends Dialog {

    @BindView(R.id.vid_dcs_bg_igview)
    ImageView vid_dcs_bg_igview;
    @BindView(R.id.vid_dcs_head_igview)
    RoundImageView vid_dcs_head_igview;
    @BindView(R.id.vid_dcs_nickname_tv)
    TextView vid_dcs_nickname_tv;
    @BindView(R.id.vid_dcs_physique_tv)
    TextView vid_dcs_physique_tv;
    @BindView(R.id.vid_dcs_title_tv)
    TextView vid_dcs_title_tv;
    @BindView(R.id.vid_dcs_line)
    View vid_dcs_line;
    @BindView(R.id.vid_dcs_content_tv)
    TextView vid_dcs_content_tv;
    @BindView(R.id.vid_dcs_day_tv)
    TextView vid_dcs_day_tv;
    @BindView(R.id.vid_dcs_qrcode_igview)
    ImageView vid_dcs_qrcode_igview;
    @BindView(R.id.vid_dcs_frame)
    FrameLayout vid_dcs_frame;

    /**
     * Used for Glide and for the share calls; the share buttons cast it to Activity, so the dialog
     * must be built with an Activity for sharing to work.
     */
    Context mContext;
    public ClockInShareDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // A dim amount of 0 leaves the screen behind undimmed, and -1 for width and height is
        // MATCH_PARENT, so the window fills the whole screen.
        DialogUtils.setDimAmount(this, 0f);
        DialogUtils.setWidthHeight(this, -1, -1);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clockin_share);
        // Binding must follow setContentView so the bound views exist; the dialog is both the
        // target and the view source.
        ButterKnife.bind(this, this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void showDialog(int memberExerciseId){
        // show() runs first because it triggers onCreate, which binds the view fields used below;
        // using them before showing would find them null.
        show();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH);
        options = options.transform(new RoundedCorners(ResourceUtils.getDimensionInt(R.dimen.x10)));
        // The QR bitmap is drawn locally at 200 by 200 from getQRCodeUrlPath and does not wait for
        // the network request.
        Glide.with(mContext)
                .load(ProjectUtils.createQRImageBitmap(getQRCodeUrlPath(),200, 200, null))
                .apply(options)
                .into(vid_dcs_qrcode_igview);
        HttpService.getClockInShareInfo(memberExerciseId, new HoCallback<ClockInShareBean>(){

            @Override
            public void handleSuccess(String responseJson, HoBaseResponse<ClockInShareBean> response) {
                // With no data the poster keeps whatever its layout shows.
                if(response.data != null){
                    ClockInShareBean bean = response.data;
                    GlideUtils.displayRadius(mContext, bean.getBackImg(), vid_dcs_bg_igview, ProjectUtils.getRadius(10));
                    GlideUtils.display(mContext, bean.getLogoPath(), vid_dcs_head_igview, R.drawable.mine_offical_logo);
                    // The divider is visible only when both the description and the remark are
                    // non-empty; the day count is turned into text by concatenating an empty
                    // string, so 12 becomes "12".
                    ViewHelper.get()
                            .setText(bean.getRoleNickName(), vid_dcs_nickname_tv)
                            .setText(bean.getMasterMedicalName(), vid_dcs_physique_tv)
                            .setText(bean.getDesc(), vid_dcs_title_tv)
                            .setText(bean.getRemark(), vid_dcs_content_tv)
                            .setText(bean.getClockDayNum() + "", vid_dcs_day_tv)
                            .setVisibilitys(StringUtils.isNotEmpty(bean.getDesc()) && StringUtils.isNotEmpty(bean.getRemark()), vid_dcs_line)
                    ;
                }
            }

            @Override
            public void onErrorResponse(String code, String describe) {

            }
        });
    }

    /**
     * Close just dismisses; both share buttons snapshot without saving and pass the bitmap to
     * ShareUtils with their platform; save snapshots with saving on and no callback.
     */
    @OnClick({R.id.vid_dcs_close_igview, R.id.vid_dcs_weixin_tv, R.id.vid_dcs_pyq_tv, R.id.vid_dcs_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.vid_dcs_close_igview:
                dismiss();
                break;
            case R.id.vid_dcs_weixin_tv:
                saveBitmap(new DevCallback<Bitmap>() {
                    @Override
                    public void callback(Bitmap bitmap) {
                        ShareUtils.shareBitmap((Activity) mContext, bitmap, SHARE_MEDIA.WEIXIN, ShareDialog.getShareListener());
                    }
                }, false);
                break;
            case R.id.vid_dcs_pyq_tv:
                saveBitmap(new DevCallback<Bitmap>() {
                    @Override
                    public void callback(Bitmap bitmap) {
                        ShareUtils.shareBitmap((Activity) mContext, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE, ShareDialog.getShareListener());
                    }
                }, false);
                break;
            case R.id.vid_dcs_save_tv:
                ToastTintUtils.normal("保存中，请稍后");
                saveBitmap(null, true);
                break;
        }
    }
    /**
     * detail: 生成Bitmap,根据参数保存或回调分享
     * @param callback
     * @param isSave
     */
    private void saveBitmap(DevCallback<Bitmap> callback, boolean isSave) {
        // The capture runs 200 ms after the click, so it records the frame as it looks at that
        // moment, including any images loaded by then.
        HandlerUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                // 获取截图的bitmap
                Bitmap bitmap = CapturePictureUtils.snapshotByView(vid_dcs_frame);
                // 保存方法
                if(isSave) ProjectUtils.saveImageToGallery(bitmap, true);
                // The callback is null for the save button, so only the share buttons receive the
                // bitmap.
                if(callback != null) callback.callback(bitmap);
            }
        }, 200);
    }

    /**
     * detail: 获取当前二维码的地址
     * @return
     */
    private String getQRCodeUrlPath(){
        // Shopkeepers get their shop id appended directly to the detail URL with no separator, so
        // shop id 8 gives that URL followed by 8; everyone else gets the bare URL.
        if(ProjectObjectUtils.isShopkeeper()){
            return HttpH5Apis.CLOCKIN_DETAIL.url() + ProjectObjectUtils.getShopId();
        } else {
            return HttpH5Apis.CLOCKIN_DETAIL.url();
        }
    }

}
