/*
 * Exposes one shared Option through INSTANCE, typed as the empty Value interface.
 */
package app.loader;

public class Option implements Value {
    public static final Option INSTANCE = new Option();
}
