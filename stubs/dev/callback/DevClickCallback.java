/** Stand-in for the DevUtils library (dev.callback.DevClickCallback): a click callback with no, one or two (value, position) arguments. */
package dev.callback;

public abstract class DevClickCallback<T> {

    public void onClick() {
    }

    public void onClick(T value) {
    }

    public void onClick(T value, int position) {
    }
}
