/*
 * Receives WeChat Pay results. An IWXAPI made with the project's app ID parses each launching or
 * new intent and passes responses to onResp, which only logs the outcome.
 */
package com.solririo.laiai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dev.utils.app.logger.DevLogger;

import ys.core.project.constants.ProjectConstants;

public class WXPayEntryActivity2 extends Activity
        implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity2";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, ProjectConstants.weChatAppID);
        // handleIntent sends the parsed request or response to this activity's onReq or onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and the api created in onCreate parses the new
        // intent, so onCreate must run first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored here.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        DevLogger.eTag(TAG,"onPayFinish, errCode = " + resp.errCode);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only pay responses are checked: errCode 0 is logged as success, and any other code
            // as failure.
            if (resp.errCode == 0) {
                DevLogger.eTag(TAG,"支付成功");
            } else {
                DevLogger.eTag(TAG,"支付失败");
            }


        }
    }
}
