package result;

/**
 * Provides a {@link #recover(Computation)} callback that produces a value from a {@link Computation}.
 */
public interface Recovery {
    /**
     * Produces a resulting value from the given computation.
     *
     * @param computation the computation to use.
     */
    Object recover(Computation computation);

    /**
     * A computation that produces a value.
     */
    interface Computation {
        /**
         * Takes no arguments, so any inputs must be held by the implementing object.
         */
        Object compute();
    }
}
