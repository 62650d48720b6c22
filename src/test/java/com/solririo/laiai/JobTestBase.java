package com.solririo.laiai;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Gateway;
import com.solririo.laiai.utils.push.jpush.JPushEngineImpl;
import dev.engine.push.DevPushEngine;
import dev.utils.app.ActivityUtils;
import dev.utils.app.share.SharedUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ys.core.bean.LoginInfo;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs in-process (seed state before each test), the
 * app is created from the manifest, and helpers wait for the app's own asynchronous calls, find
 * texts on screen and follow the activities that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    /** seed accounts (stubs/backend/seed.json): a shopkeeper and a customer */
    protected static final String SHOPKEEPER = "13800000001";
    protected static final String CUSTOMER   = "13800000002";
    protected static final String PASSWORD   = "abc12345";

    protected Gateway gateway;

    @Before
    public void startGateway() {
        gateway = Gateway.start();
        gateway.reset();
        // one JVM runs every test: what a new process of the app would start without
        ActivityUtils.getManager().finishAllActivity();
        ProjectObjectUtils.logoutUser();
        while (nextStarted() != null) {
            // starts left from an earlier test
        }
        // ButterKnife turns its clicks back on through a main-looper task that an earlier test's
        // looper reset may have dropped
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // the home modules' singletons keep "request in flight" marks of cancelled requests
            for (Class<?> module : new Class<?>[]{com.solririo.laiai.model.bean.home.HomeModuleData.class,
                    com.solririo.laiai.model.bean.main.MainModuleData.class}) {
                java.lang.reflect.Field instance = module.getDeclaredField("sInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** the activity built anew, as on a rotation */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) return (T) controller.recreate().get();
        }
        throw new AssertionError("not started by this test: " + activity);
    }

    /**
     * the test's requests end and its activities end with it, so that no answer, subscriber or timer
     * of this test reaches the next one (all run in one JVM)
     */
    @After
    public void endTest() {
        for (ActivityController<?> controller : controllers) {
            if (controller.get().isDestroyed()) continue;
            try {
                controller.pause().stop();
            } catch (RuntimeException ignored) {
                // not resumed or not started: destroy it all the same
            }
            controller.destroy();
        }
        // after the activities: ending them may send requests too
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        long end = System.currentTimeMillis() + 5_000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!gateway.unhandled().isEmpty()) fail("paths the stand-in doesn't answer: " + gateway.unhandled());
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** the consent the privacy dialog stores */
    protected void consent() {
        SharedUtils.put("isConsentAgreement", "");
        DevPushEngine.setEngine(new JPushEngineImpl());
    }

    /** logs in as a seed account by password and stores the login as LoginActivity does */
    protected void loginAs(String phone) {
        consent();
        Request request = new Request.Builder().url(gateway.url() + "/laiai-ys-passport/api/passport/passwordLogin")
                .post(new FormBody.Builder().add("userName", phone)
                        .add("password", dev.utils.common.encrypt.MD5Utils.md5Upper(PASSWORD)).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            LoginInfo info = GsonUtils.fromJson(GsonUtils.toJson(
                    com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data")), LoginInfo.class);
            assertNotNull(body, info);
            ProjectObjectUtils.setSPLoginData(info);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * runs the main looper until the condition holds (the app's HTTP calls answer on other
     * threads); the looper's clock moves on with the time waited, so delayed tasks run too
     */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            tick();
            if (condition.getAsBoolean()) {
                quiet();
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out; shown: " + (controllers.isEmpty() ? "" : texts(controllers.get(controllers.size() - 1).get())));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * runs the main looper until no request is in flight on two looks in a row (2 s at most: some
     * screens poll), so that the answers that came with the one awaited are shown too
     */
    private void quiet() {
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 2_000;
        for (int calm = 0; calm < 2 && System.currentTimeMillis() < end; ) {
            calm = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? calm + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            tick();
        }
    }

    /** lets pending calls finish: runs the main looper a little while */
    protected void settle() {
        // 300 ms at least, then until no request is in flight (their answers are then queued)
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 300
                || (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < start + 10_000)) {
            tick();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void tick() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** the next activity the app started (from any activity), or null */
    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** waits until the app starts an activity of the type and gives its intent (not launched) */
    protected Intent awaitStarted(Class<?> type) {
        final Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** waits until the app starts an activity of the type, and launches it with its intent */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        final Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch(type, found[0]);
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** the visible texts under the view */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** a visible view under the root that shows the text */
    protected static TextView viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = viewWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** taps the visible view that shows the text */
    protected void click(View root, String text) {
        TextView view = viewWithText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        assertReachable(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** fails unless a user can reach the view: shown on screen, with a width and a height */
    protected static void assertReachable(View view) {
        // the window draws a frame, as a device's does while the user looks at it: what moves on
        // drawing (a ViewPager's slide to the page of the tab just selected) gets where it goes;
        // Robolectric draws none by itself
        view.getRootView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        String name = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.toString();
        if (!view.isShown()) fail(name + " isn't shown");
        if (view.getWidth() <= 0 || view.getHeight() <= 0) fail(name + " has no size: " + view.getWidth() + "x" + view.getHeight());
        // a user scrolls to it first
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) fail(name + " is outside the screen or clipped by its parents");
    }

    protected void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** ends a launched activity as the system does after finish() or back: pause, stop, destroy */
    protected void destroy(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity && !activity.isDestroyed()) controller.pause().stop().destroy();
        }
        ShadowLooper.idleMainLooper();
    }

    /** waits until a dialog of the type shows (a screen may show several at once) */
    protected <T extends Dialog> T awaitDialog(Class<T> type) {
        final Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** the user comes back to a launched activity from one it started: it stops, restarts and resumes */
    protected void comeBack(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) controller.pause().stop().restart().resume();
        }
        ShadowLooper.idleMainLooper();
    }

    /** at checkout, the user turns off paying with the account balance (on by default when the settle offers some) */
    protected static void declineBalance(Activity confirm) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        confirm.findViewById(R.id.vid_ibp_balance_rl).performClick();
        ShadowLooper.idleMainLooper();
    }
}
