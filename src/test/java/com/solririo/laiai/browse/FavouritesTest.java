/*
 * Seeds two favourite goods and one followed brand through the app's own HttpService, then opens
 * the favourites screen and checks the newest-first order. It removes a good and the brand by long
 * press and confirm. It then reopens the screen to show both removals held at the backend.
 */
package com.solririo.laiai.browse;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.commodity.MyCollectedActivity;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import java.util.function.Consumer;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 20: the favourite goods and brands, newest first; a long press removes one. */
public class FavouritesTest extends BrowseTest {

    @Test
    public void favouritesListAndRemove() {
        loginAs(CUSTOMER);
        // Each call is awaited before the next, so 1003 is saved before 1005 and the newest-first
        // order checked below is fixed.
        call(callback -> HttpService.collectGood(1003, callback));
        call(callback -> HttpService.collectGood(1005, callback));
        call(callback -> HttpService.brandCollected(1, 101, callback));

        Activity mine = open(MyCollectedActivity.class, from -> SkipUtil.skipToMyCollectedActivity(from, 0));
        View root = root(mine);
        await(() -> shows(root, "玫瑰花茶") && shows(root, "来艾本草"));
        assertTrue(before(root, "即食燕窝", "玫瑰花茶"));

        row(root, "玫瑰花茶").performLongClick();
        confirm();
        await(() -> !shows(root, "玫瑰花茶"));
        // A good's removal and a brand's removal give different toasts, which tells the two paths
        // apart.
        assertEquals("已取消收藏", lastToast());

        row(root, "来艾本草").performLongClick();
        confirm();
        await(() -> !shows(root, "来艾本草"));
        assertEquals("已取消关注", lastToast());

        View again = root(open(MyCollectedActivity.class, from -> SkipUtil.skipToMyCollectedActivity(from, 0)));
        await(() -> shows(again, "即食燕窝"));
        assertFalse(shows(again, "玫瑰花茶") || shows(again, "来艾本草"));
    }

    /** 取消收藏: the dialog's whole content confirms */
    private void confirm() {
        ((android.view.ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    /** runs a call of the app's HttpService and waits for its answer */
    private void call(Consumer<HoCallback<String>> request) {
        // A one-element array lets the anonymous callback set a flag that the await lambda can
        // read.
        boolean[] done = new boolean[1];
        request.accept(new HoCallback<String>() {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<String> response) {
                done[0] = true;
            }

            @Override
            public void onErrorResponse(String code, String message) {
                // Any error answer becomes an AssertionError that carries the server's message.
                throw new AssertionError(message);
            }
        });
        await(() -> done[0]);
    }
}
