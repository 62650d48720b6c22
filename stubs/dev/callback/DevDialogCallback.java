/** Stand-in for the DevUtils library (dev.callback.DevDialogCallback): dialog shown / dismissed callbacks. */
package dev.callback;

public abstract class DevDialogCallback<T> {

    public void onDialogShow() {
    }

    public void onDialogDismiss() {
    }
}
