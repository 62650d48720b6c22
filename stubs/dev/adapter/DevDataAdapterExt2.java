/** Stand-in for the DevUtils library (dev.adapter.DevDataAdapterExt2): DevDataAdapterExt with a multi-select map keyed by getMultiSelectKey, and an edit state. */
package dev.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dev.base.multiselect.DevMultiSelectMap;

public abstract class DevDataAdapterExt2<T, VH extends RecyclerView.ViewHolder> extends DevDataAdapterExt<T, VH> {

    protected DevMultiSelectMap<String, T> mMultiSelectMap = new DevMultiSelectMap<>();
    protected boolean mEditState = false;

    public DevDataAdapterExt2() {
    }

    public DevDataAdapterExt2(final Context context) {
        super(context);
    }

    /**
     * 数据对应的选中 key
     */
    public abstract String getMultiSelectKey(T value, int position);

    public DevMultiSelectMap<String, T> getMultiSelectMap() {
        return mMultiSelectMap;
    }

    public DevDataAdapterExt2<T, VH> setMultiSelectMap(final DevMultiSelectMap<String, T> multiSelectMap) {
        mMultiSelectMap = multiSelectMap;
        return this;
    }

    public boolean isEditState() {
        return mEditState;
    }

    public DevDataAdapterExt2<T, VH> setEditState(final boolean editState) {
        mEditState = editState;
        return this;
    }

}
