package algebra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import util2.RandomUtils;

public class AlgebraRulesTest {

    private static Monomial mono(int num, int den, String[] letters, Integer... exps) {
        return new Monomial(new Fraction(num, den), new ArrayList<>(Arrays.asList(letters)), exps);
    }

    @Test
    public void fractionsReduceAndCompute() {
        assertEquals("-\\frac{2}{3}", new Fraction(4, -6).toString());
        assertEquals(new Fraction(5, 6), new Fraction(1, 2).add(new Fraction(1, 3)));
        assertEquals(new Fraction(3, 4), new Fraction(1, 2).divide(new Fraction(2, 3)));
        assertEquals(new Fraction(8, 27), new Fraction(2, 3).pow(3));
        assertEquals(new Fraction(9, 4), new Fraction(2, 3).pow(-2));
        assertEquals("0.1\\overline{6}", new Fraction(1, 6).toDecimalString(true));
        assertEquals("0.025", new Fraction(1, 40).toDecimalString(true));
        assertEquals("12.5\\%", new Fraction(1, 8).toPercentString());
        assertEquals("1\\frac{3}{4}", new Fraction(7, 4).toMixedString());
        assertEquals("-1\\frac{3}{4}", new Fraction(-7, 4).toMixedString());
        assertEquals("\\frac{1}{11}", new DecimalNumber(1.0 / 11).toString());
    }

    @Test(expected = IllegalStateException.class)
    public void fractionDivisionByZeroThrows() {
        new Fraction(1, 2).divide(new Fraction(0));
    }

    @Test
    public void monomialProductAndQuotient() {
        Monomial a = mono(6, 1, new String[]{"x", "y"}, 2, 1);
        Monomial b = mono(2, 1, new String[]{"x"}, 2);
        assertEquals("12x^{4}y", a.multiply(b).toString());
        assertEquals(5, a.multiply(b).degree());
        // The x^0 left by the quotient no longer hides the y.
        assertEquals("3y", a.subtract(b).toString());
        assertEquals("\\frac{1}{3y}", b.subtract(a).toLatex());
        assertEquals("2x^{2}", mono(1, 1, new String[]{"x"}, 2).add(mono(1, 1, new String[]{"x"}, 2)).toString());
        assertTrue(mono(3, 1, new String[]{"x"}, 2).add(mono(-3, 1, new String[]{"x"}, 2)).isZero());
    }

    @Test
    public void polynomialEvaluationAndEquation() {
        Polynomial p = new Polynomial();
        p.addTerm(new Monomial(3, "x", 2));
        p.addTerm(new Monomial(-1, "x", 1));
        p.addTerm(new Monomial(2));
        assertEquals(new Fraction(9, 4), p.evaluate(new Fraction(1, 2)));
        assertEquals(new Fraction(16), p.evaluate(new Fraction(-2)));
        Polynomial left = new Polynomial();
        left.addTerm(new Monomial(2, "x", 1));
        left.addTerm(new Monomial(1));
        Polynomial right = new Polynomial();
        right.addTerm(new Monomial(-1, "x", 1));
        right.addTerm(new Monomial(6));
        Attempt e = new Attempt();
        e.left = left;
        e.right = right;
        assertTrue(e.isValid());
        assertEquals(new Fraction(5, 3), e.solution());
        e.right = left.copy();
        assertFalse(e.isValid());
        e.right = p;
        assertFalse(e.isValid());
    }

    @Test
    public void randomRangesHoldTheirRules() {
        boolean zeroSeen = false;
        for (int i = 0; i < 2000; i++) {
            int divisor = RandomUtils.randomInt(10, 0);
            assertTrue(divisor != 0 && Math.abs(divisor) <= 10);
            int coefficient = RandomUtils.randomInt(10, 1);
            assertTrue(coefficient != 0 && coefficient != 1);
            zeroSeen |= RandomUtils.randomInt(2, 100) == 0;
            int gate = RandomUtils.randomInt(0, 5);
            assertTrue(gate >= 0 && gate <= 5);
            int limited = RandomUtils.randomIntLimited(1, 3, 1);
            assertTrue(limited == 2 || limited == 3);
            assertNotEquals(5, RandomUtils.randomInt(0, 10, 5));
        }
        assertTrue(zeroSeen);
    }
}
