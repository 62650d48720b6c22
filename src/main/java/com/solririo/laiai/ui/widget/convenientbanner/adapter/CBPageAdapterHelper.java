/*
 * Keeps every carousel page at MATCH_PARENT in both directions. It sets the params once when the
 * page is inflated and checks again on each bind, creating missing params or correcting existing
 * ones in place.
 */
package com.solririo.laiai.ui.widget.convenientbanner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播页布局辅助: 每页铺满轮播控件
 */
public class CBPageAdapterHelper {

    /**
     * 创建页面时设置页面铺满
     *
     * @param parent   RecyclerView
     * @param itemView 页面
     */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 绑定页面时确保页面铺满 (子类适配器自行创建的页面也在此处理)
     *
     * @param itemView  页面
     * @param position  页面位置
     * @param itemCount 页面总数
     */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) {
            // A page with no params gets new RecyclerView params at full size.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (params.width != ViewGroup.LayoutParams.MATCH_PARENT
                || params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            // Params are reassigned only when a dimension differs, because setLayoutParams
            // requests a new layout.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setLayoutParams(params);
        }
    }
}
