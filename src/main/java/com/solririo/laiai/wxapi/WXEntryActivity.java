/*
 * Handles WeChat SDK callbacks on top of the Umeng WXCallbackActivity base class. A request from
 * WeChat relaunches the app, and a show-message request toasts the extension info. Responses pass
 * to the base class first.
 */
package com.solririo.laiai.wxapi;

import android.content.Intent;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    // 微信发送请求到第三方应用时，会回调到该方法
    public void onGetMessageFromWXReq(WXMediaMessage req) {
        // Any non-null request brings up the app's launcher activity.
        if (null != req) {
            // 从微信启动应用
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(intent);
        }
    }

    // 微信请求展示消息时，显示附带的扩展信息
    public void onShowMessageFromWXReq(WXMediaMessage req) {
        if (null != req && null != req.mediaObject) {
            // Only WXAppExtendObject payloads are shown, and other media types are ignored.
            if (req.mediaObject instanceof WXAppExtendObject) {
                WXAppExtendObject obj = (WXAppExtendObject) req.mediaObject;
                Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        // Base handling runs first, and only mini-program launch responses then have their extMsg
        // read.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extraData = ((WXLaunchMiniProgram.Resp) resp).extMsg;
        }
    }
}
