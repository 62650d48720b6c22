/*
 * Checks two browsing screens as a logged-in customer. The healthy-life list must show its article
 * kinds with the most-read articles first, and tapping a row must launch the web page on a gateway
 * URL. The live list must label each room with its state, and tapping a live room must raise a
 * dialog that closes once its go button is tapped.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.laiailogin.WebActivity;
import com.solririo.laiai.ui.activity.live.LiveListActivity;
import com.solririo.laiai.ui.activity.medicinal.HealthyLifeListActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Healthy-life articles (17) and the live rooms (18). */
public class ArticlesLiveTest extends BrowseTest {

    /** job 17: the article kinds, most read first; an article opens its page */
    @Test
    public void articlesByKindOpenTheirPage() {
        loginAs(CUSTOMER);
        Activity list = open(HealthyLifeListActivity.class, from -> SkipUtil.skipToHealthyLifeList(from, 0));
        View root = root(list);
        // Waits for both the first and the last expected titles, so the order checks below run on
        // a fully loaded list.
        await(() -> shows(root, "秋燥润肺汤") && shows(root, "春季如何养肝"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("养生知识", "节气食疗")));
        assertTrue(before(root, "体质自测小知识", "艾灸的正确方法") && before(root, "艾灸的正确方法", "春季如何养肝"));
        row(root, "艾灸的正确方法").performClick();
        Intent article = nextStarted();
        assertTrue(article.getComponent().getClassName().equals(WebActivity.class.getName()));
        // Only the URL's prefix is pinned: the page must be served from the test gateway, and the
        // path after it is free.
        assertTrue(article.getStringExtra("url").startsWith(gateway.url()));
    }

    /** job 18: live, coming and recorded rooms; a room is watched in the mini program */
    @Test
    public void liveRoomsAndTheirStates() {
        loginAs(CUSTOMER);
        Activity live = open(LiveListActivity.class, SkipUtil::skipToLiveListActivity);
        View root = root(live);
        await(() -> shows(root, "阿胶的熬制"));
        assertTrue(texts(row(root, "春季养生直播")).contains("直播中"));
        assertTrue(shows(row(root, "艾灸课堂"), "开播"));
        assertTrue(texts(row(root, "阿胶的熬制")).contains("直播录像"));

        row(root, "春季养生直播").findViewById(R.id.vid_ill_linear).performClick();
        settle(); // the dialog is laid out on the next frame
        Dialog ask = latestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "直播观看需要到小程序观看"));
        click(ask.getWindow().getDecorView(), "立即前往");
        assertFalse(ask.isShowing());
    }
}
