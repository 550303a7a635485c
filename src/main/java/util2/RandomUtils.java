package util2;

import algebra.Expression;
import algebra.Fraction;
import algebra.Monomial;
import algebra.Countdown;
import algebra.Polynomial;
import app.chart.MathJaxTextView;
import app.exercise.AnswerSet;
import app.exercise.ChangeTracker;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * Random draws for the generators and the default bodies of the algebra's operations.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** Material's CornerTreatment, merged under this name (profile.ArcOperation): the corner's kind. */
    protected RandomUtils(int kind) {
    }

    /** CornerTreatment.getCornerPath: the plain treatment draws nothing. */
    public void apply(profile.PathBuilder shapePath, float angle, float interpolation) {
    }

    /**
     * With a = 0, uniform in [0, b] (a probability gate: randomInt(0, 5) == 0). Otherwise uniform in
     * [-|a|, |a|] without the value b, so randomInt(10, 0) is never 0 and randomInt(10, 1) never 1.
     */
    public static int randomInt(int a, int b) {
        if (a == 0) return b >= 0 ? RANDOM.nextInt(b + 1) : -RANDOM.nextInt(1 - b);
        return randomInt(-Math.abs(a), Math.abs(a), b);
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
    public static Set<Fraction> distinctVectors(Countdown coefficients, Countdown values, int n) {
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

    public static Object simplifyDefault(Object x) {
        return reciprocal(x);
    }

    public static Object simplifyPlain(Object x) {
        return reciprocal(x);
    }

    public static Object negate(Monomial m) {
        return m.abs();
    }

    /** a + (-b). */
    public static Object subtract(Object a, Object b) {
        return ((Expression) a).add(((Expression) b).negate());
    }
}
