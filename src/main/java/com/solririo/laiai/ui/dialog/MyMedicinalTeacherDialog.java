/*
 * Shows a full-screen dialog that cannot be cancelled. As soon as it is constructed, it asks the
 * server for the current service contact and fills either the QR-code block or the phone block
 * from the reply. The reply is stored in mServiceShopBean, which every later click action reads,
 * so copying, calling and saving have nothing to work with until the request has succeeded. Clicks
 * reach onViewClicked through the bound listeners. Calling asks for the phone permission first.
 * Saving downloads the QR image and writes it to the gallery on a background thread.
 */
package com.solririo.laiai.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.ServiceShopBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.ActivityUtils;
import dev.utils.app.PhoneUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * @desc: 我的服务人员弹窗
 */
public class MyMedicinalTeacherDialog extends Dialog {


    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_qr)
    ImageView mIvQr;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_wechat_number)
    TextView mTvWechatNumber;
    @BindView(R.id.tv_copy_wechat)
    TextView mTvCopyWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout mRlWechat;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    @BindView(R.id.tv_copy_phone)
    TextView mTvCopyPhone;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_phonenumber)
    RelativeLayout mRlPhonenumber;

    /**
     * Filled only by a successful request with non-null data. It stays null before the reply and
     * after a failure, which is why the copy and call paths check it before use.
     */
    private ServiceShopBean mServiceShopBean;

    public MyMedicinalTeacherDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_mymedicinal);
        ButterKnife.bind(this);
        // The back button and outside taps cannot close the dialog, so within this class only the
        // close icon dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // setFlags replaces the paint's whole flag set, which also clears anti-aliasing, so the
        // next call turns anti-aliasing back on after the underline is applied.
        mTvCopyWechat.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mTvCopyWechat.getPaint().setAntiAlias(true);//抗锯齿

        // The request starts from the constructor, so the reply may arrive before or after the
        // dialog is shown, and the callbacks update the views whenever it comes.
        HttpService.getCurrentServiceInfo(new HoCallback<ServiceShopBean>() {
            @Override
            public void handleSuccess(String message, HoBaseResponse<ServiceShopBean> response) {
                // Returns early if the bound views have been cleared to null, as unbind does, so a
                // late reply never touches released views.
                if(mIvClose == null){
                    return;
                }
                // A success with null data leaves every view as laid out and leaves the bean null.
                if (response.data != null) {
                    mServiceShopBean = response.data;
                    // isOfficial() == 1 picks the shorter title; any other value, including 0,
                    // picks the title that names service staff.
                    mTvTitle.setText(mServiceShopBean.isOfficial() ==1?"为您推荐":"为您推荐服务人员");
                    mTvName.setText(mServiceShopBean.getShopNickName());
                    // A non-empty QR URL shows the QR block and hides the phone block; an empty or
                    // null URL does the reverse, so only one of the two blocks is visible.
                    if (!StringUtils.isEmpty(mServiceShopBean.getWechatQrcodeUrl())) {
                        mRlWechat.setVisibility(View.VISIBLE);
                        mRlPhonenumber.setVisibility(View.GONE);
                        // 显示二维码
                        GlideUtils.display(DevUtils.getContext(), mServiceShopBean.getWechatQrcodeUrl(), mIvQr);
                        // The number text and its copy link appear only when a number exists; with
                        // a QR URL but an empty number, only the image is shown.
                        if (!StringUtils.isEmpty(mServiceShopBean.getWechatNumber())) {
                            mTvWechatNumber.setText(mServiceShopBean.getWechatNumber());
                            mTvCopyWechat.setVisibility(View.VISIBLE);
                            mTvWechatNumber.setVisibility(View.VISIBLE);
                        } else {
                            mTvCopyWechat.setVisibility(View.GONE);
                            mTvWechatNumber.setVisibility(View.GONE);
                        }
                    } else {
                        mRlWechat.setVisibility(View.GONE);
                       mRlPhonenumber.setVisibility(View.VISIBLE);
                        // 显示电话号
                        mTvPhone.setText("手机号:"+mServiceShopBean.getServicePhone());
                    }


                }
            }

            @Override
            public void onErrorResponse(String code, String message) {
                if(mIvClose == null){
                    return;
                }
                ToastUtils.showShort("获取服务人员失败");
            }
        });

    }

    /**
     * One handler serves all five clickable views and picks the action from the clicked view's id.
     */
    @OnClick({R.id.tv_call, R.id.tv_copy_phone, R.id.tv_save, R.id.tv_copy_wechat, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
              callPhone();
                break;
            // Copies only once the bean has loaded; before that, the tap is ignored.
            case R.id.tv_copy_phone:
                // 复制
                if (mServiceShopBean != null) {
                    ProjectUtils.copyText(DevUtils.getContext(), mServiceShopBean.getServicePhone(), "复制成功");
                }
                break;
            case R.id.tv_copy_wechat:
                // Same guard as the phone copy: without loaded data, nothing is copied.
                if (mServiceShopBean != null) {
                    ProjectUtils.copyText(DevUtils.getContext(), mServiceShopBean.getWechatNumber(), "复制成功");
                }
                break;
            case R.id.tv_save:
                // The bean is not null-checked here. Any exception thrown while starting the load
                // is printed, and the tap otherwise does nothing.
                try {
                    Glide.with(DevUtils.getContext())
                            .asBitmap()
                            .load(mServiceShopBean.getWechatQrcodeUrl())
                            .into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Glide delivers the bitmap on the main thread, so the gallery
                                    // write is moved to a new thread to keep file I/O off the UI.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ProjectUtils.saveImageToGallery(bitmap, true);
                                        }
                                    }).start();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_close:
                dismiss();
                break;

        }
    }

    /**
     * Dials only when both the bean and its phone are present, and only after the CALL_PHONE
     * runtime permission is granted; a denial leaves the callback doing nothing.
     */
    private void callPhone() {
        if (mServiceShopBean != null && mServiceShopBean.getServicePhone() != null) {
            //动态权限申请
            DevPermissionEngine.getEngine().request(ActivityUtils.getActivity(getContext()), new String[]{Manifest.permission.CALL_PHONE}, new IPermissionEngine.Callback() {
                @Override
                public void onGranted() {
                    PhoneUtils.call(mServiceShopBean.getServicePhone());
                }

                @Override
                public void onDenied(List<String> deniedList, List<String> alwaysDeniedList, List<String> neverAskDeniedList) {

                }
            });
        }
    }


}
