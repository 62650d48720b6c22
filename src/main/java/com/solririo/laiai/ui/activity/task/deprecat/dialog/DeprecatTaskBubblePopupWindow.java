/*
 * Shows a short text in a bubble popup placed relative to an anchor view. The constructor inflates
 * the layout, binds the two view fields with ButterKnife, and makes the window wrap its content,
 * focusable and transparent. show sets the text and then opens the window at a screen position
 * worked out from the anchor's on-screen location minus the popup size and a dimension offset.
 */
package com.solririo.laiai.ui.activity.task.deprecat.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 任务气泡
 */
public class DeprecatTaskBubblePopupWindow extends PopupWindow {
    /**
     * This is the inflated root, and the ButterKnife fields are looked up inside it.
     */
    View mContentView;

    @BindView(R.id.ptb_content_tv)
    TextView mPtbContentTv;
    @BindView(R.id.ptb_ll)
    LinearLayout mPtbLl;

    @SuppressLint("InflateParams")
    public DeprecatTaskBubblePopupWindow(@NonNull Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mContentView = layoutInflater.inflate(R.layout.deprecat_popup_task_bubble, null);
        // Binding must happen before show runs, because show writes into mPtbContentTv.
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // When the popup is focusable and has a background drawable, the back key or a touch
        // outside dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View view, String content, boolean yFlag, boolean isLeft) {
        mPtbContentTv.setText(StringUtils.checkValue(content));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int offsetX = 0;
        int offsetY = 0;
        // yFlag raises the bubble by the y90 dimension instead of y60. When yFlag is true, isLeft
        // leaves out the extra x26 shift to the left. When yFlag is false, the x54 shift is always
        // applied.
        if (yFlag) {
            offsetY = location[1] - getHeight() - (int) ResourceUtils.getDimension(R.dimen.y90);
            if (isLeft) {
                offsetX = location[0] - getWidth();
            } else {
                offsetX = location[0] - getWidth() - (int) ResourceUtils.getDimension(R.dimen.x26);
            }
        } else {
            offsetY = location[1] - getHeight() - (int) ResourceUtils.getDimension(R.dimen.y60);
            offsetX = location[0] - getWidth() - (int) ResourceUtils.getDimension(R.dimen.x54);
        }
        // With NO_GRAVITY the offsets are measured from the screen's top-left corner, the same
        // origin that getLocationOnScreen uses.
        showAtLocation(view, Gravity.NO_GRAVITY, offsetX, offsetY);
    }
}
