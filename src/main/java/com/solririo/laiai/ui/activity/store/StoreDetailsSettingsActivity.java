/*
 * Shows a store's details and lets the owner edit them. It draws from the ShopDetailInfo cached in
 * ProjectObjectUtils, then asks the presenter for fresh data. The presenter answers through the
 * StoreDetailsSettingsMVP.View callbacks below, which update the views and write the changes back
 * into that shared cached object. Name, intro and phone edits go through an edit dialog. Logo and
 * background images go through a gallery pick, a format conversion and an upload. Two fields carry
 * state between a user action and its later callback: imageType, from the image click to the
 * upload response, and mMsg, from the edit dialog to onModifyResponse.
 */
package com.solririo.laiai.ui.activity.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.CustomerAddressDetail;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.mvp_architecture.store.StoreDetailsSettingsMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.dialog.EditStoreInfoDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.SHARE_TYPE;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.solririo.laiai.utils.preview.GlideEngine;
import com.umeng.socialize.UMShareAPI;

import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.FileUtils;
import dev.utils.common.StringUtils;

import java.io.File;
import java.util.List;

import ys.core.bean.ShopDetailInfo;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.utils.ProjectObjectUtils;

public class StoreDetailsSettingsActivity extends BaseActivity implements StoreDetailsSettingsMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_asds_head_bg_igview)
    ImageView vid_asds_head_bg_igview;
    @BindView(R.id.vid_asds_logo_igview)
    ImageView vid_asds_logo_igview;
    @BindView(R.id.vid_asds_name_tv)
    TextView vid_asds_name_tv;
    @BindView(R.id.vid_asds_phone_tv)
    TextView vid_asds_phone_tv;
    @BindView(R.id.vid_asds_desc_tv)
    TextView vid_asds_desc_tv;
    @BindView(R.id.vid_asds_qualification_tv)
    TextView vid_asds_qualification_tv;
    @BindView(R.id.vid_asds_qrcode_igview)
    ImageView vid_asds_qrcode_igview;
    @BindView(R.id.vid_asds_address_name_tv)
    TextView  vid_asds_address_name_tv;
    @BindView(R.id.vid_asds_address_phone_tv)
    TextView  vid_asds_address_phone_tv;
    @BindView(R.id.vid_asds_address_info_tv)
    TextView  vid_asds_address_info_tv;
    @BindView(R.id.vid_asds_address_rela)
    RelativeLayout vid_asds_address_rela;


    /**
     * Built in the instance initializer with this activity as its view, so it already exists when
     * initView and onResume run. It is released by destroyView in onDestroy.
     */
    StoreDetailsSettingsMVP.Presenter mPresenter;
    /**
     * Holds the text last confirmed in the edit dialog. It is set before validation, and
     * onModifyResponse later copies it into whichever view and cached field designField names.
     */
    private String mMsg;

    /**
     * Set by the image click handlers before the gallery opens. onActivityResult reads it to build
     * the file name and the upload type, and uploadImgResponse reads it to pick which ImageView
     * and cached field to update.
     */
    private String           imageType;//分类类型；logo/background
    /**
     * Reused while non-null; the dismiss listener set in showEditDialog clears it, so the next
     * edit builds a new dialog.
     */
    EditStoreInfoDialog      mEditStoreInfoDialog;
    /**
     * Created on the first share and reused after that.
     */
    ShareDialog              mShareDialog;
    ShopStatusDialog         mShopStatusDialog;

    {
       mPresenter = new StoreDetailsSettingsMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_store_details_settings;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("店铺信息").setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The loading dialog opened here is closed by refreshDetail once the store-detail request
        // started in onResume answers.
        showDelayDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Draws the cached info right away, so the screen is filled while requests run;
        // refreshDetail redraws once new data arrives.
        reRefreshUI();
        // Both requests run on every resume, so returning from the address or qualification
        // screens shows their changes.
        mPresenter.getAddress();
        mPresenter.getStoreDetail();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }

    /**
     * Each listed id is dispatched through the switch below; vid_asds_address_rela is also bound
     * as a field.
     */
    @OnClick({R.id.vid_asds_address_rela, R.id.vid_asds_desc_rela, R.id.vid_asds_head_bg_rela,
              R.id.vid_asds_logo_rela,

              R.id.vid_asds_name_rela, R.id.vid_asds_phone_rela,
              R.id.vid_asds_qrcode_rela, R.id.vid_asds_qualification_rela,
              R.id.vid_asds_share_tv, })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both image rows request code 188, which onActivityResult matches. The background
            // picker is configured here with a 16:9 aspect ratio, while the logo goes through
            // ProjectUtils.openGallery.
            case R.id.vid_asds_head_bg_rela:
                imageType = "background";
                PictureSelector.create(StoreDetailsSettingsActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1).imageSpanCount(3).scaleEnabled(false).isCamera(true).withAspectRatio(16, 9)
                        .selectionMode(1).isPreviewVideo(false).isCompress(true).isMaxSelectEnabledMask(true)
                        .minimumCompressSize(1024).isPreviewEggs(true).synOrAsy(true).forResult(188);
                break;
            case R.id.vid_asds_logo_rela:
                imageType = "logo";
                ProjectUtils.openGallery(this,true,188);
                break;
            case R.id.vid_asds_name_rela:
                // The keys "name", "intro" and "phone" must match the switches in showEditDialog
                // and onModifyResponse, or the edit is silently dropped.
                showEditDialog("店铺名称", TextViewUtils.getText(vid_asds_name_tv),"name");
                break;
            case R.id.vid_asds_desc_rela:
                showEditDialog("店铺简介", TextViewUtils.getText(vid_asds_desc_tv), "intro");
                break;
            case R.id.vid_asds_phone_rela:
                showEditDialog("客服电话", TextViewUtils.getText(vid_asds_phone_tv), "phone");
                break;
            case R.id.vid_asds_qualification_rela:
                // Reads the shared cache at click time; with no cached info the click does
                // nothing.
                ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
                if (shopDetailInfo != null) {
                    // 认证状态：-1未提交，0审核中，1已认证，2认证失败
                    int aptitudeState = shopDetailInfo.aptitudeState;
                    // State -1 opens the add-qualification screen; states 0, 1 and 2 open the info
                    // screen with the state passed on; any other value does nothing.
                    if (aptitudeState == -1) {
                        SkipUtil.skipToAddQualificationsActivity(this, 0, false);
                    } else if (aptitudeState == 0) {
                        SkipUtil.skipToQualificationsInfoActivity(this, aptitudeState);
                    } else if (aptitudeState == 1) {
                        SkipUtil.skipToQualificationsInfoActivity(this, aptitudeState);
                    } else if (aptitudeState == 2) {
                        SkipUtil.skipToQualificationsInfoActivity(this, aptitudeState);
                    }
                }
                break;
            case R.id.vid_asds_qrcode_rela:
                // Passes the cached QR image, name and intro to the QR screen; nothing happens
                // when no info is cached.
                ShopDetailInfo shopDetailInfoModel = ProjectObjectUtils.getShopDetailInfo();
                if (null != shopDetailInfoModel) {
                    SkipUtil.skipToWxaQrPicActivity(StoreDetailsSettingsActivity.this, shopDetailInfoModel.wxaQrPic, shopDetailInfoModel.shopName, shopDetailInfoModel.shopIntro);
                }
                break;
            case R.id.vid_asds_address_rela:
                SkipUtil.skipToCusTomerAdressActivity(this);
                break;
            case R.id.vid_asds_share_tv:
                // With no user info nothing happens; shopkeepers get the share setup, and other
                // users get the shop status dialog.
                ShopDetailInfo mShopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
                if (null != ProjectObjectUtils.getUserInfo()) {
                    if (ProjectObjectUtils.isShopkeeper()) {
                        // The name is always required, but the phone check runs only when the
                        // agent flag is set.
                        if (TextUtils.isEmpty(TextViewUtils.getText(vid_asds_name_tv))) {
                            ToastUtils.showLong("请输入店铺名称");
                            return;
                        }
                        if (ProjectObjectUtils.getAgentFlag() && TextUtils.isEmpty(TextViewUtils.getText(vid_asds_phone_tv))) {
                            ToastUtils.showLong("请输入客服电话");
                            return;
                        }
                        // Validation above can pass with no cached info, in which case no share is
                        // configured.
                        if (null != mShopDetailInfo) {
                            if(null == mShareDialog) {
                                mShareDialog = new ShareDialog(StoreDetailsSettingsActivity.this, 1);
                            }
                            ShareExtra extra = new ShareExtra()
                                    .setShared_page_name("我的--设置--分享店铺")
                                    .setShared_site_name(null)
                                    .setShared_content_id(null)
                                    .setShared_content_name(null);
                            // Each checkValue falls back to its first argument when the shop value
                            // is empty, for example to the default share icon when logoUrl is
                            // empty.
                            mShareDialog.setStoreContentMinApp(extra, mShopDetailInfo.shopId,
                                    StringUtils.checkValue("优市店铺", mShopDetailInfo.shopName),
                                    StringUtils.checkValue("来逛逛我的店铺吧!", mShopDetailInfo.shopIntro),
                                    StringUtils.checkValue(ProjectConstants.SHARE_ICON, mShopDetailInfo.logoUrl),
                                    StringUtils.checkValue("优市店铺", mShopDetailInfo.shopName)
                            );
                            // After a successful share, this records the share type and completes
                            // the SHARE_STORE points task, whose result is shown as a reward
                            // toast.
                            mShareDialog.setTrackListener(new ShareDialog.TrackListener() {
                                @Override
                                public void onSuccess(SHARE_TYPE shareType) {
                                    TrackUtils.shopShare(shareType.getValue());
                                    // 分享店铺
                                    TaskAssist.getInstance().completePointsTask(TaskAssist.EventType.SHARE_STORE, TaskAssist.ShowType.MY_SHOP, 0,"店铺", new DevCallback<IntegralTaskStateBean>() {
                                        @Override
                                        public void callback(IntegralTaskStateBean bean) {
                                            TaskAssist.getInstance().toastReward(bean);
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        // The status dialog is created once and shown on every share attempt by a
                        // non-shopkeeper.
                        if (mShopStatusDialog == null) {
                            mShopStatusDialog = new ShopStatusDialog(StoreDetailsSettingsActivity.this);
                        }
                        mShopStatusDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * description: 弹出编辑店铺信息 Dialog
     *
     * @param title       框框标题
     * @param msg         字符串
     * @param designField 标识
     */
    private void showEditDialog(String title, String msg, String designField) {
        // A cached dialog is reused only until it is dismissed.
        if (mEditStoreInfoDialog == null) {
            mEditStoreInfoDialog = new EditStoreInfoDialog(this);
        }
        mEditStoreInfoDialog.show();
        mEditStoreInfoDialog.setData(title, msg, designField);
        mEditStoreInfoDialog.setYesOnclickListener("确定", new EditStoreInfoDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Captured before validation, so onModifyResponse later reads exactly the text the
                // user confirmed.
                mMsg = mEditStoreInfoDialog.getMessage();
                // This character check covers all three fields; on failure the dialog stays open,
                // because dismiss has not yet run.
                if(!Validator.isAddress(mMsg)) {
                    ToastUtils.showLong("抱歉，只能输入数字、字母、汉字!");
                    return ;
                }
                // modifyInfo always receives name, desc and phone together, so the two fields not
                // being edited are read from the views. For example, editing the phone sends the
                // current name and desc together with the new phone.
                String lockName = TextViewUtils.getText(vid_asds_name_tv).trim();
                String phone = TextViewUtils.getText(vid_asds_phone_tv).trim();
                String desc = TextViewUtils.getText(vid_asds_desc_tv).trim();
                // Dismissed before the length checks, so a too-short or too-long value closes the
                // dialog and shows only a toast.
                mEditStoreInfoDialog.dismiss();
                switch (designField) {
                    case "name":
                        // Accepts 2 to 15 characters inclusive: a 1-character name is rejected,
                        // while 15 characters pass.
                        if (mMsg.length() < 2) {
                            ToastUtils.showLong("店铺名称不能少于2个字");
                            return;
                        } else if (mMsg.length() > 15) {
                            ToastUtils.showLong("店铺名称不能多余15个字");
                            return;
                        }
                        mPresenter.modifyInfo(designField, mMsg, desc, phone);
                        break;
                    case "phone":
                        // The phone gets no length limit, only the character check above.
                        mPresenter.modifyInfo(designField, lockName, desc, mMsg);
                        break;
                    case "intro":
                        // Accepts 5 to 30 characters inclusive, so a 4-character intro is
                        // rejected.
                        if (mMsg.length() < 5) {
                            ToastUtils.showLong("店铺描述不能少于5个字");
                            return;
                        } else if (mMsg.length() > 30) {
                            ToastUtils.showLong("店铺描述不能多余30个字");
                            return;
                        }
                        mPresenter.modifyInfo(designField, lockName, mMsg, phone);
                        break;
                }
            }
        });
        mEditStoreInfoDialog.setNoOnclickListener("取消", new EditStoreInfoDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mEditStoreInfoDialog.dismiss();
            }
        });

        // Clearing the field on dismiss forces a new dialog, with fresh listeners, on the next
        // showEditDialog call.
        mEditStoreInfoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mEditStoreInfoDialog = null;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the request-code check, so share
        // callbacks work even when this is not an image result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //通过系统相册添加图片的回调监听
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The path is picked in priority order: the compressed path, else the cut path, else
            // the Android 10+ copy path on API 29 and up, else the raw path. When nothing was
            // selected, imagePath stays null and is passed on as is.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            String imagePath = null;
            if ((null != localMedias) && localMedias.size() > 0) {
                // 是否开启了压缩
                if (localMedias.get(0).isCompressed()) {
                    imagePath = localMedias.get(0).getCompressPath();
                } else {
                    // 是否开启了裁剪
                    if (localMedias.get(0).isCut()) imagePath = localMedias.get(0).getCutPath();
                    else {
                        // 判断是否Android 10 || Api 29
                        if(Build.VERSION.SDK_INT >= 29) imagePath = localMedias.get(0).getAndroidQToPath(); // Android 10
                        else imagePath = localMedias.get(0).getPath(); // Android 10 以下
                    }
                }
            }
            // This loading dialog is closed either in the conversion failure branch or by
            // uploadImgResponse.
            showDelayDialog();

            // For example, an imageType of "logo" gives "IMG_storeType_logo.png".
            String toFileName = String.format("IMG_storeType_%s.png", imageType);

            // The callback gets the converted file's path; only an existing file is uploaded, and
            // anything else ends the loading state with a failure toast.
            ProjectUtils.convertImageFormat(imagePath, toFileName, new DevCallback<String>() {
                @Override
                public void callback(String s) {
                    if(FileUtils.isFileExists(s)) {
                        mPresenter.uploadLogo(new File(s), imageType);
                    } else {
                        hideDelayDialog();
                        ToastUtils.showLong("上传失败");
                    }
                }
            });
        }
    }

    /**
     * On success the fetched info replaces the shared cache and the views are redrawn from it; on
     * failure the previous display stays.
     */
    @Override
    public void refreshDetail(boolean isSuccess, ShopDetailInfo detailInfo) {
        hideDelayDialog();
        if (isSuccess && detailInfo != null) {
            ProjectObjectUtils.refShopDetailInfo(detailInfo);
            reRefreshUI();
        }
    }

    /**
     * On success, the new URL is shown in the chosen view and written into the cached object in
     * place. Then refShopDetailInfo is called with no argument.
     */
    @Override
    public void uploadImgResponse(boolean isSuccess, String msg, String imageUrl) {
        hideDelayDialog();
        if (isSuccess) {
            ToastUtils.showShort(msg);
            ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
            if ("logo".equals(imageType)) {

                GlideUtils.displayDefaultCrop(this, imageUrl, vid_asds_logo_igview);
                if(null != shopDetailInfo) {
                    shopDetailInfo.logoUrl = imageUrl;
                }
            } else if ("background".equals(imageType)) {
                GlideUtils.displayDefaultCrop(this, imageUrl, vid_asds_head_bg_igview);
                if(null != shopDetailInfo) {
                    shopDetailInfo.background = imageUrl;
                }
            }
            ProjectObjectUtils.refShopDetailInfo();
        }
    }

    /**
     * On success, mMsg is written to the view and cached field chosen by designField. The server
     * message is toasted only when it is non-empty.
     */
    @Override
    public void onModifyResponse(boolean isSuccess, String msg, String designField) {
        hideDelayDialog();
        if (isSuccess) {
            // An empty or null server message skips the toast, but the fields are still updated.
            if (msg != null && !msg.equals("")) {
                ToastUtils.showShort(msg);
            }
            ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
            switch (designField) {
                case "name":
                    TextViewUtils.setText(vid_asds_name_tv, mMsg);
                    if(null != shopDetailInfo) {
                        shopDetailInfo.shopName = mMsg;
                    }
                    break;
                case "phone":
                    TextViewUtils.setText(vid_asds_phone_tv, mMsg);
                    if(null != shopDetailInfo) {
                        shopDetailInfo.servicePhone = mMsg;
                    }
                    break;
                case "intro":
                    TextViewUtils.setText(vid_asds_desc_tv, mMsg);
                    if(null != shopDetailInfo) {
                        shopDetailInfo.shopIntro = mMsg;
                    }
                    break;
            }
            ProjectObjectUtils.refShopDetailInfo();
        }
    }

    /**
     * isSuccess is ignored; a null detail keeps the old text, and this callback does not close the
     * loading dialog.
     */
    @Override
    public void getCustomerAddressDetail(boolean isSuccess, CustomerAddressDetail addressDetail) {
        if(null != addressDetail) {
            // The address line joins province, city, district and detailed address with no
            // separators.
            ViewHelper.get()
                    .setText(addressDetail.getConsignee(), vid_asds_address_name_tv)
                    .setText(addressDetail.getPhone(), vid_asds_address_phone_tv)
                    .setText(addressDetail.getProvince() + addressDetail.getCity() + addressDetail.getDistrict() + addressDetail.getDetailedAddress(), vid_asds_address_info_tv);

        }
    }

    /**
     * Redraws every store view from the shared cache and does nothing when the cache is empty. An
     * empty logo or background falls back to a bundled drawable; otherwise it loads with an x10
     * corner radius. The QR image is only replaced when a URL exists.
     */
    private void reRefreshUI() {
        ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
        if (shopDetailInfo != null) {
            if (TextUtils.isEmpty(shopDetailInfo.logoUrl)) {
                this.vid_asds_logo_igview.setImageDrawable(getResources().getDrawable(R.drawable.poster_umart));
            } else {
                GlideUtils.displayRadius(mContext, shopDetailInfo.logoUrl, this.vid_asds_logo_igview, (int) ResourceUtils.getDimension(R.dimen.x10));
            }
            if (TextUtils.isEmpty(shopDetailInfo.background)) {
                this.vid_asds_head_bg_igview.setImageDrawable(getResources().getDrawable(R.drawable.default_background));
            } else {
                GlideUtils.displayRadius(mContext, shopDetailInfo.background, this.vid_asds_head_bg_igview, (int) ResourceUtils.getDimension(R.dimen.x10));
            }
            if (!TextUtils.isEmpty(shopDetailInfo.wxaQrPic))
                GlideUtils.displayDefaultCrop(mContext, shopDetailInfo.wxaQrPic, this.vid_asds_qrcode_igview);
            // The single-argument checkValue keeps a null field from reaching the text views.
            ViewHelper.get().setText(StringUtils.checkValue(shopDetailInfo.shopName), vid_asds_name_tv).setText(StringUtils.checkValue(shopDetailInfo.servicePhone), vid_asds_phone_tv).setText(StringUtils.checkValue(shopDetailInfo.shopIntro), vid_asds_desc_tv);
            // 认证状态：-1未提交，0审核中，1已认证，2认证失败
            int aptitudeState = shopDetailInfo.aptitudeState;
            // Maps the state to a label; a value outside -1 to 2 leaves the current text
            // unchanged.
            if (aptitudeState == -1) {
                this.vid_asds_qualification_tv.setText("去完善");
            } else if (aptitudeState == 0) {
                this.vid_asds_qualification_tv.setText("认证中");
            } else if (aptitudeState == 1) {
                this.vid_asds_qualification_tv.setText("已认证");
            } else if (aptitudeState == 2) {
                this.vid_asds_qualification_tv.setText("认证失败，重新认证");
            }
        }
    }
}
