package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.commodity.SearchCommodityActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 21: search with hot words, typed words and the history; no result shows the empty notice. */
public class SearchTest extends BrowseTest {

    @Test
    public void searchByHotWordTypedWordAndNothingFound() {
        loginAs(CUSTOMER);
        Activity search = open(SearchCommodityActivity.class, from -> SkipUtil.skipToGoodSearchActivity(from, "首页"));
        View root = root(search);
        await(() -> shows(root, "艾灸贴") && shows(root, "亚麻籽油")); // 热搜, 为你推荐 (今日上新)
        assertTrue(before(root, "阿胶糕", "艾灸贴"));

        // a typed word, searched from the keyboard
        EditText input = search.findViewById(R.id.et_search);
        input.setText("艾");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the results replace the hot words and the recommendations (今日上新)
        await(() -> !shows(root, "花草茶") && shows(root, "艾草沐浴露"));
        assertTrue(shows(root, "陈年艾条") && !shows(root, "即食燕窝"));

        // a hot word
        input.setText(""); // back to the hot words and the history (艾)
        assertTrue(texts(search.findViewById(R.id.rl_history)).contains("艾"));
        click(search.findViewById(R.id.ll_hot), "阿胶糕");
        View results = search.findViewById(R.id.recyclerView);
        await(() -> shows(results, "阿胶糕") && !shows(results, "陈年艾条"));
        assertEquals("阿胶糕", input.getText().toString());

        input.setText("人参");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.findViewById(R.id.tv_search_empty).getVisibility() == View.VISIBLE && !shows(results, "阿胶糕"));
        assertTrue(texts(root).contains("暂无数据"));
    }

    /** the empty notice of a search that found nothing goes when the next search finds goods */
    @Test
    public void nextSearchWithResultsHidesTheEmptyNotice() {
        loginAs(CUSTOMER);
        Activity search = open(SearchCommodityActivity.class, from -> SkipUtil.skipToGoodSearchActivity(from, "首页"));
        View root = root(search);
        await(() -> shows(root, "艾灸贴"));
        EditText input = search.findViewById(R.id.et_search);
        input.setText("人参");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(root).contains("暂无数据"));
        input.setText("艾"); // typed over the word: the box is never empty
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shows(search.findViewById(R.id.recyclerView), "艾草沐浴露"));
        assertFalse("the empty notice stays over the results", texts(root).contains("暂无数据"));
    }
}
