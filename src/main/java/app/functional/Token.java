package app.functional;

/**
 * Adds no methods to kotlin.Function and serves as a type only.
 */
public interface Token extends kotlin.Function {

}
