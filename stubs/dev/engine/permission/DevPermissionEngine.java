/** Stand-in for the DevUtils library (dev.engine.permission.DevPermissionEngine): hands permission calls on to the IPermissionEngine implementation the app sets. */
package dev.engine.permission;

import dev.engine.DevEngineAssist;

public final class DevPermissionEngine {

    private DevPermissionEngine() {
    }

    private static final DevEngineAssist<IPermissionEngine> sAssist = new DevEngineAssist<>();

    public static IPermissionEngine getEngine() {
        return sAssist.getEngine();
    }

    public static IPermissionEngine setEngine(final IPermissionEngine engine) {
        return sAssist.setEngine(engine);
    }
}
