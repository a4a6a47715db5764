/*
 * Declares an abstract unchecked exception type with no members of its own.
 */
package app.json;

public abstract class JsonException extends RuntimeException {
}
