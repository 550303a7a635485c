/*
 * Wraps an int as an immutable element of the algebra. Each operation builds a new Constant from
 * the int values and casts its argument to Constant, so passing another Expression type throws
 * ClassCastException.
 */
package algebra;

/**
 * An integer element of the algebra: a monomial's exponent (Monomial, Polynomial, MonomialSum
 * name it Constant; the generators and the session score name it Exponent).
 */
public class Constant implements Expression {

    public final int value;

    public Constant(int value) {
        this.value = value;
    }

    /** The value, as app.equation reads it (.exponent). */
    public final int getExponent() {
        return value;
    }

    @Override
    public final Object add(Object o) {
        // Sums and products wrap silently on int overflow.
        return new Constant(value + ((Constant) o).value);
    }

    @Override
    public final Object multiply(Object o) {
        return new Constant(value * ((Constant) o).value);
    }

    @Override
    public final Object divide(Object o) {
        // Integer division truncates toward zero, so 7/2 gives 3 and -7/2 gives -3; a zero divisor
        // throws ArithmeticException.
        return new Constant(value / ((Constant) o).value);
    }

    @Override
    public final Object negate() {
        return new Constant(-value);
    }

    @Override
    public final Object one() {
        return new Constant(1);
    }

    @Override
    public final Object copy() {
        return new Constant(value);
    }

    @Override
    public final boolean isZero() {
        return value == 0;
    }

    @Override
    public final int compareTo(Object o) {
        return Integer.compare(value, ((Constant) o).value);
    }

    @Override
    public final String signedString() {
        // Zero counts as non-negative, so it reads "+0", while -3 keeps its own sign as "-3".
        return value >= 0 ? "+" + value : String.valueOf(value);
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof check lets an Exponent equal a Constant of the same value, which matches
        // hashCode.
        return o instanceof Constant && ((Constant) o).value == value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
