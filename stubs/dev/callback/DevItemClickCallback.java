/** Stand-in for the DevUtils library (dev.callback.DevItemClickCallback): item click and long-click callbacks. */
package dev.callback;

public abstract class DevItemClickCallback<T> {

    public void onItemClick(T value) {
    }

    public void onItemClick(T value, int position) {
    }

    public void onItemLongClick(T value) {
    }
}
