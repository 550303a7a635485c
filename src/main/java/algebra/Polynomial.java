/*
 * Represents a polynomial as a set of Monomial objects held in the value field inherited from
 * TaggedWrapper, and implements the Expression operations on it. add, multiply, copy and negate
 * all build fresh polynomials and pass monomials through addOrMergeItem to gather them. Text
 * output goes through format, which substitutes names or values for variables one monomial at a
 * time and can shuffle the term order. evaluate computes a Fraction value for x. compareTo and
 * divide throw.
 */
package algebra;

import app.ButtonUtils;
import app.wrapper.TaggedWrapper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util2.RandomUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * equals, hashCode and toString read the monomials (value), not the vectorSet it was built from.
 */
public final class Polynomial extends TaggedWrapper implements Expression {
    /**
     * The wrapper passed to the constructor, kept next to the copied monomial set.
     */
    public final TaggedWrapper vectorSet;

    public Polynomial() {
        this((TaggedWrapper) new TaggedWrapper(5));
    }

    public Polynomial(TaggedWrapper taggedWrapper) {
        super(5);
        Intrinsics.checkNotNullParameter(taggedWrapper, "vectorSet");
        // toMutableSet builds a new set, so this.value and vectorSet.value are separate sets
        // holding the same Monomial objects.
        this.value = CollectionsKt.toMutableSet((Set) taggedWrapper.value);
        this.vectorSet = taggedWrapper;
    }

    public final void addTerm(Monomial monomial) {
        addOrMergeItem(monomial);
    }

    public final Set<Monomial> getMonomials() {
        return (Set<Monomial>) this.value;
    }

    public static String compose(Polynomial polynomial, String str, int i) {
        return formatWithX(polynomial, str, i);
    }

    /** This polynomial with x replaced by str, each value in parentheses. */
    public final String wrap(String str) {
        return formatWithX(this, str, 12);
    }

    public static String formatWithX(Polynomial polynomial, String str, int i) {
        // Only bit 4 of the flags is read. wrap passes 12, which has that bit set, so z2 is true;
        // the shuffle argument to format is always true.
        boolean z = (i & 4) != 0;
        Intrinsics.checkNotNullParameter(str, "y");
        return polynomial.format(new Pair[]{new Pair("x", str)}, true, z);
    }

    @Override
    public final Object add(Object obj) {
        TaggedWrapper other = (Polynomial) obj;
        Intrinsics.checkNotNullParameter(other, "k");
        // Starts from a copy of this and merges copies of the other's monomials, leaving both
        // operands unchanged.
        TaggedWrapper result = copy();
        for (Monomial monomial : (Set<Monomial>) other.value) {
            monomial.getClass();
            result.addOrMergeItem(Monomial.copy(monomial));
        }
        return result;
    }

    @Override
    public final Object reciprocal() {
        return (Polynomial) RandomUtils.reciprocal(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Polynomial)) {
            return false;
        }
        Polynomial polynomial = (Polynomial) obj;
        if (!Intrinsics.areEqual(this.value, polynomial.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object multiply(Object obj) {
        TaggedWrapper other = (Polynomial) obj;
        Intrinsics.checkNotNullParameter(other, "k");
        TaggedWrapper polynomial = new Polynomial();
        for (Monomial monomial : (Set<Monomial>) this.value) {
            for (Monomial monomial2 : (Set<Monomial>) other.value) {
                // Every pair of monomials is multiplied, and addOrMergeItem is left to gather the
                // products.
                polynomial.addOrMergeItem(monomial.multiply(monomial2));
            }
        }
        return polynomial;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean isZero() {
        // An empty polynomial counts as zero, as does one whose monomials are all zero.
        Iterator iterator = ((Set) this.value).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return true;
            }
            if (!((Monomial) iterator.next()).isZero()) {
                return false;
            }
        }
    }

    @Override
    public final Object one() {
        TaggedWrapper polynomial = new Polynomial();
        new Monomial(1, null, 0, 14);
        // The result holds the single monomial from Monomial.one1().
        polynomial.addOrMergeItem(Monomial.one1());
        return polynomial;
    }

    @Override
    public final Object pow(int i) {
        return (Polynomial) RandomUtils.pow(this, i);
    }

    @Override
    public final int compareTo(Object obj) {
        Intrinsics.checkNotNullParameter((Polynomial) obj, "other");
        // Any comparison throws, so polynomials cannot be kept in sorted collections.
        throw sneakyThrow(new Exception("Los polinomios no pueden ser ordenados"));
    }

    public final Fraction evaluate(Fraction fraction) {
        Pair[] pairArr = {new Pair("x", fraction)};
        Fraction sum = new Fraction(0, 2, 0);
        for (Monomial monomial : (Set<Monomial>) this.value) {
            monomial.getClass();
            // Each monomial's value starts from its coefficient.
            Fraction product = new Fraction(1, 2, 0).multiply(monomial.coefficient);
            for (int i = 0; i < 1; i++) {
                Pair pair = pairArr[i];
                // letters and exponents are read at the same index, so exponents.data[i2] belongs
                // to letters[i2]; letters other than x add no factor.
                List list = monomial.letters;
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (Intrinsics.areEqual(pair.getFirst(), list.get(i2))) {
                        Fraction base = (Fraction) pair.getSecond();
                        Constant exponent = (Constant) monomial.exponents.data[i2];
                        base.getClass();
                        Intrinsics.checkNotNullParameter(exponent, "i");
                        product = product.multiply(base.pow(exponent.value));
                    }
                }
            }
            sum = sum.add(product);
        }
        return sum;
    }

