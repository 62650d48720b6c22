/** Stand-in for the DevUtils library (dev.engine.DevEngineAssist): holds the engine implementation the app sets. */
package dev.engine;

public class DevEngineAssist<Engine> {

    private volatile Engine mEngine;

    public Engine getEngine() {
        return mEngine;
    }

    /**
     * @return 设置的引擎
     */
    public Engine setEngine(final Engine engine) {
        mEngine = engine;
        return engine;
    }
}
