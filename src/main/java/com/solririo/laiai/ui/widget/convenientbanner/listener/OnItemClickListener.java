package com.solririo.laiai.ui.widget.convenientbanner.listener;

/**
 * Item的点击事件
 */
public interface OnItemClickListener {

    /**
     * 点击Item时回调该方法
     *
     * @param position 点击的Item位置
     */
    void onItemClick(int position);

}
