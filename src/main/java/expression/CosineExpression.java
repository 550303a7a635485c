/*
 * Models the cosine of one argument expression. It evaluates cos numerically and renders as \cos.
 * It differentiates to -1 times the sine of the same argument, and can pick one incorrect outer
 * derivative at random.
 */
package expression;

import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.UnaryFunction;
import util2.RandomUtils;

public final class CosineExpression extends UnaryFunction
{
    public final String latexName;
    /**
     * Ordering score fixed at construction as the argument's floatValue plus 4, so an argument
     * scoring 1.5 gives 5.5 and nested cosines score higher.
     */
    public final float precedence;

    @Override
    public float floatValue() {
        return this.precedence;
    }

    @Override
    public Expression2 derivative() {
        return new NumberExpression(new DecimalNumber(-1.0), 9).multiply(new Sine(this.argument));
    }

    @Override
    public Expression2 wrongOuterDerivative() {
        final int variant = RandomUtils.randomInRange(1, 3, 0);
        // 1 yields cos itself, 2 yields -cos, and any other value yields sine with its sign
        // dropped.
        return (variant == 1) ? new CosineExpression(this.argument) : ((variant == 2) ? new NumberExpression(new DecimalNumber(-1.0), 9).multiply(new CosineExpression(this.argument)) : new Sine(this.argument));
    }

    @Override
    public Expression2 getForCombination(final Expression2 other) {
        return new CosineExpression(this.argument.getForCombination(other));
    }

    @Override
    public Expression2 blankCopy() {
        return new CosineExpression(this.argument.copy());
    }

    @Override
    public String getLabel() {
        return this.latexName;
    }

    @Override
    public int hashCode() {
        int hash = CosineExpression.class.hashCode();
        hash = 31 * hash + this.argument.hashCode();
        return hash;
    }

    public CosineExpression(final Expression2 f) {
        super(f);
        this.latexName = "\\cos";
        this.precedence = f.floatValue() + 4.0f;
    }

    /**
     * Evaluates the wrapped operand at the point and takes Math.cos of it, in radians.
     */
    @Override
    public double valueAt(int point) { return Math.cos(operand.valueAt(point)); }
}
