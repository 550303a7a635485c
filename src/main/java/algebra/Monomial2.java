/*
 * Models one term, an integer coefficient times a set of variable factors, and gives it the
 * arithmetic that Expression and Scalar ask for. Both add and multiply return new monomials,
 * except for add's zero shortcuts. multiply merges the two factor sets in a single pass, and
 * divide goes through reciprocal and then multiply. compareTo orders by total degree, then factor
 * by factor, then by coefficient, and this is the order any SortedSet of these monomials keeps.
 * The merge in multiply needs both factor sets to iterate in ascending variable order.
 */
package algebra;

import app.chart.WrappedText;
import app.inputmethod.ProblemFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util2.RandomUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class Monomial2 implements Expression, Comparable, Scalar {
    /**
     * Zero marks the zero monomial; add clears the factors when a sum cancels to zero.
     */
    public int coefficient;
    /**
     * Factor set of the term; when it is empty, the monomial is a plain constant.
     */
    public SortedSet terms;

    public Monomial2(int i) {
        this.coefficient = i;
        this.terms = ProblemFactory.sortedSetOf(new Factor[0]);
    }

    /** The factors, as Kotlin reads and writes them (.factors). */
    public final SortedSet<Factor> getFactors() {
        // Returns the live set, so changes made through it change this monomial.
        return this.terms;
    }

    public final void setFactors(SortedSet<Factor> factors) {
        this.terms = factors;
    }

    @Override
    public final Object add(Object obj) {
        return add((Monomial2) obj);
    }

    @Override
    public final Monomial2 copy() {
        Monomial2 monomial2 = new Monomial2(this.coefficient);
        // The copy gets its own sorted set, but the Factor objects in it are the same ones the
        // source holds.
        monomial2.terms = CollectionsKt.toSortedSet(this.terms);
        return monomial2;
    }

    @Override
    public final Object pow(int i) {
        return (Monomial2) RandomUtils.pow(this, i);
    }

    @Override
    public final WrappedText evaluate(WrappedText wrappedText) {
        throw sneakyThrow(new Exception("No implementado"));
    }

    @Override
    public final int compareTo(Object obj) {
        Monomial2 other = (Monomial2) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Degree decides first, so x^3 sorts after 2x^2 whatever the coefficients are.
        int result = degree() - other.degree();
        if (result == 0) {
            int coefficient;
            int otherCoefficient;
            // At equal degree, a term with no factors sorts before one with factors. For example,
            // 5 comes before x·y^-1, although both have degree 0.
            if (!this.terms.isEmpty() || !other.terms.isEmpty()) {
                if (this.terms.isEmpty()) {
                    return -1;
                }
                if (other.terms.isEmpty()) {
                    return 1;
                }
                Iterator iterator = this.terms.iterator();
                Iterator otherIterator = other.terms.iterator();
                Factor factor = (Factor) iterator.next();
                Factor otherFactor = (Factor) otherIterator.next();
                boolean hasNext = true;
                boolean otherHasNext = true;
                // Walks both sets in step, comparing variable name and then exponent; the first
                // difference decides the order.
                while (hasNext) {
                    if (!otherHasNext) {
                        break;
                    }
                    Intrinsics.checkNotNull(otherFactor);
                    factor.getClass();
                    result = factor.variable.compareTo(otherFactor.variable);
                    if (result == 0) {
                        result = Intrinsics.compare(factor.exponent, otherFactor.exponent);
                    }
                    if (result != 0) {
                        return result;
                    }
                    hasNext = iterator.hasNext();
                    otherHasNext = otherIterator.hasNext();
                    if (hasNext) {
                        factor = (Factor) iterator.next();
                    }
                    if (otherHasNext) {
                        otherFactor = (Factor) otherIterator.next();
                    }
                }
                // When every shared position matches, the side that still has factors left sorts
                // higher.
                if (hasNext) {
                    return 1;
                }
                if (otherHasNext) {
                    return -1;
                }
                coefficient = this.coefficient;
                otherCoefficient = other.coefficient;
            } else {
                coefficient = this.coefficient;
                otherCoefficient = other.coefficient;
            }
            // With the same factors, the coefficient decides: 2x and 3x are distinct set elements,
            // while two copies of 2x compare equal.
            return coefficient - otherCoefficient;
        }
        return result;
    }

    @Override
    public final Object negate() {
        Monomial2 result = copy();
        result.coefficient = -result.coefficient;
        return result;
    }

    public final int degree() {
        // Sums the exponents, so negative exponents lower the degree; an empty factor set gives 0.
        Iterator iterator = this.terms.iterator();
        int degree = 0;
        while (iterator.hasNext()) {
            degree += ((Factor) iterator.next()).exponent;
        }
        return degree;
    }

    /**
     * Throws on a zero coefficient. Uses integer division on the coefficient; every exponent is
     * negated, so x^2 gives x^{-2}.
     */
    @Override
    public final Monomial2 reciprocal() {
        int i = this.coefficient;
        if (i == 0) {
            throw sneakyThrow(new Exception("Division por cero"));
        }
        Monomial2 monomial2 = new Monomial2(1 / i);
        Set set = monomial2.terms;
        // Builds new Factor objects, so this monomial's own factors stay unchanged.
        for (Factor factor : (SortedSet<Factor>) this.terms) {
            int i2 = -factor.exponent;
            String str = factor.variable;
            set.add(new Factor(str, i2));
        }
        return monomial2;
    }

    public final boolean canCombineWith(Monomial2 monomial2) {
        Intrinsics.checkNotNullParameter(monomial2, "k");
        // True for equal factor sets, and also when either side is zero, since zero can join any
        // term.
        return Intrinsics.areEqual(this.terms, monomial2.terms) || this.coefficient == 0 || monomial2.coefficient == 0;
    }

    @Override
    public final boolean isZero() {
        return this.coefficient == 0;
    }

    public final Monomial2 add(Monomial2 monomial2) {
        Intrinsics.checkNotNullParameter(monomial2, "k");
        // The zero shortcuts return the other operand itself rather than a copy, so the caller may
        // hold a shared instance.
        if (this.coefficient == 0) {
            return monomial2;
        }
        if (monomial2.coefficient == 0) {
            return this;
        }
        // Unlike terms, such as x and y with nonzero coefficients, are rejected.
        if (!canCombineWith(monomial2)) {
            throw sneakyThrow(new Exception("No se pueden sumar los monomios"));
        }
        Monomial2 result = copy();
        result.coefficient += monomial2.coefficient;
        // For 2x + (-2x), the coefficient becomes 0 and the factors are cleared, so the result
        // looks exactly like new Monomial2(0).
        if (result.coefficient == 0) {
            result.terms.clear();
        }
        return result;
    }

    public final Monomial2 multiply(Monomial2 monomial2) {
        Intrinsics.checkNotNullParameter(monomial2, "k");
        Monomial2 product = new Monomial2(this.coefficient * monomial2.coefficient);
        // A zero product returns with no factors, skipping the merge.
        if (product.coefficient == 0) {
            return product;
        }
        Set set = product.terms;
        // When one side is a constant, the product takes a fresh copy of the other side's factors.
        if (this.terms.isEmpty()) {
            product.terms = CollectionsKt.toSortedSet(monomial2.terms);
            return product;
        }
        if (monomial2.terms.isEmpty()) {
            product.terms = CollectionsKt.toSortedSet(this.terms);
            return product;
        }
        // Merges both sorted factor sets, adding the exponents of equal variables.
        Iterator iterator = this.terms.iterator();
        Iterator otherIterator = monomial2.terms.iterator();
        Factor factor = (Factor) iterator.next();
        Factor otherFactor = (Factor) otherIterator.next();
        boolean advance = false;
        boolean advanceOther = false;
        do {
            if (advance) {
                factor = (Factor) iterator.next();
            }
            if (advanceOther) {
                otherFactor = (Factor) otherIterator.next();
            }
            int compareTo = factor.variable.compareTo(otherFactor.variable);
            // By default the other factor counts as used; only the branch where this side's
            // variable is smaller clears the flag.
            advanceOther = true;
            if (compareTo < 0) {
                set.add(factor);
                advance = true;
                advanceOther = false;
            } else {
                String otherVariable = otherFactor.variable;
                String str = factor.variable;
                // Same variable: the exponents add and the factor is dropped when they cancel. For
                // x^2·y times x^-2·z, the two x factors cancel, y is added, and z is added after
                // the loop, giving y·z.
                if (Intrinsics.areEqual(otherVariable, str)) {
                    int i = factor.exponent + otherFactor.exponent;
                    if (i != 0) {
                        set.add(new Factor(str, i));
                    }
                    advance = true;
                } else {
                    set.add(otherFactor);
                    advance = false;
                }
            }
        } while ((iterator.hasNext() || !advance) && (otherIterator.hasNext() || !advanceOther));
        // A current factor that the loop did not use still has to be added.
        if (!advance) {
            set.add(factor);
        }
        if (!advanceOther) {
            set.add(otherFactor);
        }
        // Once one side runs out, the other side's remaining factors are copied unchanged.
        while (iterator.hasNext()) {
            set.add(iterator.next());
        }
        while (otherIterator.hasNext()) {
            set.add(otherIterator.next());
        }
        return product;
    }

    public final Object zero() {
        return new Monomial2(0);
    }

    @Override
    public final String signedString() {
        int i = this.coefficient;
        // Positive gets a leading "+", zero prints "0", and negative relies on the minus sign that
        // toString already writes.
        return i > 0 ? "+".concat(toString()) : i == 0 ? "0" : toString();
    }

    @Override
    public final Object one() {
        return new Monomial2(1);
    }

    @Override
    public final Object divide(Object obj) {
        Monomial2 monomial2 = (Monomial2) obj;
        Intrinsics.checkNotNullParameter(monomial2, "k");
        // A zero-coefficient divisor throws inside reciprocal before any multiplication happens.
        return multiply(monomial2.reciprocal());
    }

    @Override
    public final Object multiply(Object obj) {
        return multiply((Monomial2) obj);
    }

    @Override
    public final String toString() {
        String str;
        // A coefficient of 1 is left out and -1 becomes "-" when factors follow; a bare constant
        // always prints its number.
        if (this.coefficient == 1 && !this.terms.isEmpty()) {
            str = "";
        } else {
            str = this.coefficient == -1 && !this.terms.isEmpty() ? "-" : String.valueOf(this.coefficient);
        }
        Iterator iterator = this.terms.iterator();
        while (iterator.hasNext()) {
            str = str + ((Factor) iterator.next());
        }
        return str;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
