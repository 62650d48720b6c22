/*
 * Goes from the main screen's category tab to one category's goods and taps the price sort twice,
 * checking the order of two goods after each tap.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.commodity.SecondCategoryCommodityActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Job 8: the category tab → a category's goods, sorted. */
public class CategoryTest extends BrowseTest {

    @Test
    public void categoryTabOpensTheGoodsOfAKindSortedByPrice() {
        loginAs(CUSTOMER);
        FragmentActivity main = launch(MainActivity.class);
        main.findViewById(R.id.category_ll).performClick();
        View tab = main.getSupportFragmentManager().getFragments().get(1).getView();
        await(() -> shows(tab, "阿胶膏方") && shows(tab, "固元膏"));
        row(tab, "阿胶膏方").findViewById(R.id.vid_iacr_iv).performClick();

        Activity kind = follow(SecondCategoryCommodityActivity.class);
        View root = kind.getWindow().getDecorView();
        await(() -> shows(root, "固元膏"));
        // The unsorted order already matches the ascending result, so the test must see the
        // descending order first before it can tell that the second tap worked.
        assertTrue(before(root, "阿胶糕", "固元膏"));
        // 价格: 先降序 (¥193.9 固元膏 在前), 再点升序
        root.findViewById(R.id.vid_ascc_sort_price_linear).performClick();
        await(() -> before(root, "固元膏", "阿胶糕"));
        settle(); // the list's refresh ends before the next tap
        root.findViewById(R.id.vid_ascc_sort_price_linear).performClick();
        // The second tap switches to ascending, and 阿胶糕 is back above 固元膏.
        await(() -> before(root, "阿胶糕", "固元膏"));
    }

}
