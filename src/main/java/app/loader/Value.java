/*
 * Empty interface with no methods, used as a common type by many loader classes.
 */
package app.loader;

public interface Value {
}
