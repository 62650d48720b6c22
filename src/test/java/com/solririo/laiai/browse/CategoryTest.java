package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.commodity.SecondCategoryCommodityActivity;

import org.junit.Test;

import java.util.List;

import static com.solririo.laiai.browse.HomeTest.row;
import static com.solririo.laiai.browse.HomeTest.shows;
import static org.junit.Assert.assertTrue;

/** Job 8: the category tab → a category's goods, sorted. */
public class CategoryTest extends JobTestBase {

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
        assertTrue(before(root, "阿胶糕", "固元膏"));
        // 价格: 先降序 (¥193.9 固元膏 在前), 再点升序
        root.findViewById(R.id.vid_ascc_sort_price_linear).performClick();
        await(() -> before(root, "固元膏", "阿胶糕"));
        settle(); // the list's refresh ends before the next tap
        root.findViewById(R.id.vid_ascc_sort_price_linear).performClick();
        await(() -> before(root, "阿胶糕", "固元膏"));
    }

    /** both names are shown, the first above the second */
    private static boolean before(View root, String first, String second) {
        List<String> texts = texts(root);
        int a = -1, b = -1;
        for (int i = 0; i < texts.size(); i++) {
            if (a < 0 && texts.get(i).contains(first)) a = i;
            if (b < 0 && texts.get(i).contains(second)) b = i;
        }
        return a >= 0 && b >= 0 && a < b;
    }
}
