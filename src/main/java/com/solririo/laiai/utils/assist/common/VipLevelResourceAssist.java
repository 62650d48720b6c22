/*
 * Maps a member grade number to its text colors, progress-bar drawable and background color, for
 * grades 0 to 9. Four parallel tables of ten entries are resolved once, when the class is first
 * loaded, so each getter is a plain read by index. A grade at or past the end of a table gets a
 * fixed fallback resource instead. The getters use no instance state, so the order of calls does
 * not matter. A negative grade passes the bounds check and then fails on the index, so callers
 * must pass zero or more.
 */
package com.solririo.laiai.utils.assist.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;

import java.util.Arrays;
import java.util.List;

/**
 * detail: vip等级资源
 */
public class VipLevelResourceAssist {

    /**
     * Name colors by grade, index 0 to 9; for example grade 6 reads white, the same as grades 7
     * and 9.
     */
    private static int[] gradeTextColor = {
            ResourceUtils.getColor(R.color.color_8a8a8a),
            ResourceUtils.getColor(R.color.color_6a895d),
            ResourceUtils.getColor(R.color.color_5e9278),
            ResourceUtils.getColor(R.color.color_457a7a),
            ResourceUtils.getColor(R.color.color_ad7653),
            ResourceUtils.getColor(R.color.color_ac7218),
            ResourceUtils.getColor(R.color.white),
            ResourceUtils.getColor(R.color.white),
            ResourceUtils.getColor(R.color.color_40226d),
            ResourceUtils.getColor(R.color.white)
    };

    /**
     * Colors for the benefits text, indexed by grade like the other tables; grades 5 and 6 share
     * one color.
     */
    private static int[] quanyiTextColor = {
            ResourceUtils.getColor(R.color.color_8a8a8a),
            ResourceUtils.getColor(R.color.color_6a895d),
            ResourceUtils.getColor(R.color.color_5e9278),
            ResourceUtils.getColor(R.color.color_457a7a),
            ResourceUtils.getColor(R.color.color_ad7653),
            ResourceUtils.getColor(R.color.color_9f5010),
            ResourceUtils.getColor(R.color.color_9f5010),
            ResourceUtils.getColor(R.color.color_374284),
            ResourceUtils.getColor(R.color.color_40226d),
            ResourceUtils.getColor(R.color.color_a00000)
    };

    /**
     * One Drawable instance per grade, held for the life of the process, so each call with the
     * same grade returns the same object; changing its bounds or level affects every view that
     * uses it.
     */
    private static List<Drawable> progressDrawable = Arrays.asList(
            ResourceUtils.getDrawable(R.drawable.bar_user_grade0_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade1_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade2_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade3_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade4_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade5_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade6_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade7_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade8_progress),
            ResourceUtils.getDrawable(R.drawable.bar_user_grade9_progress)
    );

    /**
     * Background colors by grade; grades 0 and 1 share the same first color, which is also the
     * fallback below.
     */
    private static int[] integralBgColor = {
            ResourceUtils.getColor(R.color.color_fafbf9),
            ResourceUtils.getColor(R.color.color_fafbf9),
            ResourceUtils.getColor(R.color.color_f8fbf9),
            ResourceUtils.getColor(R.color.color_f5fafa),
            ResourceUtils.getColor(R.color.color_f9f9f7),
            ResourceUtils.getColor(R.color.color_f9f9f7),
            ResourceUtils.getColor(R.color.color_fdf8f3),
            ResourceUtils.getColor(R.color.color_f9fafd),
            ResourceUtils.getColor(R.color.color_fbfafe),
            ResourceUtils.getColor(R.color.color_fdf3f3)
    };

    private Activity activity;
    private Fragment fragment;


    /**
     * Grade 3 returns color_457a7a; grade 10 or higher falls back to color_8a8a8a, the same color
     * as grade 0.
     */
    public int getTextColorChange(int grade) {
        int color;
        if (grade < gradeTextColor.length) {
            color = gradeTextColor[grade];
        } else {
            color = ResourceUtils.getColor(R.color.color_8a8a8a);
        }
        return color;
    }


    public int getQuanyiTextColorChange(int grade) {
        int color;
        if (grade < quanyiTextColor.length) {
            color = quanyiTextColor[grade];
        } else {
            color = ResourceUtils.getColor(R.color.color_8a8a8a);
        }
        return color;
    }


    /**
     * Past the last grade, a new grade-0 drawable is loaded instead of the shared instance from
     * the list, so the caller gets a separate object.
     */
    public Drawable getProgressDrawableChange(int grade) {
        Drawable drawable;
        if (grade < progressDrawable.size()) {
            drawable = progressDrawable.get(grade);
        } else {
            drawable = ResourceUtils.getDrawable(R.drawable.bar_user_grade0_progress);
        }
        return drawable;
    }


    public int getIntegralBgColorChange(int grade) {
        int color;
        if (grade < integralBgColor.length) {
            color = integralBgColor[grade];
        } else {
            color = ResourceUtils.getColor(R.color.color_fafbf9);
        }
        return color;
    }

    /**
     * Reads the same background table and fallback as getIntegralBgColorChange, so both methods
     * give the same color for any grade.
     */
    public int getIntegralColorChange(int grade) {
        int color;
        if (grade < integralBgColor.length) {
            color = integralBgColor[grade];
        } else {
            color = ResourceUtils.getColor(R.color.color_fafbf9);
        }
        return color;
    }

}
