/*
 * Popup window that shows one of two hint views, placed against the screen's right edge and
 * vertically above an anchor view. The constructor inflates the binding, sizes the popup to its
 * content, makes it focusable and gives it a transparent background. show(anchor, xl) reads the
 * anchor's screen position, switches between the two hint views by xl, then shows the popup. A
 * private helper works out x, y and direction for a popup placed below or above an anchor,
 * depending on the room left below it.
 */
package com.solririo.laiai.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.PopupTaskDetailsStageBinding;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;

/**
 * detail: 任务详情分阶弹框
 */
public class TaskDetailsStagePopupWindow
        extends PopupWindow {

    // =============
    // = View 引用 =
    // =============

    /** 绑定对象 */
    PopupTaskDetailsStageBinding binding;

    // ==============
    // = 构造函数操作 =
    // ==============

    public TaskDetailsStagePopupWindow(Context context) {
        super(context);
        // 设置绑定布局
        binding = PopupTaskDetailsStageBinding.inflate(LayoutInflater.from(context));
        // 设置关联布局
        setContentView(binding.getRoot());
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置获得焦点
        setFocusable(true);
        // 设置弹窗外部点击自动关闭
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    // ================
    // = 对外公开方法 =
    // ================

    /**
     * 展示控制器
     *
     * @param anchorView 参照view
     * @param xl         控制两个提示控件中哪个可见
     */
    public void show(View anchorView, boolean xl) {
        // 获取点击控件的坐标
        int[] location = new int[2];
        // location[1] is the anchor's top edge in screen pixels.
        anchorView.getLocationOnScreen(location);
        // 设置提示控件可见性
        ViewUtils.reverseVisibilitys(xl, binding.vidPtdsXl, binding.vidPtdsXse);

        // 弹窗以屏幕右上角为基准展示, 纵向位于参照view上方
        this.showAtLocation(anchorView, Gravity.RIGHT | Gravity.TOP,
                ResourceUtils.getDimensionInt(R.dimen.x124),
                location[1] - ResourceUtils.getDimensionInt(R.dimen.x68));
    }

    /**
     * 根据屏幕位置，计算PopWindow位置
     *
     * @param anchorView 参照view
     * @param popView    待显示view
     * @return x, y 及是否向上弹出 (1 为向上)
     */
    private static int[] calculatePopWindowPos(View anchorView, View popView) {
        // Result layout: [0] x, [1] y, [2] 1 if the popup opens upward and 0 otherwise.
        int pos[] = new int[3];
        int[] anchorLocation = new int[2];
        // 获取主view的坐标
        anchorView.getLocationOnScreen(anchorLocation);
        int anchorHeight = anchorView.getHeight();

        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();

        // measure(0, 0) measures with UNSPECIFIED specs, giving the popup's natural size before it
        // is shown.
        popView.measure(0, 0);
        int popHeight = popView.getMeasuredHeight();
        int popWidth = popView.getMeasuredWidth();

        // 判断需要向上弹出还是向下弹出显示
        // 如果主view到底部距离小于pop实际高度，则变成由下向上展示
        // 否则由上向下展示
        boolean isNeedShowUp = ((screenHeight - anchorLocation[1] - anchorHeight)
                < popHeight);
        pos[2] = isNeedShowUp ? 1 : 0;

        if (isNeedShowUp) {
            // Both branches right-align the popup with the screen edge; only y depends on the
            // direction.
            pos[0] = screenWidth - popWidth;
            pos[1] = anchorLocation[1] - popHeight;
        } else {
            pos[0] = screenWidth - popWidth;
            pos[1] = anchorLocation[1] + anchorHeight;
        }
        return pos;
    }
}
