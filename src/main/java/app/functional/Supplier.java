/*
 * Function type taking no arguments and returning an Object.
 */
package app.functional;

public interface Supplier extends kotlin.Function {
    Object invoke();
}
