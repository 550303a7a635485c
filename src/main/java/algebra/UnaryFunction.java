package algebra;

import expression.Variable;
import app.chart.WrappedText;
import util2.RandomUtils;

/**
 * A one-argument function f(u) (sine, cosine, logarithm). Subclasses give f'(u) (derivative) and
 * a plausible wrong f'(u) (wrongOuterDerivative); the chain rule is applied here.
 */
public abstract class UnaryFunction extends Expression2 {
    public static int version;

    /** The argument u, under the names the callers read it by. */
    public final Expression2 operand, argument, term;

    protected UnaryFunction(Expression2 operand) {
        this.operand = this.argument = this.term = operand;
        this.order = operand.getOrder();
    }

    /** Lowers the operand with the node (copies are lowered as a whole), so the search stays bounded. */
    @Override
    public void setOrder(int order) {
        super.setOrder(order);
        if (operand.getOrder() > order) operand.setOrder(order);
    }

    public abstract Expression2 derivative();

    public abstract Expression2 wrongOuterDerivative();

    @Override
    public Expression2 computeDerivative(Variable v) {
        Expression2 inner = operand.computeDerivative(v);
        // A copy: derivative(v) resets the result's order, which must not reach a shared operand.
        return inner.isZero() ? inner : derivative().multiply(inner).copy();
    }

    /** A wrong chain: a wrong f'(u) times u', or f'(u) times a wrong u'. */
    @Override
    public Expression2 wrongDerivative(Variable v) {
        Expression2 inner = operand.computeDerivative(v);
        if (inner.isZero() || operand instanceof Variable || RandomUtils.randomInt(0, 1, 2) == 0)
            return wrongOuterDerivative().multiply(inner.isZero() ? operand.one() : inner).copy();
        return derivative().multiply(operand.wrongDerivative(v)).copy();
    }

    @Override
    public WrappedText toLatex(WrappedText text) {
        return new WrappedText(getLabel() + "\\left(").append(operand.toLatex(text)).appendText("\\right)");
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && operand.equals(((UnaryFunction) other).operand);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + operand.hashCode();
    }
}
