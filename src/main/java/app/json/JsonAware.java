/*
 * Declares an empty interface with no methods to implement.
 */
package app.json;

public interface JsonAware {
}
