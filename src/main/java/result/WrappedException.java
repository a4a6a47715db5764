/*
 * Unchecked exception carrying a message together with its underlying cause.
 */
package result;

public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
