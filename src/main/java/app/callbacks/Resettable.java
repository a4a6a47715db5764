/*
 * Single-method callback whose reset hook takes no arguments and returns nothing.
 */
package app.callbacks;

public interface Resettable {
    void reset();
}
