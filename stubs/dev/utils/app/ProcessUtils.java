/** Stand-in for the DevUtils library (dev.utils.app.ProcessUtils): the name of a process by pid. */
package dev.utils.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

import dev.DevUtils;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static String getProcessName(final int pid) {
        try {
            ActivityManager manager = (ActivityManager) DevUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) return info.processName;
                }
            }
        } catch (Exception ignored) {
        }
        if (pid == android.os.Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            return name != null ? name.trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
