package app.functional;

/**
 * Declares nothing beyond invocation.Invocable and is used as a type only.
 */
public interface Probe extends invocation.Invocable {

}
