package app.resources;

import algebra.Factor;
import algebra.Monomial2;
import algebra.MonomialSum;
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
}
