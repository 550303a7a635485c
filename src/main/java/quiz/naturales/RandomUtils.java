package quiz.naturales;

import algebra.Monomial;
import algebra.Polynomial;

/** The random draws of the natural-number exercises; they hand on to util2.RandomUtils. */
public final class RandomUtils {
    private RandomUtils() {
    }

    public static int randomInteger(int a, int b) {
        return util2.RandomUtils.randomInt(a, b);
    }

    /** a + b x with a and b natural numbers from 1 to 5. */
    public static Polynomial randomPolynomial() {
        Polynomial p = new Polynomial();
        p.addTerm(new Monomial(Math.abs(randomInteger(5, 0)), "x", 1));
        p.addTerm(new Monomial(Math.abs(randomInteger(5, 0))));
        return p;
    }
}
