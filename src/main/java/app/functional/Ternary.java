/*
 * Function type taking three Object arguments and returning an Object.
 */
package app.functional;

public interface Ternary extends kotlin.Function {
    Object invoke(Object first, Object second, Object third);
}
