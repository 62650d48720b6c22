package com.solririo.laiai.ui.widget.tablayout.listener;

/**
 * Tab 选择监听
 */
public interface OnTabSelectListener {

    /**
     * 点击选中新的 Tab
     *
     * @param position Tab 位置
     */
    void onTabSelect(int position);

    /**
     * 再次点击已选中的 Tab
     *
     * @param position Tab 位置
     */
    void onTabReselect(int position);
}
