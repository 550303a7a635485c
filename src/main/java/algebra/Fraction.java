/*
 * Holds an exact rational in int fields that every constructor normalizes: sign on the numerator,
 * a positive denominator, terms divided by their gcd, and zero stored as 0/1. Arithmetic builds
 * each result through the two-int constructor, so every result is reduced again; the Object-typed
 * Expression methods cast and forward to the Fraction-typed ones. The remaining methods print the
 * value as LaTeX: plain or mixed fractions, decimals with an overlined repetend, percent, divisor
 * and product forms, and toFractionString, which parses toDecimalString's output back into a
 * \frac.
 */
package algebra;

import app.ButtonUtils;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util2.RandomUtils;

/**
 * Fraccion exacta.
 */
public final class Fraction implements Expression {

    /**
     * Carries the sign; zero always pairs with denominator 1.
     */
    public int numerator;

    public int denominator;

    /**
     * After every constructor this equals the reduced denominator, so getInitialDenominator
     * returns 2 for new Fraction(2, 4), not 4.
     */
    public int auxDenominator;

    public final int crossDifference(Fraction other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Both denominators are positive, so the sign is that of this minus other: 1/2 against 1/3
        // gives 3 - 2 = 1.
        return this.numerator * other.denominator - other.numerator * this.denominator;
    }

    public final Fraction divide(Fraction k) {
        Intrinsics.checkNotNullParameter(k, "k");
        // new Fraction(0, 2, 0) is 0/1 and equals cross-multiplies, so any zero divisor throws
        // before a zero denominator is built.
        if (k.equals(new Fraction(0, 2, 0))) throw new IllegalStateException("Division por cero".toString());
        return new Fraction(this.numerator * k.denominator, this.denominator * k.numerator);
    }

    public final Fraction addInteger(int k) {
        // Example: 1/2 plus 3 gives (1 + 6)/2 = 7/2.
        return new Fraction(this.numerator + k * this.denominator, this.denominator);
    }

    public final Fraction addFraction(Fraction k) {
        Intrinsics.checkNotNullParameter(k, "k");
        return new Fraction(this.numerator * k.denominator + k.numerator * this.denominator, this.denominator * k.denominator);
    }

    @Override
    public final Object add(Object o) {
        // This throws ClassCastException unless o is a Fraction, as do compareTo, divide and
        // multiply.
        return addFraction((Fraction) o);
    }

    @Override
    public final Object reciprocal() {
        return RandomUtils.reciprocal(this);
    }

    @Override
    public final Object copy() {
        // Rebuilt through the constructor, so the copy is reduced and sign-normalized even if the
        // public fields were changed.
        return new Fraction(this.numerator, this.denominator);
    }

    @Override
    public final int compareTo(Object o) {
        // Returns the cross difference itself, not only its sign.
        return this.crossDifference((Fraction) o);
    }

    public Fraction(Exponent numerador) {
        this(Objects.requireNonNull(numerador, "numerador").value, 1);
    }

    // Constructor con valor por defecto: si el bit 0 de defaultMask esta activo, el numerador es 1.
    public Fraction(int numerator, int defaultMask, int marker) {
        // So (0, 2, 0) is zero, (1, 2, 0) is one and (10, 2, 0) is ten, the forms used elsewhere
        // in this class.
        this((defaultMask & 1) != 0 ? 1 : numerator, 1);
    }

