/*
 * Callback with two hooks: one shows an empty hint, the other removes by an int length.
 */
package app.callbacks;

public interface Lifecycle {
    void showEmptyHint();

    void remove(int length);
}
