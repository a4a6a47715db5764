package app.functional;

/**
 * Adds no methods to invocation.Invocable and serves as a type only.
 */
public interface Value extends invocation.Invocable {

}
