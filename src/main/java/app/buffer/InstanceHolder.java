/*
 * Lazily creates one DefaultHolder on first call and returns that same object afterwards.
 */
package app.buffer;

public abstract class InstanceHolder {
    private static InstanceHolder instance = null;


    public static InstanceHolder getInstance() {
        if (instance == null) { instance = new DefaultHolder(); }
        return instance;
    }
}
