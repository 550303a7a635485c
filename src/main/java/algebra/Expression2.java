package algebra;

import app.chart.WrappedText;
import app.resources.FallbackOperations;
import expression.CosineExpression;
import expression.FractionExpression;
import expression.NumberExpression;
import expression.Power;
import expression.Sine;
import expression.UndefinedExpression;
import expression.Variable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import profile.ExpressionHelper;
import util2.RandomUtils;

/**
 * Base of the expression tree.
 * Arithmetic compares the direct result with the results found on copies of lower order,
 * keeps the best one and caches it.
 */
public abstract class Expression2 implements Algebraic, Expression {

    /**
     * Holds the multiples of three 0, 3, 6, …, 21.
     */
    public static final Integer[] MULTIPLES = new Integer[8];

    /**
     * Holds 0, 3, 6 and 9, the first four entries of MULTIPLES.
     */
    public static final Integer[] SHORT_MULTIPLES = new Integer[4];

    static {
        for (int i = 0; i < 8; i++) MULTIPLES[i] = i * 3;
        for (int i = 0; i < 4; i++) SHORT_MULTIPLES[i] = i * 3;
    }

    /**
     * Kotlin's lazy builds the value once, on the first differentiate call, and returns that same
     * value afterwards.
     */
    @NotNull
    public final Lazy lazy = LazyKt.lazy(new ExpressionSupplier(8, this));

    /**
     * Order of the expression
     * Each copy made by previous() has an order one lower;
     * operations only search further while both orders are not negative.
     */
    public int order = 9;

    public abstract Expression2 computeDerivative(Variable variable);

    public Expression2 combineWith(Expression2 expression) { return getForCombination(expression); }

    public Expression2 getForCombination(Expression2 expression) {
        return substitute(expression);
    }

    /** The composition this(expression): every variable other than e replaced by expression. */
    public Expression2 substitute(Expression2 expression) {
        return combineWith(expression);
    }

    public void clear() { }

    public float floatValue() { return precedence(); }

    /** The complexity weight; the search keeps the expression with the lower one. */
    public float precedence() {
        return floatValue();
    }

    /**
     * Whether c is cos(u)^2 and c2 is sin(u)^2 of the same argument u.
     */
    public static boolean matchesPair(Expression2 c, Expression2 c2) {
        // The cosine square must be the first argument, so add tests both argument orders.
        return c instanceof Power && ((Power) c).base instanceof CosineExpression &&
                Intrinsics.areEqual(((Power) c).exponent,
                        new NumberExpression(new DecimalNumber(2), 9)) && c2 instanceof Power &&
                ((Power) c2).base instanceof Sine && Intrinsics.areEqual(((Power) c2).exponent,
                new NumberExpression(new DecimalNumber(2), 9)) && Intrinsics.areEqual(
                ((CosineExpression) ((Power) c).base).argument,
                ((Sine) ((Power) c2).base).argument);
    }

    @NotNull
    @Override
    public final NumberExpression one() {
        // The result carries this expression's order, not the default 9.
        return new NumberExpression(new DecimalNumber(1), getOrder());
    }

