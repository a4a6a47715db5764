/*
 * Declares an abstract JSON array that is a cloneable, serializable, random-access List.
 */
package app.json;

import java.io.Serializable;
import java.util.List;
import java.util.RandomAccess;

public abstract class JsonArray extends JSON implements List, Cloneable, RandomAccess, Serializable {
    private static final long serialVersionUID = 1L;

}
