/*
 * Declares an empty abstract node type that implements the JsonAware interface.
 */
package app.json;

public abstract class JsonNode implements JsonAware {
}
