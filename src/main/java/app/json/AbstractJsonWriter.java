/*
 * Declares an abstract writer whose concrete subclasses must implement close and flush.
 */
package app.json;

import java.io.Closeable;
import java.io.Flushable;

public abstract class AbstractJsonWriter implements Closeable, Flushable {
}
