/** Stand-in for the DevUtils library (dev.base.DevDataSource): a list of data that skips null entries when told to. */
package dev.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DevDataSource<T> {

    private final List<T> mDataList = new ArrayList<>();

    public List<T> getDataList() {
        return mDataList;
    }

    public boolean isDataEmpty() {
        return mDataList.isEmpty();
    }

    public DevDataSource<T> addData(final T value) {
        mDataList.add(value);
        return this;
    }

    /**
     * 添加非 null 的数据
     */
    public DevDataSource<T> addDatasChecked(final Collection<T> collection) {
        if (collection != null) {
            for (T value : collection) {
                if (value != null) mDataList.add(value);
            }
        }
        return this;
    }
}
