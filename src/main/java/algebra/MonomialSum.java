/*
 * Holds a polynomial as a SortedSet of Monomial2 terms in Monomial2.compareTo order, and each
 * operation returns a new sum. addTerm is the core merge step. add folds the other sum's terms in
 * through it one by one. multiply forms partial products for each term of the argument and adds
 * them together, and substitute rebuilds each term with one variable replaced before merging it
 * the same way. A new sum holds one zero monomial, so methods that build from scratch clear it
 * first. divide and evaluate throw.
 */
package algebra;

import app.ButtonUtils;
import app.chart.WrappedText;
import app.inputmethod.ProblemFactory;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util2.RandomUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class MonomialSum implements Expression, Scalar {
    /**
     * The starting zero term combines with any monomial, so the first nonzero term that addTerm
     * brings in replaces it.
     */
    public SortedSet<Monomial2> terms = ProblemFactory.sortedSetOf(new Monomial2[]{new Monomial2(0)});

    @Override
    public final Object add(Object obj) {
        return add((MonomialSum) obj);
    }

    @Override
    public final Object divide(Object obj) {
        MonomialSum monomialSum = (MonomialSum) obj;
        Intrinsics.checkNotNullParameter(monomialSum, "k");
        throw sneakyThrow(new Exception("Division de polinomios"));
    }

    @Override
    public final Object reciprocal() {
        return (MonomialSum) RandomUtils.reciprocal(this);
    }

    @Override
    public final WrappedText evaluate(WrappedText wrappedText) {
        throw sneakyThrow(new Exception("No implementado"));
    }

    @Override
    public final Object copy() {
        MonomialSum monomialSum = new MonomialSum();
        monomialSum.terms = CollectionsKt.toSortedSet(this.terms);
        return monomialSum;
    }

    @Override
    public final Object multiply(Object obj) {
        return multiply((MonomialSum) obj);
    }

    @Override
    public final Object pow(int i) {
        return (MonomialSum) RandomUtils.pow(this, i);
    }

    public final int maxDegree() {
        // max starts at 0, so an empty sum, or one whose terms all have negative degree, reports
        // 0.
        Iterator iterator = this.terms.iterator();
        int max = 0;
        while (iterator.hasNext()) {
            int degree = ((Monomial2) iterator.next()).degree();
            if (max < degree) {
                max = degree;
            }
        }
        return max;
    }

    @Override
    public final Object negate() {
        MonomialSum monomialSum = new MonomialSum();
        monomialSum.terms.clear();
        for (Monomial2 monomial2 : (SortedSet<Monomial2>) this.terms) {
            Set set = monomialSum.terms;
            Monomial2 negated = monomial2.copy();
            negated.coefficient = -negated.coefficient;
            set.add(negated);
        }
        return monomialSum;
    }

    @Override
    public final int compareTo(Object obj) {
        // Returns 0 for any non-null argument, so every pair of sums compares equal.
        Intrinsics.checkNotNullParameter((MonomialSum) obj, "other");
        return 0;
    }

    public final int constantTerm() {
        Object next;
        Iterator iterator = this.terms.iterator();
        // Takes the first degree-0 term in set order; because factor-free terms sort first at
        // equal degree, a plain constant is found ahead of terms like x·y^-1.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((Monomial2) next).degree() == 0) {
                break;
            }
        }
        Monomial2 monomial2 = (Monomial2) next;
        // With no degree-0 term, the result is 0.
        return monomial2 != null ? monomial2.coefficient : 0;
    }

    public final MonomialSum substitute(Pair pair) {
        MonomialSum monomialSum = new MonomialSum();
        monomialSum.terms.clear();
        for (Monomial2 monomial2 : (SortedSet<Monomial2>) this.terms) {
            monomial2.getClass();
            // Each rebuilt term starts with only the coefficient, and factors are added back one
            // at a time.
            Monomial2 substituted = new Monomial2(monomial2.coefficient);
            for (Factor factor : (SortedSet<Factor>) monomial2.terms) {
                if (Intrinsics.areEqual(factor.variable, pair.getFirst())) {
                    // A matched factor becomes the given value raised to its exponent, folded into
                    // the coefficient; multiplying by a factor-free monomial keeps the factors
                    // gathered so far.
                    substituted = substituted.multiply(new Monomial2(((Constant) RandomUtils.pow(new Constant(((Number) pair.getSecond()).intValue()), factor.exponent)).value));
                } else {
                    substituted.terms.add(factor);
                }
            }
            // Merging through addTerm combines like terms. For example, x·y and 2y both leave the
            // factor set {y} once x is replaced.
            monomialSum = monomialSum.addTerm(substituted);
        }
        return monomialSum;
    }

    public final MonomialSum addTerm(Monomial2 monomial2) {
        MonomialSum monomialSum = new MonomialSum();
        monomialSum.terms.clear();
        if (this.terms.isEmpty()) {
            monomialSum.terms.add(monomial2);
            return monomialSum;
        }
        boolean z = false;
        for (Monomial2 term : (SortedSet<Monomial2>) this.terms) {
            // Every combinable term absorbs the incoming monomial, and zero sums are dropped. So
            // {3x} plus -3x gives an empty sum, which isZero and prints "0".
            if (term.canCombineWith(monomial2)) {
                Monomial2 sum = term.add(monomial2);
                if (sum.coefficient != 0) {
                    monomialSum.terms.add(sum);
                }
                z = true;
            } else {
                monomialSum.terms.add(term);
            }
        }
        // When nothing combined, the monomial joins as a new term.
        if (!z) {
            monomialSum.terms.add(monomial2);
        }
        return monomialSum;
    }

    @Override
    public final boolean isZero() {
        // Zero is a sum with no terms or only the single zero monomial a new sum holds.
        return this.terms.isEmpty() || this.terms.size() == 1 && this.terms.first().isZero();
    }

    public final MonomialSum add(MonomialSum monomialSum) {
        Intrinsics.checkNotNullParameter(monomialSum, "k");
        MonomialSum sum = new MonomialSum();
        // Starts from a copy of this sum's terms, so neither operand changes.
        sum.terms = CollectionsKt.toSortedSet(this.terms);
        for (Monomial2 monomial2 : (SortedSet<Monomial2>) monomialSum.terms) {
            Intrinsics.checkNotNull(monomial2);
            sum = sum.addTerm(monomial2);
        }
        return sum;
    }

    public final MonomialSum multiply(MonomialSum monomialSum) {
        Intrinsics.checkNotNullParameter(monomialSum, "k");
        MonomialSum product = new MonomialSum();
        product.terms.clear();
        // Adds up one partial product per term of the argument. For (x+1)(x+1), the partials {x,
        // 1} and {x^2, x} add to {1, 2x, x^2}.
        for (Monomial2 monomial2 : (SortedSet<Monomial2>) monomialSum.terms) {
            Intrinsics.checkNotNull(monomial2);
            MonomialSum partial;
            if (this.terms.isEmpty()) {
                // An empty multiplicand makes each partial product the zero sum.
                partial = new MonomialSum();
            } else {
                partial = new MonomialSum();
                partial.terms.clear();
                for (Monomial2 term : (SortedSet<Monomial2>) this.terms) {
                    partial.terms.add(term.multiply(monomial2));
                }
            }
            product = product.add(partial);
        }
        return product;
    }

    @Override
    public final String signedString() {
        // A sum that starts with a negative term already carries its sign.
        String text = toString();
        return text.startsWith("-") ? text : "+" + text;
    }

    @Override
    public final Object one() {
        MonomialSum monomialSum = new MonomialSum();
        // Replaces the default zero term with the single constant 1.
        monomialSum.terms = ProblemFactory.sortedSetOf(new Monomial2[]{new Monomial2(1)});
        return monomialSum;
    }

    @Override
    public final String toString() {
        if (this.terms.isEmpty()) {
            return "0";
        }
        Iterator iterator = this.terms.iterator();
        // Only the first term is printed plain; each later term brings its own sign through
        // signedString.
        String s = ((Monomial2) iterator.next()).toString();
        while (iterator.hasNext()) {
            s = ButtonUtils.append(s, ((Monomial2) iterator.next()).signedString());
        }
        return s;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
