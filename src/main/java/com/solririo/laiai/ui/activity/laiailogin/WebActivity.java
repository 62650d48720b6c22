/*
 * Shows an H5 page in a WebView and connects it to native sharing, file picking, camera
 * permission, payment results and contract signing. getLayoutRes reads the "url" extra before the
 * layout is inflated, initView binds views and builds the WebViewControl with its chrome client
 * and JS callback, and initData chooses the page by WebType and loads it. Share data sent by the
 * page is kept in mJSShareBean, and the presenter's answers return through the WebMVP.View methods
 * at the end of the class. File picks and payment results come back through onActivityResult, and
 * the poster share runs a delayed screenshot on mHandler that onDestroy clears.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.StorePayResult;
import com.solririo.laiai.model.bean.store.AiaitieInfoBean;
import com.solririo.laiai.mvp_architecture.web.WebMVP;
import com.solririo.laiai.ui.dialog.H5ImageDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.analytics.SensorsBean;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.solririo.laiai.utils.apkDownLoad.PermissionsManager;
import com.solririo.laiai.utils.apkDownLoad.PermissionsResultAction;
import com.solririo.laiai.utils.web.CommonJavaScriptInterface;
import com.solririo.laiai.utils.web.JSBean;
import com.solririo.laiai.utils.web.WebType;
import com.solririo.laiai.utils.web.WebViewControl;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.utils.app.ActivityUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.SnackbarUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

import ys.core.bean.ShopDetailInfo;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: h5页面详情页
 */
public class WebActivity extends BaseActivity implements WebMVP.View {

    @BindView(R.id.vid_aw_webview)
    WebView vid_aw_webview;
    @BindView(R.id.vid_aw_title_tv)
    TextView vid_aw_title_tv;
    @BindView(R.id.vid_aw_share_aiaitie_tv)
    TextView vid_aw_share_aiaitie_tv;
    @BindView(R.id.vid_aw_share_ll)
    LinearLayout vid_aw_share_ll;

    // 微信邀请开店用
    private ShareDialog mShareDialog298;
    private ShareDialog mShareDialog99;

    /**
     * Built once in shareMethod for ordinary shares, so its type (4 or 3, from mIsChange) is fixed
     * by the first share.
     */
    private ShareDialog mShareDialog; // 其他分享

    /**
     * Stays null until getShareMiniProCode reports success with a non-null code; the poster dialog
     * and the goods share both read it.
     */
    private String shareMiniProCode;

    /**
     * Built at field initialisation with this activity as its view, so its answers land in the
     * WebMVP.View methods below.
     */
    private WebMVP.Presenter mPresenter = new WebMVP.Presenter(this);

    /**
     * First set from the "url" extra in getLayoutRes; initData overwrites it for the
     * AIAITIE_PREVIEW and MEMBER_DAY types.
     */
    private String mUrl;
    private String mTitle;

    private WebViewControl mWebControl;
    /**
     * Set in initData, defaulting to WebType.URL when the extra is missing or cannot be cast.
     */
    private WebType mWebType;
    /**
     * Set only from the "data" extra; the goods-share click returns early while it is null.
     */
    AiaitieInfoBean mAiaitieInfoBean;
    // 开店信息
    private ShopDetailInfo mShopDetailInfo;

    /**
     * The latest share data pushed by the page; the share button in the title bar passes it to
     * shareMethod.
     */
    private JSBean.JSShareBean mJSShareBean;
    /**
     * Pending file-chooser callbacks; onActivityResult answers each once and clears it so a stale
     * callback is not reused.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mUploadFile;

    /**
     * True when the URL contains "is_change"; it turns on whole-document drawing and picks share
     * dialog type 4 instead of 3.
     */
    private boolean mIsChange;

    /** Runs the poster shot; its pending shot is dropped in onDestroy. */
    private final Handler mHandler = new Handler();

