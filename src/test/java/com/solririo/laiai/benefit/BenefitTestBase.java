package com.solririo.laiai.benefit;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.JobTestBase;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.member.NewEquityActivity;
import com.solririo.laiai.ui.fragment.main_tab.MyFragment;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static org.junit.Assert.assertNotNull;

/**
 * Helpers of the benefit area's job tests: the app started as a seed account (MainActivity keeps
 * the user's profile, as after a login), the My tab, and screens opened the way the app opens them.
 * A tall screen, so that the lists lay out more of their rows.
 */
@Config(qualifiers = "h2400dp")
abstract class BenefitTestBase extends JobTestBase {

    protected MainActivity main;

    /** logs in and starts the main screen, which loads and keeps the user's profile */
    protected MainActivity start(String phone) {
        loginAs(phone);
        main = launch(MainActivity.class);
        settle();
        return main;
    }

    /** the My tab's view, after a tap on the tab */
    protected View myTab() {
        tap(main, R.id.my_ll);
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) return fragment.getView();
        }
        throw new AssertionError("no My tab");
    }

    /** taps an entry of the My tab and follows the screen it opens */
    protected <T extends Activity> T fromMy(String entry, Class<T> type) {
        tap(row(myTab(), entry));
        return follow(type);
    }

    /** a user's tap: a while after the last one (the app drops taps within 200 ms, some within 1 s, of each other) */
    protected static void tap(View view) {
        assertNotNull(view);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertReachable(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    @Override
    protected void click(View root, String text) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        super.click(root, text);
    }

    /** My › the level card: the member centre */
    protected NewEquityActivity memberCentre() {
        tap(myTab().findViewById(R.id.vid_vip_grade_rl));
        return follow(NewEquityActivity.class);
    }

    /** My › the level card › an entry of the member centre (a view id), and the screen it opens */
    protected <T extends Activity> T fromMemberCentre(int entry, Class<T> type) {
        tap(memberCentre(), entry);
        return follow(type);
    }

    /** lets the app's own SkipUtil method open the screen from the current activity, and follows it */
    protected <T extends Activity> T open(Consumer<Activity> skip, Class<T> type) {
        skip.accept(main);
        return follow(type);
    }

    /** waits until the activity shows the text */
    protected void awaitText(Activity activity, String text) {
        awaitText(activity.getWindow().getDecorView(), text);
    }

    protected void awaitText(View root, String text) {
        try {
            await(() -> viewWithText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root), e);
        }
    }

    protected void awaitToast(String text) {
        try {
            await(() -> text.equals(lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + lastToast() + ", not " + text, e);
        }
    }

    /** waits until the list row that shows rowText shows the text too (rows are re-bound on reload) */
    protected void awaitRowText(View root, String rowText, String text) {
        try {
            await(() -> viewWithText(root, rowText) != null && viewWithText(row(root, rowText), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in the row of " + rowText + ": " + texts(row(root, rowText)), e);
        }
    }

    /** the list row (a RecyclerView's child) that shows the text */
    protected static View row(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no row shows " + text + " in " + texts(root), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) throw new AssertionError(text + " is in no list");
            view = (View) parent;
        }
        return view;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** the view of the activity's fragment of the type (the index-th of them), once the app has added it */
    protected View fragmentView(FragmentActivity activity, Class<? extends Fragment> type, int index) {
        View[] found = new View[1];
        await(() -> {
            int i = 0;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && i++ == index && fragment.getView() != null) found[0] = fragment.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }
}
