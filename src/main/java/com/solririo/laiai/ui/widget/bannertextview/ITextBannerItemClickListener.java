package com.solririo.laiai.ui.widget.bannertextview;

/**
 * detail: 轮播条目点击监听
 */
public interface ITextBannerItemClickListener {

    /**
     * 轮播条目点击监听
     * @param item     条目值
     * @param position 当前下标
     */
    void onItemClick( String item, int position );
}
