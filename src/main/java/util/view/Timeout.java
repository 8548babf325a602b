/*
 * Immutable group of an initial delay, a period and a TimeUnit, stored as given without checks.
 */
package util.view;

import java.util.concurrent.TimeUnit;

public final class Timeout {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public Timeout(long initialDelay, long period, TimeUnit timeUnit) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }
}
