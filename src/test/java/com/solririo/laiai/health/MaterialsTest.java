/*
 * Covers the materials centre as a shopkeeper: liking and unliking a material, sharing it, turning
 * to another kind's page, and publishing then deleting one's own. center() launches the screen and
 * waits for the EJIAO text, so every test begins on loaded data. The share test grants storage
 * permissions, registers a launcher for the target package, then checks the clipboard text, the
 * started intent and the forward count after a relaunch. The publish test answers the page's own
 * picture-picker request with a small PNG and finally confirms through the gateway that the user's
 * own list is empty.
 */
package com.solririo.laiai.health;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.material.MaterialsCenterActivity;
import com.solririo.laiai.ui.activity.material.MyMaterialsActivity;
import com.solririo.laiai.ui.activity.material.PublishingMaterialsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 91 and 92: the materials centre (like, save and share a material), publishing and deleting one's own. */
public class MaterialsTest extends HealthTestBase {

    /**
     * The material every test acts on: center() waits for its text, and the share test compares
     * the clipboard with it.
     */
    private static final String EJIAO = "阿胶糕，女神的养颜秘方，早晚一块气色好。";

    private MaterialsCenterActivity center() {
        MaterialsCenterActivity center = launch(MaterialsCenterActivity.class);
        await(() -> texts(center).contains(EJIAO));
        return center;
    }

    /** WeChat is installed: its launcher can be opened */
    private void installWeChat() {
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        // Registering the activity with a MAIN/LAUNCHER filter gives the package manager a
        // launcher to resolve for that package; without it, the package would have no activity to
        // start.
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void likeSaveAndShareAMaterial() {
        loginAs(SHOPKEEPER);
        MaterialsCenterActivity center = center();
        assertTrue(texts(center).containsAll(Arrays.asList("商品推荐", "滋补养生", "阿胶糕", "12人已转发", "25")));
        // The like count is tapped by the text it shows. Liking turns 25 into 26 with the 已赞
        // toast; tapping 26 then undoes it back to 25 with 已取消.
        tap(center, "25");
        await(() -> "已赞".equals(lastToast()) && texts(center).contains("26"));
        tap(center, "26");
        await(() -> "已取消".equals(lastToast()) && texts(center).contains("25"));

        // 一键发圈: the text is copied, the pictures saved, then the share goes to WeChat
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both the permissions and the installed launcher are set up before the tap, because the
        // share runs as soon as 微信 is chosen in the dialog.
        installWeChat();
        tap(center, "一键发圈");
        tap(dialogShowing("微信"), "微信");
        // The material's text must arrive unchanged on the clipboard, before any picture handling.
        assertEquals(EJIAO, ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        Intent weChat = nextStarted();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        // A fresh screen reloads the list, so the forward count is read after the share: 12
        // before, 13 after.
        MaterialsCenterActivity again = center();
        assertTrue(texts(again).contains("13人已转发"));
    }

    /** a top kind's tab turns to its page: its own kinds, and its materials to like */
    @Test
    public void topKindTurnsThePage() {
        loginAs(SHOPKEEPER);
        MaterialsCenterActivity center = center();
        // The top kind's tab turns the page; its own kind 节气养生 only becomes tappable after that.
        tap(center, "养生知识");
        tap(center, "节气养生");
        await(() -> texts(center).contains("立春养生：少酸多甘，养护脾胃。"));
        assertReachable(viewWithText(center.getWindow().getDecorView(), "立春养生：少酸多甘，养护脾胃。"));
    }

    @Test
    public void publishThenDeleteOwnMaterial() throws IOException {
        loginAs(SHOPKEEPER);
        tap(center().findViewById(R.id.vid_amc_publish_tv));
        PublishingMaterialsActivity publish = follow(PublishingMaterialsActivity.class);
        // the page opens the picture picker; content without a picture is not published
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ((EditText) publish.findViewById(R.id.vid_apm_content_edit)).setText("我的艾灸心得");
        tap(publish, "发布");
        // With text but no picture, tapping 发布 leaves the page open, which shows nothing was
        // published.
        assertFalse(publish.isFinishing());

        File picture = new File(app().getCacheDir(), "moxa.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 20 by 20 bitmap written as PNG into the cache directory stands as the picked
            // picture; the file's Uri is what the result carries.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // settle lets the page handle the result before 发布 is tapped a second time.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
        tap(publish, "发布");
        MyMaterialsActivity mine = follow(MyMaterialsActivity.class);
        assertEquals("发布成功，等待审核", lastToast());
        await(() -> texts(mine).containsAll(Arrays.asList("我的艾灸心得", "待审核")));

        // The list holds only the new material, so the first delete icon is its own.
        tap(mine.findViewById(R.id.vid_im_delete_igview));
        tap(dialogShowing("确认删除素材吗？"), "删除");
        await(() -> !texts(mine).contains("我的艾灸心得"));
        // Zero entries in the user's own list on the gateway shows the delete reached the server
        // and not only the screen.
        assertEquals(0, api("GET", "/laiai-ys-product/api/material/center/info/mine?pageNum=1&pageSize=10", null)
                .getAsJsonObject().getAsJsonArray("list").size());
    }
}