    public Fraction(int numerator, int auxDenominator) {
        this.numerator = numerator;
        this.auxDenominator = auxDenominator;
        this.denominator = auxDenominator;
        // Zero ignores the given denominator, even 0, and becomes 0/1.
        if (numerator == 0) {
            this.setDenominator(1);
        } else {
            if (auxDenominator == 0) throw new IllegalStateException("Denominador zero".toString());
            else {
                // A negative denominator moves its sign to the numerator before both are made
                // positive.
                if (auxDenominator < 0) this.numerator = -numerator;
                int g;
                this.setDenominator(Math.abs(auxDenominator));
                if (this.denominator > 1 && this.numerator != 0 && this.denominator != 0) {
                    int a = Math.abs(this.numerator);
                    int b = Math.abs(this.denominator);
                    // Math.abs(Integer.MIN_VALUE) stays negative, so such a term is rejected with
                    // a checked Exception.
                    if (a < 0 || b < 0) {
                        throw sneakyThrow(new Exception("Probablemente n1 o n2 son MAXINTEGER"));
                    } else {
                        // Euclid's algorithm by remainders until one side is zero, leaving the gcd
                        // on the other. For 6/-4: a=6, b=4, then a=2, then b=0, so g=2 and the
                        // result is -3/2.
                        while (a > 0 && b > 0) {
                            if (a >= b) {
                                a %= b;
                            } else {
                                b %= a;
                            }
                        }

                        g = a >= b ? a : b;
                    }
                } else {
                    g = 1;
                }

                this.numerator /= g;
                this.setDenominator(this.denominator / g);
            }
        }
    }

    public Fraction(int numerator) {
        this(numerator, 1);
    }

    /** An integer element (a monomial's exponent) as a fraction. */
    public Fraction(Expression integer) {
        // Throws ClassCastException unless the element is a Constant.
        this(((Constant) integer).value, 1);
    }

    public final int getInitialDenominator() {
        return this.auxDenominator;
    }

    public final Fraction add(Fraction k) {
        return addFraction(k);
    }

    public final Fraction plus(Fraction k) {
        return addFraction(k);
    }

    public final Fraction times(Fraction k) {
        return multiply(k);
    }

    /** A mixed number: 7/4 gives 1\frac{3}{4}, -7/4 gives -1\frac{3}{4}. */
    public final String toMixedString() {
        // Integer division truncates toward zero, so whole keeps the sign and the remainder uses
        // the absolute numerator; proper fractions and integers fall back to toString.
        int whole = this.numerator / this.denominator;
        if (whole == 0 || this.denominator == 1) return toString();
        Fraction rest = new Fraction(Math.abs(this.numerator) % this.denominator, this.denominator);
        return whole + rest.toString();
    }

    public final Fraction multiply(Fraction k) {
        Intrinsics.checkNotNullParameter(k, "k");
        return new Fraction(this.numerator * k.numerator, this.denominator * k.denominator);
    }

    public final String toPercentString() {
        // Scales by 100 and reduces before writing the decimal, e.g. 1/8 becomes 25/2, whose
        // decimal form is 12.5.
        return ButtonUtils.concat(new Fraction(this.numerator * 100, this.denominator).toDecimalString(true), "\\%");
    }

    @Override
    public final Object identity() {
        return new Fraction(1, 2, 0);
    }

    @Override
    public final String toSignedString() {
        String texto = this.toString();
        // Non-negative values get a leading plus; negatives already start with the minus from
        // toString.
        if (this.numerator >= 0) return ButtonUtils.prefix("+", texto);
        return texto;
    }

