/*
 * Announces a raised VIP grade in a full-screen dialog that cannot be cancelled, with a close
 * button and a link to the equity screen. checkVipGrade is the entry point. It compares the grade
 * with the last one cached under the user's getLaiaiNumber() key and builds and shows the dialog
 * only when the grade rises. The constructor inflates the binding, stretches the window, wires
 * both clicks, builds the coloured message and starts a 300 ms fade-and-grow animation on the root
 * view.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogVipGradeChangeBinding;
import com.solririo.laiai.utils.SkipUtil;

import dev.engine.cache.DevCacheEngine;
import dev.engine.cache.ICacheEngine;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.project.listener.ProjectListeners;
import ys.core.project.utils.ProjectObjectUtils;

public class VipGradeChangeDialog extends Dialog {

    public VipGradeChangeDialog(final Context context, int grade) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);

        DialogVipGradeChangeBinding binding = DialogVipGradeChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.x = 0;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
        }
        // Back presses and outside taps cannot dismiss it, so the close image is the one control
        // inside the dialog that does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ViewHelper.get()
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        dismiss();
                    }
                }, binding.vidDvgcCloseIgview)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Opening the equity screen does not dismiss the dialog; it stays showing
                        // behind the new screen.
                        SkipUtil.skipToNewEquityActivity(context);
                    }
                }, binding.vudDvgcLookTv);

        // The grade becomes the image's drawable level, for example grade 3 sets level 3, so the
        // drawable picks the badge by grade.
        binding.vudDvgcLevelIgview.setImageLevel(grade);
        SpanUtils spanUtil = new SpanUtils();
        // setForegroundColor colours only the most recent append, so just the "V"+grade part is
        // red; for grade 3 the text reads 成功升级V3 with V3 in red, followed by a sentence containing
        // a line break.
        spanUtil
                .append("成功升级").append("V" + grade).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .append("，快去领取当前级\n别的专属权益吧。");
        TextViewUtils.setText(binding.vudDvgcContentTv, spanUtil.create());

        // Passing true makes both animations share one interpolator. Alpha goes from 0 to 1 while
        // the scale grows from zero around the view's centre (0.5 of its own width and height),
        // and both run for 300 ms.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        animationSet.addAnimation(alphaAnimation);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setDuration(300);
        binding.getRoot().startAnimation(animationSet);
    }

    public static void checkVipGrade(Context context, int grade) {
        ICacheEngine cache = DevCacheEngine.getEngine();
        // A missing cache engine, or a grade of 0 or less, does nothing.
        if (cache != null && grade > 0) {
            String key = ProjectObjectUtils.getLaiaiNumber() + "_grade";
            int storedGrade = cache.getInt(key);
            // Only a strictly higher grade shows the dialog. With 2 stored, grade 3 shows it and
            // stores 3, while a later 3 or 2 does nothing, so a drop in grade never lowers the
            // stored value.
            if (grade > storedGrade) {
                // The cache is written before the dialog is shown, so a repeat call with the same
                // grade finds it stored and stays silent.
                cache.put(key, grade, 0L);
                new VipGradeChangeDialog(context, grade).show();
            }
        }
    }
}
