package algebra;

import expression.Variable;
import util2.RandomUtils;

/**
 * A node with two operands. Each subclass gives the partial derivatives with respect to its
 * operands (and wrong ones) under its own names; the chain rule is applied here.
 */
public abstract class BinaryNode extends Expression2 {
    public static int version;

    public final Expression2 left, right;
    /** The operands as FractionExpression (numerator, denominator) and Power (base, exponent) read them. */
    public final Expression2 a, b, base, exponent;

    protected BinaryNode(Expression2 left, Expression2 right) {
        // A node is as deep in the search as its lowest operand, and no operand lies deeper than
        // the node, so every step of the search goes down and the search stays bounded.
        int order = Math.min(left.getOrder(), right.getOrder());
        left = lowered(left, order);
        right = lowered(right, order);
        this.left = this.a = this.base = left;
        this.right = this.b = this.exponent = right;
        this.order = order;
    }

    private static Expression2 lowered(Expression2 operand, int order) {
        if (operand.getOrder() <= order) return operand;
        Expression2 copy = operand.copy();
        copy.setOrder(order);
        return copy;
    }

    /** Lowers the operands with the node (copies are lowered as a whole), so the search stays bounded. */
    @Override
    public void setOrder(int order) {
        super.setOrder(order);
        if (left.getOrder() > order) left.setOrder(order);
        if (right.getOrder() > order) right.setOrder(order);
    }

    /** The partial derivative with respect to the left operand. */
    public abstract Expression2 leftPartial();

    /** The partial derivative with respect to the right operand. */
    public abstract Expression2 rightPartial();

    /** A plausible wrong partial derivative with respect to the left operand. */
    public abstract Expression2 wrongLeftPartial();

    /** A plausible wrong partial derivative with respect to the right operand. */
    public abstract Expression2 wrongRightPartial();

    /** Chain rule: d(left op right) = d/dleft * left' + d/dright * right'. */
    @Override
    public Expression2 computeDerivative(Variable v) {
        Expression2 dLeft = left.computeDerivative(v), dRight = right.computeDerivative(v);
        Expression2 result = dLeft.isZero() ? dLeft : leftPartial().multiply(dLeft);
        // A copy: derivative(v) resets the result's order, which must not reach a shared operand.
        return (dRight.isZero() ? result : result.add(rightPartial().multiply(dRight))).copy();
    }

    /**
     * A wrong derivative: in each term either a wrong partial or a wrong inner derivative. A
     * mistake can still come out right (two that cancel, or one that is right for e^u), so a draw
     * equal to the derivative, or of its value at the sample points, is drawn again, a few times
     * at most.
     */
    @Override
    public Expression2 wrongDerivative(Variable v) {
        Expression2 dLeft = left.computeDerivative(v), dRight = right.computeDerivative(v);
        Expression2 correct = computeDerivative(v), result;
        int tries = 0;
        do {
            result = dLeft.zero();
            if (!dLeft.isZero())
                result = RandomUtils.randomInt(0, 1, 2) == 0 ? wrongLeftPartial().multiply(dLeft) : leftPartial().multiply(left.wrongDerivative(v));
            if (!dRight.isZero())
                result = result.add(RandomUtils.randomInt(0, 1, 2) == 0 ? wrongRightPartial().multiply(dRight) : rightPartial().multiply(right.wrongDerivative(v)));
        } while ((result.equals(correct) || result.sameValue(correct)) && ++tries < 8);
        return result.copy();
    }

    @Override
    public Expression2 divide(Expression2 k) {
        return divideBy(k);
    }

    @Override
    public Expression2 divideBy(Expression2 k) {
        return super.divide(k);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && left.equals(((BinaryNode) other).left) && right.equals(((BinaryNode) other).right);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * getClass().hashCode() + left.hashCode()) + right.hashCode();
    }
}
