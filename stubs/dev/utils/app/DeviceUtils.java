/** Stand-in for the DevUtils library (dev.utils.app.DeviceUtils): the device model. */
package dev.utils.app;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model != null ? model.trim() : "";
    }
}
