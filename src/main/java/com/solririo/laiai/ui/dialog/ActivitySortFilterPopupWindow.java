/*
 * Drop-down popup that lists commodity types in a RecyclerView and reports the one the user picks.
 * A tap on a different row marks only that row as selected in the caller's list and refreshes the
 * list. It then closes the popup and passes the bean and its position to the callback. The popup
 * spans the parent's width, wraps its content height and has a transparent background.
 */
package com.solririo.laiai.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.ui.adapter.commodity.CommodityTypeAdapter;

import dev.callback.DevItemClickCallback;
import dev.utils.app.toast.ToastUtils;

import java.util.List;

/**
 * detail: 商品状态
 */

public class ActivitySortFilterPopupWindow extends PopupWindow {

    /**
     * Index of the last picked row, starting at 0; tapping the row already held here does nothing.
     */
    private int mCurrentPosition;

    public ActivitySortFilterPopupWindow(final Context context, final List<CommodityTypeBean.ListBean> lists, final DevItemClickCallback<CommodityTypeBean.ListBean> callback) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_good_status, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommodityTypeAdapter adapter = new CommodityTypeAdapter(R.layout.item_commoditytype, lists);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (mCurrentPosition == position) {
                        return;
                    }
                    mCurrentPosition = position;
                    CommodityTypeBean.ListBean bean = lists.get(position);
                    // The selection flags are written into the caller's own list objects, so the
                    // caller sees the new state without a copy.
                    for (int i = 0, size = lists.size(); i < size; i++) {
                        lists.get(i).setSelected(position == i);
                    }
                    adapter.notifyDataSetChanged();
                    // The popup is dismissed before the callback, so it is already closed when the
                    // callback runs.
                    dismiss();
                    callback.onItemClick(bean, position);
                } catch (Exception e) {
                    ToastUtils.showLong("设置失败");
                }
            }
        });
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体可点击
        this.setTouchable(true);
        //设置弹出窗体可聚焦
        this.setFocusable(true);
        //设置点击弹出窗体外部不响应
        this.setOutsideTouchable(false);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }
}
