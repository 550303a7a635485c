/*
 * Represents the sum of two operands. When both orders are non-negative, addition, multiplication
 * and division each consult a result cache keyed by function type, operator and operand pair. On a
 * miss they build a baseline through the parent using k.previous(), pass regrouped or distributed
 * alternatives to simpler, and store the kept result. A negative order sends each operation to its
 * own fallback routine. Equality and hashing ignore operand order.
 */
package expression;

import algebra.BinaryNode;
import algebra.Expression2;
import algebra.FunctionType;
import algebra.OperatorType;

import app.chart.WrappedText;
import app.resources.FallbackOperations;

import util2.RandomUtils;

public final class Sum extends FunctionNode {

    public Sum(final Expression2 a, final Expression2 b) {
        super(a, b);
    }

    @Override
    public Object addAny(final Object other) {
        return add((Expression2) other);
    }

    @Override
    public Object divideAny(final Object other) {
        return divide((Expression2) other);
    }

    @Override
    public Object multiplyAny(final Object other) {
        return multiply((Expression2) other);
    }

    @Override
    public Expression2 combineWith(final Expression2 term) {
        // Each side is substituted first, and the results are joined with add rather than a new
        // Sum, so the cache and the candidates in add apply to the substituted sum.
        final Expression2 left = this.left.combineWith(term);
        final Expression2 right = this.right.combineWith(term);
        final Expression2 sum = left.add(right);
        return sum;
    }

    @Override
    public Expression2 leftPartial() {
        // The partial of l + r in either operand is 1; the wrong partials below return the operand
        // itself instead.
        return this.one();
    }

    @Override
    public Expression2 wrongLeftPartial() {
        return this.left;
    }

    @Override
    public Expression2 rightPartial() {
        return this.one();
    }

    @Override
    public Expression2 wrongRightPartial() {
        return this.right;
    }

    @Override
    public Expression2 add(final Expression2 k) {
        // Adding zero returns this node unchanged, before any cache access.
        if (k.isZero()) {
            return this;
        } else if (this.getOrder() >= 0 && k.getOrder() >= 0) {
            // Addition uses the key Plus/Plus, multiplication Plus/Times and division Div/Div, so
            // the three operations are stored under different keys.
            Expression2 cached = RandomUtils.lookup(FunctionType.Plus, OperatorType.Plus, this, k);
            if (cached != null) {
                return cached;
            }
            Expression2 plus = super.add(k.previous());
            // Regrouped candidates (l+k)+r and l+(r+k) are also tried, and the chained simpler calls
            // keep one.
            plus = plus.simpler(this.left.previous()
                    .add(k.previous()).add(this.right.previous()));
            plus = plus.simpler(
                    this.left.previous().add(this.right.previous().add(k.previous())));
            RandomUtils.store(FunctionType.Plus, OperatorType.Plus, this, k, plus);
            return plus;
        }
        // Reached when either operand's order is negative.
        return RandomUtils.sumFallback(this, k);
    }

    @Override
    public Expression2 multiply(final Expression2 k) {
        // Zero and one are handled before the cache: anything times zero is zero, and times one it
        // is this node.
        if (k.isZero()) {
            return this.zero();
        }
        if (k.isOne()) {
            return this;
        }
        if (this.getOrder() >= 0 && k.getOrder() >= 0) {
            Expression2 cached = RandomUtils.lookup(FunctionType.Plus, OperatorType.Times, this, k);
            if (cached != null) {
                return cached;
            }
            Expression2 product = super.multiply(k.previous());
            // The distributed candidate is l·k + r·k.
            product = product.simpler(this.left.previous()
                    .multiply(k.previous()).add(this.right.previous()
                            .multiply(k.previous())));
            RandomUtils.store(FunctionType.Plus, OperatorType.Times, this, k, product);
            return product;
        }
        return FallbackOperations.multiplyFallback(this, k);
    }

    @Override
    public Expression2 divide(final Expression2 k) {
        // A divisor of one returns this node unchanged.
        if (k.isOne()) {
            return this;
        } else if (this.getOrder() >= 0 && k.getOrder() >= 0) {
            Expression2 cached = RandomUtils.lookup(FunctionType.Div, OperatorType.Div, this, k);
            if (cached != null) {
                return cached;
            }
            Expression2 quotient = super.divide(k.previous());
            // The distributed candidate is l/k + r/k.
            quotient = quotient.simpler(this.left.previous()
                    .divide(k.previous()).add(this.right.previous()
                            .divide(k.previous())));
            RandomUtils.store(FunctionType.Div, OperatorType.Div, this, k, quotient);
            return quotient;
        }
        return FractionExpression.DIVIDER.divide(this, k, false);
    }

    @Override
    public float floatValue() {
        // The weight is both sides plus 1, so x + x weighs 3.
        return this.left.floatValue() + this.right.floatValue() + 1;
    }

    @Override
    public WrappedText toLatex(final WrappedText separators) {
        final WrappedText text = this.right.toLatex(separators);
        // A right side that renders with a leading minus is appended without a plus sign, so x and
        // -3 give x-3 rather than x+-3.
        if (text.toString().charAt(0) == '-') {
            return this.left.toLatex(separators).append(text);
        }
        return this.left.toLatex(separators).append(new WrappedText("+" + text));
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof Sum) {
            final Sum otherSum = (Sum) other;
            // Either pairing matches, so a+b equals b+a.
            return (this.left.equals(otherSum.left) && this.right.equals(otherSum.right))
                    || (this.left.equals(otherSum.right) && this.right.equals(otherSum.left));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = getClass().hashCode();
        // Symmetric in the operands, as equals is: a+b and b+a hash alike.
        hash = 31 * hash + this.left.hashCode() + this.right.hashCode();
        return hash;
    }

    @Override
    public Expression2 blankCopy() {
        return new Sum(this.left.copy(), this.right.copy());
    }

    @Override
    public double valueAt(int point) { return left.valueAt(point) + right.valueAt(point); }
}
