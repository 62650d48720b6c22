/*
 * Keeps one process-wide IDebugEngine in a static DevEngineAssist. Callers register an
 * implementation through setEngine and fetch it through getEngine, so every caller shares the same
 * instance.
 */
package ys.core.engine.debug;

import dev.engine.DevEngineAssist;

/**
 *
 * 创建调试引擎
 */
public final class DevDebugEngine {

    /**
     * Private, so the class is only a static holder and is never instantiated.
     */
    private DevDebugEngine() {
    }

    // 引擎辅助类
    private static final DevEngineAssist<IDebugEngine> sAssist = new DevEngineAssist<>();

    /**
     * 获取引擎
     *
     * @return DebugEngine
     */
    public static IDebugEngine getEngine() {
        return sAssist.getEngine();
    }

    /**
     * 设置引擎
     *
     * @param engine DebugEngine
     * @return IDebugEngine
     */
    public static IDebugEngine setEngine(final IDebugEngine engine) {
        return sAssist.setEngine(engine);
    }
}