    @NotNull
    public String getLabel() {
        return label;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void decrementOrder() {
        setOrder(getOrder() - 1);
    }

    /** The value at sample point 0..3, each variable at its own value there; NaN where it has none (Undefined). */
    public double valueAt(int point) { return Double.NaN; }

    /**
     * Whether the two agree in value at the four sample points: where one is finite the other is
     * too and equal to it, and they are finite at one point at least (so two forms of one function
     * agree, and ln of a negative sample is left out rather than taken as a match).
     */
    public boolean sameValue(Expression2 other) {
        boolean agreed = false;
        for (int point = 0; point < 4; point++) {
            double a = valueAt(point), b = other.valueAt(point);
            if (Double.isFinite(a) != Double.isFinite(b) || Math.abs(a - b) > 1e-9 * Math.max(1, Math.abs(a))) return false;
            agreed |= Double.isFinite(a);
        }
        return agreed;
    }

    /** A plausible wrong derivative by x, for a wrong answer. */
    public abstract Expression2 wrongDerivative(Variable x);

    public final Expression2 wrongDerivative() {
        // resetOrder runs on the wrong derivative in x, so that result ends up at order 9.
        return wrongDerivative(new Variable()).resetOrder();
    }

    /**
     * Changes this instance in place and returns it.
     */
    public Expression2 resetOrder() {
        setOrder(9);
        return this;
    }

    /** The derivative in x, computed once. */
    public final Expression2 differentiate() {
        return (Expression2) (this.lazy.getValue());
    }

    @NotNull
    public final String label = "";

    @NotNull
    @Override
    public String toString() {
        return toLatex(new WrappedText("")).toString();
    }

    @NotNull
    @Override
    public final Expression2 copy() {
        Expression2 copy = blankCopy();
        // blankCopy's own order is overwritten, so a copy keeps this expression's order.
        copy.setOrder(getOrder());
        return copy;
    }

    @NotNull
    public final Expression2 previous() {
        // Works on a copy, so this expression's order never changes; order 9 gives a copy at 8.
        Expression2 check = copy();
        check.decrementOrder();
        return check;
    }

    @NotNull
    public final NumberExpression zero() {
        return new NumberExpression(new DecimalNumber(0), getOrder());
    }

    public Expression2 multiply(@NotNull Expression2 k) {
        // A zero on either side returns zero at this expression's order without calling
        // FallbackOperations.
        if (!isZero() && !k.isZero()) {
            Expression2 bothDirections = FallbackOperations.multiply(this, k);
            // Both orders drop by one at each level, so starting from 9 the search goes at most
            // ten levels deep. After that the direct result is returned.
            if (this.getOrder() >= 0 && k.getOrder() >= 0 && !(bothDirections instanceof UndefinedExpression)) {
                // x times x becomes x to the power 2, built one order lower.
                if (Intrinsics.areEqual(this, k))
                    return RandomUtils.multiplyPower(previous(), new NumberExpression(new DecimalNumber(2), getOrder() - 1));
                // The cache is read before any recursion and written only after the best result
                // has been chosen.
                Expression2 precalculated = RandomUtils.cachedLookup(FunctionType.ARITHMETIC, OperatorType.Times, this, k);
                if (precalculated != null) return precalculated;
                Expression2 result = bothDirections.simpler(k.previous().multiply(previous()));
                Expression2 a = previous(), c = k.previous();
                Expression2 b = null, complex;
                // A lowered numeric operand is split into numerator and denominator, for example
                // 0.5 into 1 and 2, which gives (1·c)/2.
                if (a instanceof NumberExpression) {
                    DecimalNumber numerator = ((NumberExpression) a).value;
                    if (numerator.isZero()) b = a.zero();
                    else {
                        NumberExpression d = a.one();
                        if (numerator.isRepresentableAsFraction()) {
                            a = new NumberExpression(new DecimalNumber(numerator.toFraction().numerator), 9);
                            d = new NumberExpression(new DecimalNumber(numerator.toFraction().denominator), 9);
                        }
                        if (!d.isOne()) b = a.multiply(c).divide(d);
                    }
                }
                // When no fraction form was found, an UndefinedExpression takes part in the simpler
                // comparison.
                if (b == null) b = new UndefinedExpression();
                complex = result.simpler(b);
                RandomUtils.cacheStore(FunctionType.ARITHMETIC, OperatorType.Times, this, k, complex);
                return complex;
            } else return bothDirections;
        } else return zero();
    }

    public Expression2 divide(@NotNull Expression2 k) {
        // Zero divided by anything, including zero, returns zero before k is looked at.
        if (isZero()) return zero();
        if (Intrinsics.areEqual(this, k)) return one();
        Expression2 bothDirections = FractionExpression.DIVIDER.divide(this, k, false);
        if (this.getOrder() >= 0 && k.getOrder() >= 0 && !(bothDirections instanceof UndefinedExpression)) {
            Expression2 precalculated = RandomUtils.cachedLookup(FunctionType.ARITHMETIC, OperatorType.Div, this, k);
            if (precalculated != null) return precalculated;
            Expression2 result = bothDirections;
            // A candidate from the lowered copies takes part only when it is not zero.
            Expression2 b = k.previous().divide(previous());
            if (!b.isZero())
                result = result.simpler(b.reciprocalByFactors());
            if (!k.previous().isZero()) result = result.simpler(previous().multiply(k.previous().reciprocalByFactors()));
            RandomUtils.cacheStore(FunctionType.ARITHMETIC, OperatorType.Div, this, k, result);
            return result;
        } else return bothDirections;
    }

    public @NotNull Expression2 add(@NotNull Expression2 k) {
        // negate works through multiply, so every addition runs a multiplication first.
        if (Intrinsics.areEqual(negate(), k)) return zero();
        Expression2 bothDirections = RandomUtils.addPair(this, k);
        if (getOrder() >= 0 && k.getOrder() >= 0 && !(bothDirections instanceof UndefinedExpression)) {
            // x plus x becomes 2 times x, one order lower.
            if (Intrinsics.areEqual(this, k))
                return new NumberExpression(new DecimalNumber(2), getOrder() - 1).multiply(k.previous());
            // The sum of cos²u and sin²u returns one, in either order.
            if (matchesPair(this, k) || matchesPair(k, this)) return one();
            Expression2 precalculated = RandomUtils.cachedLookup(FunctionType.ARITHMETIC, OperatorType.Plus, this, k);
            if (precalculated != null) return precalculated;
            Expression2 result = bothDirections.simpler(k.previous().add(previous()));
            RandomUtils.cacheStore(FunctionType.ARITHMETIC, OperatorType.Plus, this, k, result);
            return result;
        } else return bothDirections;
    }

    @Override
    public @NotNull Expression2 negate() {
        return new NumberExpression(new DecimalNumber(-1), getOrder()).multiply(this);
    }

    /**
     * If either value is NaN, both of simpler's comparisons are false, so simpler falls back to the
     * order rule.
     */
    public final float valueDifference(@NotNull Expression2 other) {
        return floatValue() - other.floatValue();
    }

    /**
     * Keeps the expression with the lower value; on a tie, the one with the higher order.
     */
    public final Expression2 simpler(@NotNull Expression2 g) {
        if (valueDifference(g) < 0f) return this;
        else if (valueDifference(g) > 0f) return g;
        // On equal orders this expression is kept.
        return (getOrder() >= g.getOrder()) ? this : g;
    }

    public final Expression2 derivative(Variable leibnizNotation) {
        Expression2 expression2 = computeDerivative(leibnizNotation);
        // The order is reset before the UndefinedExpression check, and the derivative object
        // itself is changed.
        expression2.resetOrder();
        if (expression2 instanceof UndefinedExpression)
            throw sneakyThrow(new Exception("Derivada is Bad"));
        return expression2;
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    public int compareDegree(@NotNull Expression2 other) {
        // Always 0, so compareTo ranks every pair as equal.
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // Any argument that is not an Expression2 throws ClassCastException.
        return compareDegree((Expression2) o);
    }

    public boolean isExactClass(Class c) {
        // Subclasses of c do not match.
        return getClass().equals(c);
    }

    @Override
    public Object add(Object k) {
        return add((Expression2) k);
    }

    @Override
    public final Object pow(int n) {
        return RandomUtils.powerOf(this, n);
    }

    @Override
    public boolean isZero() {
        return false;
    }

    @Override
    public Object divide(Object k) {
        return divide((Expression2) k);
    }

    @Override
    public final @NotNull String withPlusSign() {
        // Uses toString, so the text is the LaTeX rendering.
        return "+" + this;
    }

    @Override
    public Object multiply(Object k) {
        return multiply((Expression2) k);
    }

    /** The reciprocal as a power, this^-1 (Variable: x^-1; Power: a^-n). */
    public Expression2 reciprocalPower() {
        return RandomUtils.reciprocalPower(this);
    }

    public boolean isOne() {
        // Compared against one() at this expression's order.
        return equals(one());
    }

    @NotNull
    public Expression2 blankCopy() { return deepCopy(); }

    public Expression2 deepCopy() {
        return blankCopy();
    }

    /** The order copies start at. */
    public static final int PLUS = 9;

    public WrappedText toLatex(WrappedText text) {
        return toTex(text);
    }

    @Override
    public WrappedText toTex(WrappedText text) {
        return toLatex(text);
    }

    /** The LaTeX text; a non-empty text is printed in place of every variable. */
    public final WrappedText format(WrappedText text) {
        return toLatex(text);
    }

    /** The derivative in x: the exercise's answer. */
    public final Expression2 solution() {
        return differentiate();
    }

    /** A random function of x. */
    public static Expression2 createNew() {
        return ExpressionHelper.randomFunctionOfX();
    }

    /** A random combination of x and y. */
    public static Expression2 reduce(Expression2 x, Expression2 y) {
        return ExpressionHelper.randomCombination(x, y);
    }

    /** The reciprocal as divide uses it: a product's is the product of its factors' reciprocals. */
    public Expression2 reciprocalByFactors() {
        return reciprocalPower();
    }

    /** The reciprocal, 1 / this: a number's is a number, a fraction's the swapped fraction. */
    @Override
    public Expression2 reciprocal() {
        return reciprocalByFactors();
    }

    public Expression2 divideBy(Expression2 k) {
        return divide(k);
    }

    public final Expression2 simplified() {
        return previous();
    }


    public int compareTo(Expression2 other) {
        return compareDegree(other);
    }

}
