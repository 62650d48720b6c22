/** Stand-in for the DevUtils library (dev.base.data.DataChanged): notified when a data set or one element of it changes. */
package dev.base.data;

public interface DataChanged<T> {

    void notifyDataChanged();

    void notifyElementChanged(T value);
}
