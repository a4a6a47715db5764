/*
 * Creates four ThreadLocal slots once, at class initialization. isEnabled always returns false,
 * because enabled is a constant false.
 */
package app.settings;

public abstract class Settings {
    private static final ThreadLocal[] locals = setup();
    private static final boolean enabled = false;
    private static ThreadLocal[] setup() {
        ThreadLocal[] result = new ThreadLocal[4];

        for (int i = 0; i < 4; ++i) {
            result[i] = new ThreadLocal();
        }

        return result;
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
