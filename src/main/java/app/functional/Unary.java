package app.functional;

public interface Unary extends invocation.Invocable {
    /**
     * Single-argument call; both the argument and the result are untyped Objects.
     */
    Object invoke(Object arg);
}
