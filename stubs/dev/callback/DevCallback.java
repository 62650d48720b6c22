/** Stand-in for the DevUtils library (dev.callback.DevCallback): a general callback with no, one or two (value, position) arguments; override what is needed. */
package dev.callback;

public abstract class DevCallback<T> {

    public void callback() {
    }

    public void callback(T value) {
    }

    public void callback(T value, int position) {
    }
}
