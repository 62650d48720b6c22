/** Stand-in for the DevUtils library (dev.engine.push.DevPushEngine): hands push calls on to the IPushEngine implementation the app sets. */
package dev.engine.push;

import dev.engine.DevEngineAssist;

public final class DevPushEngine {

    private DevPushEngine() {
    }

    private static final DevEngineAssist<IPushEngine<? extends IPushEngine.EngineConfig, ? extends IPushEngine.EngineItem>> sAssist = new DevEngineAssist<>();

    /**
     * 引擎以 EngineConfig / EngineItem 视图返回, 调用方可把 convertMessage 的结果交回同一引擎
     */
    @SuppressWarnings("unchecked")
    public static IPushEngine<IPushEngine.EngineConfig, IPushEngine.EngineItem> getEngine() {
        return (IPushEngine<IPushEngine.EngineConfig, IPushEngine.EngineItem>) (IPushEngine<?, ?>) sAssist.getEngine();
    }

    public static IPushEngine<? extends IPushEngine.EngineConfig, ? extends IPushEngine.EngineItem> setEngine(
            final IPushEngine<? extends IPushEngine.EngineConfig, ? extends IPushEngine.EngineItem> engine) {
        return sAssist.setEngine(engine);
    }
}
