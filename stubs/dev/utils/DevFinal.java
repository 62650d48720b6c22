/** Stand-in for the DevUtils library (dev.utils.DevFinal): the symbol constants the app reads. */
package dev.utils;

public final class DevFinal {

    private DevFinal() {
    }

    public static final class SYMBOL {
        private SYMBOL() {
        }

        public static final String NEW_LINE = System.getProperty("line.separator", "\n");
    }
}
