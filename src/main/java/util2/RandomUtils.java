package util2;

import algebra.NumberVector;
import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.Expression;
import algebra.ExpressionCache;
import algebra.Fraction;
import algebra.FunctionType;
import algebra.Monomial;
import algebra.OperatorType;
import algebra.Polynomial;
import app.chart.MathJaxTextView;
import app.exercise.AnswerSet;
import app.exercise.ChangeTracker;
import expression.NumberExpression;
import expression.Power;
import expression.Sum;
import expression.UndefinedExpression;
import expression.Variable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import profile.ExpressionHelper;

/**
 * Random draws for the generators and the default bodies of the algebra's operations.
 */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /**
     * With a = 0, uniform in [0, b] (a probability gate: randomInt(0, 5) == 0). Otherwise uniform in
     * [-|a|, |a|] without the value b; when b lies in that range (a coefficient or divisor other
     * than 0 or 1), 0 is left out too: randomInt(10, 0) and randomInt(10, 1) are never 0, while
     * abs(randomInt(2, 100)) gives 0, 1 or 2.
     */
    public static int randomInt(int a, int b) {
        if (a == 0) return b >= 0 ? RANDOM.nextInt(b + 1) : -RANDOM.nextInt(1 - b);
        int n = randomInt(-Math.abs(a), Math.abs(a), b);
        while (n == 0 && Math.abs(b) <= Math.abs(a)) n = randomInt(-Math.abs(a), Math.abs(a), b);
        return n;
    }

    /** Uniform in [min, max] without the value excluded (min when nothing else is left). */
    public static int randomInt(int min, int max, int excluded) {
        if (min > max) return randomInt(max, min, excluded);
        boolean skip = excluded >= min && excluded <= max && min < max;
        int n = RANDOM.nextInt(max - min + (skip ? 0 : 1)) + min;
        return skip && n >= excluded ? n + 1 : n;
    }

    public static int randomIntLimited(int min, int max, int excluded) {
        return randomInt(min, max, excluded);
    }

    public static int randomIntBetween(int min, int max, int excluded) {
        return randomInt(min, max, excluded);
    }

    public static int randomIndex(int min, int max, int excluded) {
        return randomInt(min, max, excluded);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static String randomVariable() {
        return new String[]{"x", "y", "z"}[RANDOM.nextInt(3)];
    }

    /** A polynomial of the given degree in variable, coefficients randomInt(a, b), leading one nonzero. */
    public static Polynomial randomPolynomial(int degree, String variable, int a, int b) {
        Polynomial p = new Polynomial();
        for (int k = degree; k >= 0; k--) {
            int c = randomInt(a, b);
            while (k == degree && c == 0) c = randomInt(a, b);
            if (c != 0) p.addTerm(k == 0 ? new Monomial(c) : new Monomial(c, variable, k));
        }
        return p;
    }

    /** A polynomial of the given degree with nonzero coefficients in [-bound, bound]. */
    public static Polynomial randomPoly(int degree, String variable, int bound) {
        return randomPolynomial(degree, variable, bound, 0);
    }

    /** A random k x + c with k nonzero. */
    public static Polynomial variableTerm(String variable) {
        Polynomial p = new Polynomial();
        p.addTerm(new Monomial(randomInt(5, 0), variable, 1));
        int c = randomInt(0, 10) - 5;
        if (c != 0) p.addTerm(new Monomial(c));
        return p;
    }

    /** a - b. */
    @SuppressWarnings("unchecked")
    public static <T> T combine(T a, Object b) {
        return (T) subtract(a, b);
    }

    /**
     * The dot products of values with every vector whose entries have the magnitudes of
     * coefficients scaled by n and any signs: the plausible wrong sums of ±a±b±c±d.
     */
    public static Set<Fraction> distinctVectors(NumberVector coefficients, NumberVector values, int n) {
        Set<Fraction> sums = new LinkedHashSet<>();
        int size = values.expressions.length;
        for (int mask = 0; mask < (1 << size); mask++) {
            Fraction sum = new Fraction(0);
            for (int i = 0; i < size; i++) {
                Fraction c = ((Fraction) coefficients.expressions[i]).multiply(new Fraction(n));
                if (c.isZero()) c = new Fraction(n);
                if ((mask & (1 << i)) != 0) c = c.negate();
                sum = sum.add(c.multiply((Fraction) values.expressions[i]));
            }
            sums.add(sum);
        }
        return sums;
    }

    /**
     * The right choice gets \\(correct\\); every other choice the next of the wrong strings in
     * random order, skipping any that reads as the right one.
     */
    public static void setAnswerButtons(Set<String> wrong, AnswerSet answers, String correct) {
        Iterator<String> next = app.ButtonUtils.shuffledIterator(wrong);
        for (ChangeTracker choice : answers.choices) {
            MathJaxTextView view = (MathJaxTextView) choice.timestamps;
            String text = correct;
            while (!choice.dirty && text.equals(correct)) text = next.next();
            view.setText("\\(" + text + "\\)");
        }
    }

    /** x^n by repeated products from one; a negative n goes through the reciprocal. */
    public static Object pow(Object x, int n) {
        Expression e = (Expression) x;
        Object base = n < 0 ? reciprocal(e) : e;
        Object result = e.one();
        for (int i = 0; i < Math.abs(n); i++) result = ((Expression) result).multiply(base);
        return result;
    }

    public static Object power(Object x, int n) {
        return pow(x, n);
    }

    public static Object powerOf(Object x, int n) {
        return pow(x, n);
    }

    /** one / x. */
    public static Object reciprocal(Object x) {
        return ((Expression) ((Expression) x).one()).divide(x);
    }

    /** a + (-b). */
    public static Object subtract(Object a, Object b) {
        return ((Expression) a).add(((Expression) b).negate());
    }


    /** Uniform integer in [a, b], both ends included (the third argument is unused). */
    public static int randomInRange(int a, int b, int unused) {
        return ThreadLocalRandom.current().nextInt(Math.min(a, b), Math.max(a, b) + 1);
    }

    public static int random(int a, int b, int unused) {
        return randomInRange(a, b, unused);
    }


    public static int randomBetween(int a, int b) {
        return randomInRange(a, b, 0);
    }

    public static DecimalNumber invert(DecimalNumber d) {
        return new DecimalNumber(1 / d.value);
    }

    private static final int SEARCH_DEPTH = 60;

    /** Clears the expression cache and the expressions written for the last question. */
    public static void initialize() {
        ExpressionCache.reset();
        app.ButtonUtils.written.clear();
    }

    private static List<Object> key(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        return Arrays.asList(f, o, a, b);
    }

    /** The cached result, lowered to the operands' order so the search stays bounded. */
    public static Expression2 lookup(FunctionType f, OperatorType o, Expression2 a, Expression2 b) {
        Expression2 result = (Expression2) ExpressionCache.cache.get(key(f, o, a, b));
        int order = Math.min(a.getOrder(), b.getOrder());
        if (result == null) {
            // The search below ends with store; past SEARCH_DEPTH nested searches the operands
            // leave the search (order -1), so it always ends.
            if (++ExpressionCache.searchDepth > SEARCH_DEPTH) {
                a.setOrder(-1);
                b.setOrder(-1);
            }
            return null;
        }
        if (result.getOrder() <= order) return result;
        result = result.copy();
        result.setOrder(order);
        return result;
    }

    @SuppressWarnings("unchecked")
    public static void store(FunctionType f, OperatorType o, Expression2 a, Expression2 b, Expression2 r) {
        if (ExpressionCache.searchDepth > 0) ExpressionCache.searchDepth--;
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


    /** The reciprocal of an expression as a power, x^-1, built without dividing. */
    public static Expression2 reciprocalPower(Expression2 x) {
        return power(x, new NumberExpression(new DecimalNumber(-1), x.getOrder()));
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
            left = x instanceof Variable ? ExpressionHelper.randomFunctionOf(x) : x;
            right = y instanceof Variable ? ExpressionHelper.randomFunctionOf(y) : y;
        } while (left instanceof NumberExpression && right instanceof NumberExpression);
        return left.add(right);
    }
}
