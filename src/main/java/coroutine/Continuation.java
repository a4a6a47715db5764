package coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * The internal state of a suspendable computation.
 */
public interface Continuation {
    /**
     * The context of this continuation.
     */
    CoroutineContext getContext();

    /**
     * Resumes the computation with the given result.
     * @param result the result of the execution.
     */
    void resumeWith(Object result);
}
