package app.functional;

/**
 * Declares nothing beyond kotlin.Function and is used as a type only.
 */
public interface Handler extends kotlin.Function {

}
