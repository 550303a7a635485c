/*
 * Models a quotient a/b in the symbolic expression tree. Addition, multiplication and division
 * against operands of nonnegative order build several equivalent results, keep the one simpler
 * prefers, and cache it under node kind, operator and both operands. A negative order on either
 * side sends the call to a fallback instead. It also supplies partial derivatives for numerator
 * and denominator, plus random incorrect versions of each.
 */
package expression;

import algebra.BinaryNode;
import algebra.Expression2;
import algebra.FunctionType;
import algebra.OperatorType;
import app.resources.FallbackOperations;
import profile.ExpressionHelper;
import util2.RandomUtils;
import app.chart.WrappedText;

public final class FractionExpression extends BinaryNode
{
    public static final ExpressionHelper DIVIDER = new ExpressionHelper(6);

    public FractionExpression(final Expression2 a, final Expression2 b) {
        super(a, b);
    }

    /** A random quotient of a function of x and a function of y. */
    public static Expression2 create(final Expression2 x, final Expression2 y) {
        return ExpressionHelper.randomQuotient(x, y);
    }

    @Override
    public Expression2 add(final Expression2 k) {
        // Adding zero returns this node itself, skipping the cache.
        if (k.isZero()) {
            return this;
        }
        if (this.getOrder() >= 0 && k.getOrder() >= 0) {
            final FunctionType type = FunctionType.Div;
            final OperatorType operator = OperatorType.Plus;
            // A cache hit is returned as stored. On a miss the candidates are a/b + k, a*(1/b +
            // k/a) and (a + b*k)/b, all equal to a/b + k.
            final Expression2 cached = RandomUtils.lookupCache(type, operator, this, k);
            if (cached != null) {
                return cached;
            }
            // Several equivalent forms are built and the simplest one is kept
            final Expression2 result = super.add(k.simplified())
                    .simpler(this.a.simplified().multiply(this.b.simplified().reciprocal().add(k.simplified().divideBy(this.a.simplified()))))
                    .simpler(this.a.simplified().add(this.b.simplified().multiply(k.simplified())).divideBy(this.b.simplified()));
            RandomUtils.storeCache(type, operator, this, k, result);
            return result;
        }
        return RandomUtils.addFallback(this, k);
    }

    @Override
    public Expression2 multiply(final Expression2 k) {
        // Multiplying by zero gives the zero of this kind, and by one returns this unchanged, both
        // before the cache is consulted.
        if (k.isZero()) {
            return this.zero();
        }
        if (k.isOne()) {
            return this;
        }
        if (this.getOrder() >= 0 && k.getOrder() >= 0) {
            final FunctionType type = FunctionType.Div;
            final OperatorType operator = OperatorType.Times;
            final Expression2 cached = RandomUtils.lookupCache(type, operator, this, k);
            if (cached != null) {
                return cached;
            }
            // Candidates are the generic product, (a*k)/b and a*(k/b), each built from simplified
            // operands.
            final Expression2 result = super.multiply(k.simplified())
                    .simpler(this.a.simplified().multiply(k.simplified()).divideBy(this.b.simplified()))
                    .simpler(this.a.simplified().multiply(k.simplified().divideBy(this.b.simplified())));
            RandomUtils.storeCache(type, operator, this, k, result);
            return result;
        }
        return FallbackOperations.multiply(this, k);
    }

    @Override
    public Expression2 negate() {
        // A numeric numerator absorbs the sign, so -(3/x) becomes (-3)/x rather than a wrapped
        // negation.
        return (this.a instanceof NumberExpression) ? this.a.negate().divideBy(this.b) : super.negate();
    }

    @Override
    public Expression2 leftPartial() {
        // d(a/b)/da = 1/b; with b = 2 this is 1/2.
        return this.b.reciprocal();
    }

