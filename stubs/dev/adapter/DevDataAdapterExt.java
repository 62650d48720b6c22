/** Stand-in for the DevUtils library (dev.adapter.DevDataAdapterExt): DevDataAdapter with a callback, an item-click callback and paging state. */
package dev.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dev.base.DevPage;
import dev.callback.DevCallback;
import dev.callback.DevItemClickCallback;

public abstract class DevDataAdapterExt<T, VH extends RecyclerView.ViewHolder> extends DevDataAdapter<T, VH> {

    protected DevCallback<T> mCallback;
    protected DevItemClickCallback<T> mItemCallback;
    // 分页 (默认第 1 页起, 每页 10 条; 可 setPage 另设)
    protected DevPage<T> mPage = new DevPage<>(1, 10);

    public DevDataAdapterExt() {
    }

    public DevDataAdapterExt(final Context context) {
        super(context);
    }

    public DevCallback<T> getCallback() {
        return mCallback;
    }

    public DevDataAdapterExt<T, VH> setCallback(final DevCallback<T> callback) {
        mCallback = callback;
        return this;
    }

    public DevItemClickCallback<T> getItemCallback() {
        return mItemCallback;
    }

    public DevDataAdapterExt<T, VH> setItemCallback(final DevItemClickCallback<T> itemCallback) {
        mItemCallback = itemCallback;
        return this;
    }

    public DevPage<T> getPage() {
        return mPage;
    }

    public DevDataAdapterExt<T, VH> setPage(final DevPage<T> page) {
        mPage = page;
        return this;
    }
}