    public final String toDecimalString(final boolean parenthesis) {
        if (this.numerator == 0) return "0";
        String signo;
        int n;
        String repetidor;
        if (this.numerator < 0) {
            signo = "-";
            n = Math.abs(this.numerator);
        } else {
            signo = "";
            n = this.numerator;
        }
        int entero = n / this.denominator;
        String c = signo + entero;
        int r = n - entero * this.denominator;
        if (r == 0) return c;
        else {
            int f = this.denominator;
            // Only the outermost call adds the point; the recursive calls below pass false and
            // append digits only.
            if (parenthesis) c = ButtonUtils.concat(c, ".");
            // Adds a zero for each leading fractional place the remainder cannot fill: 1/200 gives
            // two zeros and leaves r = 100.
            while (r * 10 < f) {
                c = ButtonUtils.concat(c, "0");
                r *= 10;
            }
            Fraction f2 = (new Fraction(r, f));
            int n2 = f2.numerator;
            int d2 = f2.denominator;
            // A denominator with neither factor 2 nor 5 repeats from the first digit; one with
            // either factor, such as 6, takes the branch below.
            if (d2 % 2 != 0 && d2 % 5 != 0) {
                // Busca el menor numero de la forma 99...9 divisible por d2
                int decimales = 7;
                int nueves = 9;
                while (nueves % d2 != 0) {
                    if (decimales-- < 0) {
                        break;
                    }
                    nueves = nueves * 10 + 9;
                }
                // No block of up to nine digits was found (the last try, nine digits, leaves
                // decimales at -1, so it is the remainder that tells).
                if (nueves % d2 != 0) {
                    // After the zero loop r*10 >= f and r < f, so n2/d2 lies in [0.1, 1), its
                    // float prints as 0.ddd and substring(2) keeps the digits.
                    float calculo = ((float) n2 / (float) d2);
                    String decimal = String.valueOf(calculo).substring(2);
                    Intrinsics.checkNotNullExpressionValue(decimal, "substring(...)");
                    return ButtonUtils.concat(c, decimal);
                } else {
                    // The repetend scales the numerator to the nines block: for 1/3 the block is 9
                    // and 9/3*1 gives 3; for 4/33 it is 99/33*4 = 12.
                    repetidor = String.valueOf(nueves / d2 * n2);
                    // Pulls a trailing prefix digit that matches the repetend's last digit into
                    // the cycle: a prefix ending in 2 with repetend 12 becomes repetend 21, the
                    // same value starting one place earlier.
                    while (StringsKt.last(c) == StringsKt.last(repetidor)) {
                        c = c.substring(0, c.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(c, "substring(...)");
                        repetidor = StringsKt.last(repetidor) + "" + repetidor.substring(0, repetidor.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(repetidor, "substring(...)");
                    }
                    return c + "\\overline{" + repetidor + "}";
                }
            } else {
                // Shifts one place: n2*10/d2 reduced loses a factor 2 or 5 each time, so the
                // recursion ends at denominator 1 or one coprime to 10; for 1/200 this writes 5
                // after the zeros, giving 0.005.
                Fraction aux = new Fraction(n2 * 10, d2);
                String resto = aux.toDecimalString(false);
                return ButtonUtils.concat(c, resto);
            }
        }
    }

    public final String toDivisorString() {
        String repetidor = toString();
        if (this.numerator >= 0) return ButtonUtils.prefix("/", repetidor);
        return ButtonUtils.enclose("/\\left(", repetidor, "\\right)");
    }

    public final String toFractionString() {
        String texto = toDecimalString(true);
        String signo = "";
        if(texto.charAt(0)=='-'){
            signo = "-";
            texto = texto.substring(1);
            Intrinsics.checkNotNullExpressionValue(texto, "substring(...)");
        }
        int punto = StringsKt.indexOf(texto, '.', 0, false);
        int barra = StringsKt.indexOf(texto, '\\', 0, false);
        int parenthesis1 = StringsKt.indexOf(texto, '{', 0, false);
        int parenthesis2 = StringsKt.indexOf(texto, '}', 0, false);
        if (punto == -1) {
            // No point means an integer, printed by toString.
            return toString();
        } else {
            String ntString = texto.substring(0, punto);
            Intrinsics.checkNotNullExpressionValue(ntString, "substring(...)");
            if (barra == -1) {
                int dnt = texto.length() - punto - 1;
                String dtString = texto.substring(punto + 1);
                Intrinsics.checkNotNullExpressionValue(dtString, "substring(...)");
                ntString = ntString + dtString;
                // Whole and fractional digits joined, leading zeros dropped, over 10 to the digit
                // count and left unreduced: 0.75 becomes 75/100.
                while(ntString.charAt(0)=='0'){
                    ntString = ntString.substring(1);
                    Intrinsics.checkNotNullExpressionValue(ntString, "substring(...)");
                }
                Fraction diez = new Fraction(10, 2, 0);
                texto = "\\frac{" + ntString + "}{" + diez.pow(dnt).toString() + "}";
                return ButtonUtils.concat(signo, texto);
            } else {
                int ndt = barra - punto - 1;
                String dtString = texto.substring(punto + 1, barra);
                Intrinsics.checkNotNullExpressionValue(dtString, "substring(...)");
                int ndf = parenthesis2 - parenthesis1 - 1;
                String dfString = texto.substring(parenthesis1 + 1, parenthesis2);
                Intrinsics.checkNotNullExpressionValue(dfString, "substring(...)");
                // Repeating form: (whole+prefix+repetend) minus (whole+prefix), over as many nines
                // as the repetend has digits times 10 to the prefix length. For 0.1\overline{6}:
                // 16 - 1 = 15 over 9*10 = 90; 0.\overline{3} gives 3 - 0 over 9.
                int dtnt = Integer.parseInt(ntString + dtString + dfString);
                int dtdt = Integer.parseInt(ntString + dtString);
                int numerador = dtnt - dtdt;
                int denominador = 9;
                for(int i = 2; i <= ndf; ++i){
                    denominador = denominador * 10 + 9;
                }

                Fraction diez = new Fraction(10, 2, 0);
                denominador *= diez.pow(ndt).numerator;
                texto = numerador + "}{" + denominador + "}";
            }
            return ButtonUtils.concat(signo, "\\frac{" + texto);
        }
    }

    public final void setDenominator(int x) {
        // A zero denominator raises an undeclared checked Exception; a negative one flips the
        // numerator's sign so the stored denominator stays positive.
        if (x == 0) throw sneakyThrow(new Exception("Numerador no puede ser 0"));
        else {
            int sign = x < 0 ? -1 : (x > 0 ? 1 : 0);
            this.numerator *= sign;
            this.denominator = Math.abs(x);
            this.auxDenominator = Math.abs(x);
        }
    }

    public final String toProductString() {
        String repetidor = toString();
        if (this.numerator >= 0) return ButtonUtils.prefix("\\cdot", repetidor);
        return ButtonUtils.enclose("\\cdot\\left(", repetidor, "\\right)");
    }

    @Override
    public final Object divide(Object o) {
        return divide((Fraction) o);
    }

    @Override
    public final Fraction negate() {
        return new Fraction(-this.numerator, this.denominator);
    }

    @Override
    public final Object multiply(Object o) {
        return multiply((Fraction) o);
    }

    @Override
    public String toString() {
        String texto;
        if (this.denominator == 1) {
            // Covers every integer, zero included, since constructors store zero as 0/1.
            texto = String.valueOf(this.numerator);
        } else if (this.numerator > 0) {
            texto = "\\frac{" + this.numerator + "}{" + this.denominator + "}";
        } else {
            int absNumerator = Math.abs(this.numerator);
            int den = this.denominator;
            texto = ButtonUtils.prefix("-", "\\frac{" + absNumerator + "}{" + den + "}");
        }

        return texto;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Fraction) {
            // Cross-multiplies, so it also holds for unreduced field values; a boxed Integer
            // matches too, e.g. 4/2 equals Integer 2.
            return this.numerator * ((Fraction) other).denominator == this.denominator * ((Fraction) other).numerator;
        } else if (other instanceof Integer) {
            return this.numerator == this.denominator * ((Number)other).intValue();
        } else {
            return false;
        }
    }

    @Override
    public final Fraction pow(int exp) {
        Fraction f = new Fraction(this.numerator, this.denominator);
        if (exp == 1) {
            return f;
        } else {
            if (exp < 0) {
                // A negative exponent inverts the base as 1 divided by f, so a zero base throws
                // there; (2/3)^-2 becomes (3/2)^2 = 9/4.
                f = (Fraction) ((Expression) this.identity()).divide(f);
                exp = -exp;
            }

            if (exp == 0) {
                if (this.numerator == 0) throw new IllegalStateException("0 elevado a 0".toString());
                return new Fraction(1, 2, 0);
            } else {
                // One recursion level per unit of exponent, each product reduced by the
                // constructor.
                return f.multiply(f.pow(exp - 1));
            }
        }
    }

    @Override
    public final boolean isZero() {
        return this.numerator == 0;
    }

    @Override
    public int hashCode() {
        // Rebuilding reduces and fixes the sign first, so 2/4 and 1/2 hash alike, matching equals.
        return new Fraction(this.numerator, this.denominator).toString().hashCode();
    }

    // Lanza excepciones comprobadas sin declararlas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
