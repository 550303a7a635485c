/*
 * A checked exception for expression errors, built from a message, a cause or both, each passed
 * unchanged to the matching Exception constructor.
 */
package algebra;

import org.jetbrains.annotations.NotNull;

public final class ExpressionException extends Exception {

    @SuppressWarnings("unused")
    public ExpressionException(@NotNull String message) {
        super(message);
    }

    public ExpressionException(@NotNull String message, Throwable throwable) {
        super(message, throwable);
    }

    @SuppressWarnings("unused")
    public ExpressionException(@NotNull Throwable throwable) {
        super(throwable);
    }

}