    public final String format(Pair[] pairArr, boolean z, boolean z2) {
        // Works on a copy of the set as a list, so shuffling never reorders the polynomial itself;
        // with z set, the term order can differ on every call.
        List list = CollectionsKt.toMutableList((Set) this.value);
        if (z) {
            Collections.shuffle(list);
        }
        Iterator iterator = list.iterator();
        // The first monomial is passed false and the rest true. An empty polynomial makes this
        // next() call throw NoSuchElementException.
        String result = ((Monomial) iterator.next()).substitute(pairArr, false, z2);
        while (iterator.hasNext()) {
            result = ButtonUtils.append(result, ((Monomial) iterator.next()).substitute(pairArr, true, z2));
        }
        return result;
    }

    public final String formatWithNames(String[] strArr, String[] strArr2) {
        // Names and values are paired by index, so both arrays must be the same length.
        if (strArr.length != strArr2.length) {
            throw sneakyThrow(new Exception("x,y deben tener el mismo tama\u00f1o"));
        }
        int length = strArr.length;
        Pair[] pairArr = new Pair[length];
        for (int i = 0; i < length; i++) {
            pairArr[i] = new Pair(strArr[i], strArr2[i]);
        }
        return format(pairArr, true, false);
    }

    @Override
    public final Polynomial copy() {
        // The copy is built with the no-argument constructor, so its vectorSet is a new wrapper,
        // not this one's.
        Polynomial polynomial = new Polynomial();
        for (Monomial monomial : (Set<Monomial>) this.value) {
            monomial.getClass();
            polynomial.addOrMergeItem(Monomial.copy(monomial));
        }
        return polynomial;
    }

    @Override
    public final String signedString() {
        String str = joinNonZeroKeys();
        Iterator iterator = ((Set) this.value).iterator();
        // A "+" is added only when the first monomial in iteration order has a non-negative
        // numerator; an empty polynomial gets no sign.
        return iterator.hasNext() && ((Monomial) iterator.next()).coefficient.numerator >= 0 ? ButtonUtils.concat("+", str) : str;
    }

    @Override
    public final Object divide(Object obj) {
        Intrinsics.checkNotNullParameter((Polynomial) obj, "k");
        throw new IllegalStateException("Polynomial division not implemented".toString());
    }

    @Override
    public final Object negate() {
        TaggedWrapper polynomial = new Polynomial();
        for (Monomial monomial : (Set<Monomial>) this.value) {
            Fraction negated = monomial.coefficient.negate();
            NumberVector numberVector = monomial.exponents;
            List list = monomial.letters;
            // Each negated monomial reuses the source's letters and exponents and only flips the
            // coefficient.
            polynomial.addOrMergeItem(new Monomial(negated, list, numberVector, false));
        }
        return polynomial;
    }

    @Override
    public final String toString() {
        // Prints the monomial set from value, not vectorSet.
        return "Polinomio(vectorSet=" + this.value + ")";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
