/*
 * Declares an empty interface that JSON implements, adding no methods.
 */
package app.json;

public interface JsonSerializable {
}