    @Override
    public int getLayoutRes() {
        // The extra is read here, not in initData, because WebView.enableSlowWholeDocumentDraw
        // only works if called before any WebView is created, and the WebView is created when this
        // layout is inflated.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("url")) {
                mUrl = intent.getStringExtra("url");
                if (!TextUtils.isEmpty(mUrl)) {
                    // For example, a url with "?is_change=1" sets mIsChange, so on API 21 and up
                    // the whole page is drawn and later screenshots cover more than the visible
                    // part.
                    mIsChange = mUrl.contains("is_change");
                    if (mIsChange && Build.VERSION.SDK_INT >= 21) {
                        WebView.enableSlowWholeDocumentDraw();
                    }
                }
            }
        }
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // The chrome client is set before setWebView, and the JS callback after it, on the
        // builder.
        mWebControl = new WebViewControl(this)
                .setLocalStorage(true)
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Keeps the title already shown when the page reports an empty title or
                        // "about:blank".
                        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                            vid_aw_title_tv.setText(title);
                        }
                        super.onReceivedTitle(view, title);
                    }

                    @Override
                    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        // Returning true tells the WebView the app will answer filePathCallback;
                        // onActivityResult does so for request code 12343.
                        mFilePathCallback = filePathCallback;
                        openFileChooser(null);  //这里简单处理了，我们就用null，忽略参数
                        return true;
                    }

                    // These overloads have no @Override and all end in the one-argument form,
                    // which stores the single-Uri callback and opens the picker.
                    public void openFileChooser(ValueCallback<Uri> uploadFile, String accept, String capture) {
                        openFileChooser(uploadFile);
                    }

                    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                        openFileChooser(uploadFile);
                    }

                    public void openFileChooser(ValueCallback<Uri> uploadFile) {
                        mUploadFile = uploadFile;
                        Intent intent = Intent.createChooser(WebViewControl.createCameraIntent(), "Image Browser");
                        // The request code 12343 must match the check in onActivityResult, or the
                        // picked file never reaches the page.
                        startActivityForResult(intent, 12343);//这里随便传一个但是必须得传否则报错
                    }

                    // For Android 5.0+ 调用相机和麦克风
                    @Override
                    public void onPermissionRequest(PermissionRequest request) {
                        // With CAMERA already granted, every resource the page asks for is granted
                        // at once, microphone included.
                        if (PermissionsManager.getInstance().hasPermission(WebActivity.this, Manifest.permission.CAMERA)) {
                            request.grant(request.getResources());
                        } else {
                            final SnackbarUtils snackbar = SnackbarUtils
                                    .with(WebActivity.this)
                                    .setStyle(PermissionsManager.getInstance()
                                            .getSnackbarBuilder(WebActivity.this));
                            // The snackbar stays up until the permission answer arrives; both
                            // branches dismiss it before granting or showing the toast.
                            snackbar.showIndefinite("权限使用说明：\n访问您的相机用于拍摄图片获取帮助报告", new Object[0]);
                            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(
                                    WebActivity.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                                    new PermissionsResultAction() {
                                        @Override
                                        public void onGranted() {
                                            snackbar.dismiss();
                                            request.grant(request.getResources());
                                        }

                                        @Override
                                        public void onDenied(String permission) {
                                            snackbar.dismiss();
                                            ToastUtils.showShort(String.format(Locale.getDefault(),
                                                    "该权限是必须权限,不开启将影响APP使用",
                                                    permission), new Object[0]);
                                        }
                                    });
                        }
                    }
                })
                .setWebView(vid_aw_webview)
                .setOnJSCallback(new CommonJavaScriptInterface.OnJSCallback() {

                    @Override
                    public void onShareButton(String url, JSBean.JSShareBean jsShareBean) {
                        // Only the visibility change is posted to the UI thread; the fields and
                        // presenter call below run on whatever thread calls this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // For MEMBER_DAY the share bar keeps its state, because that page
                                // shares through vid_aw_share_aiaitie_tv instead.
                                if (jsShareBean != null && mWebType != WebType.MEMBER_DAY) {
                                    vid_aw_share_ll.setVisibility(jsShareBean.isShow ? View.VISIBLE : View.GONE);
                                }
                            }
                        });

                        mJSShareBean = jsShareBean;
                        // With a "data" extra, initData has already asked for the code by
                        // commodityId, so the page link is used only when that extra is absent.
                        if (!getIntent().hasExtra("data") && mJSShareBean != null) {
                            mPresenter.getShareMiniProCode(mJSShareBean.link);
                        }
                        if (mJSShareBean != null && mJSShareBean.sensors != null) {
                            SensorsBean sensorsBean = mJSShareBean.sensors.build();
                            // An article read is tracked only when the page name matches this
                            // exact string and both article subject and title are present.
                            if (StringUtils.equals(sensorsBean.shared_page_name, "健康生活-文章")) {
                                // 文章阅读
                                if (sensorsBean.article_subject != null && sensorsBean.article_title != null) {
                                    TrackUtils.articleRead(sensorsBean.article_subject, sensorsBean.article_title);
                                }
                            }
                        }
                    }

                    @Override
                    public void onShareOperate(String url, JSBean.JSShareBean jsShareBean) {
                        // Shares run in a posted runnable and any exception thrown while sharing
                        // is swallowed, so a bad payload does not crash the page.
                        HandlerUtils.postRunnable(() -> {
                            try {
                                shareMethod(jsShareBean);
                            } catch (Exception e) {
                            }
                        });
                    }

                    @Override
                    public void onSignContract(boolean containReloadContract, boolean containCloseWebPage, String url) {
                        // A reload request wins over a close request when both flags are set.
                        if (containReloadContract) {
                            // 重新加载接口，获取最新的合同跳转地址
                            mPresenter.getSignContract();
                        } else if (containCloseWebPage) {
                            ActivityUtils.getManager().finishActivity(WebActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing or uncastable "type" extra leaves mWebType null, which the next step turns
        // into WebType.URL.
        if (intent.hasExtra("type")) {
            try {
                mWebType = (WebType) intent.getSerializableExtra("type");
            } catch (Exception e) {
            }
        }

        if (mWebType == null) {
            mWebType = WebType.URL;
        }
        mWebControl.setWebType(mWebType);

        // The mini program code is requested here by commodityId as soon as the goods data is
        // known.
        if (intent.hasExtra("data")) {
            try {
                mAiaitieInfoBean = (AiaitieInfoBean) intent.getSerializableExtra("data");
                mPresenter.getShareMiniProCode(mAiaitieInfoBean.commodityId);
            } catch (Exception e) {
            }
        }

        // SIGN_CONTRACT loads nothing now; the presenter's answer reaches onSignContract(code,
        // value), which loads the returned URL.
        if (mWebType == WebType.SIGN_CONTRACT) {
            mPresenter.getSignContract();
        } else if (mWebType == WebType.AIAITIE_PREVIEW) {
            mTitle = "艾艾贴";
            // The goods id is formatted into the preview URL template, which replaces any "url"
            // extra.
            mUrl = String.format(HttpH5Apis.AIAITIE_PREVIEW.url(), mAiaitieInfoBean.commodityId);
            ViewHelper.get()
                    .setText("分享" + StringUtils.checkValue(mAiaitieInfoBean.commodityName), vid_aw_share_aiaitie_tv)
                    .setVisibilitys(true, vid_aw_share_aiaitie_tv);
        } else if (mWebType == WebType.RICH_TEXT) {
            String richText = getIntent().getStringExtra("richText");
            // Rich text loads as page data, so mUrl stays as read in getLayoutRes and is still
            // loaded below if non-empty.
            mWebControl.loadDataWithBaseURL(richText);
        } else if (mWebType == WebType.MEMBER_DAY) {
            mTitle = "会员日活动";
            mUrl = HttpH5Apis.MEMBER_DAY.url();
            ViewHelper.get()
                    .setText("分享", vid_aw_share_aiaitie_tv)
                    .setVisibilitys(true, vid_aw_share_aiaitie_tv);
        }

        // A "title" extra overrides the titles set by the type branches; the page's own title may
        // later replace it through onReceivedTitle.
        if (intent.hasExtra("title")) {
            mTitle = intent.getStringExtra("title");
        }
        vid_aw_title_tv.setText(mTitle);

        // An empty mUrl, as in SIGN_CONTRACT without a "url" extra, loads nothing here.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebControl.loadUrl(mUrl);
        }
    }

    @OnClick({
            R.id.vid_aw_back_igview,
            R.id.vid_aw_share_aiaitie_tv,
            R.id.vid_aw_share_ll
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vid_aw_back_igview:
                ActivityUtils.getManager().finishActivity(this);
                break;
            // 分享艾艾贴
            case R.id.vid_aw_share_aiaitie_tv:
                // The member-day share builds a mini program path with the current shop id in
                // place of %s.
                if (mWebType == WebType.MEMBER_DAY) {
                    ShareUtils.shareMinApp(this,
                            "https://render.shop.example/m/7556533/",
                            "会员日活动",
                            "",
                            String.format("pages/index?shopId=%s&shareSource=1", ProjectObjectUtils.getShopIdToString()),
                            ProjectConstants.SHARE_ICON,
                            null);
                } else {
                    if (mAiaitieInfoBean == null) {
                        return;
                    }
                    // Goods whose status is not 1 are not shared; a toast asks to list the item
                    // first.
                    if (mAiaitieInfoBean.status != 1) {
                        ToastUtils.showShort("请先上架" + StringUtils.checkValue(mAiaitieInfoBean.commodityName), new Object[0]);
                        return;
                    }
                    String title = StringUtils.checkValue(mAiaitieInfoBean.commodityName);
                    // checkValue puts SHARE_ICON first as the fallback, so an empty picUrl shares
                    // the default icon.
                    String imgUrl = StringUtils.checkValue(ProjectConstants.SHARE_ICON, mAiaitieInfoBean.picUrl);
                    String price = ProjectUtils.formatDoubleData(mAiaitieInfoBean.sellPrice);
                    // A new dialog is made on each click, unlike the cached dialogs used for H5
                    // and invite shares.
                    ShareDialog shareDialog = new ShareDialog(this, 5);
                    shareDialog.setAIAITIEShare(true)
                            .setShareGoodContentMinApp(null, null, null, mAiaitieInfoBean.commodityId, title,
                                    "你的好友邀请你看看这个", imgUrl, price, new ArrayList<>(), true, shareMiniProCode, false);
                }
                break;
            case R.id.vid_aw_share_ll:
                shareMethod(mJSShareBean);
                break;
        }
    }

    /**
     * 邀请开店298
     *
     * @param inviteUrl
     */
    private void inviteOpenShop298(String inviteUrl) {
        // No cached user info means no dialog and no toast.
        if (ProjectObjectUtils.getUserInfo() == null) return;
        // 判断店铺是否打烊了
        if (ProjectObjectUtils.getUserInfo().userState == 1) {
            if (mShareDialog298 == null) {
                mShareDialog298 = new ShareDialog(this, 2);
            }
            // The page name comes from the title shown; the other tracking fields are left null
            // for invites.
            ShareExtra shareExtra = new ShareExtra()
                    .setShared_page_name(TextViewUtils.getText(vid_aw_title_tv))
                    .setShared_site_name(null)
                    .setShared_content_id(null)
                    .setShared_content_name(null);
            // mShopDetailInfo is non-null here because shareMethod calls this only after loading
            // it and returning early when it is null.
            mShareDialog298.setInviteContentMinApp(shareExtra, ProjectObjectUtils.getShopId(), inviteUrl,
                    "我在优市开店赚钱，邀你一起来赚钱！", // 标题
                    "自购省钱 分享赚钱，最高享40%返利", // 文案
                    StringUtils.checkValue(ProjectConstants.SHARE_ICON, mShopDetailInfo.logoUrl),
                    StringUtils.checkValue("优市店铺", mShopDetailInfo.shopName));
            mShareDialog298.show();
        } else {
            ToastUtils.showShort("抱歉您的店铺已打烊，购买礼包后才可邀请好友", new Object[0]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the waiting dialog in case the user left while the 3000 ms poster wait was
        // running.
        hideDelayDialog();
        if (mWebControl != null) {
            // Passes true on resume and false in onStop, so WebViewControl sees the page's
            // visibility.
            mWebControl.webLifeCycle(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebControl != null) {
            mWebControl.webLifeCycle(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending poster shots are dropped before the WebView is destroyed, so the delayed
        // screenshot never runs on a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        vid_aw_webview.destroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the activity only when there is
        // none left.
        if (vid_aw_webview.canGoBack()) {
            vid_aw_webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first so its share callbacks finish, whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 处理 resultCode=-1
        if (resultCode == RESULT_OK) {
            if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
                // The payment result is read from the returned intent and handed to WebViewControl
                // so the page can show the outcome.
                StorePayResult result = new StorePayResult(data);
                mWebControl.appPayResultCallback(result.getPayResult(), result.getErrorMsg());
            } else if (requestCode == 12343) {
                // data is null when the picker returns nothing (a photo taken with the camera);
                // the callbacks are answered all the same, with null, so the page can choose again.
                Uri uri = data == null ? null : data.getData();  //用户是否选取了本地文件
                // Both callback forms are answered and nulled; for a pick they get the Uri, or a
                // one-element array, and null when nothing was returned.
                if (mUploadFile != null) {
                    mUploadFile.onReceiveValue(uri);
                    mUploadFile = null;
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                    mFilePathCallback = null;
                }
            }
        } else if (requestCode == 12343) {
            // On cancel only the array callback is answered with null, which lets the page open
            // the chooser again.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }
    }

    // 分享处理
    private void shareMethod(JSBean.JSShareBean jsShareBean) {
        // A null bean, for example before the page has sent any share data, does nothing.
        if (jsShareBean == null) return;
        // 进行处理分享
        if (!CollectionUtils.isEmpty(jsShareBean.extraActions)
                && jsShareBean.extraActions.get(0).action.equals("generatePoster")) {
            // 下面处理邀请开店
            mShopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
            if (mShopDetailInfo == null) {
                ToastUtils.showShort("获取店铺信息中", new Object[0]);
                mPresenter.getStoreDetail();
                return;
            }

            // 判断是邀请开店99还是298
            if (jsShareBean.extraActions.get(0).type.equals("1")) {
                inviteOpenShop99(jsShareBean.link);
            } else if (jsShareBean.extraActions.get(0).type.equals("2")) {
                inviteOpenShop298(jsShareBean.link);
            }
        } else {
            // 是普通分享
            if (mShareDialog == null) {
                // The dialog and its create-click listener are set up only once, so the poster
                // lambda keeps the jsShareBean of this first call and its link.
                mShareDialog = new ShareDialog(this, mIsChange ? 4 : 3);
                mShareDialog.setOnCreateClickListener(() -> {
                    showDelayDialog();
                    // The screenshot is taken 3000 ms after the click while the waiting dialog
                    // shows. onResume also hides that dialog in case the user left during the
                    // wait; onDestroy drops the shot if the page closes first.
                    mHandler.postDelayed(() -> {
                        // The waiting dialog is hidden before the shot so the screenshot of
                        // vid_aw_webview is taken without it in front.
                        hideDelayDialog();
                        Bitmap bitmap = ProjectUtils.shotWebView(vid_aw_webview);
                        // The poster dialog gets the page link, the screenshot and
                        // shareMiniProCode, which may still be null if the code request has not
                        // succeeded.
                        H5ImageDialog h5ImageDialog = new H5ImageDialog((WebActivity) mContext,
                                jsShareBean.link, bitmap, shareMiniProCode, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }

                        });
                        h5ImageDialog.show();
                    }, 3000);
                });
            }
            // A fresh ShareExtra is made on each share; without sensor data it stays empty.
            ShareExtra extra = new ShareExtra();
            if (jsShareBean.sensors != null) {
                SensorsBean sensorsBean = jsShareBean.sensors.build();
                extra.setShared_page_name(TextViewUtils.getText(vid_aw_title_tv))
                        .setShared_site_name(sensorsBean.site_title)
                        .setShared_content_id(sensorsBean.shared_content_id)
                        .setShared_content_name(sensorsBean.shared_content_name);

                // Health-life pages force the tracked page name and track article shares; other
                // pages track activity-page shares with the site and page titles.
                if (mWebType == WebType.HEALTHY_LIFE) {
                    extra.setShared_page_name("健康生活-文章");
                    // The track listener is replaced on each call, so it always reflects the
                    // latest share bean.
                    mShareDialog.setTrackListener((shareType) -> {
                        TrackUtils.articleShare(sensorsBean.article_subject, sensorsBean.article_title, shareType.getValue());
                    });
                } else {
                    mShareDialog.setTrackListener((shareType) -> {
                        TrackUtils.activityPageShareByWeb(sensorsBean.site_title, sensorsBean.activity_page_title, shareType.getValue());
                    });
                }
            } else {
                // Without sensor data, tracking falls back to the activity's track item through
                // TrackConvert.
                mShareDialog.setTrackListener((shareType) -> {
                    TrackConvert.activityPageShareByWeb(getTrackItem(), shareType.getValue());
                });
            }

            // Null fields become empty strings, and an empty image URL falls back to SHARE_ICON.
            mShareDialog.setH5ContentUrlimageMinAppByWebView(extra,
                    StringUtils.checkValue(jsShareBean.link),
                    StringUtils.checkValue(jsShareBean.path),
                    StringUtils.checkValue(jsShareBean.title),
                    StringUtils.checkValue(jsShareBean.desc),
                    StringUtils.checkValue(ProjectConstants.SHARE_ICON, jsShareBean.imgUrl));
        }
    }

    /**
     * 邀请开店99
     *
     * @param inviteUrl
     */
    private void inviteOpenShop99(String inviteUrl) {
        // Same flow as inviteOpenShop298, but with dialog type 9 and the free-shop invite text.
        if (ProjectObjectUtils.getUserInfo() == null) return;
        // 判断店铺是否打烊了
        if (ProjectObjectUtils.getUserInfo().userState == 1) {
            if (mShareDialog99 == null) {
                mShareDialog99 = new ShareDialog(this, 9);
            }
            ShareExtra extra = new ShareExtra()
                    .setShared_page_name(TextViewUtils.getText(vid_aw_title_tv))
                    .setShared_site_name(null)
                    .setShared_content_id(null)
                    .setShared_content_name(null);
            mShareDialog99.setInviteContentMinApp(extra, ProjectObjectUtils.getShopId(), inviteUrl,
                    "送你1个免费开店的名额", // 标题
                    "机会难得，不容错过，快来领取吧～", // 文案
                    StringUtils.checkValue(ProjectConstants.SHARE_ICON, mShopDetailInfo.logoUrl),
                    StringUtils.checkValue("优市店铺", mShopDetailInfo.shopName));
            mShareDialog99.show();
        } else {
            ToastUtils.showShort("抱歉您的店铺已打烊，购买礼包后才可邀请好友", new Object[0]);
        }
    }

    @Override
    public void onSignContract(String code, String value) {
        // When the code equals "30999" the cached user is marked as signed and the user info
        // refreshed; the URL is loaded whatever the code.
        if (code != null && code.equals("30999")) {
            // 重新刷新用户信息
            if (ProjectObjectUtils.getUserInfo() != null) {
                ProjectObjectUtils.getUserInfo().isSignContract = true;
                ProjectObjectUtils.refUserInfo();
            }
        }
        // The value is the contract page URL; null leaves the current page in place.
        if (value != null) {
            vid_aw_webview.loadUrl(value);
        }
    }

    @Override
    public void refreshDetail(boolean isSuccess, ShopDetailInfo info) {
        // A successful result is stored globally, which lets the next generatePoster share find
        // the shop details in shareMethod.
        if (isSuccess) {
            if (info != null) {
                ProjectObjectUtils.refShopDetailInfo(info);
            }
        }
    }

    @Override
    public void getShareMiniProCode(boolean isSuccess, String code) {
        // A later successful answer overwrites an earlier code; a failure or null keeps the
        // previous one.
        if (isSuccess) {
            if (code != null) this.shareMiniProCode = code;
        }
    }

}
