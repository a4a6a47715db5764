package app.functional;

public interface Ternary extends invocation.Invocable {
    /**
     * Three-argument form of invoke, untyped like Unary and Binary.
     */
    Object invoke(Object first, Object second, Object third);
}
