/*
 * Holds four per-thread DecimalFormat slots; each ThreadLocal is created once at class load
 * without an initial value, so get returns null until the current thread sets its own formatter.
 * DecimalFormat is not thread-safe, which is why each thread needs its own instance.
 */
package app.timing;

import java.text.DecimalFormat;

public final class ThreadLocalFormats {

    public static final ThreadLocal<DecimalFormat>[] formatters = new ThreadLocal[4];

    static {
        for (int i = 0; i < 4; i++) {
            formatters[i] = new ThreadLocal<>();
        }
    }
}
