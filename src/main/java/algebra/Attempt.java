package algebra;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A linear equation left = right in one letter, as the equation exercises draw it.
 */
public final class Attempt {
    public Polynomial left;
    public Polynomial right;

    /** One letter at most, every term of degree 0 or 1, and the two sides with different slopes. */
    public boolean isValid() {
        List<Object> letters = new ArrayList<>();
        for (Polynomial side : new Polynomial[]{left, right}) {
            for (Monomial m : (Set<Monomial>) side.value) {
                if (m.grado() > 1 || m.grado() < 0 || m.letters.size() > 1) return false;
                if (m.letters.size() == 1 && !letters.contains(m.letters.get(0))) letters.add(m.letters.get(0));
            }
        }
        return letters.size() <= 1 && !slope(left).equals(slope(right));
    }

    /** The value of the letter that makes both sides equal. */
    public Fraction solution() {
        return constant(right).addFraction(constant(left).negate()).divide(slope(left).addFraction(slope(right).negate()));
    }

    public String text() {
        return side(left) + "=" + side(right);
    }

    /** A side's terms; a 0 term (left by a subtraction) before others is left out: "0-7" reads -7. */
    private static String side(Polynomial p) {
        String s = p.joinNonZeroKeys();
        return s.matches("0[+-].*") ? s.substring(s.charAt(1) == '+' ? 2 : 1) : s;
    }

    private static Fraction slope(Polynomial p) {
        Fraction sum = new Fraction(0);
        for (Monomial m : (Set<Monomial>) p.value) if (!m.letters.isEmpty()) sum = sum.addFraction(m.coefficient);
        return sum;
    }

    private static Fraction constant(Polynomial p) {
        Fraction sum = new Fraction(0);
        for (Monomial m : (Set<Monomial>) p.value) if (m.letters.isEmpty()) sum = sum.addFraction(m.coefficient);
        return sum;
    }

    @Override
    public String toString() {
        return text();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Attempt && text().equals(((Attempt) other).text());
    }

    @Override
    public int hashCode() {
        return text().hashCode();
    }
}
