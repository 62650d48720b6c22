/*
 * Shared base for the icon adapters: it holds the IconItem data and a helper that renders a count
 * badge, while each subclass inflates its own binding and calls setIconNumber when an item carries
 * an extra value.
 */
package com.solririo.laiai.module.icon.adapter;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solririo.laiai.module.icon.IconItem;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.ConvertUtils;

import ys.core.base.BaseViewHolder;

/**
 * 详细：Icon BaseAdapter
 */
abstract class BaseAdapter<VB extends ViewBinding> extends DevDataAdapterExt<IconItem, BaseViewHolder<VB>> {

    // 错误值
    private final int ERROR = -100;

    /**
     * 设置 IconNumber
     * @param view {@link TextView}
     * @param value {@link String}
     */
    protected void setIconNumber(TextView view, String value) {
        // Text that does not parse falls back to ERROR and is shown as is; for example "150" shows
        // "99+", "0" hides the view, and "abc" shows "abc".
        int number = ConvertUtils.toInt(value, ERROR);
        if (number != ERROR) {
            String name = (number > 99) ? "99+" : String.valueOf(number);
            QuickHelper.get(view).setVisibilitys(number > 0).setText(name);
        } else {
            view.setText(value);
        }
    }
}
