/** Stand-in for the DevUtils library (dev.engine.cache.DevCacheEngine): hands cache calls on to the ICacheEngine implementation the app sets. */
package dev.engine.cache;

import dev.engine.DevEngineAssist;

public final class DevCacheEngine {

    private DevCacheEngine() {
    }

    private static final DevEngineAssist<ICacheEngine<? extends ICacheEngine.EngineConfig, ? extends ICacheEngine.EngineItem>> sAssist = new DevEngineAssist<>();

    public static ICacheEngine<? extends ICacheEngine.EngineConfig, ? extends ICacheEngine.EngineItem> getEngine() {
        return sAssist.getEngine();
    }

    public static ICacheEngine<? extends ICacheEngine.EngineConfig, ? extends ICacheEngine.EngineItem> setEngine(
            final ICacheEngine<? extends ICacheEngine.EngineConfig, ? extends ICacheEngine.EngineItem> engine) {
        return sAssist.setEngine(engine);
    }
}
