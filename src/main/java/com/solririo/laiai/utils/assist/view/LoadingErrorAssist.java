/*
 * Finds the error container and its refresh text in the given activity's layout, lets a caller
 * attach a click handler to that text, and switches visibility between the error container and a
 * supplied main view.
 */
package com.solririo.laiai.utils.assist.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;

import dev.utils.app.ViewUtils;

/**
 * detail: 异常容器辅助类
 */
public class LoadingErrorAssist {

    // TAG
    private final String TAG = LoadingErrorAssist.class.getSimpleName();

    // Activity
    Activity activity;

    // 异常容器
    LinearLayout vid_ile_linear;
    TextView vid_ile_ref_tv;

    public LoadingErrorAssist(Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * Views are looked up only when an activity was given; with a null activity both fields stay
     * null.
     */
    private void init() {
        if (activity != null) {
            vid_ile_linear = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_ile_linear);
            vid_ile_ref_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_ile_ref_tv);
        }
    }

    public void setClickListener(View.OnClickListener clickListener){
        vid_ile_ref_tv.setOnClickListener(clickListener);
    }

    /**
     * 状态转换
     * @param isShow 是否显示异常容器
     * @param show 显示主容器
     */
    public void refStatus(boolean isShow, View show){
        ViewUtils.reverseVisibilitys(isShow, vid_ile_linear, show);
    }

}
