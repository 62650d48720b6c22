/*
 * Shows a popup of order actions for one order, with a background drawn for placement below or
 * above its anchor. calculatePopWindowPos measures the content and decides whether it fits below
 * the anchor. show then picks the matching background and shifts the y position by a height taken
 * from the down background. Tapping vid_pom_invoice_tv dismisses the popup and passes the stored
 * order to the callback given to show. The popup is focusable and has a transparent background
 * drawable.
 */
package com.solririo.laiai.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderListInfo;

import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;

/**
 * detail: 订单列表更多弹窗
 */
public class OrderMorePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * This is the order handed back to the callback, fixed at construction.
     */
    OrderListInfo.ListBean mListBean;
    View mContentView;
    @BindView(R.id.vid_pom_linear)
    LinearLayout vid_pom_linear;
    /**
     * The callback is replaced on every call to show.
     */
    DevCallback<OrderListInfo.ListBean> mCallBack;


    public OrderMorePopupWindow(Context context, OrderListInfo.ListBean listBean) {
        super(context);
        mListBean = listBean;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so it has no layout params until the popup adds
        // it. It is bound before being set as the content view so that vid_pom_linear is ready for
        // show.
        mContentView = inflater.inflate(R.layout.popup_order_more, null);
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * 计算弹出框的坐标
     *
     * @param anchorView  触发view
     * @param contentView 弹出框view
     * @return 返回数组 [0] x坐标, [1] y坐标, [2] 是否从下方向上弹出
     */
    private static int[] calculatePopWindowPos(View anchorView, View contentView) {
        // The result array holds x, y, and a flag that is 1 when the popup opens above the anchor
        // and 0 when it opens below.
        final int[] windowPos = new int[3];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);  //获取点击View相对屏幕的坐标
        final int anchorHeight = anchorView.getHeight();    //获取点击View的高
        //获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight();
        final int screenWidth = ScreenUtils.getScreenWidth();
        // The content is measured with an unspecified spec so that its natural size is known
        // before the popup has ever been shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);    //计算contentView的高宽
        //获取弹出的高度
        final int contentHeight = contentView.getMeasuredHeight();
        final int contentWidth = contentView.getMeasuredWidth();
        //计算 是否从下方向上弹出
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < contentHeight);
        //y轴坐标
        if (isNeedShowUp) {
            // In both branches x right-aligns the content to the screen edge.
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] - contentHeight;
            windowPos[2] = 1;
        } else {
            windowPos[0] = screenWidth - contentWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
            windowPos[2] = 0;
        }
        return windowPos;
    }

    /**
     * Computes placement against rightIGView, chooses the background that matches the direction,
     * and shows the popup at an adjusted y.
     */
    public void show(View rightIGView, DevCallback<OrderListInfo.ListBean> callBack) {
        mCallBack = callBack;
        int[] windowPos = calculatePopWindowPos(rightIGView, mContentView);
        int drawableId = R.drawable.order_more_op_down_bg;
        float heightProportion = 0.41758242f;
        Drawable drawable = ResourceUtils.getDrawable(drawableId);
        // The height always comes from the down background, even when the up background is used.
        // For example, an intrinsic height of 100 gives (int)(100 × 0.41758242) = 41.
        int triangleHeight = (int)(drawable.getIntrinsicHeight() * heightProportion);
        boolean isShowDown = windowPos[2] == 0;
        vid_pom_linear.setBackgroundResource(isShowDown ? drawableId : R.drawable.order_more_op_up_bg);
        // Below the anchor the popup moves up by that height, so 560 becomes 519. Above the anchor
        // it moves down, so 1400 becomes 1441.
        int yOffset = isShowDown ? triangleHeight : -triangleHeight;
        // x is the negated x20 dimension, applied against Gravity.START, and y is the adjusted
        // position from the calculation.
        showAtLocation(rightIGView, Gravity.START | Gravity.TOP, -(int)ResourceUtils.getDimension(R.dimen.x20), windowPos[1] - yOffset);
    }

    @OnClick({R.id.vid_pom_invoice_tv})
    @Override
    public void onClick(View v) {
        // The popup closes before the switch, so any handled tap dismisses it first.
        dismiss();
        switch (v.getId()) {
            case R.id.vid_pom_invoice_tv:
                // The callback is null when show was given null.
                if (mCallBack != null) {
                    mCallBack.callback(mListBean);
                }
                break;
        }
    }

}
