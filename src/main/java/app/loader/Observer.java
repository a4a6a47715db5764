/*
 * Interface with no methods, usable only as a marker type.
 */
package app.loader;

public interface Observer {
}
