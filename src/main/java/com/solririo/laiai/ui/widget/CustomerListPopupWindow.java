/*
 * Shows a drop-down for picking a customer category (all, ordinary or shop-owner) and reports the
 * choice through a DevCallback. The constructor inflates the layout once and fixes size, focus and
 * background. Each show() call then recolors the three options to mark the current type and
 * replaces the click and dismiss listeners. It places the window at a fixed left offset just below
 * the anchor's top edge. Selecting an option dismisses the window and passes back a label and a
 * code, and those codes match the type values show() accepts, so a result can be fed into the next
 * call.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.PopupCustomerListBinding;

import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.helper.view.ViewHelper;

public class CustomerListPopupWindow extends PopupWindow {

    PopupCustomerListBinding binding;

    public CustomerListPopupWindow(Context context) {
        super(context);
        // Inflated without a parent, so the wrap-content width and height set next decide the
        // window size, not the root's own layout params.
        binding = PopupCustomerListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background that draws nothing, since the ARGB value has zero alpha.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * 计算具体的坐标
     *
     * @param anchorView  根据它显示PopupWindow
     * @param popCustomer 需要显示的PopupWindow内容View
     * @return 计算PopupWindow显示位置
     */
    private static int[] calculatePopWindowPos(View anchorView, View popCustomer) {
        // {x, y, 1 when shown above the anchor, otherwise 0}
        int[] windowPos = new int[3];
        // anchor点的坐标
        final int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        final int anchorHeight = anchorView.getHeight();
        // 父容器的矩形坐标
        final Rect p = new Rect(0, 0, ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight());
        // 测量PopWindow区域
        popCustomer.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        final int popHeight = popCustomer.getMeasuredHeight();
        final int popWidth = popCustomer.getMeasuredWidth();

        // 判断是否需要向上添加PopWindow
        final boolean isNeedShowUp = (p.bottom - anchorLocation[1] - anchorHeight < popHeight);

        if (isNeedShowUp) {
            windowPos[0] = p.right - popWidth;
            windowPos[1] = anchorLocation[1] - popHeight;
        } else {
            windowPos[0] = p.right - popWidth;
            windowPos[1] = anchorLocation[1] + anchorHeight;
        }
        windowPos[2] = isNeedShowUp ? 1 : 0;
        return windowPos;
    }


    public void show(View view, int type, DevCallback<String> devCallback) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // All three labels are reset to gray first, so only the one picked by the switch below
        // stays highlighted from an earlier show().
        ViewHelper.get().setTextColors(ResourceUtils.getColor(R.color.color_666666), binding.vidAllTv, binding.vidCommonTv, binding.vidShopTv);
        switch (type) {
            case 0:// 普通客户
                ViewHelper.get().setTextColors(ResourceUtils.getColor(R.color.color_fc3c52), binding.vidCommonTv);
                break;
            case 1: // 店主客户
                ViewHelper.get().setTextColors(ResourceUtils.getColor(R.color.color_fc3c52), binding.vidShopTv);
                break;
            // Any value other than 0 or 1 highlights the all option, including the -1 sent by the
            // all-customers click.
            default:// 全部客户
                ViewHelper.get().setTextColors(ResourceUtils.getColor(R.color.color_fc3c52), binding.vidAllTv);
                break;
        }

        // Runs on every dismissal, including the dismiss() inside each option click, so a
        // selection produces the no-argument callback as well as the labelled one.
        setOnDismissListener(() -> {
            if (devCallback != null) {
                devCallback.callback();
            }
        });

        // Listeners are set anew on each show(), replacing the previous ones, so a window reused
        // with a different DevCallback reports only to the latest.
        ViewHelper.get().setOnClick(view1 -> {
            dismiss();
            if (devCallback != null) {
                devCallback.callback("全部客户", -1);
            }
        }, binding.vidAllTv);

        ViewHelper.get().setOnClick(view1 -> {
            dismiss();
            if (devCallback != null) {
                devCallback.callback("普通客户", 0);
            }
        }, binding.vidCommonTv);

        ViewHelper.get().setOnClick(view1 -> {
            dismiss();
            if (devCallback != null) {
                devCallback.callback("店主客户", 1);
            }
        }, binding.vidShopTv);
        // x is a fixed dimension from the screen's left, not taken from the anchor. y is the
        // anchor's top on screen plus a dimension: an anchor at 300 px with x50 resolving to 50 px
        // gives y 350.
        showAtLocation(view, Gravity.LEFT | Gravity.TOP, ResourceUtils.getDimensionInt(R.dimen.x60), position[1] + ResourceUtils.getDimensionInt(R.dimen.x50));
    }
}
