/*
 * Measures elapsed time with Guava's system Ticker, and the lengths of repeated start/stop runs
 * add up. start() and stop() must alternate, and each uses checkState to demand the opposite
 * state. elapsedNanos() adds the live run to the stored total while the timer is running. toString
 * picks the largest unit that holds at least one whole unit and prints the scaled value with that
 * unit's symbol.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.TimeUnit;

@GwtCompatible(emulated = true)
public final class ElapsedTimer {

    public final Ticker ticker = Ticker.systemTicker();
    public boolean running;
    /**
     * Sum of all finished runs, in nanoseconds; only stop() adds to it.
     */
    public long accumulatedNanos;
    public long startTick;

    public static String unitSymbol(TimeUnit unit) {
        switch (unit) {
            case DAYS:
                return "d";
            case HOURS:
                return "h";
            case MINUTES:
                return "min";
            case SECONDS:
                return "s";
            case MILLISECONDS:
                return "ms";
            case MICROSECONDS:
                return "\u03bcs";
            case NANOSECONDS:
                return "ns";
            default:
                // Cannot be reached for the seven TimeUnit constants handled above; it only
                // catches any other value.
                throw new AssertionError();
        }
    }

    public static TimeUnit bestUnitFor(long nanos) {
        // Checks from DAYS downward and returns the first unit whose truncated count is positive.
        // For example, 90,000,000,000 ns truncates to 1 minute, so the result is MINUTES. Zero or
        // negative input falls through to NANOSECONDS.
        if (TimeUnit.DAYS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.DAYS;
        } else if (TimeUnit.HOURS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.HOURS;
        } else if (TimeUnit.MINUTES.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MINUTES;
        } else if (TimeUnit.SECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.SECONDS;
        } else if (TimeUnit.MILLISECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MILLISECONDS;
        } else if (TimeUnit.MICROSECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
            return TimeUnit.MICROSECONDS;
        }
        return TimeUnit.NANOSECONDS;
    }

    public static ElapsedTimer create() {
        return new ElapsedTimer();
    }

    public static ElapsedTimer startNew() {
        return new ElapsedTimer().start();
    }

    @CanIgnoreReturnValue
    public ElapsedTimer start() {
        Preconditions.checkState(!running, "This stopwatch is already running.");
        running = true;
        startTick = ticker.read();
        return this;
    }

    @CanIgnoreReturnValue
    public ElapsedTimer stop() {
        // The tick is read before the state check, so the check's own time is not counted. A
        // failed check leaves all fields unchanged.
        final long tick = ticker.read();
        Preconditions.checkState(running, "This stopwatch is already stopped.");
        running = false;
        accumulatedNanos += tick - startTick;
        return this;
    }

    public long elapsed(TimeUnit desiredUnit) {
        return desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    public final long elapsedNanos() {
        // Example: a run from tick 100 to 250 stored 150; after a restart at 400, a read at 450
        // returns 50 + 150 = 200.
        return running ? ticker.read() - startTick + accumulatedNanos : accumulatedNanos;
    }

    /**
     * Returns a string representation of the current elapsed time.
     */
    @Override
    public String toString() {
        long nanos = elapsedNanos();
        TimeUnit unit = bestUnitFor(nanos);
        // Divides as a double by the nanoseconds in one chosen unit so that fractions survive: 90
        // s gives 90e9 / 60e9 = 1.5 with the symbol "min".
        double value = (double) nanos / TimeUnit.NANOSECONDS.convert(1, unit);
        return Formats.formatCompact4Digits(value) + " " + unitSymbol(unit);
    }
}
