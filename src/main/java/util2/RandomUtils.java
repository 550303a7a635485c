package util2;

import algebra.DecimalNumber;
import algebra.Expression;
import algebra.Expression2;
import algebra.ExpressionCache;
import algebra.FunctionType;
import algebra.OperatorType;
import expression.NumberExpression;
import expression.Power;
import expression.Sum;
import expression.UndefinedExpression;
import expression.Variable;
import profile.ExpressionHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random draws and the node builders of the expression tree. The builders never call back into
 * add/multiply/divide on the same operands.
 */
public class RandomUtils {

    /** Uniform integer in [a, b], both ends included (the third argument is unused). */
    public static int randomInRange(int a, int b, int unused) {
        return ThreadLocalRandom.current().nextInt(Math.min(a, b), Math.max(a, b) + 1);
    }

    public static int random(int a, int b, int unused) {
        return randomInRange(a, b, unused);
    }

    public static int randomInt(int a, int b, int unused) {
        return randomInRange(a, b, unused);
    }

    public static int randomBetween(int a, int b) {
        return randomInRange(a, b, 0);
    }

    public static DecimalNumber invert(DecimalNumber d) {
        return new DecimalNumber(1 / d.value);
    }

    /** Clears the expression cache. */
    public static void initialize() {
        ExpressionCache.cache.clear();
    }

    private static List<Object> key(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        return Arrays.asList(f, o, a, b);
    }

    public static Expression2 lookup(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        return (Expression2) ExpressionCache.cache.get(key(f, o, a, b));
    }

    @SuppressWarnings("unchecked")
    public static void store(FunctionType f, OperatorType o, Expression2 a, Expression2 b, Expression2 r) {
        ExpressionCache.cache.put(key(f, o, a, b), r);
    }

    public static Expression2 cachedLookup(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        return lookup(f, o, a, b);
    }

    public static void cacheStore(FunctionType f, OperatorType o, Expression2 a, Expression2 b, Expression2 r) {
        store(f, o, a, b, r);
    }

    public static Expression2 lookupCache(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        return lookup(f, o, a, b);
    }

    public static void storeCache(FunctionType f, OperatorType o, Expression2 a, Expression2 b, Expression2 r) {
        store(f, o, a, b, r);
    }

    public static Expression2 lookupCached(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        return lookup(f, o, a, b);
    }

    public static void storeCached(FunctionType f, OperatorType o, Expression2 a, Expression2 b, Expression2 r) {
        store(f, o, a, b, r);
    }

    /** The power node: exponent 1 gives the base, 0 gives one, a number to an integer a number. */
    public static Expression2 power(Expression2 base, Expression2 exponent) {
        if (base instanceof UndefinedExpression || exponent instanceof UndefinedExpression) return new UndefinedExpression();
        if (exponent.isOne()) return base;
        if (exponent.isZero()) return base.one();
        if (base instanceof NumberExpression && exponent instanceof NumberExpression
                && ((NumberExpression) exponent).value.isInteger()) {
            double value = Math.pow(((NumberExpression) base).value.value, ((NumberExpression) exponent).value.value);
            if (Double.isInfinite(value) || Double.isNaN(value)) return new UndefinedExpression();
            return new NumberExpression(new DecimalNumber(value), base.getOrder());
        }
        return new Power(base, exponent);
    }

    public static Expression2 multiplyPower(Expression2 base, Expression2 exponent) {
        return power(base, exponent);
    }

    /** x^n by repeated multiplication, through the reciprocal for negative n. */
    public static Object powerOf(Expression x, int n) {
        Object result = x.one();
        Object base = n < 0 ? x.reciprocal() : x;
        for (int i = 0; i < Math.abs(n); i++) result = ((Expression) result).multiply(base);
        return result;
    }

    /** The default reciprocal of an expression: this^-1, built without dividing. */
    public static Object simplifyPlain(Expression2 x) {
        return power(x, new NumberExpression(new DecimalNumber(-1), x.getOrder()));
    }

    public static Object subtract(Expression2 a, Expression2 b) {
        return a.add(b.negate());
    }

    /** The sum node: zero gives the other term, numbers fold, a negative-looking term goes right. */
    public static Expression2 addPair(Expression2 a, Expression2 b) {
        if (a instanceof UndefinedExpression || b instanceof UndefinedExpression) return new UndefinedExpression();
        if (a.isZero()) return b;
        if (b.isZero()) return a;
        if (a instanceof NumberExpression && b instanceof NumberExpression)
            return new NumberExpression(new DecimalNumber(((NumberExpression) a).value.value + ((NumberExpression) b).value.value), a.getOrder());
        if (a.toString().startsWith("-") && !b.toString().startsWith("-")) return new Sum(b, a);
        return new Sum(a, b);
    }

    public static Expression2 addFallback(Expression2 a, Expression2 b) {
        return addPair(a, b);
    }

    public static Expression2 sumFallback(Expression2 a, Expression2 b) {
        return addPair(a, b);
    }

    /** A random sum of a function of x and a function of y, not both constant. */
    public static Expression2 pair(Expression2 x, Expression2 y) {
        Expression2 left, right;
        do {
            left = x instanceof Variable ? ExpressionHelper.simplify(x) : x;
            right = y instanceof Variable ? ExpressionHelper.simplify(y) : y;
        } while (left instanceof NumberExpression && right instanceof NumberExpression);
        return left.add(right);
    }
}
