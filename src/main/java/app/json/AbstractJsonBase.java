/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.json;

public abstract class AbstractJsonBase {
}
