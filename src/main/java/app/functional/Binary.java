package app.functional;

public interface Binary extends invocation.Invocable {
    /**
     * Two-argument form of invoke, untyped in the same way as Unary.
     */
    Object invoke(Object first, Object second);
}
