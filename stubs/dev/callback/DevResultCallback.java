/** Stand-in for the DevUtils library (dev.callback.DevResultCallback): result (code, message, value), failure and error callbacks. */
package dev.callback;

public abstract class DevResultCallback<T> {

    public abstract void onResult(String str, String str2, T value);

    public void onFailure(String str, String str2) {
    }

    public <E extends Throwable> void onError(E error) {
    }
}
