/** Stand-in for the DevUtils library (dev.utils.common.thread.DevThreadPool): a fixed thread pool sized by type. */
package dev.utils.common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DevThreadPool {

    private final ExecutorService mExecutor;

    public DevThreadPool(final DevThreadPoolType type) {
        int cpu = Runtime.getRuntime().availableProcessors();
        int threads;
        switch (type != null ? type : DevThreadPoolType.FIXED_CPU) {
            case SINGLE:
                threads = 1;
                break;
            case CALC_CPU:
                threads = Math.max(2, cpu * 2 + 1);
                break;
            default:
                threads = Math.max(1, cpu);
                break;
        }
        mExecutor = Executors.newFixedThreadPool(threads);
    }

    public void execute(final Runnable runnable) {
        if (runnable != null) mExecutor.execute(runnable);
    }

    /**
     * 线程池类型
     */
    public enum DevThreadPoolType {
        // 单线程
        SINGLE,
        // CPU 数量线程
        FIXED_CPU,
        // CPU * 2 + 1 线程
        CALC_CPU
    }
}
