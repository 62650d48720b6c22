/*
 * Edits a role from its card on the health tab and checks each change both on screen and through
 * the role API. Renaming goes from BaseInformationActivity into a page of
 * PhysiqueTestingActivity's flipper, and symptoms are set in RoleSymptomActivity. Deletion goes
 * through a confirm dialog, but a role whose process has a plan order must survive it. The role
 * helper reads the backend by id, so the checks do not depend on what the screens show.
 */
package com.solririo.laiai.health;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.BaseInformationActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;
import com.solririo.laiai.ui.activity.medicinal.RoleSymptomActivity;

import org.junit.Test;

import backend.HealthArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 81: a role's basic information and symptoms, edited from its page on the health tab. */
public class RoleEditTest extends HealthTestBase {

    private JsonObject role(long id) {
        return api("GET", "/laiai-ys-health/api/ys/role?roleId=" + id, null).getAsJsonObject();
    }

    /** the health tab once the role's page shows */
    private View rolePage(String nickName) {
        View page = healthTab(launch(MainActivity.class));
        // The card is found by its nickname, so after a rename the caller must wait for the new
        // name.
        await(() -> texts(page).contains(nickName));
        return page;
    }

    @Test
    public void renameTheRoleAndSetItsSymptoms() {
        loginAs(CUSTOMER);
        // newRole returns the role's id, which is used later to read the role back from the
        // backend.
        long id = newRole("小红", 0);
        View page = rolePage("小红");
        page.findViewById(R.id.vid_ihc_edit_igview).performClick();
        BaseInformationActivity info = follow(BaseInformationActivity.class);
        // The information page shows the values of the role created above.
        await(() -> texts(info).containsAll(java.util.Arrays.asList("小红", "女", "28", "是否怀孕")));

        info.findViewById(R.id.rl_nickname).performClick();
        PhysiqueTestingActivity edit = follow(PhysiqueTestingActivity.class);
        // The name field sits on the flipper's current page, so it is looked up from that view
        // rather than from the activity.
        View name = ((ViewFlipper) edit.findViewById(R.id.viewflipper)).getCurrentView();
        ((EditText) name.findViewById(R.id.et_new_name)).setText("小美");
        name.findViewById(R.id.iv_select).performClick();
        await(edit::isFinishing);
        // The information page shows the new name once the editor finishes, and the backend holds
        // it too.
        assertTrue(texts(info).contains("小美"));
        assertEquals("小美", role(id).get("nickName").getAsString());
        // The tab is expected to show the new name only after the information page is destroyed.
        destroy(info);
        await(() -> texts(page).contains("小美"));

        tap(page, "去设置");
        RoleSymptomActivity symptoms = follow(RoleSymptomActivity.class);
        settle();
        // nothing chosen yet: saving does nothing
        tap(symptoms, "保存");
        // The screen must still be open after saving with nothing chosen.
        assertTrue(!symptoms.isFinishing());
        tap(symptoms.getWindow().getDecorView(), "有以下症状");
        RecyclerView list = symptoms.findViewById(R.id.recylerview);
        // The screen is settled again after the option is tapped, before a row of the list is
        // looked up.
        settle();
        tap(list, "高血压");
        tap(symptoms, "保存");
        await(symptoms::isFinishing);
        assertEquals("保存成功", lastToast());
        // A single chosen symptom is stored as just that symptom's name.
        assertEquals("高血压", role(id).get("roleSymptom").getAsString());
        await(() -> texts(page).contains("高血压"));
    }

    @Test
    public void deleteARoleAfterConfirming() {
        loginAs(CUSTOMER);
        newRole("小红", 0);
        rolePage("小红").findViewById(R.id.vid_ihc_edit_igview).performClick();
        BaseInformationActivity info = follow(BaseInformationActivity.class);
        await(() -> texts(info).contains("小红"));
        tap(info, "删除");
        // Deletion asks for confirmation; the page finishes only after 确定.
        tap(dialogShowing("确定删除该角色吗?"), "确定");
        await(info::isFinishing);
        assertEquals("删除成功", lastToast());
        // An empty role list shows that the only role was removed.
        assertEquals(0, api("GET", "/laiai-ys-health/api/ys/role/list", null).getAsJsonArray().size());
    }

    @Test
    public void aRoleWithAPaidPlanIsKept() {
        loginAs(CUSTOMER);
        JsonObject plan = roleWithReport("小明", QI_STAGNATION);
        // A plan order on the role's process is what blocks the deletion.
        HealthArea.planOrder(plan.get("recuperateProcessId").getAsLong(), "YS0001", 2);
        rolePage("小明").findViewById(R.id.vid_ihc_edit_igview).performClick();
        BaseInformationActivity info = follow(BaseInformationActivity.class);
        await(() -> texts(info).contains("小明"));
        tap(info, "删除");
        // The delete is refused with a toast instead of the confirm dialog, and the role list
        // still holds its single role.
        assertEquals("该角色已有正式计划，无法删除", lastToast());
        assertEquals(1, api("GET", "/laiai-ys-health/api/ys/role/list", null).getAsJsonArray().size());
    }
}
