/*
 * Holds an integer count that the minus and plus image buttons step down or up between a minimum
 * and a maximum, and shows it in both a TextView and an EditText. The constructors inflate the
 * layout and wire the click handlers in init. The limit setters and setCurrentNum call refData,
 * which writes the text and then calls refStatus to choose the enabled or disabled image for each
 * button. A button tap runs the listener's checks first and, when a step happens, reports the new
 * count through onNumberChanged; taps do nothing until a listener is set.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririo.laiai.R;

import dev.utils.app.EditTextUtils;
import dev.utils.app.ImageViewUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

/**
 * description: 加减布局
 */
public class AddAndSubView
        extends FrameLayout {

    /**
     * Default for mMaxNum; setMaxNum can replace it with any value, since no clamping is done.
     */
    public static final int MAX_NUMBER = 999;

    // ------------------------------ 初始化View ------------------------------

    private ImageView vid_iaasv_add_igview;
    /**
     * Editable copy of the count, shown in place of vid_iaasv_number_tv after toggleEdit(true);
     * refData writes into it, and getEditText hands it to callers who want to read it.
     */
    private EditText vid_iaasv_number_edit;
    private TextView vid_iaasv_number_tv;
    private ImageView vid_iaasv_sub_igview;

    public AddAndSubView(final Context context) {
        this(context, null);
    }

    public AddAndSubView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAndSubView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before any setter, because refData writes into the child views that init
        // looks up.
        init();
    }

    // ------------------------------ 事件加减 View ------------------------------

    /** 最小限制数量 */
    private int mMinNum = 1;
    /** 最大限制数量 */
    private int mMaxNum = MAX_NUMBER;
    /** 加减监听事件 */
    private AddAndSubListener mAddAndSubListener;

    /**
     * 获取当前数量
     *
     * @return
     */
    public int getCurrentNum() {
        // The count starts at 0, below the default minimum of 1, until setCurrentNum or a button
        // tap changes it.
        return mCurrentNum;
    }

    /** 当前数量 */
    private int mCurrentNum;

    /**
     * 设置最小限制
     *
     * @param minNum 最小限制数量
     * @return this
     */
    public AddAndSubView setMinNum(final int minNum) {
        // The current count is not moved into the new range; refData only redraws it, so a count
        // of 0 with minimum 1 stays 0 and the minus image shows as disabled.
        this.mMinNum = minNum;
        refData();
        return this;
    }

    /**
     * 设置最大限制
     *
     * @param maxNum 最大限制数量
     * @return this
     */
    public AddAndSubView setMaxNum(final int maxNum) {
        // Lowering the limit below the count leaves the count unchanged; refStatus then shows the
        // plus image as disabled, because count >= max.
        this.mMaxNum = maxNum;
        refData();
        return this;
    }

    /**
     * 获取最小限制数量
     *
     * @return
     */
    public int getMinNum() {
        return mMinNum;
    }

    /**
     * 获取最大限制数量
     *
     * @return
     */
    public int getMaxNum() {
        return mMaxNum;
    }

    /**
     * 加减监听事件
     *
     * @param addAndSubListener
     * @return this
     */
    public AddAndSubView setAddAndSubListener(final AddAndSubListener addAndSubListener) {
        // Passing null turns the three click handlers back into no-ops, since each one returns
        // early when the listener is null.
        this.mAddAndSubListener = addAndSubListener;
        return this;
    }

    /**
     * Receives the view's click events; onPrepareChangeCheck, onClickText and onNumberChanged must
     * be implemented, while the add and sub checks allow every step unless overridden.
     */
    public static abstract class AddAndSubListener {
        // ==========================================================================
        // = 当前回调所在的线程为主线程, 如果需要处理其它操作, 请移步到子线程中进行操作或使用AsyncTask  =
        // ==========================================================================

        /**
         * 加减触发前检测
         */
        public abstract boolean onPrepareChangeCheck();


        /**
         * 加触发前检测
         *
         * @param v
         * @param number
         * @return
         */
        public boolean onPrepareAddCheck(final AddAndSubView v, final int number) {
            return true;
        }

        /**
         * 减触发前检测
         *
         * @param v
         * @param number
         * @return
         */
        public boolean onPrepareSubCheck(final AddAndSubView v, final int number) {
            return true;
        }

        /**
         * 点击事件
         *
         * @param v
         * @param number
         */
        public abstract void onClickText(final AddAndSubView v, final int number);

        /**
         * 数量改变
         *
         * @param v
         * @param number
         */
        public abstract void onNumberChanged(final AddAndSubView v, final int number);
    }

    /**
     * 初始化View
     */
    private void init() {
        // Clearing the children first means only one inflated copy of the layout is kept if init
        // runs again.
        removeAllViews();
        View view = ViewUtils.inflate(getContext(),
                R.layout.inflate_add_and_sub_view);
        addView(view);

        vid_iaasv_sub_igview = ViewUtils.findViewById(view,
                R.id.vid_iaasv_sub_igview);
        vid_iaasv_number_tv = ViewUtils.findViewById(view,
                R.id.vid_iaasv_number_tv);
        vid_iaasv_number_edit = ViewUtils.findViewById(view,
                R.id.vid_iaasv_number_edit);
        vid_iaasv_add_igview = ViewUtils.findViewById(view,
                R.id.vid_iaasv_add_igview);

        // --- 减 ---
        ListenerUtils.setOnClicks(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // 未设置监听时不做处理
                if (mAddAndSubListener == null) {
                    return;
                }
                // The veto order is the general check, then the minus check with the count before
                // the change; if either returns false, the tap ends with no state change.
                if (!mAddAndSubListener.onPrepareChangeCheck()) return;
                if (!mAddAndSubListener.onPrepareSubCheck(AddAndSubView.this, mCurrentNum)) {
                    return;
                }

                // At the minimum the tap ends without a refresh or a callback; the > 0 test below
                // keeps the count from going under zero.
                if (mCurrentNum == mMinNum) {
                    return;
                }
                if (mCurrentNum > 0) {
                    mCurrentNum--;
                }

                // The views and button images are refreshed before the listener is told, so
                // onNumberChanged sees the view already showing the new count.
                refData();

                mAddAndSubListener.onNumberChanged(
                        AddAndSubView.this, mCurrentNum);
            }
        }, vid_iaasv_sub_igview);

        // --- 加 ---
        ListenerUtils.setOnClicks(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // 未设置监听时不做处理
                if (mAddAndSubListener == null) {
                    return;
                }
                if (!mAddAndSubListener.onPrepareChangeCheck()) return;
                if (!mAddAndSubListener.onPrepareAddCheck(AddAndSubView.this, mCurrentNum)) {
                    return;
                }

                // The >= test also blocks a count already above a lowered maximum; with max 999
                // and count 999 the tap returns here and no callback fires.
                if (mCurrentNum >= mMaxNum) {
                    return;
                }
                mCurrentNum++;

                refData();

                mAddAndSubListener.onNumberChanged(
                        AddAndSubView.this, mCurrentNum);
            }
        }, vid_iaasv_add_igview);

        // Tapping the number text never changes the count; once the general check passes, it only
        // passes the current count to onClickText.
        vid_iaasv_number_tv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mAddAndSubListener) {
                    if (!mAddAndSubListener.onPrepareChangeCheck()) return;
                    mAddAndSubListener.onClickText(
                            AddAndSubView.this, mCurrentNum);
                }
            }
        });
    }

    /**
     * 更新数据
     */
    private void refData() {
        // Writes the same count into both number views, then recomputes the button images from the
        // count and the limits.
        TextViewUtils.setText(vid_iaasv_number_tv,
                String.valueOf(mCurrentNum));
        EditTextUtils.setText(vid_iaasv_number_edit,
                String.valueOf(mCurrentNum));
        refStatus();
    }

    /**
     * 更新按钮状态
     * @param status
     */
    private void updateButton(int status) {

        // Both images start as the enabled ones, and only the side whose limit was reached is
        // swapped, so status 1 leaves both enabled.
        int sub_button_image = R.mipmap.shopping_cart_subtract;
        int add_button_image = R.mipmap.shopping_cart_add;

        switch (status) {
            case 0:
                //达到最小
                sub_button_image = R.mipmap.shopping_cart_subtract_disable;

                break;
            case 2://达到最大
                add_button_image = R.mipmap.shopping_cart_add_disable;
                break;
        }

        ImageViewUtils.setImageResource(vid_iaasv_sub_igview, sub_button_image);
        ImageViewUtils.setImageResource(vid_iaasv_add_igview, add_button_image);
    }

    /**
     * Maps the count to 0 (at or below min), 1 (between the limits) or 2 (at or above max); the
     * max test runs first, so min 1, max 1, count 1 gives 2 and disables only the plus image.
     */
    public void refStatus() {
        // --- 刷新按钮状态 ---
        int status = 1;
        if (mCurrentNum >= mMaxNum) {
            //达到最大
            status = 2;
        } else if (mCurrentNum <= mMinNum) {
            //达到最小
            status = 0;
        }

        updateButton(status);

    }

    public AddAndSubView toggleEdit(boolean isEdit) {
        // Passes both number views so the helper can show one and hide the other based on isEdit.
        ViewUtils.reverseVisibilitys(isEdit,
                vid_iaasv_number_edit, vid_iaasv_number_tv);
        return this;
    }

    public EditText getEditText() {
        return vid_iaasv_number_edit;
    }

    // ======
    // = 数量 =
    // ======

    /**
     * 重置当前数量
     *
     * @param number
     * @return this
     */
    public AddAndSubView setCurrentNum(final int number) {
        return this.setCurrentNum(number, true);
    }

    /**
     * 重置当前数量
     *
     * @param number
     * @param isUpdateView
     * @return this
     */
    public AddAndSubView setCurrentNum(final int number, boolean isUpdateView) {
        // Stores the number without checking it against the limits; when isUpdateView is false,
        // the views and button images keep the old value until the next refresh.
        this.mCurrentNum = number;
        if (isUpdateView) {
            TextViewUtils.setText(vid_iaasv_number_tv, String.valueOf(mCurrentNum));
            EditTextUtils.setText(vid_iaasv_number_edit, String.valueOf(mCurrentNum));

            refData();
        }
        return this;
    }
}
