package com.solririo.laiai.ui.widget.convenientbanner.holder;

import android.view.View;

/**
 * ViewHolder创建器
 */
public interface CBViewHolderCreator {

    /**
     * 创建Holder
     *
     * @param itemView Item的View
     * @return Holder
     */
    Holder createHolder(View itemView);

    /**
     * 获取布局
     *
     * @return 布局id
     */
    int getLayoutId();

}
