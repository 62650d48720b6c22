/** Stand-in for the DevUtils library (dev.utils.common.RandomUtils): a random int in [min, max). */
package dev.utils.common;

import java.util.Random;

public final class RandomUtils {

    private RandomUtils() {
    }

    private static final Random RANDOM = new Random();

    public static int getRandom(final int min, final int max) {
        if (max <= min) return min;
        return min + RANDOM.nextInt(max - min);
    }
}
