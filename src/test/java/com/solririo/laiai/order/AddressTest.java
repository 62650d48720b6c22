/*
 * Walks the shopkeeper's address list and the add-or-edit form. Default and delete are set by long
 * press, and an address can be added by pasting text that the form splits into name, phone and
 * area. The area can be picked from a pasted province, and editing enforces the phone rule.
 * openList opens the list from a bare Activity and waits for a known street, so the stored
 * addresses have loaded before any test acts. Results are checked against the shopkeeper's
 * addresses in the gateway store, found by street through address().
 */
package com.solririo.laiai.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.ReceiveAddressActivity;
import com.solririo.laiai.ui.activity.userinfo.AddAddressActivity;
import com.solririo.laiai.ui.dialog.AreaProvincesDialog;
import com.solririo.laiai.utils.SkipUtil;

import org.junit.Test;

import dev.utils.app.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 54, 55: manage addresses (default, delete, pick), add or edit one with smart paste. */
public class AddressTest extends OrderTestBase {

    private ReceiveAddressActivity openList() {
        loginAs(SHOPKEEPER);
        SkipUtil.skipToReceiveAddressActivity(launch(Activity.class), false);
        ReceiveAddressActivity list = follow(ReceiveAddressActivity.class);
        await(() -> texts(list).contains("深南大道1000号"));
        return list;
    }

    @Test
    public void setDefaultThenDelete() {
        ReceiveAddressActivity list = openList();
        // 长按 福田区 的地址 → 设为默认
        touchLongPress(row(list, "深南大道1000号"));
        click(latestDialog().getWindow().getDecorView(), "设为默认地址");
        await(() -> "设置成功".equals(lastToast()));
        // The default flag is read from the stored address, not from the list on screen.
        assertTrue(address("深南大道1000号").get("isDefault").getAsBoolean());
        // 长按 南山区 → 删除
        touchLongPress(row(list, "科技园南路88号"));
        click(latestDialog().getWindow().getDecorView(), "删除地址");
        await(() -> "删除成功".equals(lastToast()) && !texts(list).contains("科技园南路88号"));
        // Two addresses at the start, minus the deleted one, leave one.
        assertEquals(1, addresses().size());
    }

    @Test
    public void addBySmartPaste() {
        ReceiveAddressActivity list = openList();
        click(list, "新建收货地址");
        AddAddressActivity add = follow(AddAddressActivity.class);
        click(add, "保存");
        // An empty form is rejected at its first field, the name.
        assertEquals("请填写姓名", lastToast());
        // 复制一段地址, 粘贴并识别
        ClipboardUtils.copyText("李四 139-1234-5678 浙江省杭州市西湖区文三路100号2幢301");
        click(add, "粘贴并识别");
        // The name is awaited before the other fields are read. The phone then has its dashes
        // dropped, so 139-1234-5678 becomes 13912345678, and the area holds province, city and
        // district.
        await(() -> "李四".contentEquals(((TextView) add.findViewById(R.id.vid_aaa_receiver_edt)).getText()));
        assertEquals("13912345678", ((TextView) add.findViewById(R.id.vid_aaa_phone_edt)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.vid_aaa_area_tv)).getText().toString());
        click(add, "保存");
        await(add::isFinishing);
        assertEquals("添加成功", lastToast());
        // back on the list, which reloads
        shadowOf(list).receiveResult(new Intent(list, AddAddressActivity.class), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The new address is the third row, position 2, so the list is scrolled there on every
        // poll until that text is bound.
        await(() -> {
            ((RecyclerView) list.findViewById(R.id.recyclerView)).scrollToPosition(2);
            return texts(list).contains("文三路100号2幢301");
        });
        assertEquals(3, addresses().size());
    }

    @Test
    public void pickTheAreaOfAPastedProvince() {
        ReceiveAddressActivity list = openList();
        click(list, "新建收货地址");
        AddAddressActivity add = follow(AddAddressActivity.class);
        // 粘贴的地址只写了省份: 地区选择从省份列表开始
        ClipboardUtils.copyText("王五 13912345678 广东省滨海大道3001号华润大厦1201室");
        click(add, "粘贴并识别");
        // With only a province in the pasted text, the area field shows just 广东省.
        await(() -> "广东省".contentEquals(((TextView) add.findViewById(R.id.vid_aaa_area_tv)).getText()));
        tap(add, R.id.vid_aaa_area_tv);
        // The same list is clicked three times, for province, city and district, and the area
        // field ends up as the three joined together.
        View areas = awaitDialog(AreaProvincesDialog.class).findViewById(R.id.vid_iap_close_recy);
        clickRow(areas, "广东省");
        clickRow(areas, "深圳市");
        clickRow(areas, "南山区");
        assertEquals("广东省深圳市南山区", ((TextView) add.findViewById(R.id.vid_aaa_area_tv)).getText().toString());
    }

    @Test
    public void editKeepsTheCodesRules() {
        ReceiveAddressActivity list = openList();
        // The edit icon is looked up inside the row found by its street.
        touchTap(row(list, "深南大道1000号").findViewById(R.id.vid_ia_edit_igview));
        AddAddressActivity edit = follow(AddAddressActivity.class);
        await(() -> "深南大道1000号".contentEquals(((TextView) edit.findViewById(R.id.vid_aaa_address_edit)).getText()));
        ((TextView) edit.findViewById(R.id.vid_aaa_phone_edt)).setText("1390000");
        click(edit, "保存");
        // A seven-digit number such as 1390000 fails the phone rule; the eleven-digit 13900000000
        // below passes.
        assertEquals("请填写正确的手机号", lastToast());
        ((TextView) edit.findViewById(R.id.vid_aaa_phone_edt)).setText("13900000000");
        ((TextView) edit.findViewById(R.id.vid_aaa_address_edit)).setText("深南大道2000号");
        click(edit, "保存");
        await(() -> "保存成功".equals(lastToast()));
        // The stored address is found by its new street and carries the new phone.
        assertEquals("13900000000", address("深南大道2000号").get("mobilePhone").getAsString());
    }

    /**
     * Climbs from the matching text to the enclosing row with id vid_ia_linear. The text must lie
     * inside such a row, or the climb ends in an exception instead of returning null.
     */
    private static View row(Activity list, String text) {
        View view = viewWithText(list.findViewById(R.id.recyclerView), text);
        while (view.getId() != R.id.vid_ia_linear) view = (View) view.getParent();
        return view;
    }

    private List<JsonObject> addresses() {
        // Reads the shopkeeper's addresses from the gateway's store rather than from the screen.
        return gateway.store().byPhone(SHOPKEEPER).bag("addresses", ArrayList::new);
    }

    private JsonObject address(String detail) {
        // Returns the first address whose street equals detail, or null when none does, so a
        // caller reading a missing street fails with an exception.
        for (JsonObject a : addresses()) {
            if (a.get("address").getAsString().equals(detail)) return a;
        }
        return null;
    }
}
