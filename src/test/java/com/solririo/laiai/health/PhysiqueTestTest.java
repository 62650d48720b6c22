/*
 * Takes the physique test screen, a ViewFlipper of pages, through its flows as a customer. The
 * flows are a simple test that creates a role on the way, an overall test that ends with the
 * tongue photo, resuming a test left midway, and refusing a pregnant role. home() starts the test
 * home page with a null giftCode and waits until both answer buttons show. tv_answer1 then starts
 * the simple test and tv_answer2 the overall one. next and pickFirstRole act on the page being
 * shown, tap iv_select to move on, and settle so the next page is read only after it has turned.
 */
package com.solririo.laiai.health;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.medicinal.ConstitutionReportActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestHomePageActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;
import com.solririo.laiai.ui.widget.medicinal.NicknameView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 80: the physique test — basic information, questions, follow-ups, the tongue photo. */
public class PhysiqueTestTest extends HealthTestBase {

    /** the test home page as the health tab opens it (SkipUtil.skipToPhysiqueTestHomePageActivity) */
    private PhysiqueTestHomePageActivity home() {
        // The (String) cast picks putExtra's String overload, so the intent carries a giftCode
        // extra whose value is null.
        Intent intent = new Intent(app(), PhysiqueTestHomePageActivity.class).putExtra("giftCode", (String) null);
        PhysiqueTestHomePageActivity home = launch(PhysiqueTestHomePageActivity.class, intent);
        // both answer buttons show once the switches (ITEM_FLAG) and the going test (GOING_ANSWERS) have answered
        await(() -> home.findViewById(R.id.tv_answer2).isShown());
        return home;
    }

    /**
     * Fills the given field on the page being shown, then presses the confirm mark. The page is
     * read again through page(t), since the flipper may have moved on.
     */
    private void next(PhysiqueTestingActivity t, int field, String value) {
        ((EditText) page(t).findViewById(field)).setText(value);
        page(t).findViewById(R.id.iv_select).performClick();
        settle();
    }

    /** picks the first of the user's roles on the nickname page */
    private void pickFirstRole(PhysiqueTestingActivity t) {
        // The first role's button shows only after the user's roles load, so the wait covers the
        // request as well as the page.
        await(() -> page(t) instanceof NicknameView && page(t).findViewById(R.id.tv_role1).getVisibility() == View.VISIBLE);
        page(t).findViewById(R.id.tv_role1).performClick();
        settle();
        // Picking a role alone does not advance; the confirm mark must be pressed, and settled,
        // before the next page is read.
        page(t).findViewById(R.id.iv_select).performClick();
        settle();
    }

    @Test
    public void simpleTestOfANewRoleOpensItsReport() {
        loginAs(CUSTOMER);
        home().findViewById(R.id.tv_answer1).performClick();
        PhysiqueTestingActivity t = follow(PhysiqueTestingActivity.class);
        await(() -> page(t) instanceof NicknameView);
        // nothing typed: the confirm mark stays off and the page stays
        page(t).findViewById(R.id.iv_select).performClick();
        settle();
        assertTrue(page(t) instanceof NicknameView);
        next(t, R.id.et_new_name, "小明");
        page(t).findViewById(R.id.iv_male).performClick();
        settle();
        next(t, R.id.et_age, "30");
        next(t, R.id.et_stature, "175");
        assertTrue(texts(t).contains("3"));
        next(t, R.id.et_weight, "70");
        // No settle follows, because answer waits itself until a question page shows with its text
        // filled in.
        page(t).findViewById(R.id.tv_no).performClick();

        // nine questions, one a type; 气郁 (the 7th) answered 总是 brings its follow-up
        for (int i = 0; i < 9; i++) answer(t, i == 6 ? 5 : 1);
        // The tenth answer is the follow-up that the 7th question brought in. answer returns its
        // text, and answering it ends the test.
        assertEquals("您容易精神紧张、焦虑不安吗？", answer(t, 5));
        ConstitutionReportActivity report = follow(ConstitutionReportActivity.class);
        await(() -> texts(report).contains("气郁质"));
        assertTrue(texts(report).contains("小明"));
        // The customer had no roles before this test, so the first role in the gateway's list must
        // be the one just created.
        assertEquals("小明", api("GET", "/laiai-ys-health/api/ys/role/list", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void overallTestEndsWithTheTonguePhoto() {
        loginAs(CUSTOMER);
        // The role is made through the gateway first, so the nickname page has a first role to
        // pick.
        newRole("小红", 0);
        home().findViewById(R.id.tv_answer2).performClick();
        PhysiqueTestingActivity t = follow(PhysiqueTestingActivity.class);
        pickFirstRole(t);
        // eighteen questions, two a type: all 没有 but 平和's two (精力充沛…) 总是
        answer(t, 1);
        // After one answer the progress reads 2 of /18, confirming this is the overall test's
        // length.
        assertTrue(texts(t).containsAll(Arrays.asList("2", "/18")));
        // Indices run from 1 to 17; only i = 16 and 17, the 17th and 18th questions, get 5, and
        // they are 平和's two.
        for (int i = 1; i < 18; i++) answer(t, i >= 16 ? 5 : 1);

        // The photo page comes after the last question, and the report opens only once the photo
        // is taken.
        tonguePhoto(t);
        ConstitutionReportActivity report = follow(ConstitutionReportActivity.class);
        await(() -> texts(report).contains("平和质"));
    }

    @Test
    public void leavingMidTestOffersToGoOn() {
        loginAs(CUSTOMER);
        newRole("小红", 0);
        home().findViewById(R.id.tv_answer1).performClick();
        PhysiqueTestingActivity t = follow(PhysiqueTestingActivity.class);
        pickFirstRole(t);
        answer(t, 1);
        answer(t, 2);
        // Destroying the screen after two answers leaves the test unfinished, and that going test
        // is what home() then meets.
        destroy(t);
        settle();

        home();
        tap(dialogShowing("继续上次检测"), "继续上次检测");
        PhysiqueTestingActivity again = follow(PhysiqueTestingActivity.class);
        // The resumed screen opens on the third question, the first not yet answered, and answer
        // returns its text.
        assertEquals("您感到手心、脚心发热吗？", answer(again, 1));
    }

    @Test
    public void aPregnantRoleIsNotTested() {
        loginAs(CUSTOMER);
        // isPregnant 1 marks the role as pregnant, which is what the toast refuses.
        newRole("小芳", 1);
        home().findViewById(R.id.tv_answer1).performClick();
        PhysiqueTestingActivity t = follow(PhysiqueTestingActivity.class);
        pickFirstRole(t);
        assertEquals("该角色处于怀孕期间，无法检测", lastToast());
        // The refusal keeps the flipper on the nickname page.
        assertTrue(page(t) instanceof NicknameView);
    }

    @Test
    public void aRoleTappedAfterTypingANameIsConfirmed() {
        loginAs(CUSTOMER);
        newRole("小芳", 1);
        home().findViewById(R.id.tv_answer1).performClick();
        PhysiqueTestingActivity t = follow(PhysiqueTestingActivity.class);
        await(() -> page(t) instanceof NicknameView && page(t).findViewById(R.id.tv_role1).getVisibility() == View.VISIBLE);
        ((EditText) page(t).findViewById(R.id.et_new_name)).setText("小明");
        pickFirstRole(t);
        assertEquals("该角色处于怀孕期间，无法检测", lastToast());
    }
}
