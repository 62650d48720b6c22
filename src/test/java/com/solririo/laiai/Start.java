/*
 * Starts the in-process backend Gateway and launches SplashActivity under Robolectric with native
 * graphics. It then reports what the first screen shows. The topmost view is the latest dialog's
 * window if one is showing, otherwise the activity's decor view. Its visible texts are printed,
 * and it is drawn into a bitmap saved as target/start.png.
 */
package com.solririo.laiai;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solririo.laiai.ui.activity.userinfo.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: under Robolectric, in-process, starts the backend stand-in, creates
 * the application from the manifest, launches the launcher activity and shows the first screen
 * (prints the texts on screen and writes target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Start does not extend JobTestBase, so none of its reset, logout, consent or activity
        // clean-up runs before this launch.
        backend.Gateway.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks that setup posted, so a dialog opened on the first screen is already
        // showing when it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + (dialog != null && dialog.isShowing() ? " + " + dialog.getClass().getSimpleName() : ""));
        printTexts(activity.getWindow().getDecorView());
        // A dialog has its own window, outside the activity's decor view, so its texts need a
        // second pass.
        if (screen != activity.getWindow().getDecorView()) printTexts(screen);
        File png = new File("target/start.png");
        // The bitmap takes the chosen view's laid-out size; createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Visible texts depth first, with no margin for nesting; a hidden view skips its whole
     * subtree, and empty texts are left out.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
