package algebra;

import app.chart.WrappedText;

/**
 * Element of the exact algebra (fractions, monomials, polynomials, decimals, symbolic trees).
 * Each operation goes by several names across the implementing classes; the aliases of one
 * operation call each other in a ring, so a class overrides one name per operation.
 */
@SuppressWarnings("rawtypes")
public interface Expression extends Comparable {

    default Object add(Object o) { return addAny(o); }
    default Object addAny(Object o) { return add(o); }

    default Object multiply(Object o) { return multiplyAny(o); }
    default Object multiplyAny(Object o) { return multiply(o); }

    default Object divide(Object o) { return divideAny(o); }
    default Object divideAny(Object o) { return divide(o); }

    Object negate();

    default Object one() { return identity(); }
    default Object identity() { return unit(); }
    default Object unit() { return one(); }

    /** The reciprocal, one / this. */
    default Object reciprocal() { return ((Expression) one()).divide(this); }

    default Object pow(int n) { return power(n); }
    default Object power(int n) {
        Object result = one();
        Object base = n < 0 ? reciprocal() : this;
        for (int i = 0; i < Math.abs(n); i++) result = ((Expression) result).multiply(base);
        return result;
    }

    default String signedString() { return toSignedString(); }
    default String toSignedString() { return withPlusSign(); }
    default String withPlusSign() { return signedString(); }

    default WrappedText toTex(WrappedText text) { return evaluate(text); }
    default WrappedText evaluate(WrappedText text) { return toTex(text); }

    Object copy();

    boolean isZero();

    int compareTo(Object o);
}
