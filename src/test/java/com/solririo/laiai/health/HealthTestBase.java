package com.solririo.laiai.health;

import android.Manifest;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.medicinal.MedicinalCardBindActivity;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;
import com.solririo.laiai.ui.fragment.main_tab.HealthFragment;
import com.solririo.laiai.ui.widget.medicinal.QuestionView;
import com.solririo.laiai.ui.widget.medicinal.TongueView;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ys.core.project.utils.ProjectObjectUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the health-area tests: the framework's own ViewAnimator (the test pages of
 * PhysiqueTestingActivity are one ViewFlipper), and a role with a finished test made through the
 * gateway as the logged-in user, for the jobs that start from a report.
 */
@Config(shadows = {RealViewAnimator.class, PhotoCamera.class})
public abstract class HealthTestBase extends JobTestBase {

    static final String QI_STAGNATION = "g_stagnation";
    static final String HARMONY = "i_harmony";

    /** the main screen's health tab, once the medicinal switch (1003) has answered open */
    protected View healthTab(MainActivity main) {
        View tab = main.findViewById(R.id.health_ll);
        await(() -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthFragment) return f.getView();
        }
        throw new AssertionError("no health fragment");
    }

    /** logs out the account of the test so far and logs in as another: the main screen loads its user */
    protected void switchTo(String phone) {
        ProjectObjectUtils.logoutUser();
        loginAs(phone);
        launch(MainActivity.class);
        await(() -> ProjectObjectUtils.getUserInfo() != null);
    }

    /** the data of a gateway call made as the logged-in user (the setup of a test) */
    protected JsonElement api(String method, String path, JsonObject body) {
        Request request = new Request.Builder().url(gateway.url() + path)
                .header("X-Access-Token", ProjectObjectUtils.getAccessToken())
                .method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertTrue(envelope.toString(), envelope.get("success").getAsBoolean());
            return envelope.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** a new role (a woman of 28) without a test */
    protected long newRole(String nickName, int isPregnant) {
        JsonObject role = new JsonObject();
        role.addProperty("nickName", nickName);
        role.addProperty("gender", 1);
        role.addProperty("age", 28);
        role.addProperty("isPregnant", isPregnant);
        return api("POST", "/laiai-ys-health/api/ys/role", role).getAsJsonObject().get("id").getAsLong();
    }

    /**
     * a new role whose simple test answered "没有" to all but the type's questions ("总是"):
     * the plan of its report (RoleRecuperatesBean: id, healthReportId, masterMedicalCode…) plus
     * roleId and recuperateProcessId
     */
    protected JsonObject roleWithReport(String nickName, String typeCode) {
        JsonObject role = new JsonObject();
        role.addProperty("nickName", nickName);
        role.addProperty("age", 30);
        role.addProperty("height", 170);
        role.addProperty("weight", 60);
        return test(api("POST", "/laiai-ys-health/api/ys/role", role).getAsJsonObject().get("id").getAsLong(), typeCode);
    }

    /** a finished simple test of the role (answers as in roleWithReport): the plan of its report */
    protected JsonObject test(long roleId, String typeCode) {
        return test(roleId, typeCode, null);
    }

    /** the same, for a gift (the test that the gift's receiver takes) */
    protected JsonObject test(long roleId, String typeCode, String giftCode) {
        JsonObject ask = new JsonObject();
        ask.addProperty("questionType", 1);
        ask.addProperty("ysRoleId", roleId);
        ask.addProperty("giftCode", giftCode);
        JsonArray items = api("POST", "/laiai-ys-health/api/ys/user/medical/question/questionList", ask).getAsJsonArray();
        JsonObject first = submit(roleId, answer(items, typeCode), false);
        items.addAll(answer(first.getAsJsonArray("needQuestionItemList"), typeCode));
        submit(roleId, items, true);
        JsonObject plan = api("GET", "/laiai-ys-health/api/ys/role/getRoleRecuperatesFirst?roleId=" + roleId, null)
                .getAsJsonArray().get(0).getAsJsonObject();
        plan.addProperty("roleId", roleId);
        plan.addProperty("recuperateProcessId", api("GET", "/laiai-ys-health/api/ys/user/recuperate/detail?id="
                + plan.get("id").getAsLong(), null).getAsJsonObject().get("recuperateProcessId").getAsLong());
        return plan;
    }

    private JsonObject submit(long roleId, JsonArray items, boolean last) {
        JsonObject body = new JsonObject();
        body.addProperty("ysRoleId", roleId);
        body.addProperty("questionType", 1);
        body.addProperty("submitState", 1);
        body.addProperty("isFinalSubmission", last);
        body.add("questionItemList", items);
        return api("POST", "/laiai-ys-health/api/ys/user/medical/question/submit", body).getAsJsonObject();
    }

    private static JsonArray answer(JsonArray items, String typeCode) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("state", 1);
            item.addProperty("optionPoints", typeCode.equals(item.get("typeCode").getAsString()) ? 5 : 1);
        }
        return items;
    }

    /**
     * taps the text's nearest clickable view (a label inside a clickable frame), a second after
     * the last action as a user does (the app drops taps that follow another within its guard)
     */
    protected void tap(View root, String text) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View view = viewWithText(root, text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        assertReachable(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** taps the view a second after the last action */
    /** the bind screen the app opened: both fields are needed, then the seed's unbound card YS20250002 binds */
    protected void bindCard() {
        MedicinalCardBindActivity bind = follow(MedicinalCardBindActivity.class);
        tap(bind.findViewById(R.id.vid_amcb_bind_tv));
        assertEquals("输入有误，请重新输入", lastToast());
        ((EditText) bind.findViewById(R.id.vid_amcb_code_edit)).setText("YS20250002");
        ((EditText) bind.findViewById(R.id.vid_amcb_pwd_edit)).setText("654321");
        tap(bind.findViewById(R.id.vid_amcb_bind_tv));
        await(bind::isFinishing);
        assertEquals("绑定成功", lastToast());
    }

    protected void tap(View view) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertReachable(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected void tap(android.app.Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** the window of the showing dialog that shows the text */
    protected View dialogShowing(String text) {
        View[] found = new View[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && viewWithText(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** the shown page of the test screen */
    protected static View page(PhysiqueTestingActivity t) {
        return ((ViewFlipper) t.findViewById(R.id.viewflipper)).getCurrentView();
    }

    /** answers the shown question: points 1 (没有) … 5 (总是), or 1 (是) … 3 (否) in a recheck */
    protected String answer(PhysiqueTestingActivity t, int points) {
        await(() -> page(t) instanceof QuestionView && ((TextView) page(t).findViewById(R.id.tv_question)).length() > 0);
        String question = ((TextView) page(t).findViewById(R.id.tv_question)).getText().toString();
        ((RecyclerView) page(t).findViewById(R.id.recylerview)).getChildAt(points - 1).performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        settle();
        return question;
    }

    /** on the tongue page: the front camera (PhotoCamera) opens and the user takes the photo */
    protected void tonguePhoto(PhysiqueTestingActivity t) {
        await(() -> page(t) instanceof TongueView);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        SurfaceView surface = page(t).findViewById(R.id.vid_mt_surface);
        SurfaceHolder holder = surface.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        tap(page(t), "拍照");
    }

    /** opens or closes a switch (GET_COMMON_OPEN_STATE / ITEM_FLAG) */
    protected void itemFlag(String itemId, boolean open) {
        synchronized (gateway.store()) {
            gateway.store().get("health").getAsJsonObject().getAsJsonObject("itemFlags").addProperty(itemId, open);
        }
    }
}
