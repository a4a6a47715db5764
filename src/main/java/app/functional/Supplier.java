package app.functional;

public interface Supplier extends invocation.Invocable {
    /**
     * Zero-argument form of invoke; it returns an untyped Object.
     */
    Object invoke();
}
