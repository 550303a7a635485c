/*
 * Wraps a finite double as an Expression whose operations build new instances and whose
 * comparisons use an absolute tolerance of 1e-6 instead of exact equality. The Object-typed
 * operations cast their argument to DecimalNumber and reject null, and every construction rejects
 * infinite or NaN results. toFraction finds an exact Fraction in stages: integers, reciprocals of
 * values below one, continued-fraction convergents, then fixed candidate denominators;
 * isRepresentableAsFraction and toString build on it.
 */
package algebra;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import util2.RandomUtils;

/**
 * Numero decimal (double) usado para representar precision aproximada.
 */
public final class DecimalNumber implements Expression {

    public double value;

    @Override
    public final Object add(Object o) {
        DecimalNumber k = (DecimalNumber) o;
        Intrinsics.checkNotNullParameter(k, "k");
        return new DecimalNumber(this.value + k.value);
    }

    public DecimalNumber(double value) {
        this.value = value;
        // The check runs after assignment, so division by zero fails here: 1.0/0.0 gives Infinity
        // and 0.0/0.0 gives NaN, both raised as an undeclared checked Exception.
        if(Double.isInfinite(value) || Double.isNaN(value))
            throw sneakyThrow(new Exception("Numero no finito"));
    }

    @Override
    public final Object pow(int exp) {
        return RandomUtils.power(this, exp);
    }

    @Override
    public final Object reciprocal() {
        return RandomUtils.reciprocal(this);
    }

    @Override
    public final Object copy() {
        return new DecimalNumber(this.value);
    }

    public final int compareMicro(DecimalNumber other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Scales the gap to millionths and rounds, so 1.0000004 against 1.0 gives 0 and 1.000002
        // against 1.0 gives 2; Kotlin's roundToInt clamps gaps beyond the int range.
        return MathKt.roundToInt((this.value - other.value) * 1000000);
    }

    public final DecimalNumber divide(DecimalNumber k) {
        Intrinsics.checkNotNullParameter(k, "k");
        return new DecimalNumber(this.value / k.value);
    }

    @Override
    public final Object negate() {
        return new DecimalNumber(-this.value);
    }

    @Override
    public final int compareTo(Object o) {
        return this.compareMicro((DecimalNumber) o);
    }

    public final boolean isInteger() {
        // Rounds to the nearest int and tests the gap with isZero, so 2.0000003 counts as an
        // integer; values past the int range clamp to Integer.MAX_VALUE or MIN_VALUE, leave a
        // large gap and fail.
        return (new DecimalNumber((double) MathKt.roundToInt(this.value) - this.value)).isZero();
    }

    public final boolean isPositiveInteger() {
        return (new DecimalNumber((double) MathKt.roundToInt(this.value) - this.value)).isZero() && this.value > 0.0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecimalNumber && this.compareMicro((DecimalNumber) other) == 0;
    }

    public final boolean isRepresentableAsFraction() {
        // Only the exact double Math.E is excluded; the next test accepts whole numbers exactly,
        // with no tolerance, and any other value must survive the round trip through toFraction
        // within the tolerance of equals.
        if (this.value == Math.E) return false;
        if (MathKt.roundToInt(this.value) == this.value) return true;
        Fraction f = this.toFraction();
        return (new DecimalNumber((double) f.numerator / (double) f.denominator)).equals(this);
    }

    @Override
    public final boolean isZero() {
        return Math.abs(this.value) < 1.0E-6;
    }

    public final Fraction toFraction() {
        if (this.isInteger()) return new Fraction(new Exponent(MathKt.roundToInt(this.value)));
        if (Math.abs(this.value) < 1.0) {
            // For 0.25 the reciprocal 4.0 is an integer, giving 4/1, and swapping the terms yields
            // 1/4; the constructor moves any negative sign back to the numerator.
            Fraction inv = (new DecimalNumber(1)).divide(this).toFraction();
            return new Fraction(inv.denominator, inv.numerator);
        }
        // A fraction of terms below 10^5 that is the value (57/41, whose denominator none of the
        // candidates below holds) is a convergent of the value's continued fraction.
        double magnitude = Math.abs(this.value), rest = magnitude;
        // h/k is the latest convergent and hBefore/kBefore the one before, seeded so the first
        // step yields term/1.
        long h = 1, k = 0, hBefore = 0, kBefore = 1;
        while (k < 100000 && h < 100000 && rest < 1e9) {
            long term = (long) rest, hNext = term * h + hBefore, kNext = term * k + kBefore;
            hBefore = h;
            kBefore = k;
            h = hNext;
            k = kNext;
            // Relative tolerance. For 1.5 the first step gives 1/1, the remainder becomes 2, and
            // the second step gives 3/2, which matches.
            if (Math.abs(magnitude - (double) h / k) < 1e-9 * magnitude)
                return new Fraction(this.value < 0 ? (int) -h : (int) h, (int) k);
            // A whole remainder ends the expansion before rest - term becomes zero.
            if (rest == term) break;
            rest = 1 / (rest - term);
        }
        // Reached when no convergent matched: the first candidate whose scaled value fits an int
        // wins and the constructor reduces it; past about 591 in magnitude the first candidate
        // overflows and smaller ones are tried, and if none fits the value is rounded to an
        // integer.
        if (this.integerMultipleFits(3628800))
            return new Fraction(MathKt.roundToInt(this.value * 3628800.0), 3628800);
        if (this.integerMultipleFits(40320))
            return new Fraction(MathKt.roundToInt(this.value * 40320.0), 40320);
        if (this.integerMultipleFits(5040))
            return new Fraction(MathKt.roundToInt(this.value * 5040.0), 5040);
        if (this.integerMultipleFits(2048))
            return new Fraction(MathKt.roundToInt(this.value * 2048.0), 2048);
        if (this.integerMultipleFits(720))
            return new Fraction(MathKt.roundToInt(this.value * 720.0), 720);
        if (this.integerMultipleFits(243))
            return new Fraction(MathKt.roundToInt(this.value * 243.0), 243);
        return this.integerMultipleFits(120)
                ? new Fraction(MathKt.roundToInt(this.value * 120.0), 120)
                : new Fraction(MathKt.roundToInt(this.value), 1);
    }

    public final boolean integerMultipleFits(int denominator) {
        // roundToInt clamps out-of-range products to Integer.MIN_VALUE or MAX_VALUE, so reaching
        // either bound is read as overflow.
        int v = MathKt.roundToInt(this.value * (double) denominator);
        return v > Integer.MIN_VALUE && v < Integer.MAX_VALUE;
    }

    @Override
    public final Object identity() {
        return new DecimalNumber(1.0);
    }

    @Override
    public final Object divide(Object o) {
        return divide((DecimalNumber) o);
    }

    @Override
    public final Object multiply(Object o) {
        DecimalNumber k = (DecimalNumber) o;
        Intrinsics.checkNotNullParameter(k, "k");
        return new DecimalNumber(this.value * k.value);
    }

    @Override
    public final String toSignedString() {
        String texto = "+" + this.value;
        return texto;
    }

    @Override
    public String toString() {
        // A representable value is printed as its fraction.
        return this.isInteger() ? String.valueOf(MathKt.roundToInt(this.value)) : (this.isRepresentableAsFraction() ? this.toFraction().toString() : String.valueOf(this.value));
    }

    @Override
    public int hashCode(){
        return Double.hashCode(value);
    }

    // Lanza excepciones comprobadas sin declararlas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
