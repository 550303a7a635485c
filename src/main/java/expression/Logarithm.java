/*
 * Models the natural logarithm of one operand as a unary node. It renders with the \ln label,
 * weighs itself from its operand, and supplies the outer derivative 1/u, random wrong
 * alternatives, substitution and evaluation with Math.log.
 */
package expression;

import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.UnaryFunction;

import app.resources.FallbackOperations;

import util2.RandomUtils;

public final class Logarithm extends UnaryFunction {
    public final String prefix = "\\ln";
    public final float weight;

    public Logarithm(final Expression2 operand) {
        super(operand);
        // The weight is the operand's weight plus 3, so over a Variable, whose weight is 1, it is
        // 4.
        this.weight = operand.floatValue() + 3;
    }

    @Override
    public float floatValue() {
        return this.weight;
    }

    @Override
    public String getLabel() {
        return this.prefix;
    }

    @Override
    public Expression2 combineWith(final Expression2 variable) {
        return FallbackOperations.logOf(this.operand.combineWith(variable));
    }

    @Override
    public Expression2 derivative() {
        // This is the outer factor only, operand^-1 (that is, 1/u); the operand's own derivative
        // is not multiplied in here.
        return RandomUtils.power(
                this.operand,
                new NumberExpression(new DecimalNumber(-1), 9));
    }

    // Returns one of several candidate results, picked at random
    @Override
    public Expression2 wrongOuterDerivative() {
        // Branch 1 yields the negated reciprocal -(operand^-1); any other value returns the bare
        // operand.
        final int decision = RandomUtils.random(1, 2, 0);
        if (decision == 1) {
            return RandomUtils.power(
                    this.operand,
                    new NumberExpression(
                            new DecimalNumber(-1),
                            9)).negate();
        }
        return this.operand;
    }

    @Override
    public Expression2 blankCopy() {
        return new Logarithm(this.operand.copy());
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + this.operand.hashCode();
        return result;
    }

    /**
     * Math.log gives NaN for negative operand values and negative infinity at zero.
     */
    @Override
    public double valueAt(int point) { return Math.log(operand.valueAt(point)); }
}
