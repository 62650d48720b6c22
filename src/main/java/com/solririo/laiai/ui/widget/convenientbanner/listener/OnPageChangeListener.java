package com.solririo.laiai.ui.widget.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的页面滚动事件监听
 */
public interface OnPageChangeListener {

    /**
     * RecyclerView正在滚动时{@link RecyclerView#onScrolled(int, int)}
     *
     * @param recyclerView 滚动的RecyclerView
     * @param dx           水平滚动距离
     * @param dy           垂直滚动距离
     */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * Item选中时回调
     *
     * @param position 当前页面position
     */
    void onPageSelected(int position);

    /**
     * RecyclerView滚动状态改变
     *
     * @param recyclerView 滚动的RecyclerView
     * @param newState     滚动的状态
     */
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

}
