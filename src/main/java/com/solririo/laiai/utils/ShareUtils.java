/*
 * Wraps the Umeng share SDK and the WeChat OpenSDK: most methods build a UMImage, UMWeb or UMMin
 * payload and send it through a ShareAction to a chosen platform, reporting the outcome to the
 * caller's UMShareListener. Mini program shares are sent to WeChat and switch to the preview
 * edition in builds where YSCore.isReleasePack() is false. getMinAppPath turns a CouponBean into a
 * mini program page path that the share and open methods can take. openMinApp and openGeiLiMinApp
 * launch a mini program directly through a fresh IWXAPI, and convertShortLink asks the server for
 * a short link.
 */
package com.solririo.laiai.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.net.HttpService;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import dev.DevUtils;
import dev.callback.DevResultCallback;
import dev.utils.common.StringUtils;

import ys.core.YSCore;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.constants.ProjectConstants;

/**
 * detail: 分享工具类 --- 分享图片/文本...
 */
public class ShareUtils {

    /**
     * 分享文本
     * @param act
     * @param text
     * @param shareMedia
     * @param listener
     */
    public static void shareText(final Activity act, final String text, final SHARE_MEDIA shareMedia,
                                 final UMShareListener listener) {
        // The text is sent unchanged to the single platform given; the listener receives the SDK's
        // start, result, error and cancel events.
        new ShareAction(act).setPlatform(shareMedia).withText(text).setCallback(listener).share();
    }

    /**
     * 分享网络图片
     * @param act
     * @param path
     * @param shareMedia
     * @param listener
     */
    public static void shareImage(final Activity act, final String path, final SHARE_MEDIA shareMedia,
                                  final UMShareListener listener) {
        // path is read as a network image address; a bundled small icon serves as the thumbnail,
        // SCALE compression shrinks the image by size before sending, and PNG is the encode
        // format.
        UMImage image = new UMImage(act, path);//网络图片
        UMImage thumb = new UMImage(act, R.drawable.icon_umark_small);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(act).setPlatform(shareMedia).withMedia(image).setCallback(listener).share();
    }

    /**
     * 分享本地图片
     * @param act
     * @param resId
     * @param shareMedia
     * @param listener
     */
    public static void shareImageLocal(final Activity act, final int resId, final SHARE_MEDIA shareMedia, final UMShareListener listener) {
        // Same setup as shareImage, except the image comes from a drawable resource id instead of
        // a URL.
        UMImage image = new UMImage(act, resId);//资源文件
        UMImage thumb = new UMImage(act, R.drawable.icon_umark_small);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(act).setPlatform(shareMedia).withMedia(image).setCallback(listener).share();
    }

    /**
     * 分享 Bitmap
     * @param act
     * @param bitmap
     * @param shareMedia
     * @param listener
     */
    public static void shareBitmap(final Activity act, final Bitmap bitmap, final SHARE_MEDIA shareMedia,
                                   final UMShareListener listener) {
        // No thumbnail or compression settings are applied here, unlike shareImageBitmap, so the
        // bitmap goes to the SDK with its defaults.
        UMImage image = new UMImage(act, bitmap);
        new ShareAction(act).setPlatform(shareMedia).withMedia(image).setCallback(listener).share();
    }

