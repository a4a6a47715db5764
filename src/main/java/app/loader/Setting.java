/*
 * Exposes one shared Setting through INSTANCE, typed as the empty Value interface.
 */
package app.loader;

public class Setting implements Value {
    public static final Setting INSTANCE = new Setting();
}