    @Override
    public Expression2 wrongLeftPartial() {
        final int variant = RandomUtils.randomInRange(1, 3, 0);
        final Expression2 result;
        // Variant 1 gives -1/b, 2 the fraction itself, and any other value the reciprocal of b's
        // derivative.
        if (variant == 1) {
            result = this.b.reciprocal().negate();
        } else if (variant == 2) {
            result = this.copy();
        } else {
            // Returns early, so this form skips the infinity check below; a zero derivative of b
            // is returned as is rather than inverted.
            return this.b.differentiate().isZero() ? this.b.differentiate() : this.b.differentiate().reciprocal();
        }
        // An infinite number is replaced by zero
        return (result instanceof NumberExpression && Double.isInfinite(((NumberExpression)result).c.value)) ? this.b.zero() : result;
    }

    @Override
    public Expression2 rightPartial() {
        // d(a/b)/db = -a/b²; with a = 6 and b = 2 this is -6/4 = -1.5.
        return this.a.negate().divideBy(this.b.multiply(this.b));
    }

    @Override
    public Expression2 wrongRightPartial() {
        final int variant = RandomUtils.randomInRange(1, 3, 0);
        // 1 drops the sign (a/b²), 2 drops the square (-a/b), and any other value returns a/b
        // itself.
        return (variant == 1) ? this.a.divideBy(this.b.multiply(this.b)) : ((variant == 2) ? this.a.negate().divideBy(this.b) : this.a.divideBy(this.b));
    }

    @Override
    public WrappedText toLatex(final WrappedText prefix) {
        final WrappedText numerator = this.a.toLatex(prefix);
        final WrappedText denominator = this.b.toLatex(prefix);
        return new WrappedText("\\frac{" + numerator + "}{" + denominator + "}");
    }

    @Override
    public boolean isZero() {
        // Only the numerator is checked, so a/b counts as zero whenever a does, whatever b is.
        return this.a.isZero();
    }

    @Override
    public Expression2 blankCopy() {
        return new FractionExpression(this.a.copy(), this.b.copy());
    }

    @Override
    public int hashCode() {
        int hash = FractionExpression.class.hashCode();
        hash = 31 * hash + this.a.hashCode();
        hash = 31 * hash + this.b.hashCode();
        return hash;
    }

    @Override
    public Expression2 divideBy(final Expression2 k) {
        // Dividing by one returns this before the cache is consulted.
        if (k.isOne()) {
            return this;
        }
        if (this.getOrder() >= 0 && k.getOrder() >= 0) {
            final FunctionType type = FunctionType.Div;
            final OperatorType operator = OperatorType.Div;
            final Expression2 cached = RandomUtils.lookupCache(type, operator, this, k);
            if (cached != null) {
                return cached;
            }
            // Candidates are the generic quotient, (a/k)/b and a/(b*k).
            final Expression2 result = super.divideBy(k.simplified())
                    .simpler(this.a.simplified().divideBy(k.simplified()).divideBy(this.b.simplified()))
                    .simpler(this.a.simplified().divideBy(this.b.simplified().multiply(k.simplified())));
            RandomUtils.storeCache(type, operator, this, k, result);
            return result;
        }
        return DIVIDER.divide(this, k, false);
    }

    @Override
    public float floatValue() {
        // Scores 2.1 times the larger side's score plus a tiny share of their sum. With a = 1 and
        // b = 2 this gives 4.2 + 3*6.1035156E-5, about 4.20018, so the sum only separates
        // fractions whose larger sides tie.
        return 2.1f * Math.max(this.a.floatValue(), this.b.floatValue()) + 6.1035156E-5f * (this.a.floatValue() + this.b.floatValue());
    }

    @Override
    public Expression2 reciprocal() {
        return new FractionExpression(this.b, this.a);
    }

    @Override
    public Expression2 getForCombination(final Expression2 _other) {
        // Combines each side and then divides, so the result goes through divideBy and need not
        // stay a FractionExpression.
        return this.a.getForCombination(_other).divideBy(this.b.getForCombination(_other));
    }

    /**
     * Plain double division, so a zero denominator gives infinity or NaN rather than an exception.
     */
    @Override
    public double valueAt(int point) { return a.valueAt(point) / b.valueAt(point); }
}
