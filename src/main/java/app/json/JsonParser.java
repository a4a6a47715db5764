/*
 * Declares an abstract parser whose concrete subclasses must implement close.
 */
package app.json;

import java.io.Closeable;

public abstract class JsonParser implements Closeable {
}
