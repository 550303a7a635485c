package algebra;

import expression.Variable;
import kotlin.jvm.functions.Function0;

/** The lazy derivative behind Expression2.differentiate(): the derivative of the expression in x. */
public final class ExpressionSupplier implements Function0<Expression2> {
    public final int kind;
    public final Expression2 expression;

    public ExpressionSupplier(int kind, Expression2 expression) {
        this.kind = kind;
        this.expression = expression;
    }

    @Override
    public Expression2 invoke() {
        return expression.derivative(new Variable());
    }
}
