/*
 * Declares an abstract JSON object that is both a Map and a reflection-proxy invocation handler.
 */
package app.json;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.util.Map;

public abstract class JsonObject extends JSON implements Map, Cloneable, Serializable, InvocationHandler {
    private static final long serialVersionUID = 1L;
}
