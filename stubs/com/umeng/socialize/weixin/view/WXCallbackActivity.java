/*
 * Stand-in for Umeng share's WeChat entry (com.umeng.socialize.weixin.view.WXCallbackActivity):
 * the activity WeChat calls back into. It hands the intent to the WeChat SDK; a request from
 * WeChat goes to onShowMessageFromWXReq / onGetMessageFromWXReq, a response ends the activity.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    protected IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled = false;
        try {
            handled = mApi.handleIntent(intent, this);
        } catch (Exception ignored) {
            // Not an intent from WeChat.
        }
        if (!handled) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        if (req instanceof ShowMessageFromWX.Req) {
            onShowMessageFromWXReq(((ShowMessageFromWX.Req) req).message);
        } else if (req instanceof GetMessageFromWX.Req) {
            onGetMessageFromWXReq(new WXMediaMessage());
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }

    /** WeChat asks the app for a message. */
    protected void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows a message from the app. */
    protected void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
