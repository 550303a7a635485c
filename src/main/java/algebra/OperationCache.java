package algebra;

/** The expression cache under the name Expression2 reads it by. */
public abstract class OperationCache extends ExpressionCache {
}
