/** Stand-in for the DevUtils library (dev.utils.app.ActivityUtils): the activity stack (kept by DevUtils' lifecycle callbacks) and activity lookups. */
package dev.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActivityUtils {

    private static final ActivityUtils MANAGER = new ActivityUtils();

    // bottom first, top last
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityUtils() {
    }

    public static ActivityUtils getManager() {
        return MANAGER;
    }

    public static Activity getActivity(final Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) break;
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) break;
            c = base;
        }
        return null;
    }

    public static Activity getActivity(final View view) {
        return view != null ? getActivity(view.getContext()) : null;
    }

    public static boolean isFinishing(final Context context) {
        Activity activity = getActivity(context);
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isFinishing(final View view) {
        return view == null || isFinishing(view.getContext());
    }

    // =======
    // = 栈 =
    // =======

    public synchronized ActivityUtils addActivity(final Activity activity) {
        if (activity != null && !mActivities.contains(activity)) mActivities.add(activity);
        return this;
    }

    public synchronized void moveToTop(final Activity activity) {
        if (activity == null) return;
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    public synchronized ActivityUtils removeActivity(final Activity activity) {
        if (activity != null) mActivities.remove(activity);
        return this;
    }

    public synchronized Activity currentActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) return activity;
        }
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivities);
    }

    public ActivityUtils finishActivity(final Activity activity) {
        if (activity != null) {
            removeActivity(activity);
            if (!activity.isFinishing()) activity.finish();
        }
        return this;
    }

    public ActivityUtils finishActivity(final Context context) {
        return finishActivity(getActivity(context));
    }

    public ActivityUtils finishActivity(final Class<?>... classes) {
        if (classes == null || classes.length == 0) return this;
        List<Class<?>> list = Arrays.asList(classes);
        for (Activity activity : getActivityList()) {
            if (list.contains(activity.getClass())) finishActivity(activity);
        }
        return this;
    }

    public ActivityUtils finishAllActivityToIgnore(final Class<?>... classes) {
        List<Class<?>> list = classes != null ? Arrays.asList(classes) : new ArrayList<>();
        for (Activity activity : getActivityList()) {
            if (!list.contains(activity.getClass())) finishActivity(activity);
        }
        return this;
    }

    public ActivityUtils finishAllActivity() {
        for (Activity activity : getActivityList()) finishActivity(activity);
        return this;
    }
}
