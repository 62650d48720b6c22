/** Stand-in for the DevUtils library (dev.adapter.DevDataAdapter): a RecyclerView adapter over a DataAssist list, with context/activity and position helpers. */
package dev.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dev.assist.DataAssist;
import dev.base.data.DataChanged;
import dev.utils.app.ActivityUtils;

public abstract class DevDataAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements DataChanged<T> {

    protected Context mContext;
    protected Activity mActivity;
    protected final DataAssist<T> mAssist = new DataAssist<>(this);

    public DevDataAdapter() {
    }

    public DevDataAdapter(final Context context) {
        setContext(context);
    }

    // ==========
    // = 上下文 =
    // ==========

    public Context getContext() {
        return mContext;
    }

    public DevDataAdapter<T, VH> setContext(final Context context) {
        mContext = context;
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) mActivity = activity;
        return this;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public DevDataAdapter<T, VH> setActivity(final Activity activity) {
        mActivity = activity;
        if (mContext == null) mContext = activity;
        return this;
    }

    /**
     * 用 parent 的 Context (未设置时)
     */
    public DevDataAdapter<T, VH> parentContext(final ViewGroup parent) {
        if (mContext == null && parent != null) setContext(parent.getContext());
        return this;
    }

    public DevDataAdapter<T, VH> bindAdapter(final RecyclerView recyclerView) {
        if (recyclerView != null) recyclerView.setAdapter(this);
        return this;
    }

    /**
     * 绑定到 RecyclerView 时用它的 Context (未设置时)
     */
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mContext == null) setContext(recyclerView.getContext());
    }

    // ========
    // = 数据 =
    // ========

    @Override
    public int getItemCount() {
        return mAssist.getDataSize();
    }

    public List<T> getDataList() {
        return mAssist.getDataList();
    }

    public ArrayList<T> getDataArrayList() {
        return mAssist.getDataArrayList();
    }

    public int getDataSize() {
        return mAssist.getDataSize();
    }

    public T getDataItem(final int position) {
        return mAssist.getDataItem(position);
    }

    public boolean isDataEmpty() {
        return mAssist.isDataEmpty();
    }

    public boolean isDataNotEmpty() {
        return mAssist.isDataNotEmpty();
    }

    public boolean isFirstPosition(final int position) {
        return mAssist.isFirstPosition(position);
    }

    public boolean isLastPosition(final int position) {
        return mAssist.isLastPosition(position);
    }

    public void addData(final T value) {
        mAssist.addData(value);
    }

    public void addDatas(final Collection<T> collection) {
        mAssist.addDatas(collection);
    }

    /**
     * @param append true 追加, false 替换
     */
    public void addLists(final boolean append, final Collection<T> collection) {
        mAssist.addLists(append, collection);
    }

    public void removeData(final T value) {
        mAssist.removeData(value);
    }

    public void setDataList(final Collection<T> collection) {
        mAssist.setDataList(collection);
    }

    public void setDataList(final Collection<T> collection, final boolean notify) {
        mAssist.setDataList(collection, notify);
    }

    public void clearDataList() {
        mAssist.clearDataList();
    }

    public void clearDataList(final boolean notify) {
        mAssist.clearDataList(notify);
    }

    // ========
    // = 通知 =
    // ========

    @Override
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void notifyElementChanged(final T value) {
        int position = mAssist.getDataItemPosition(value);
        if (position >= 0) notifyItemChanged(position); else notifyDataSetChanged();
    }
}
