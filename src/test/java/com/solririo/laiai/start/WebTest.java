package com.solririo.laiai.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.activity.ShopCartActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.laiailogin.WebActivity;
import com.solririo.laiai.ui.activity.userinfo.AboutActivity;
import com.solririo.laiai.ui.activity.userinfo.MyCouponActivity;
import com.solririo.laiai.ui.dialog.H5ImageDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.web.CommonJavaScriptInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ys.core.project.http.HttpH5Apis;

import static com.solririo.laiai.start.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: an H5 page in WebActivity and the JavaScript bridge it installs ("AndroidWebView"). */
public class WebTest extends JobTestBase {

    @Test
    public void pageCallsTheBridge() throws JSONException {
        loginAs(SHOPKEEPER);
        WebActivity web = aboutUs();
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

    /**
     * the page opens a file chooser; the camera comes back OK without data (a photo taken): the
     * page still gets its answer, so it can open the chooser again
     */
    @Test
    public void fileChooserIsAnsweredWhenThePickerReturnsNoData() {
        loginAs(SHOPKEEPER);
        WebActivity web = aboutUs();
        WebView view = web.findViewById(R.id.vid_aw_webview);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        assertTrue(chrome.onShowFileChooser(view, answers::add, null));
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        assertNotNull(chooser);
        assertEquals(12343, chooser.requestCode);

        // a photo taken with the camera: RESULT_OK and no data
        shadowOf(web).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    /**
     * the share sheet's 生成海报 waits 3 s and then shoots the page as a poster; when the user goes
     * back during the wait nothing is shot or shown on the closed page
     */
    @Test
    public void posterIsDroppedWhenThePageClosesDuringTheWait() {
        loginAs(SHOPKEEPER);
        // the user has let the app save pictures (the share sheet asks for it)
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebActivity web = posterPage(aboutUs());
        createPoster(web);
        assertTrue(web.getDelayDialog().isShowing());

        // 1 s on, the user presses back twice: the waiting dialog goes, then the page
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        web.getDelayDialog().onBackPressed();
        web.onBackPressed();
        assertTrue(web.isFinishing());
        destroy(web);
        // past the 3 s: the closed page's WebView isn't shot (here that throws: the page has no
        // content height) and no poster shows
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(posterShown());
    }

    /** 关于我们 › the about-us H5 page */
    private WebActivity aboutUs() {
        tap(launch(AboutActivity.class), R.id.vid_aa_about_rela);
        return follow(WebActivity.class);
    }

    /** an H5 page that may be shot as a poster ("is_change"), opened by a link of the page */
    private WebActivity posterPage(WebActivity page) {
        bridge(page).openWebView(gateway.url() + "/h5/activity?is_change=1");
        return follow(WebActivity.class);
    }

    /** the page asks to share; the user taps 生成海报 on the share sheet */
    private void createPoster(WebActivity web) {
        bridge(web).share("{\"id\":11,\"method\":\"share\",\"data\":{\"title\":\"活动\",\"desc\":\"好物\","
                + "\"link\":\"" + gateway.url() + "/h5/activity\",\"imgUrl\":\"" + gateway.url() + "/img/1.png\"}}");
        ShareDialog sheet = awaitDialog(ShareDialog.class);
        click(sheet.getWindow().getDecorView(), "生成海报");
        assertFalse(sheet.isShowing());
    }

    private static boolean posterShown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof H5ImageDialog) return true;
        return false;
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
