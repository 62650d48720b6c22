/** Stand-in for the DevUtils library (dev.DevUtils): holds the application, its main-thread Handler and the debug/log switches, and keeps the activity stack through lifecycle callbacks. */
package dev;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import dev.utils.app.ActivityUtils;

public final class DevUtils {

    private static Application sApplication;
    private static Context sContext;
    private static Handler sHandler;
    private static boolean sDebug = false;
    private static boolean sLog = false;

    private DevUtils() {
    }

    public static void init(final Context context) {
        if (context == null) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sContext = app;
        if (app instanceof Application && sApplication != app) {
            sApplication = (Application) app;
            sApplication.registerActivityLifecycleCallbacks(LIFECYCLE);
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getContext(final Context context) {
        return context != null ? context : sContext;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Handler getHandler() {
        if (sHandler == null) sHandler = new Handler(Looper.getMainLooper());
        return sHandler;
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getManager().currentActivity();
    }

    public static void openDebug() {
        sDebug = true;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void openLog() {
        sLog = true;
    }

    public static boolean isLog() {
        return sLog;
    }

    private static final Application.ActivityLifecycleCallbacks LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityUtils.getManager().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // the resumed activity becomes the top of the stack
            ActivityUtils.getManager().moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityUtils.getManager().removeActivity(activity);
        }
    };
}
