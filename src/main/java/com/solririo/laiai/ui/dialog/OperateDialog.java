package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 通用的操作 Dialog
 */
public class OperateDialog extends Dialog implements View.OnClickListener {

    /**
     * These fields are filled by OperateDialog_ViewBinding and nulled again by its unbind. Setters
     * called after unbind will hit null views.
     */
    @BindView(R.id.do_title)
    TextView do_title;
    @BindView(R.id.do_tips)
    TextView do_tips;
    @BindView(R.id.do_left_tv)
    TextView do_left_tv;
    @BindView(R.id.do_right_tv)
    TextView do_right_tv;
    @BindView(R.id.do_bottom_line_view)
    View do_bottom_line_view;

    private ButtonOnClick buttonOnClick;

    // 是否点击完成按钮自动消失
    private boolean isClose = true;

    // 图片
    @BindView(R.id.vid_od_images_linear)
    LinearLayout vid_od_images_linear;
    @BindViews({R.id.vid_od_1_igview, R.id.vid_od_2_igview, R.id.vid_od_3_igview})
    ImageView[] vid_od_igviews;

    /**
     * The content view must be set before ButterKnife.bind, which resolves every bound id against
     * it. By default the dialog can't be cancelled by back or an outside touch; use
     * setCancelableDialog or clickClose to allow it.
     */
    public OperateDialog(Context context, ButtonOnClick buttonOnClick) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.setContentView(R.layout.operate_dialog);
        this.buttonOnClick = buttonOnClick;
        ButterKnife.bind(this);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public OperateDialog(Context context) {
        this(context, null);
    }

    @Override
    @OnClick({R.id.do_left_tv, R.id.do_right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.do_left_tv:
                // The double-click check is keyed by button id, so each button is throttled on its
                // own.
                if (!ClickUtils.isFastDoubleClick(R.id.do_left_tv)) {
                    if (buttonOnClick != null) {
                        // The callback runs before the isClose check, so calling setClose(false)
                        // inside it keeps the dialog open for this click.
                        buttonOnClick.onLeft(this);
                    }
                    if (isClose) this.dismiss();
                }
                break;

            case R.id.do_right_tv:
                if (!ClickUtils.isFastDoubleClick(R.id.do_right_tv)) {
                    if (buttonOnClick != null) {
                        buttonOnClick.onRight(this);
                    }
                    if (isClose) this.dismiss();
                }
                break;

        }
    }

    /**
     * 设置点击按钮是否自动消失
     *
     * @param close boolean
     * @return OperateDialog
     */
    public OperateDialog setClose(boolean close) {
        isClose = close;
        return this;
    }

    /**
     * 隐藏内容
     *
     * @return OperateDialog
     */
    public OperateDialog goneContent() {
        ViewUtils.setVisibility(false, do_title);
        return this;
    }

    /**
     * 设置内容
     *
     * @param title String
     * @return OperateDialog
     */
    public OperateDialog setContent(String title) {
        do_title.setText(StringUtils.checkValue(title));
        return this;
    }

    /**
     * 设置 内容 是否设置为加粗字体
     *
     * @param isBold boolean
     * @return OperateDialog
     */
    public OperateDialog setContentBold(boolean isBold) {
        TextViewUtils.setBold(do_title, isBold);
        return this;
    }

    /**
     * 设置 内容 margin
     *
     * @param left   float
     * @param top    float
     * @param right  float
     * @param bottom float
     * @return OperateDialog
     */
    public OperateDialog setContentMargin(float left, float top, float right, float bottom) {
        // The floats are truncated to whole px, e.g. 12.7 becomes 12.
        ViewUtils.setMargin(this.do_title, (int)left, (int)top, (int)right, (int)bottom);
        return this;
    }

    /**
     * 设置 内容 TextView gravity
     *
     * @param gravity int
     * @return OperateDialog
     */
    public OperateDialog setContentGravity(int gravity) {
        TextViewUtils.setGravity(do_title, gravity);
        return this;
    }

    /**
     * 设置 内容 TextView lineSpacingAndMultiplier
     *
     * @param add     float 行间距增加的 px 值
     * @param mult    float 行间距的倍数
     * @return OperateDialog
     */
    public OperateDialog setContentLineSpacingAndMultiplier(float add, float mult) {
        TextViewUtils.setLineSpacingAndMultiplier(do_title, add, mult);
        return this;
    }

    /**
     * 隐藏提示内容
     *
     * @return OperateDialog
     */
    public OperateDialog goneTips() {
        ViewUtils.setVisibility(false, do_tips);
        return this;
    }

    /**
     * 设置提示内容
     *
     * @param tips String
     * @return OperateDialog
     */
    public OperateDialog setTips(String tips) {
        // Shows the tips again even after goneTips. setContent does not do the same for the title.
        ViewUtils.setVisibility(true, do_tips);
        do_tips.setText(StringUtils.checkValue(tips));
        return this;
    }

