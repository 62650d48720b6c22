package com.solririo.laiai.ui.widget.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播页 ViewHolder
 * <pre>
 *     构造时调用 {@link #initView(View)} 查找控件, 每次显示页面时调用 {@link #updateUI(Object)} 填充数据
 * </pre>
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * 初始化控件
     *
     * @param itemView Item的View
     */
    protected abstract void initView(View itemView);

    /**
     * 填充数据
     *
     * @param data 该页数据
     */
    public abstract void updateUI(T data);
}
