/** Stand-in for the DevUtils library (dev.assist.DataAssist): a list of data that tells its DataChanged listener when it changes. */
package dev.assist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dev.base.data.DataChanged;

public class DataAssist<T> {

    private final ArrayList<T> mDataList = new ArrayList<>();
    private final DataChanged<T> mDataChanged;

    public DataAssist(final DataChanged<T> dataChanged) {
        mDataChanged = dataChanged;
    }

    public void notifyDataChanged() {
        if (mDataChanged != null) mDataChanged.notifyDataChanged();
    }

    public void notifyElementChanged(final T value) {
        if (mDataChanged != null) mDataChanged.notifyElementChanged(value);
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public ArrayList<T> getDataArrayList() {
        return mDataList;
    }

    public int getDataSize() {
        return mDataList.size();
    }

    public T getDataItem(final int position) {
        if (position < 0 || position >= mDataList.size()) return null;
        return mDataList.get(position);
    }

    public int getDataItemPosition(final T value) {
        return mDataList.indexOf(value);
    }

    public boolean isDataEmpty() {
        return mDataList.isEmpty();
    }

    public boolean isDataNotEmpty() {
        return !mDataList.isEmpty();
    }

    public boolean isFirstPosition(final int position) {
        return position == 0;
    }

    public boolean isLastPosition(final int position) {
        return position == mDataList.size() - 1;
    }

    public void addData(final T value) {
        mDataList.add(value);
        notifyDataChanged();
    }

    public void addDatas(final Collection<T> collection) {
        if (collection != null) mDataList.addAll(collection);
        notifyDataChanged();
    }

    /**
     * @param append true 追加到末尾, false 替换全部数据
     */
    public void addLists(final boolean append, final Collection<T> collection) {
        if (!append) mDataList.clear();
        if (collection != null) mDataList.addAll(collection);
        notifyDataChanged();
    }

    public void removeData(final T value) {
        if (mDataList.remove(value)) notifyDataChanged();
    }

    public void setDataList(final Collection<T> collection) {
        setDataList(collection, true);
    }

    public void setDataList(final Collection<T> collection, final boolean notify) {
        mDataList.clear();
        if (collection != null) mDataList.addAll(collection);
        if (notify) notifyDataChanged();
    }

    public void clearDataList() {
        clearDataList(true);
    }

    public void clearDataList(final boolean notify) {
        mDataList.clear();
        if (notify) notifyDataChanged();
    }
}
