/** Stand-in for the DevUtils library (dev.utils.common.ForUtils): runs a consumer on each array element with its index. */
package dev.utils.common;

public final class ForUtils {

    private ForUtils() {
    }

    @SafeVarargs
    public static <T> boolean forArgs(final Consumer<T> consumer, final T... args) {
        if (consumer == null || args == null) return false;
        for (int i = 0; i < args.length; i++) consumer.accept(i, args[i]);
        return true;
    }

    public interface Consumer<T> {
        void accept(int index, T value);
    }
}
