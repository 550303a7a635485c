/*
 * Unit tests for the algebra types: Fraction arithmetic and its LaTeX, decimal, percent and mixed
 * renderings, DecimalNumber turned back into an exact fraction, Monomial products and quotients,
 * Polynomial evaluation, a linear equation held in Attempt, the integer-exponent Monomial2 and
 * MonomialSum, and the ranges RandomUtils draws from. Each test builds values directly and checks
 * either the rendered string or equals, so a change to reduction or formatting surfaces here.
 */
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

    /**
     * Builds a Monomial from a num/den coefficient, the letters copied into a mutable list, and
     * one exponent per letter in the same order.
     */
    private static Monomial mono(int num, int den, String[] letters, Integer... exps) {
        return new Monomial(new Fraction(num, den), new ArrayList<>(Arrays.asList(letters)), exps);
    }

    @Test
    public void fractionsReduceAndCompute() {
        // 4/-6 is reduced by 2 and the sign moves to the numerator, giving -2/3 written as a
        // negative \frac.
        assertEquals("-\\frac{2}{3}", new Fraction(4, -6).toString());
        assertEquals(new Fraction(5, 6), new Fraction(1, 2).add(new Fraction(1, 3)));
        assertEquals(new Fraction(3, 4), new Fraction(1, 2).divide(new Fraction(2, 3)));
        assertEquals(new Fraction(8, 27), new Fraction(2, 3).pow(3));
        // A negative power inverts first: (2/3)^-2 = (3/2)^2 = 9/4.
        assertEquals(new Fraction(9, 4), new Fraction(2, 3).pow(-2));
        // 1/6 = 0.1666…, so the non-repeating 1 is written plainly and only the 6 goes under
        // \overline.
        assertEquals("0.1\\overline{6}", new Fraction(1, 6).toDecimalString(true));
        assertEquals("0.025", new Fraction(1, 40).toDecimalString(true));
        // A nine-digit repeating block is written exactly, not as a rounded float.
        assertEquals("0.\\overline{012345679}", new Fraction(1, 81).toDecimalString(true));
        assertEquals("12.5\\%", new Fraction(1, 8).toPercentString());
        assertEquals("1\\frac{3}{4}", new Fraction(7, 4).toMixedString());
        // The sign stands before the whole part, not on the fractional 3/4.
        assertEquals("-1\\frac{3}{4}", new Fraction(-7, 4).toMixedString());
        // The double 1/11 is recovered as the exact fraction.
        assertEquals("\\frac{1}{11}", new DecimalNumber(1.0 / 11).toString());
        // No candidate denominator holds 41: the fraction is still the exact one.
        assertEquals("\\frac{57}{41}", new DecimalNumber(57.0 / 41).toString());
    }

    @Test(expected = IllegalStateException.class)
    public void fractionDivisionByZeroThrows() {
        new Fraction(1, 2).divide(new Fraction(0));
    }

    @Test
    public void monomialProductAndQuotient() {
        Monomial a = mono(6, 1, new String[]{"x", "y"}, 2, 1);
        Monomial b = mono(2, 1, new String[]{"x"}, 2);
        // 6x^2y · 2x^2 = 12x^4y, whose degree is 4 + 1 = 5.
        assertEquals("12x^{4}y", a.multiply(b).toString());
        assertEquals(5, a.multiply(b).degree());
        // The x^0 left by the quotient no longer hides the y.
        assertEquals("3y", a.divide(b).toString());
        assertEquals(mono(3, 1, new String[]{"y"}, 1), a.divide(b));
        // A blank letter is a constant whatever degree comes with it.
        assertEquals(new Monomial(3), new Monomial(3, "x", 2, 2));
        // 2x^2 / 6x^2y = 1/(3y), so the negative power of y goes to the denominator.
        assertEquals("\\frac{1}{3y}", b.divide(a).toLatex());
        assertEquals("2x^{2}", mono(1, 1, new String[]{"x"}, 2).add(mono(1, 1, new String[]{"x"}, 2)).toString());
        // The coefficients 3 and -3 cancel, leaving a zero monomial.
        assertTrue(mono(3, 1, new String[]{"x"}, 2).add(mono(-3, 1, new String[]{"x"}, 2)).isZero());
    }

    @Test
    public void polynomialEvaluationAndEquation() {
        Polynomial p = new Polynomial();
        p.addTerm(new Monomial(3, "x", 2));
        p.addTerm(new Monomial(-1, "x", 1));
        p.addTerm(new Monomial(2));
        // 3·(1/4) - 1/2 + 2 = 3/4 - 2/4 + 8/4 = 9/4; at -2 it is 12 + 2 + 2 = 16.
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
        // 2x + 1 = -x + 6 gives 3x = 5, so x = 5/3.
        assertEquals(new Fraction(5, 3), e.solution());
        e.right = left.copy();
        assertEquals(left, e.right);
        assertEquals(left.hashCode(), e.right.hashCode());
        assertNotEquals(left, right);
        // With both sides equal, isValid is false.
        assertFalse(e.isValid());
        e.right = p;
        // The right side 3x^2 - x + 2 has degree two, and isValid is false here as well.
        assertFalse(e.isValid());
    }

    @Test
    public void integerMonomialsAndSums() {
        Monomial2 x3 = new Monomial2(1);
        x3.terms.add(new Factor("x", 3));
        Monomial2 x2 = new Monomial2(1);
        x2.terms.add(new Factor("x", 2));
        // The reciprocal negates each exponent, and x^3 / x^2 leaves x^1, written without an
        // exponent.
        assertEquals("x^{-2}", x2.reciprocal().toString());
        assertEquals("x", x3.divide(x2).toString());
        assertTrue(new Monomial2(0).isZero());
        assertFalse(x2.isZero());
        MonomialSum sum = new MonomialSum().addTerm(x2).addTerm(new Monomial2(5));
        assertTrue(new MonomialSum().isZero());
        // A sum added to its own negation cancels to zero.
        assertTrue(sum.add((MonomialSum) sum.negate()).isZero());
        assertFalse(sum.isZero());
    }

    @Test
    public void randomRangesHoldTheirRules() {
        boolean zeroSeen = false;
        // 2000 draws make the rare value checked below, a zero from randomInt(2, 100), all but
        // certain to appear.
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
