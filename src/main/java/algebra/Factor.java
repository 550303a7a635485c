/*
 * Represents a variable raised to an integer power, rendered as LaTeX and ordered by variable
 * name, then exponent; construction rejects a zero exponent.
 */
package algebra;

import kotlin.jvm.internal.Intrinsics;

public final class Factor implements Comparable {
    public final String variable;
    public int exponent;

    @Override
    public final int compareTo(Object k2) {
        Factor other = (Factor) k2;
        Intrinsics.checkNotNullParameter(other, "other");
        int comparison = this.variable.compareTo(other.variable);
        // Equal variables fall back to exponent order, so x^{2} sorts before x^{5}, while any x
        // sorts before y.
        return comparison == 0 ? Intrinsics.compare(this.exponent, other.exponent) : comparison;
    }

    @Override
    public final String toString() {
        // Exponent 1 prints the bare variable; exponent 3 on x prints x^{3}.
        return this.exponent == 1 ?
                 this.variable : this.variable + "^{" + this.exponent + "}" ;
    }

    public Factor(String someString, int someExponent) {
        Intrinsics.checkNotNullParameter(someString, "x");
        this.variable = someString;
        this.exponent = someExponent;
        // The fields are already set, but the throw keeps the instance from ever being returned.
        if (someExponent == 0) {
            throw sneakyThrow(new Exception("Exponente cero"));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
