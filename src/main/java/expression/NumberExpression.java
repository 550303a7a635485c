/*
 * Models a numeric constant holding a DecimalNumber and an order. Arithmetic with another
 * NumberExpression folds into a new constant that keeps this node's order, while any other operand
 * defers to the base class. It also scores constants for ordering through scaleToFloat, and
 * produces a random different constant as an incorrect derivative.
 */
package expression;

import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.Fraction;
import util2.RandomUtils;
import app.chart.WrappedText;

public final class NumberExpression extends Expression2
{
    public final DecimalNumber c;

    /** The same number as c, under the name the other nodes read. */
    public final DecimalNumber value;

    /**
     * Maps a magnitude to a score: |d|/100, floored at 127/128, plus 0.4 for negatives. So 250
     * gives 2.5, -250 gives 2.9 and 5 gives 0.9921875.
     */
    public static float scaleToFloat(final double d) {
        final float s = Math.max((float)(Math.abs(d) / 100), 127.0f / 128.0f);
        if (d < 0.0) {
            return s + 0.4f;
        }
        return s;
    }

    public NumberExpression(final DecimalNumber c, final int order) {
        super();
        this.c = c;
        this.value = c;
        this.order = order;
    }

    public NumberExpression(final int i) {
        // Integer constants get order 9, the same order used for the constants built in the
        // derivative code.
        this(new DecimalNumber(i), 9);
    }

    @Override
    public Expression2 wrongDerivative(final Variable x) {
        final NumberExpression r = new NumberExpression(new DecimalNumber(this.c.value), 9);
        // The copy starts equal, so clear runs at least once and repeats until the random value
        // differs from this constant; only the copy's number is changed.
        while (r.c.equals(this.c)) {
            r.clear();
        }
        return r;
    }

    @Override
    public Expression2 add(final Expression2 k) {
        // A zero constant returns k itself, and a sum of two constants keeps this node's order,
        // not k's.
        if (this.c.isZero()) {
            return k;
        }
        if (k instanceof NumberExpression) {
            return new NumberExpression(new DecimalNumber(this.c.value + ((NumberExpression)k).c.value), this.order);
        }
        return super.add(k);
    }

    @Override
    public void clear() {
        // Draws a new value through RandomUtils.randomBetween(3, 100). Since value refers to the
        // same DecimalNumber, both fields see the change.
        this.c.value = RandomUtils.randomBetween(3, 100);
    }

    @Override
    public Expression2 multiply(final Expression2 k) {
        if (k instanceof NumberExpression) {
            return this.timesNumber((NumberExpression)k);
        }
        return super.multiply(k);
    }

    @Override
    public Expression2 negate() {
        return new NumberExpression(new DecimalNumber(-this.c.value), this.order);
    }

    public NumberExpression divideNumber(final NumberExpression otro) {
        return new NumberExpression(this.c.divide(otro.c), this.order);
    }

    public NumberExpression timesNumber(final NumberExpression otro) {
        return new NumberExpression(new DecimalNumber(this.c.value * otro.c.value), this.order);
    }

    @Override
    public WrappedText toLatex(final WrappedText prefix) {
        return new WrappedText(this.c.toString());
    }

    @Override
    public int compareTo(final Expression2 other) {
        // Against any non-numeric expression the comparison reports equality.
        return (other instanceof NumberExpression) ? this.c.compareMicro(((NumberExpression)other).c) : 0;
    }

    @Override
    public boolean isZero() {
        return this.c.isZero();
    }

    @Override
    public boolean equals(final Object other) {
        // Only the numeric value is compared; order is ignored.
        return other instanceof NumberExpression && this.c.equals(((NumberExpression)other).c);
    }

    @Override
    public Expression2 getForCombination(final Expression2 _other) {
        return this.copy();
    }

    @Override
    public Expression2 blankCopy() {
        return new NumberExpression(new DecimalNumber(this.c.value), this.order);
    }

    @Override
    public Expression2 computeDerivative(final Variable var) {
        return this.zero();
    }

    @Override
    public Expression2 divideBy(final Expression2 k) {
        if (k instanceof NumberExpression) {
            return this.divideNumber((NumberExpression)k);
        }
        return super.divideBy(k);
    }

    @Override
    public Expression2 reciprocal() {
        return new NumberExpression(RandomUtils.invert(this.c), this.order);
    }

    @Override
    public String toString() {
        return this.c.toString();
    }

    @Override
    public int hashCode() {
        int hash = NumberExpression.class.hashCode();
        hash = 31 * hash + Double.valueOf(this.c.value).hashCode();
        return hash;
    }

    @Override
    public float floatValue() {
        final DecimalNumber c = this.c;
        // Non-integer values with a fraction form score like a fraction node: 2.1 times the larger
        // scaled part plus a tiny weighted term. So 1/2 gives 2.1 * 0.9921875 ≈ 2.0836 plus about
        // 0.00006.
        if (!c.isInteger() && c.isRepresentableAsFraction()) {
            final Fraction fraction = c.toFraction();
            final float f = Math.max(NumberExpression.scaleToFloat(fraction.numerator), NumberExpression.scaleToFloat(fraction.denominator)) * 2.1f;
            return NumberExpression.scaleToFloat((double)fraction.numerator + NumberExpression.scaleToFloat(fraction.denominator)) * 6.1035156e-05f + f;
        }
        return NumberExpression.scaleToFloat(c.value);
    }

    @Override
    public boolean isOne() {
        return this.c.equals(new DecimalNumber(1.0));
    }

    @Override
    public double valueAt(int point) { return c.value; }
}
