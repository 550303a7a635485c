/*
 * Represents a base raised to an exponent, held as the left and right children of a binary node.
 * Multiplying or dividing by another power or by an integer number first tries exponent rules:
 * same base, same exponent, and integer-ratio bases. Otherwise multiply returns the parent's
 * result. Division instead goes through a cached path that stores each computed quotient under its
 * function type, operator and operand pair. The class also provides the power-rule partials,
 * random wrong partials for each side, LaTeX output that uses radicals for fractional exponents,
 * and evaluation with Math.pow.
 */
package expression;

import algebra.BinaryNode;
import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.Fraction;
import algebra.FunctionType;
import algebra.OperatorType;
import algebra.UnaryFunction;

import app.chart.WrappedText;
import app.resources.FallbackOperations;

import java.util.Iterator;

import util2.RandomUtils;

public final class Power extends BinaryNode {
    public final float size;

    public Power(final Expression2 expression2, final Expression2 k) {
        super(expression2, k);
        // The size weights the base slightly above 1 and the exponent at one half; for x^x it is
        // 1.0078125·1 + 0.5·1 = 1.5078125.
        this.size = (1F + 1f / 128f) * expression2.floatValue() + 0.5f * k.floatValue();
    }

    @Override
    public float floatValue() {
        return this.size;
    }

