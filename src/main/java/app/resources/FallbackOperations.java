package app.resources;

import algebra.DecimalNumber;
import algebra.Expression2;
import expression.BinaryOperation;
import expression.NumberExpression;
import expression.Power;
import expression.UndefinedExpression;
import expression.Variable;
import expression.Logarithm;
import profile.ExpressionHelper;

/** The product and logarithm node builders; they never call back into multiply. */
public final class FallbackOperations {
    private FallbackOperations() {
    }

    /** The product node: zero gives zero, one the other factor, numbers fold, constant on the left. */
    public static Expression2 multiply(Expression2 a, Expression2 b) {
        if (a instanceof UndefinedExpression || b instanceof UndefinedExpression) return new UndefinedExpression();
        if (a.isZero() || b.isZero()) return a.zero();
        if (a.isOne()) return b;
        if (b.isOne()) return a;
        if (a instanceof NumberExpression && b instanceof NumberExpression)
            return new NumberExpression(new DecimalNumber(((NumberExpression) a).value.value * ((NumberExpression) b).value.value), a.getOrder());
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
            left = x instanceof Variable ? ExpressionHelper.simplify(x) : x;
        } while (left instanceof NumberExpression);
        do {
            right = y instanceof Variable ? ExpressionHelper.simplify(y) : y;
        } while (right instanceof NumberExpression);
        return left.multiply(right);
    }
}