    /**
     * 设置提示内容 TextView 字体颜色
     *
     * @param color 颜色值
     * @return OperateDialog
     */
    public OperateDialog setTipsColor(int color) {
        TextViewUtils.setTextColor(do_tips, color);
        return this;
    }

    /**
     * 设置提示内容 TextView 字体大小
     */
    public OperateDialog setTipsSize(int dimenId) {
        // The argument goes through ResourceUtils.getDimension and the result is applied as px, so
        // pass a dimension resource.
        do_tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(dimenId));
        return this;
    }

    /**
     * 设置 提示内容 TextView lineSpacingAndMultiplier
     *
     * @param add     float 行间距增加的 px 值
     * @param mult    float 行间距的倍数
     * @return OperateDialog
     */
    public OperateDialog setTipsLineSpacingAndMultiplier(float add, float mult) {
        TextViewUtils.setLineSpacingAndMultiplier(do_tips, add, mult);
        return this;
    }

    /**
     * 设置 do_tips margin
     *
     * @param left   float
     * @param top    float
     * @param right  float
     * @param bottom float
     * @return OperateDialog
     */
    public OperateDialog setTipsMargin(float left, float top, float right, float bottom) {
        ViewUtils.setMargin(this.do_tips, (int)left, (int)top, (int)right, (int)bottom);
        return this;
    }

    /**
     * 隐藏左按钮
     *
     * @return OperateDialog
     */
    public OperateDialog goneLeft() {
        // The divider is hidden along with the button, so the remaining button stands alone.
        ViewUtils.setVisibilitys(false, do_bottom_line_view, do_left_tv);
        return this;
    }

    /**
     * 隐藏右按钮
     *
     * @return OperateDialog
     */
    public OperateDialog goneRight() {
        ViewUtils.setVisibilitys(false, do_bottom_line_view, do_right_tv);
        return this;
    }

    /**
     * 隐藏右按钮 修改为左按钮
     *
     * @param text String
     * @return OperateDialog
     */
    public OperateDialog goneRight(String text) {
        // Only the right button and divider are hidden. The given text goes on the left button,
        // which then acts as the single button.
        ViewUtils.setVisibilitys(false, do_bottom_line_view, do_right_tv);
        do_left_tv.setText(text);
        return this;
    }

    /**
     * 设置左按钮文本
     *
     * @param text String
     * @return OperateDialog
     */
    public OperateDialog setLeftText(String text) {
        TextViewUtils.setText(do_left_tv, text);
        return this;
    }

    /**
     * 设置右按钮文本
     *
     * @param text String
     * @return OperateDialog
     */
    public OperateDialog setRightText(String text) {
        TextViewUtils.setText(do_right_tv, text);
        return this;
    }

    /**
     * 设置左按钮文本颜色
     *
     * @param color 颜色值
     * @return OperateDialog
     */
    public OperateDialog setLeftTextColor(int color) {
        TextViewUtils.setTextColor(do_left_tv, color);
        return this;
    }

    /**
     * 设置右按钮文本颜色
     *
     * @param color 颜色值
     * @return OperateDialog
     */
    public OperateDialog setRightTextColor(int color) {
        TextViewUtils.setTextColor(do_right_tv, color);
        return this;
    }


    /**
     * 设置内容 TextView 字体大小
     */
    public OperateDialog setContentTextSize(int dimenId) {
        do_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(dimenId));
        return this;
    }


    /**
     * 设置 Dialog 是否可以被取消
     *
     * @param cancelable boolean
     * @return OperateDialog
     */
    public OperateDialog setCancelableDialog(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * 点击非 Dialog 弹窗可以关闭 Dialog
     *
     * @return OperateDialog
     */
    public OperateDialog clickClose() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Empty or null entries are dropped first, and at most three images are shown in view order.
     * For example ("a", "", "b") shows views 1 and 2 and hides view 3. When nothing is left, the
     * whole image row is hidden.
     */
    public OperateDialog setImages(String... images) {
        List<String> list = new ArrayList<>();
        if (images != null) {
            for (String image : images) {
                if (!TextUtils.isEmpty(image)) {
                    list.add(image);
                }
            }
        }

        if (ViewUtils.setVisibility(list.size() != 0, vid_od_images_linear)) {
            int radius = (int)ResourceUtils.getDimension(R.dimen.x10);

            for (int i = 0; i < vid_od_igviews.length; i++) {
                String image = CollectionUtils.get(list, i);
                // Slots beyond the list size are hidden, so no stale image from an earlier call
                // remains.
                if (ViewUtils.setVisibility(image != null, vid_od_igviews[i])) {
                    GlideUtils.displayRadius(DevUtils.getContext(), image, vid_od_igviews[i], radius);
                }
            }
        }

        return this;
    }

    /**
     * detail: 左右按钮点击回调
     */
    public static abstract class ButtonOnClick {

        /**
         * Overriding the left handler is optional; it does nothing by default. onRight must be
         * implemented.
         */
        public void onLeft(OperateDialog dialog) {

        }

        public abstract void onRight(OperateDialog dialog);
    }

}