    /**
     * 分享网页
     * @param act
     * @param url
     * @param resIconId
     * @param title
     * @param info
     * @param shareMedia
     * @param listener
     */
    public static void shareLink(final Activity act, final String url, int resIconId, String title, String info,
                                 final SHARE_MEDIA shareMedia,
                                 final UMShareListener listener) {
        // The thumbnail comes from a local resource id; title and description are set on the web
        // payload before it is shared to one platform.
        UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(act, resIconId);
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);  //缩略图
        web.setTitle(title);//标题
        web.setDescription(info);//描述
        new ShareAction(act).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(listener).share();
    }
    /**
     * Same as the resource-id overload except the thumbnail is loaded from a network address;
     * setting title and description and sending are left to Sharelink.
     */
    public static void shareLink(final Activity act, final String url, final String resIconUrl, String title, String info,
                      final SHARE_MEDIA shareMedia,
                      final UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        UMImage image = new UMImage(act, resIconUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(image);  //缩略图

        Sharelink(web, act, title, info, shareMedia, listener);
    }

    /**
     * Shared tail of the URL-thumbnail shareLink: fills in title and description, then sends the
     * web payload that already carries its thumbnail.
     */
    private static void Sharelink(UMWeb web, final Activity act, String title, String info, final SHARE_MEDIA shareMedia, final UMShareListener listener) {
        web.setTitle(title);//标题
        web.setDescription(info);//描述
        new ShareAction(act).withMedia(web)
                .setPlatform(shareMedia)
                .setCallback(listener).share();
    }

    /**
     * 分享 Bitmap图片
     * @param act
     * @param bitmap
     * @param shareMedia
     * @param listener
     */
    public static void shareImageBitmap(final Activity act, final Bitmap bitmap, final SHARE_MEDIA shareMedia,
                                        final UMShareListener listener) {
        // The bitmap is used as its own thumbnail, then scaled and PNG-encoded like the
        // network-image share.
        UMImage image = new UMImage(act, bitmap);
        image.setThumb(image);
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(act).withMedia(image).setPlatform(shareMedia).setCallback(listener).share();
    }

    /**
     * @param act
     * @param url 网页链接地址
     * @param title 标题
     * @param desc 描述
     * @param path 小程序路径
     * @param thumbImageResId 小程序缩略图
     * @param listener
     */
    public static void shareMinApp(final Activity act,
                         final String url, final String title, final String desc,
                         final String path, final int thumbImageResId, final UMShareListener listener){
        // url is the plain web page used where a mini program card cannot be shown; path picks the
        // page inside the mini program.
        UMMin umMin = new UMMin(url);//兼容低版本的网页链接
        umMin.setThumb(new UMImage(act, thumbImageResId));// 小程序消息封面图片
        umMin.setTitle(title);// 小程序消息title
        umMin.setDescription(desc);// 小程序消息描述
        umMin.setPath(path);//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");// 小程序原始id，在微信平台查询
        // Outside release builds the SDK is told to share the preview edition, so test builds open
        // a test mini program rather than the live one.
        if (!YSCore.isReleasePack()) {
            Config.setMiniPreView();
        }
        new ShareAction(act).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener).share();
    }

    /**
     * @param act
     * @param url 网页链接地址
     * @param title 标题
     * @param desc 描述
     * @param path 小程序路径
     * @param thumbImagePath 小程序缩略图
     * @param listener
     */
    public static void shareMinApp(final Activity act,
                                   final String url, final String title, final String desc,
                                   final String path, final String thumbImagePath, final UMShareListener listener){
        // Same as the resource-thumbnail overload, but the cover comes from a network path and the
        // page path gets "&shareSource=1" appended, which expects path to already hold a query
        // string: "pages/index?shopId=5" becomes "pages/index?shopId=5&shareSource=1".
        UMMin umMin = new UMMin(url);//兼容低版本的网页链接

        UMImage image = new UMImage(act, thumbImagePath);//网络图片
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        umMin.setThumb(image);// 小程序消息封面图片
        umMin.setTitle(title);// 小程序消息title
        umMin.setDescription(desc);// 小程序消息描述
        umMin.setPath(path+ "&shareSource=1");//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");// 小程序原始id，在微信平台查询
        if (!YSCore.isReleasePack()) {
            Config.setMiniPreView();
        }
        new ShareAction(act).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener).share();
    }
    /**
     * 获取微信小程序地址
     * @return
     */
    public static String getMinAppPath(CouponBean couponBean) {
        // A null bean, like any unmatched targetType, ends at the final return null.
        if (null != couponBean) {
            // targetType picks the page; values other than 18, 0, 1, 2 and 3 fall through the
            // switch. Example: targetType 1, shopId 5, targetSource "9" gives
            // "pages/product/detail?shopId=5&commodityId=9". String.format prints a null field as
            // "null".
            switch (couponBean.targetType) {
                case 18:
                    return String.format("pages/index?shopId=%s", couponBean.shopId);

                // Type 0 lists products for a config id, with the list type fixed at 7 rather than
                // taken from the bean.
                case 0:
                    return String.format("pages/product/list?shopId=%s&configId=%s&type=7", couponBean.shopId, couponBean.configId);

                // Type 3 uses targetSource as the activity id and passes the bean's activityType
                // as the list type.
                case 3:
                    return String.format("pages/product/list?shopId=%s&activityId=%s&type=%s",
                            couponBean.shopId, couponBean.targetSource, couponBean.activityType);

                case 1:
                    return String.format("pages/product/detail?shopId=%s&commodityId=%s", couponBean.shopId,
                            couponBean.targetSource);

                // targetSource is a URL placed as a query value, so it is URL-encoded to keep its
                // own ? and & from splitting the outer query.
                case 2:
                    return String.format("pages/web?shopId=%s&url=%s", couponBean.shopId,
                            StringUtils.urlEncode(couponBean.targetSource));
            }
        }
        return null;
    }

    /**
     * 打开默认微信小程序页面
     * @param path
     */
    public static void openMinApp(String path) {
        // Delegates with the app's default mini program id.
        openMinApp(path, "YOUR_MINI_PROGRAM_ID");
    }

    /**
     * 微信小程序跳转
     * @param path
     * @param userName 小程序原始id
     */
    public static void openMinApp(String path, String userName) {
        // A new IWXAPI is created on each call from the context DevUtils provides, so nothing is
        // kept between launches.
        String appid = ProjectConstants.weChatAppID; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(DevUtils.getContext(), appid);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;
        // Release builds open the released edition of the mini program; every other build opens
        // the preview edition.
        req.miniprogramType = YSCore.isReleasePack() ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 给力小程序页面跳转
     * @param path
     */
    public static void openGeiLiMinApp(String path) {
        // Identical to openMinApp except the mini program id is fixed to a second mini program and
        // always used.
        String appid = ProjectConstants.weChatAppID; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(DevUtils.getContext(), appid);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_GEILI_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;
        req.miniprogramType = YSCore.isReleasePack() ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * @param act
     * @param url 网页链接地址
     * @param title 标题
     * @param desc 描述
     * @param path 小程序路径
     * @param bitmap 小程序缩略图
     * @param listener
     */
    public static void shareBitmapToMinApp(final Activity act,
                                           final String url, final String title, final String desc,
                                           final String path, final Bitmap bitmap, final UMShareListener listener){
        // Like the network-thumbnail shareMinApp, but the cover comes from an in-memory bitmap and
        // path is used unchanged.
        UMMin umMin = new UMMin(url);//兼容低版本的网页链接

        UMImage image = new UMImage(act, bitmap);//Bitmap 图片
        image.compressStyle = UMImage.CompressStyle.SCALE;    //大小压缩
        image.compressFormat = Bitmap.CompressFormat.PNG;
        umMin.setThumb(image);// 小程序消息封面图片
        umMin.setTitle(title);// 小程序消息title
        umMin.setDescription(desc);// 小程序消息描述
        umMin.setPath(path);//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");// 小程序原始id，在微信平台查询
        if (!YSCore.isReleasePack()) {
            Config.setMiniPreView();
        }
        new ShareAction(act).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener).share();
    }

    /**
     * @param longLinkUrl 长链接
     * @param resultCallback 回调接口
     */
    public static void convertShortLink(String longLinkUrl, DevResultCallback<String> resultCallback) {
        // On failure the callback still gets a usable link: the original long URL as the result
        // and the error content as the second argument. On success response.data is passed as the
        // short link with both extra arguments empty. A null callback is allowed, and the request
        // then has no visible result.
        HttpService.convertShortLink(longLinkUrl, new HoCallback<String>(false) {
            @Override
            public void onErrorResponse(String code, String content) {
                if (null != resultCallback) {
                    resultCallback.onResult(longLinkUrl, content, "");
                }
            }

            @Override
            public void handleSuccess(String content, HoBaseResponse<String> response) {
                if (null != resultCallback) {
                    resultCallback.onResult(response.data, "", "");
                }
            }
        });
    }

}
