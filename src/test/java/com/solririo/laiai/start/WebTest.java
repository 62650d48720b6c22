package com.solririo.laiai.start;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.activity.ShopCartActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.laiailogin.WebActivity;
import com.solririo.laiai.ui.activity.userinfo.AboutActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCouponActivity;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.web.CommonJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import ys.core.project.http.HttpH5Apis;

import static com.solririo.laiai.start.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: an H5 page in WebActivity and the JavaScript bridge it installs ("AndroidWebView"). */
public class WebTest extends JobTestBase {

    @Test
    public void pageCallsTheBridge() throws JSONException {
        loginAs(SHOPKEEPER);
        AboutActivity about = launch(AboutActivity.class);
        tap(about, R.id.vid_aa_about_rela);
        WebActivity web = follow(WebActivity.class);
        assertTrue(texts(web).contains("关于我们"));
        assertEquals(HttpH5Apis.ABOUT_US.url(), web.getIntent().getStringExtra("url"));
        CommonJavaScriptInterface bridge = bridge(web);

        bridge.openProductDetail("{\"id\":\"1004\"}");
        CommodityDetailActivity detail = launch(CommodityDetailActivity.class, started(CommodityDetailActivity.class));
        await(() -> texts(detail).contains("花草茶饮 · 菊花枸杞茶，精选好物"));
        bridge.openCart();
        started(ShopCartActivity.class);

        JSONObject user = new JSONObject(bridge.getUserInfo("{\"id\":7,\"method\":\"getUserInfo\"}"));
        assertEquals(7, user.getLong("id"));
        assertEquals("success", user.getString("result"));
        assertTrue(user.getString("data"), user.getString("data").contains("80001001"));

        // a route the app doesn't know is answered as such
        JSONObject router = new JSONObject(bridge.router("{\"id\":8,\"data\":{\"url\":\"/no/such/page\"}}"));
        assertEquals("暂不支持该路由", router.getString("message"));
        JSONObject coupons = new JSONObject(bridge.router("{\"id\":9,\"data\":{\"url\":\"/coupon/list\"}}"));
        assertEquals("success", coupons.getString("result"));
        started(MyCouponActivity.class);

        bridge.closeWindow("{\"id\":10}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void signContractLoadsTheContractAndClosesOnBack() {
        loginAs(SHOPKEEPER);
        AboutActivity about = launch(AboutActivity.class);
        SkipUtil.skipToSignContractActivity(about);
        WebActivity web = follow(WebActivity.class);
        WebView view = web.findViewById(R.id.vid_aw_webview);
        String contract = gateway.url() + "/h5/sign-contract?userId=1001";
        await(() -> contract.equals(shadowOf(view).getLastLoadedUrl()));

        bridge(web).allInPaySigning("back");
        assertTrue(web.isFinishing());
    }

    private static CommonJavaScriptInterface bridge(WebActivity web) {
        WebView view = web.findViewById(R.id.vid_aw_webview);
        return (CommonJavaScriptInterface) shadowOf(view).getJavascriptInterface("AndroidWebView");
    }

    /** the next activity started, of the type */
    private Intent started(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
