/*
 * A Robolectric test of the shop's product list: a product is refused the shelf until its fees
 * agreement is accepted and its details are saved in the editor, then it is shelved while another
 * product is taken off. openProducts opens the list from the store tab and waits for a known row,
 * and each action is tapped within its product's row.
 */
package com.solririo.laiai.store;

import android.app.Activity;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.store.StoreAiAiTieEditActivity;
import com.solririo.laiai.ui.activity.store.StoreManagerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 97: the shop's products (aiaitie) put on and taken off the shelf, and edited. */
public class StoreProductsTest extends StoreTestBase {

    /**
     * Waits for a product known to be on the shelf, which shows the list has loaded.
     */
    private Activity openProducts() {
        tap(main, "店铺管理");
        Activity products = follow(StoreManagerActivity.class);
        awaitText(products, "颈椎艾灸贴（已上架）");
        return products;
    }

    private View list(Activity products) {
        return products.findViewById(R.id.vid_asm_recy);
    }

    @Test
    public void shelveEditAndUnshelve() {
        // the products entry shows for shopkeepers with an agent number
        account(SHOPKEEPER).info.addProperty("agentNumber", "A80001001");
        // The tab must open after the agent number is set, or the products entry does not show.
        openStoreTab(SHOPKEEPER);
        Activity products = openProducts();
        assertTrue(texts(products).contains("暖宫艾灸贴（未上架）"));

        // without the fee agreement the product can't go on the shelf
        tap(rowOf(list(products), "暖宫艾灸贴（未上架）"), "上架");
        // Shelving an incomplete product is refused at once with a toast.
        assertEquals("请完善信息", lastToast());

        tap(rowOf(list(products), "暖宫艾灸贴（未上架）"), "编辑");
        Activity edit = follow(StoreAiAiTieEditActivity.class);
        type(edit, R.id.vid_asae_deliver_price_edit, "8");
        type(edit, R.id.vid_asae_inventory_edit, "100");
        tap(edit, "保存");
        assertEquals("请先同意《支付渠道手续费说明》", lastToast());
        // The agreement is ticked by clicking its row by id; the save then succeeds and closes the
        // editor.
        edit.findViewById(R.id.vid_asae_agreement_linear).performClick();
        tap(edit, "保存");
        await(edit::isFinishing);

        // The list is opened again so it reloads the saved stock; the final copy is needed because
        // the lambda cannot use the reassigned variable.
        products = openProducts();
        Activity reopened = products;
        await(() -> texts(rowOf(list(reopened), "暖宫艾灸贴（未上架）")).contains("剩余库存100"));
        // Shelving now succeeds and the row's label changes to 已上架.
        tap(rowOf(list(products), "暖宫艾灸贴（未上架）"), "上架");
        awaitText(products, "暖宫艾灸贴（已上架）");
        // Taking the other product off the shelf changes its label to 未上架.
        tap(rowOf(list(products), "颈椎艾灸贴（已上架）"), "下架");
        awaitText(products, "颈椎艾灸贴（未上架）");
    }
}
