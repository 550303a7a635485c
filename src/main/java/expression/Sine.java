/*
 * Models the sine of one operand as a unary node with the \sin label, a size weight, the outer
 * derivative cos u, random wrong derivatives, substitution and evaluation with Math.sin.
 */
package expression;

import algebra.Expression2;
import algebra.UnaryFunction;

import util2.RandomUtils;

public final class Sine extends UnaryFunction {
    public final String prefix = "\\sin";
    public final float weight;

    public Sine(final Expression2 operand) {
        super(operand);
        // The weight is the operand's weight plus 4, so sin x weighs 5, one more than ln x.
        this.weight = operand.floatValue() + 4;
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
        return new Sine(this.operand.combineWith(variable));
    }

    @Override
    public Expression2 derivative() {
        // This is the outer factor only; the operand's own derivative is not multiplied in here.
        return new CosineExpression(this.operand);
    }

    // Returns one of several candidate results, picked at random
    @Override
    public Expression2 wrongOuterDerivative() {
        // Branch 1 gives −cos u, branch 2 gives sin u, and any other value gives −sin u.
        final int decision = RandomUtils.random(1, 3, 0);
        if (decision == 1) {
            return new CosineExpression(this.operand).negate();
        } else if (decision == 2) {
            return new Sine(this.operand);
        } else {
            return new Sine(this.operand).negate();
        }
    }

    @Override
    public Expression2 blankCopy() {
        return new Sine(this.operand.copy());
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + this.operand.hashCode();
        return result;
    }

    /**
     * Math.sin takes its argument in radians.
     */
    @Override
    public double valueAt(int point) { return Math.sin(operand.valueAt(point)); }
}
