package unnamed;

/**
 * A source of nanosecond time readings, for measuring elapsed time only.
 */
public abstract class NanoTicker {
    private static final NanoTicker SYSTEM = new NanoTicker() {
        @Override
        public long read() {
            return System.nanoTime();
        }
    };

    public abstract long read();

    public static NanoTicker systemTicker() {
        return SYSTEM;
    }
}
