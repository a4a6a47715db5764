/*
 * Function type taking one Object argument and returning an Object.
 */
package app.functional;

public interface Unary extends kotlin.Function {
    Object invoke(Object arg);
}
