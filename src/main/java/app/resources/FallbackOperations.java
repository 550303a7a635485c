package app.resources;

import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.Factor;
import algebra.Monomial2;
import algebra.MonomialSum;
import expression.BinaryOperation;
import expression.Logarithm;
import expression.NumberExpression;
import expression.Power;
import expression.UndefinedExpression;
import expression.Variable;
import profile.ExpressionHelper;
import util2.RandomUtils;

/** Random integer polynomials (MonomialSum) of the polynomial exercises. */
public final class FallbackOperations {
    private FallbackOperations() {
    }

    /** Exactly the given degree: a nonzero leading coefficient, about half the lower terms. */
    public static MonomialSum polynomialOfDegree(String symbol, int degree) {
        MonomialSum sum = new MonomialSum().addTerm(term(RandomUtils.randomInt(9, 0), symbol, degree));
        for (int k = degree - 1; k >= 0; k--) {
            if (RandomUtils.randomInt(0, 1) == 0) sum = sum.addTerm(term(RandomUtils.randomInt(9, 0), symbol, k));
        }
        return sum;
    }

    /** Degree at most degree (its leading coefficient nonzero), coefficients in [-bound, bound]. */
    public static MonomialSum randomPolynomial(int degree, int bound, String symbol) {
        MonomialSum sum = new MonomialSum().addTerm(term(RandomUtils.randomInt(bound, 0), symbol, degree));
        for (int k = degree - 1; k >= 0; k--) {
            int c = RandomUtils.randomInt(0, 2 * bound) - bound;
            if (c != 0) sum = sum.addTerm(term(c, symbol, k));
        }
        return sum;
    }

    private static Monomial2 term(int coefficient, String symbol, int exponent) {
        Monomial2 m = new Monomial2(coefficient);
        if (exponent != 0) m.terms.add(new Factor(symbol, exponent));
        return m;
    }


    /** The product node: zero gives zero, one the other factor, numbers fold, constant on the left. */
    public static Expression2 multiply(Expression2 a, Expression2 b) {
        if (a instanceof UndefinedExpression || b instanceof UndefinedExpression) return new UndefinedExpression();
        if (a.isZero() || b.isZero()) return a.zero();
        if (a.isOne()) return b;
        if (b.isOne()) return a;
        if (a instanceof NumberExpression && b instanceof NumberExpression)
            return new NumberExpression(new DecimalNumber(((NumberExpression) a).value.value * ((NumberExpression) b).value.value), a.getOrder());
        // A constant factor inside an operand comes to the front and folds: a(c r) = (c a) r.
        if (b instanceof BinaryOperation && ((BinaryOperation) b).left instanceof NumberExpression)
            return a instanceof NumberExpression ? multiply(multiply(a, ((BinaryOperation) b).left), ((BinaryOperation) b).right)
                    : multiply(((BinaryOperation) b).left, multiply(a, ((BinaryOperation) b).right));
        if (a instanceof BinaryOperation && ((BinaryOperation) a).left instanceof NumberExpression)
            return multiply(((BinaryOperation) a).left, multiply(((BinaryOperation) a).right, b));
        if (b instanceof NumberExpression) return new BinaryOperation(b, a);
        return new BinaryOperation(a, b);
    }

    public static Expression2 multiplyFallback(Expression2 a, Expression2 b) {
        return multiply(a, b);
    }

    public static Expression2 scale(Expression2 a, Expression2 b) {
        return multiply(a, b);
    }

    /** The logarithm node: ln e = 1, ln 1 = 0, ln(e^g) = g. */
    public static Expression2 logOf(Expression2 g) {
        if (g instanceof UndefinedExpression) return g;
        if (g.equals(new Variable("e"))) return g.one();
        if (g.isOne()) return g.zero();
        if (g instanceof Power && ((Power) g).left.equals(new Variable("e"))) return ((Power) g).right;
        return new Logarithm(g);
    }

    public static Expression2 logarithm(Expression2 g) {
        return logOf(g);
    }

    /** A random product of a function of x and a function of y, neither constant. */
    public static Expression2 product(Expression2 x, Expression2 y) {
        Expression2 left, right;
        do {
            left = x instanceof Variable ? ExpressionHelper.randomFunctionOf(x) : x;
        } while (left instanceof NumberExpression);
        do {
            right = y instanceof Variable ? ExpressionHelper.randomFunctionOf(y) : y;
        } while (right instanceof NumberExpression);
        return left.multiply(right);
    }
}