    public static Expression2 create(final Expression2 base, final Expression2 exponent) {
        // Builds through RandomUtils.power, as the other builders in this class do; only blankCopy
        // calls the constructor directly.
        return RandomUtils.power(base, exponent);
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
    public Expression2 reciprocalPower() {
        // a^n becomes a^(-n): the base is kept and only the exponent is negated.
        return RandomUtils.power(this.left, this.right.negate());
    }

    @Override
    public Expression2 combineWith(final Expression2 variable) {
        // Base and exponent are substituted separately, so x^x with argument t gives t^t, because
        // a Variable leaf other than e is replaced by the argument.
        return RandomUtils.power(this.left.combineWith(variable), this.right.combineWith(variable));
    }

    @Override
    public Expression2 leftPartial() {
        // Power rule on the base gives n·a^(n−1), where the exponent is lowered by adding the
        // number −1.
        final Expression2 k = new NumberExpression(new DecimalNumber(-1), 9);
        return this.right.multiply(
                RandomUtils.power(this.left, this.right.add(k)));
    }

    // Returns one of several candidate results, picked at random
    @Override
    public Expression2 wrongLeftPartial() {
        // Branch 1 gives n·a^n, branch 2 gives (n−1)·a^n, and any other value gives (n−1)·a^(n−1);
        // each is near the true n·a^(n−1).
        final int decision = RandomUtils.random(1, 3, 0);
        if (decision == 1) {
            return this.right.multiply(RandomUtils.power(this.left, this.right));
        }
        if (decision == 2) {
            return this.right.add(new NumberExpression(new DecimalNumber(-1), 9))
                    .multiply(RandomUtils.power(this.left, this.right));
        }
        return this.right.add(new NumberExpression(new DecimalNumber(-1), 9))
                .multiply(RandomUtils.power(
                    this.left,
                    this.right.add(new NumberExpression(new DecimalNumber(-1), 9))));
    }

    @Override
    public Expression2 rightPartial() {
        // The derivative in the exponent is a^n · ln a, with this.copy() as the a^n factor.
        return this.copy().multiply(FallbackOperations.logOf(this.left));
    }

    @Override
    public Expression2 multiply(final Expression2 k) {
        // Checked first: a^n times its own base a folds to a^(n+1).
        if (this.left.equals(k)) {
            return RandomUtils.power(
                    this.left,
                    this.right.add(this.one()));
        }
        // Same base is tested before same exponent, so x^n · x^n becomes x^(n+n) rather than
        // (x·x)^n.
        if (k instanceof Power) {
            final BinaryNode other = (Power) k;
            if (other.left.equals(this.left)) {
                return RandomUtils.power(
                        this.left,
                        this.right.add(other.right));
            }
            if (other.right.equals(this.right)) {
                return RandomUtils.power(this.left.multiply(other.left), this.right);
            }
            // Both bases must be integer numbers, and their quotient a positive integer. With bases
            // 4 and 2 and exponents n and m, the result is 2^n · 2^(n+m).
            if (this.left instanceof NumberExpression && other.left instanceof NumberExpression) {
                final NumberExpression base = (NumberExpression) this.left;
                if (base.value.isInteger()) {
                    final NumberExpression otherBase = (NumberExpression) other.left;
                    if (otherBase.value.isInteger() && base.divideNumber(otherBase).value.isPositiveInteger()) {
                        return RandomUtils.power(base.divideNumber(otherBase), this.right)
                                .multiply(RandomUtils.power(other.left, this.right.add(other.right)));
                    }
                }
            }
            // This check divides the bases in the other order. It is reached only when the check
            // above fails, and it keeps this base with the combined exponents.
            if (this.left instanceof NumberExpression && other.left instanceof NumberExpression) {
                final NumberExpression base = (NumberExpression) this.left;
                if (base.value.isInteger()) {
                    final NumberExpression otherBase = (NumberExpression) other.left;
                    if (otherBase.value.isInteger() && otherBase.divideNumber(base).value.isPositiveInteger()) {
                        return RandomUtils.power(this.left, this.right.add(other.right))
                                .multiply(RandomUtils.power(otherBase.divideNumber(base), other.right));
                    }
                }
            }
            // A power factor that matches no rule skips the number-factor case below and returns
            // the parent's multiply directly.
            return super.multiply(k);
        }
        if (k instanceof NumberExpression && this.left instanceof NumberExpression) {
            final NumberExpression base = (NumberExpression) this.left;
            if (base.value.isInteger()) {
                final NumberExpression factor = (NumberExpression) k;
                // A number factor is folded only if it and its quotient by the base are integers.
                // For example, 2^n · 6 gives (6/2)·2^(n+1) = 3·2^(n+1).
                if (factor.value.isInteger() && factor.divideNumber(base).value.isInteger()) {
                    return factor.divideNumber(base)
                            .multiply(RandomUtils.power(
                                this.left,
                                this.right.add(this.right.one())));
                }
            }
        }
        return super.multiply(k);
    }

    @Override
    public Expression2 divide(final Expression2 k) {
        // a^n divided by its own base gives a^(n−1), with the exponent built by
        // RandomUtils.subtract.
        if (this.left.equals(k)) {
            final NumberExpression one = this.one();
            return RandomUtils.power(this.left, (Expression2) RandomUtils.subtract(this.right, one));
        }
        // Same base subtracts exponents, so a^n / a^m = a^(n−m); same exponent divides the bases,
        // so a^n / b^n = (a/b)^n.
        if (k instanceof Power) {
            final BinaryNode other = (Power) k;
            if (other.left.equals(this.left)) {
                return RandomUtils.power(this.left, (Expression2) RandomUtils.subtract(this.right, other.right));
            }
            if (other.right.equals(this.right)) {
                return RandomUtils.power(this.left.divide(other.left), this.right);
            }
            // With integer bases 4 and 2, this returns 2^n · 2^(n-m).
            if (this.left instanceof NumberExpression && other.left instanceof NumberExpression) {
                final NumberExpression base = (NumberExpression) this.left;
                if (base.value.isInteger()) {
                    final NumberExpression otherBase = (NumberExpression) other.left;
                    if (otherBase.value.isInteger() && base.divideNumber(otherBase).value.isPositiveInteger()) {
                        return RandomUtils.power(base.divideNumber(otherBase), this.right)
                                .multiply(RandomUtils.power(
                                    other.left,
                                    (Expression2) RandomUtils.subtract(this.right, other.right)));
                    }
                }
            }
            // Reached only when the quotient in the other order passes. The second factor uses the
            // negated divisor exponent.
            if (this.left instanceof NumberExpression && other.left instanceof NumberExpression) {
                final NumberExpression base = (NumberExpression) this.left;
                if (base.value.isInteger()) {
                    final NumberExpression otherBase = (NumberExpression) other.left;
                    if (otherBase.value.isInteger() && otherBase.divideNumber(base).value.isPositiveInteger()) {
                        return RandomUtils.power(this.left, (Expression2) RandomUtils.subtract(this.right, other.right))
                                .multiply(RandomUtils.power(
                                    otherBase.divideNumber(base),
                                    other.right.negate()));
                    }
                }
            }
        } else if (k instanceof NumberExpression && this.left instanceof NumberExpression) {
            // 2^n / 6 passes because 6/2 = 3 is an integer, and it yields (2/6)·2^(n−1) =
            // (1/3)·2^(n−1); a divisor such as 3, where 3/2 is not an integer, falls through to
            // the cached path.
            final NumberExpression base = (NumberExpression) this.left;
            if (base.value.isInteger()) {
                final NumberExpression divisor = (NumberExpression) k;
                if (divisor.value.isInteger() && divisor.divideNumber(base).value.isInteger()) {
                    // The integer check above divides divisor / base, but the factor built here is
                    // base / divisor.
                    final NumberExpression factor = base.divideNumber(divisor);
                    final NumberExpression one = this.one();
                    return factor.multiply(RandomUtils.power(
                            this.left,
                            (Expression2) RandomUtils.subtract(this.right, one)));
                }
            }
        }
        // A power divisor that matches no rule also lands here, unlike in multiply. The key is
        // FunctionType.ExponencialPotencia, OperatorType.Div and both operands, and a non-null hit
        // is returned as is.
        final Expression2 cached = RandomUtils.lookup(FunctionType.ExponencialPotencia, OperatorType.Div, this, k);
        if (cached != null) {
            return cached;
        }
        // The baseline quotient is the parent's divide applied to k.previous(), not to k.
        Expression2 quotient = super.divide(k.previous());
        // (a*b)^n / k is also tried as (a^n / k) * b^n and a^n * (b^n / k)
        if (this.left instanceof BinaryOperation) {
            final BinaryNode product = (BinaryOperation) this.left;
            // The kept quotient is whichever candidate survives the chained simpler calls.
            quotient = quotient
                    .simpler(RandomUtils.power(product.left, this.right).divide(k)
                            .multiply(RandomUtils.power(product.right, this.right)))
                    .simpler(RandomUtils.power(product.left, this.right)
                            .multiply(RandomUtils.power(product.right, this.right).divide(k)));
        }
        // The quotient is written under the same four-part key that the lookup above reads.
        RandomUtils.store(FunctionType.ExponencialPotencia, OperatorType.Div, this, k, quotient);
        return quotient;
    }

    // Returns one of several candidate results, picked at random
    @Override
    public Expression2 wrongRightPartial() {
        // Branches 1 to 3 repeat the wrongLeftPartial candidates n·a^n, (n−1)·a^n and
        // (n−1)·a^(n−1); any other value gives n·a^(n−1); none of them is the true a^n·ln a.
        final int decision = RandomUtils.random(1, 3, 0);
        if (decision == 1) {
            return this.right.multiply(RandomUtils.power(this.left, this.right));
        }
        if (decision == 2) {
            return this.right
                    .add(new NumberExpression(new DecimalNumber(-1), 9))
                    .multiply(RandomUtils.power(
                        this.left,
                        this.right));
        }
        if (decision == 3) {
            return this.right.add(new NumberExpression(new DecimalNumber(-1), 9))
                    .multiply(RandomUtils.power(
                        this.left,
                        this.right.add(new NumberExpression(new DecimalNumber(-1), 9))));
        }
        return this.right
                .multiply(RandomUtils.power(
                    this.left,
                    this.right.add(new NumberExpression(new DecimalNumber(-1), 9))));
    }

    @Override
    public WrappedText toLatex(final WrappedText separators) {
        // An exponent of one prints the base alone, with no ^{1}.
        if (this.right.isOne()) {
            return this.left.toLatex(separators);
        }
        final boolean numericExponent = this.right instanceof NumberExpression;
        // A function base with a numeric exponent puts the exponent on the function label before
        // the parenthesised operand, instead of raising a parenthesised function.
        if (numericExponent && this.left instanceof UnaryFunction) {
            final String label = this.left.getLabel();
            final WrappedText operand = ((UnaryFunction) this.left).operand.toLatex(separators);
            return new WrappedText(label + "^{" + this.right + "}(" + operand + ")");
        }
        WrappedText base = this.left.toLatex(separators);
        final Iterator<?> iterator = base.lines.iterator();
        // Characters are summed over all lines of the rendered base, so that a one-character base
        // can skip parentheses.
        int length = 0;
        while (iterator.hasNext()) {
            length += ((String) iterator.next()).length();
        }
        // Single characters and integers need no parentheses
        if (length != 1
                && (!(this.left instanceof NumberExpression) || !((NumberExpression) this.left).value.isInteger())) {
            base = new WrappedText("\\left(" + base + "\\right)");
        }
        // Non-integer fractions with denominator 2 become \sqrt and other denominators become
        // \sqrt[q]; exponent 3/2 on x gives the square root of x cubed, and 1/3 gives the cube
        // root of x.
        if (numericExponent) {
            final DecimalNumber k = ((NumberExpression) this.right).value;
            if (k.isRepresentableAsFraction() && !k.isInteger()) {
                final Fraction fraction = k.toFraction();
                final int denominator = fraction.denominator;
                if (denominator == 2 && fraction.numerator != 1) {
                    return new WrappedText("\\sqrt{" + base + "^{" + fraction.numerator + "}}");
                }
                if (denominator == 2 && fraction.numerator == 1) {
                    // With numerator 1, the unparenthesised base is used, since the radical
                    // already groups it.
                    return new WrappedText("\\sqrt{" + this.left.toLatex(separators) + "}");
                }
                if (denominator != 1 && fraction.numerator != 1) {
                    return new WrappedText("\\sqrt[" + denominator + "]{" + base
                            + "^{" + fraction.numerator + "}}");
                }
                if (denominator != 1 && fraction.numerator == 1) {
                    return new WrappedText("\\sqrt[" + denominator + "]{"
                            + this.left.toLatex(separators) + "}");
                }
            }
        }
        // Integer, non-fraction and symbolic exponents all end here as base^{exponent}.
        final WrappedText exponent = this.right.toLatex(separators);
        return new WrappedText(base + "^{" + exponent + "}");
    }

    @Override
    public Expression2 blankCopy() {
        // The constructor recomputes the size from the copies.
        return new Power(
                this.left.copy(),
                this.right.copy());
    }

    @Override
    public int hashCode() {
        // The hash is order-sensitive, unlike Sum's, so a^b and b^a generally hash differently.
        int result = getClass().hashCode();
        result = 31 * result + this.left.hashCode();
        result = 31 * result + this.right.hashCode();
        return result;
    }

    /**
     * Math.pow yields NaN for a negative base with a non-integer exponent.
     */
    @Override
    public double valueAt(int point) { return Math.pow(base.valueAt(point), exponent.valueAt(point)); }
}
