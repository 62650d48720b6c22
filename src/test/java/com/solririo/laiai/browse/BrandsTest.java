/*
 * Checks the brand screens as a customer. The collection page's logo strip opens a brand's detail
 * page, or a brand group's list for the fourth logo. A brand's page filters its goods by kind, and
 * its follow state must survive reopening the same brand id.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.brand.YSBrandDetailsActivity;
import com.solririo.laiai.ui.activity.brand.YSBrandListActivity;
import com.solririo.laiai.ui.activity.brand.YSSelfActivityActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Brand pages (110) and the brand collection page (111). */
public class BrandsTest extends BrowseTest {

    /** job 111: the brands and their lead goods; a brand opens its page */
    @Test
    public void brandCollectionOpensABrand() {
        loginAs(CUSTOMER);
        Activity brands = open(YSSelfActivityActivity.class, SkipUtil::skipToYSSelfActivityActivity);
        View root = root(brands);
        await(() -> shows(root, "生姜洗发水") && shows(root, "东北五常大米"));
        View logos = brands.findViewById(R.id.vid_aysa_brand_recyclerview);
        // The strip must lay out exactly four logos; the child indexes 1 and 3 used below depend
        // on that order.
        await(() -> ((androidx.recyclerview.widget.RecyclerView) logos).getChildCount() == 4);
        // the second brand, 艾家
        View second = ((androidx.recyclerview.widget.RecyclerView) logos).getChildAt(1).findViewById(R.id.vid_ibsli_igview);
        assertReachable(second);
        second.performClick();
        Activity brand = follow(YSBrandDetailsActivity.class);
        await(() -> shows(root(brand), "艾灸理疗 温暖全家"));
        // the fourth, a while later: its link opens its brand group's list
        pause();
        // The logo strip of the collection page is reused; the pause above puts this tap more than
        // a second after the first.
        View fourth = ((androidx.recyclerview.widget.RecyclerView) logos).getChildAt(3).findViewById(R.id.vid_ibsli_igview);
        assertReachable(fourth);
        fourth.performClick();
        follow(YSBrandListActivity.class);
    }

    /** job 110: a brand's goods by kind; following the brand is kept */
    @Test
    public void brandPageByKindAndFollow() {
        loginAs(CUSTOMER);
        Activity brand = open(YSBrandDetailsActivity.class, from -> SkipUtil.skipToYSBrandDetailsActivity(from, "2"));
        View root = root(brand);
        await(() -> shows(root, "颈椎艾灸贴") && shows(root, "艾条艾柱"));
        row(root, "艾条艾柱").findViewById(R.id.vid_ibkt_frame).performClick();
        // Proves the filter both ways: a good of the chosen kind appears and one from the first
        // listing is gone.
        await(() -> shows(root, "陈年艾条") && !shows(root, "颈椎艾灸贴"));

        assertTrue(texts(root).contains("未关注"));
        pause();
        brand.findViewById(R.id.vid_ibdc_brand_collect_linear).performClick();
        await(() -> texts(root).contains("已关注"));
        assertEquals("关注成功", lastToast());
        settle();
        Activity again = open(YSBrandDetailsActivity.class, from -> SkipUtil.skipToYSBrandDetailsActivity(from, "2"));
        await(() -> shows(root(again), "艾灸理疗 温暖全家"));
        // The freshly opened page must load 已关注 itself, showing the follow was kept past the page
        // that set it.
        assertTrue(texts(root(again)).contains("已关注"));
    }
}
