/*
 * Declares an abstract unchecked exception extending JsonException, adding no members.
 */
package app.json;

public abstract class JsonDataException extends JsonException {
}
