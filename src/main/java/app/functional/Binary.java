/*
 * Function type taking two Object arguments and returning an Object.
 */
package app.functional;

public interface Binary extends kotlin.Function {
    Object invoke(Object first, Object second);
}
