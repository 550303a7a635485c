/*
 * Checks the symbolic differentiation of the expression classes (sums, products, quotients,
 * powers, exponentials, trig, logs, chain rule and partial derivatives) by comparing LaTeX
 * strings. It also covers LaTeX rendering with brackets, roots and renamed variables, that
 * wrongDerivative never equals the true derivative, and that operand order leaves hash codes
 * unchanged. ExpressionCache is reset before each test.
 */
package expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.ExpressionCache;
import app.chart.WrappedText;
import app.resources.FallbackOperations;
import org.junit.Before;
import org.junit.Test;
import util2.RandomUtils;

/** The differentiation rules and the LaTeX the answers are shown in. */
public class DerivativeRulesTest {
    /**
     * Renders as x, the variable every d(...) differentiates by.
     */
    private final Variable x = new Variable();
    /**
     * A variable named e, treated as Euler's number: (e^x)' stays e^x.
     */
    private final Variable e = new Variable("e");

    private static NumberExpression n(int k) {
        return new NumberExpression(k);
    }

    private String d(Expression2 f) {
        return f.derivative(x).toString();
    }

    @Before
    public void reset() {
        // Clears shared cached results, so one test's entries cannot change another's output.
        ExpressionCache.reset();
    }

    @Test
    public void sumsProductsQuotients() {
        assertEquals("1+\\cos\\left(x\\right)", d(x.add(new Sine(x))));
        assertEquals("\\sin\\left(x\\right)+x\\cos\\left(x\\right)", d(x.multiply(new Sine(x))));
        Expression2 q = FractionExpression.DIVIDER.divide(new Sine(x), x, true);
        assertEquals("\\frac{\\sin\\left(x\\right)}{x}", q.toString());
        // The quotient is differentiated as sin(x)·x^-1, giving x^-1 cos x - sin x · x^-2.
        assertEquals("x^{-1}\\cos\\left(x\\right)-\\sin\\left(x\\right)x^{-2}", d(q));
    }

    @Test
    public void powersExponentialsAndFunctions() {
        assertEquals("3x^{2}", d(RandomUtils.power(x, n(3))));
        assertEquals("e^{x}", d(RandomUtils.power(e, x)));
        // a^x differentiates to a^x ln a.
        assertEquals("2^{x}\\ln\\left(2\\right)", d(RandomUtils.power(n(2), x)));
        assertEquals("-\\sin\\left(x\\right)", d(new CosineExpression(x)));
        assertEquals("x^{-1}", d(FallbackOperations.logOf(x)));
        // A function of y alone has derivative 0 with respect to x, returned as the number 0.
        assertEquals(n(0), new Sine(new Variable("y")).derivative(x));
    }

    @Test
    public void compositions() {
        assertEquals("-e^{\\cos\\left(x\\right)}\\sin\\left(x\\right)", d(RandomUtils.power(e, new CosineExpression(x))));
        Expression2 g = new Sine(x).combineWith(RandomUtils.power(x, n(2)));
        assertEquals("\\sin\\left(x^{2}\\right)", g.toString());
        // Chain rule: cos(x^2)·2x, written with the constant first.
        assertEquals("2\\cos\\left(x^{2}\\right)x", d(g));
        // ln(e^x) simplifies straight to x.
        assertEquals(x, FallbackOperations.logOf(RandomUtils.power(e, x)));
    }

    /** A coefficient of a denominator with a large prime factor (65/71) keeps the search's result defined. */
    @Test
    public void coefficientsOfAnyDenominator() {
        Expression2 f = new BinaryOperation(n(65), new FractionExpression(new CosineExpression(x), n(71)));
        f.setOrder(0);
        // 65 · cos(x)/71 differentiates to -(65/71) sin x.
        assertEquals("-\\frac{65}{71}\\sin\\left(x\\right)", d(f));
    }

    @Test
    public void partialDerivativesAndRenamedVariables() {
        Variable y = new Variable("y");
        Expression2 f = x.multiply(RandomUtils.power(y, n(2)));
        // With respect to y, x·y^2 gives 2xy; with respect to x, y^2.
        assertEquals("2xy", f.derivative(y).toString());
        assertEquals("y^{2}", f.derivative(x).toString());
        // The derivative 3x^2 rendered with the variable written as t.
        assertEquals("3t^{2}", RandomUtils.power(x, n(3)).solution().format(new WrappedText("t")).toString());
    }

    @Test
    public void aWrongDerivativeIsNeverTheDerivative() {
        // (e^x x)' = x e^x + e^x; two mistakes (the partial by e^x taken as x' = 1, and x' taken as x) give e^x + e^x x.
        Expression2 f = new BinaryOperation(RandomUtils.power(e, x), x);
        // Repeated 60 times so that many different wrong forms are compared with the true
        // derivative.
        for (int i = 0; i < 60; i++) assertNotEquals(f.derivative(x), f.wrongDerivative());
    }

    @Test
    public void latexOfTheAnswers() {
        Expression2 sum = new Sum(x, n(1));
        assertEquals("\\sin\\left(x\\right)\\cdot\\left(x+1\\right)", new BinaryOperation(new Sine(x), sum).toString());
        // A factor of -1 becomes a leading minus, with the sum kept in brackets.
        assertEquals("-\\left(x+1\\right)", new BinaryOperation(n(-1), sum).toString());
        assertEquals("x-\\sin\\left(x\\right)", new Sum(x, new BinaryOperation(n(-1), new Sine(x))).toString());
        assertEquals("\\left(x+1\\right)^{2}", new Power(sum, n(2)).toString());
        // A power of a sine puts the exponent on the function name.
        assertEquals("\\sin^{2}(x)", new Power(new Sine(x), n(2)).toString());
        // An exponent of 0.5 renders as a square root.
        assertEquals("\\sqrt{x}", new Power(x, new NumberExpression(new DecimalNumber(0.5), 9)).toString());
        assertEquals("\\frac{x+1}{\\ln\\left(x\\right)}", new FractionExpression(sum, new Logarithm(x)).toString());
        assertEquals("\\frac{s+1}{\\ln\\left(s\\right)}", new FractionExpression(sum, new Logarithm(x)).format(new WrappedText("s")).toString());
        assertEquals("e^{x}\\cdot\\left(x+1\\right)", new BinaryOperation(RandomUtils.power(e, x), sum).toString());
        assertEquals("\\left(x+1\\right)\\left(x+2\\right)", new BinaryOperation(sum, new Sum(x, n(2))).toString());
        // 0^{-1} has no value, and reads so rather than as a variable.
        assertEquals("\\text{indefinido}", RandomUtils.power(n(0), n(-1)).toString());
    }

    @Test
    public void operandsInEitherOrderHashAlike() {
        // equals takes a+b as b+a and a·b as b·a, so the search's cache finds either order.
        assertEquals(new Sum(x, new Sine(x)).hashCode(), new Sum(new Sine(x), x).hashCode());
        // The product behaves the same way: x·sin x and sin x·x hash alike.
        assertEquals(new BinaryOperation(x, new Sine(x)).hashCode(), new BinaryOperation(new Sine(x), x).hashCode());
    }
}
