package algebra;

/** The one-argument function node under the name CosineExpression extends. */
public abstract class Sum extends UnaryFunction {
    protected Sum(Expression2 operand) {
        super(operand);
    }
}
