/*
 * Models a monomial as a Fraction coefficient times letters raised to integer exponents, stored as
 * a letter list parallel to a NumberVector of Constant exponents. The main constructor copies its
 * inputs and normalizes them: a zero coefficient or all-zero exponents leaves no letters, and with
 * split set it sorts letters and combines repeats by folding them through multiply. multiply and
 * divide merge two sorted letter lists in one pass, and add needs matching literal parts.
 * toString, toFractionString and substitute render LaTeX. Monomials support equality and hashing
 * but refuse ordering.
 */
package algebra;

import app.chart.WrappedText;
import common.LatexUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import text.TextUtils;
import util2.RandomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Monomial implements Expression, Algebraic {
    /**
     * When true, the main constructor rebuilds letters and exponents through multiply, so they
     * come out sorted with repeated letters combined; arithmetic results built from already merged
     * lists pass false.
     */
    public final boolean split;
    /**
     * Parallel to exponents: index i of each describes the same factor. Normalization leaves it
     * empty for a zero coefficient or a constant.
     */
    public List letters;
    public Fraction coefficient;
    /**
     * Integer exponents held as Constant values; negative entries are the letters toFractionString
     * moves to a denominator.
     */
    public NumberVector exponents;

    @Override
    public final Object unit() {
        // The multiplicative identity: coefficient one and no letters.
        return one1();
    }

    @Override
    public final Object copy() {
        // Goes through the constructor, which takes a fresh mutable list of letters, so set calls
        // on the copy's letters don't reach this one.
        return copy(this);
    }

    @Override
    public final Object power(int magic) {
        return (Monomial) RandomUtils.power(this, magic);
    }

    @Override
    public final boolean isZero() {
        // Mask 14 sets bits 2 and 4, giving empty letters and exponents with a zero coefficient.
        // Because the main constructor strips letters from every monomial whose coefficient equals
        // Fraction(0, 2, 0), any such monomial matches this, whatever letters it was built with.
        return this.equals(new Monomial(new Fraction(0, 2, 0), null, null, 14));
    }

    @Override
    public final boolean equals(Object k) {
        // Letter order matters: [x, y] and [y, x] with the same exponents are unequal unless both
        // were normalized with split.
        return k instanceof Monomial &&
                coefficient.equals(((Monomial) k).coefficient) &&
                letters.equals(((Monomial) k).letters) &&
                exponents.equals(((Monomial) k).exponents);
    }

    @Override
    public final int hashCode() {
        int result = coefficient.hashCode() * 31;
        // Combines the same three parts equals compares, using the usual factor 31.
        return (letters.hashCode() + result) * 31 + Arrays.hashCode(exponents.data);
    }

    @Override
    public final Object negate() {
        // The letters and exponents already passed this monomial's normalization, so split is
        // false; the constructor still copies them.
        return new Monomial(coefficient.negate(), letters, exponents, false);
    }

    @Override
    public final int compareTo(Object other) {
        // The null check runs first; any Monomial argument then reaches the throw, so sorting a
        // collection of monomials fails with this undeclared checked Exception.
        Intrinsics.checkNotNullParameter((Monomial) other, "other");
        throw sneakyThrow(new Exception("Los monomios no pueden ser ordenados"));
    }

    @Override
    public final Object divide(Object x) {
        return divide((Monomial) x);
    }

    /**
     * Coefficients divide and shared exponents subtract; letters only in k2 get negated exponents,
     * so x^{2}y divided by x^{2}z traces to letters [y, z] with exponents [1, -1]. Both letter
     * lists must be sorted ascending by String.compareTo, as split normalization leaves them;
     * unsorted input can leave duplicate letters in the result.
     */
    public final Monomial divide(Monomial k2) {
        Intrinsics.checkNotNullParameter(k2, "k");
        Fraction cretem = coefficient.divide(k2.coefficient);
        // A zero dividend returns zero at once; the constructor's zero-coefficient normalization
        // discards the x with exponent 0.
        if (this.coefficient.equals(new Fraction(0, 2, 0))) {
            return new Monomial(new Fraction(0, 2, 0), new ArrayList(1) {
                {
                    this.add("x");
                }
            }, new NumberVector(new Constant[]{new Constant(0)}), false);
        }
        List<String> letterA = this.letters;
        List<String> letterB = k2.letters;
        NumberVector exponentA = this.exponents;
        NumberVector exponentB = k2.exponents;
        int maxSize = letterA.size() + letterB.size();
        // ArrayList.set needs existing indices, so the list is padded with empty strings up to the
        // worst case where every letter is distinct; only the first writeIndex entries are kept
        // afterwards.
        ArrayList<String> mergedLetters = new ArrayList<String>(maxSize) {
            {
                for (int i = 0; i < maxSize; ++i) {
                    this.add("");
                }

            }
        };
        int maxExpSize = letterA.size() + letterB.size();
        // Same worst-case sizing for exponents; slots past writeIndex are cut off by Arrays.copyOf
        // below.
        Constant[] mergedExps = new Constant[maxExpSize];
        for (int i = 0; i < maxExpSize; i++) {
            mergedExps[i] = new Constant(0);
        }
        // Both letter lists are sorted; merge them, subtracting exponents of shared letters
        int i1 = 0;
        int i2 = 0;
        int writeIndex = 0;
        while (i1 < letterA.size() && i2 < letterB.size()) {
            if (letterA.get(i1).compareTo(letterB.get(i2)) < 0) {
                mergedLetters.set(writeIndex, letterA.get(i1));
                // A letter only in the dividend keeps its exponent.
                mergedExps[writeIndex] = (Constant) exponentA.data[i1];
                i1++;
            } else if (letterA.get(i1).compareTo(letterB.get(i2)) > 0) {
                mergedLetters.set(writeIndex, letterB.get(i2));
                // A letter only in the divisor enters with its exponent negated: dividing by z^{2}
                // contributes z^{-2}.
                mergedExps[writeIndex] = new Constant(-((Constant) exponentB.data[i2]).value);
                i2++;
            } else {
                mergedLetters.set(writeIndex, letterA.get(i1));
                mergedExps[writeIndex] = (Constant)
                        RandomUtils.subtract((Constant) exponentA.data[i1], (Constant) exponentB.data[i2]);
                i1++;
                i2++;
                // As in multiply, a letter whose exponents cancel is dropped: x^2y / x^2 gives y.
                if (mergedExps[writeIndex].isZero()) continue;
            }
            // Only letters that stay advance writeIndex; a cancelled letter's slot is overwritten
            // by the next letter or truncated.
            writeIndex++;
        }
        // Once one list runs out, the rest of the other is copied: dividend letters with their
        // exponents here, divisor letters negated below.
        while (i1 < letterA.size()) {
            mergedLetters.set(writeIndex, letterA.get(i1));
            mergedExps[writeIndex] = (Constant) exponentA.data[i1];
            i1++;
            writeIndex++;
        }
        while (i2 < letterB.size()) {
            mergedLetters.set(writeIndex, letterB.get(i2));
            mergedExps[writeIndex] = new Constant(-((Constant) exponentB.data[i2]).value);
            i2++;
            writeIndex++;
        }
        // Trims to the letters actually written; split false keeps this merged order.
        List<String> l3 = new ArrayList<String>(writeIndex);
        for (int i = 0; i < writeIndex; ++i) {
            l3.add(mergedLetters.get(i));
        }
        NumberVector expsNew = new NumberVector(Arrays.copyOf(mergedExps, writeIndex));
        return new Monomial(cretem, l3, expsNew, false);
    }

    /**
     * Total degree as the sum of all exponents, so negative ones lower it: x^{3}y^{-1} has degree
     * 2. A zero coefficient gives 0, and a constant has no letters, so it sums nothing and also
     * gives 0. Looping to letters.size() relies on the equal lengths the constructor enforces.
     */
    public final int grado() {
        if (this.coefficient.equals(new Fraction(0, 2, 0))) {
            return 0;
        } else {
            int grado = 0;
            int i = 0;
            int size = this.letters.size();

            while (i < size) {
                grado += ((Constant) this.exponents.data[i]).value;
                ++i;
            }
            return grado;
        }
    }

    /**
     * Rebuilds with coefficient Fraction(1, 2, 0), which toString omits, so 5x^{2} gives x^{2};
     * when every exponent is zero, a fixed \text message is returned instead.
     */
    public final String literalPart() {
        NumberVector exponents = this.exponents;
        return !exponents.allZero() ?
                String.valueOf(
                (new Monomial(new Fraction(1, 2, 0), this.letters, exponents, false)
                ))
                :
                "\\text{No té part literal}";
    }

    // Renders negative exponents as a denominator using \frac
    public final String toFractionString() {
        // Zero and all-zero-exponent monomials return early, so the loop below runs only when some
        // exponent is nonzero.
        if (this.coefficient.equals(new Fraction(0, 2, 0))) {
            return "0";
        }
        NumberVector exponents = this.exponents;
        if (exponents.allZero()) {
            return this.coefficient.toString();
        }
        List letters = this.letters;
        int size = letters.size();
        String numerator = "";
        String denominator = "";
        // Each letter is routed by exponent sign: positive to the numerator, negative to the
        // denominator without its sign, zero to neither. An exponent of 1 or -1 prints the bare
        // letter, so for x^{2}y^{-1}, x^{2} joins the numerator and y the denominator.
        for (int i = 0; i < size; i++) {
            Constant exponent = (Constant) exponents.data[i];
            if (((Constant) RandomUtils.subtract(exponent, new Constant(0))).value > 0) {
                String term;
                if (exponents.data[i].equals(new Constant(1))) {
                    term = (String) letters.get(i);
                } else {
                    term = letters.get(i) + "^{" + exponents.data[i] + "}";
                }
                numerator = LatexUtils.concat(numerator, term);
            } else {
                Constant negativeExponent = (Constant) exponents.data[i];
                if (((Constant) RandomUtils.subtract(negativeExponent, new Constant(0))).value < 0) {
                    String term;
                    if (exponents.data[i].equals(new Constant(-1))) {
                        term = (String) letters.get(i);
                    } else {
                        // The denominator shows the magnitude, so y^{-3} contributes y^{3}.
                        Constant positive = new Constant(-((Constant) exponents.data[i]).value);
                        term = letters.get(i) + "^{" + positive + "}";
                    }
                    denominator = LatexUtils.concat(denominator, term);
                }
            }
        }
        // The coefficient's magnitude leads each side only when it isn't 1, and its sign is
        // applied once at the end. With numerator -3, denominator 2 and x^{2}y^{-1}, 3 leads the
        // numerator, 2 leads the denominator and a minus prefixes the whole fraction.
        if (Math.abs(this.coefficient.numerator) != 1) {
            numerator = Math.abs(this.coefficient.numerator) + numerator;
        }
        int den = this.coefficient.denominator;
        if (den != 1) {
            denominator = Math.abs(den) + denominator;
        }
        // Without a denominator no \frac is built; <= 0 acts as a negative test because a zero
        // coefficient already returned "0".
        if (denominator.length() == 0) {
            return this.coefficient.numerator <= 0 ? LatexUtils.prefix("-", numerator) : numerator;
        }
        // If every letter went to the denominator and the numerator magnitude is 1, the numerator
        // is empty and 1 is written: y^{-1} renders as \frac{1}{y}.
        String fraction = "\\frac{" + (numerator.length() == 0 ? "1" : numerator) + "}{" + denominator + "}";
        return this.coefficient.numerator < 0 ? LatexUtils.prefix("-", fraction) : fraction;
    }

    @Override
    public final String toString() {
        // Keeps negative exponents as ^{-n} instead of moving them to a denominator as
        // toFractionString does.
        String coefficient = this.coefficient.toString();
        if (this.exponents.allZero()) {
            return coefficient;
        } else {
            String chain = "";

            int i = 0;
            for (int size = this.letters.size(); i < size; ++i) {
                Constant incomeLetters = (Constant) this.exponents.data[i];
                // Letters with exponent 0 survive normalization when another exponent is nonzero,
                // so they are skipped here.
                if (incomeLetters.equals(new Constant(0))) {
                    continue;
                }

                String incomeExponents = (incomeLetters.equals(new Constant(1)))?
                         (String) this.letters.get(i) : this.letters.get(i) + "^{" + this.exponents.data[i] + '}';
                chain = LatexUtils.concat(chain, incomeExponents);
            }

            if (this.coefficient.equals(new Fraction(0, 2, 0))) {
                    return "0";
            } else {
                String cdot;
                // A coefficient of 1 or -1 is not printed, so any leading \cdot in chain is
                // stripped and the letters start the string.
                if (this.coefficient.equals(new Fraction(1, 2, 0))) {
                    cdot = "\\cdot ";
                    return TextUtils.removePrefix(cdot, chain);
                } else if (this.coefficient.equals(new Fraction(-1, 2, 0))) {
                    cdot = "\\cdot ";
                    return "-".concat(TextUtils.removePrefix(cdot, chain));
                } else {
                     // Any other coefficient prints through Fraction.toString directly ahead of
                     // the letters.
                     return String.valueOf(coefficient) + chain;
                }
            }
        }
    }

    @Override
    public final Object add(Object x) {
        return add((Monomial) x);
    }

    @Override
    public final Object multiply(Object x) {
        return multiply((Monomial) x);
    }

    @Override
    public final String signedString() {
        String text = this.toString();
        // Negative coefficients already carry a minus from toString, so only non-negative ones get
        // a +.
        return this.coefficient.numerator >= 0 ? LatexUtils.prefix("+", text) : text;
    }

    /**
     * Coefficients multiply and shared exponents add, so x^{2}y^{-1} times yz traces to x^{2}z,
     * with y cancelling at 0 and being dropped. Like divide, this assumes both letter lists are
     * sorted ascending; the split constructor relies on that when it folds letters through here.
     */
    public final Monomial multiply(Monomial k2) {
        Intrinsics.checkNotNullParameter(k2, "k");
        Fraction cretem = this.coefficient.multiply(k2.coefficient);
        // A zero product returns zero directly; the constructor clears the x with exponent 0.
        if (cretem.equals(new Fraction(0, 2, 0))) {
            return new Monomial(new Fraction(0, 2, 0), new ArrayList(1) {
                {
                    this.add("x");
                }
            }, new NumberVector(new Constant[]{new Constant(0)}), false);
        }
        List<String> letterA = this.letters;
        List<String> letterB = k2.letters;
        NumberVector exponentA = this.exponents;
        NumberVector exponentB = k2.exponents;
        int maxSize = letterA.size() + letterB.size();
        // Padded for the same reason as in divide.
        ArrayList<String> mergedLetters = new ArrayList<String>(maxSize) {
            {
                for (int i = 0; i < maxSize; ++i) {
                    this.add("");
                }

            }
        };
        int maxExpSize = letterA.size() + letterB.size();
        Constant[] mergedExps = new Constant[maxExpSize];
        for (int i = 0; i < maxExpSize; i++) {
            mergedExps[i] = new Constant(0);
            }
        // Both letter lists are sorted; merge them, adding exponents of shared letters
        // and dropping letters whose exponents cancel out
        int i1 = 0;
        int i2 = 0;
        int writeIndex = 0;
        while (i1 < letterA.size() && i2 < letterB.size()) {
            if (letterA.get(i1).compareTo(letterB.get(i2)) < 0) {
                mergedLetters.set(writeIndex, letterA.get(i1));
                mergedExps[writeIndex] = (Constant) exponentA.data[i1];
                i1++;
            } else if (letterA.get(i1).compareTo(letterB.get(i2)) > 0) {
                mergedLetters.set(writeIndex, letterB.get(i2));
                mergedExps[writeIndex] = (Constant) exponentB.data[i2];
                i2++;
            } else {
                mergedLetters.set(writeIndex, letterA.get(i1));
                // Exponent values are added as plain ints.
                Constant e = new Constant(((Constant) exponentA.data[i1]).value
                        + ((Constant) exponentB.data[i2]).value);
                mergedExps[writeIndex] = e;
                i1++;
                i2++;
                if (e.isZero()) continue;
            }
            writeIndex++;
        }
        while (i1 < letterA.size()) {
            mergedLetters.set(writeIndex, letterA.get(i1));
            mergedExps[writeIndex] = (Constant) exponentA.data[i1];
            i1++;
            writeIndex++;
        }
        while (i2 < letterB.size()) {
            mergedLetters.set(writeIndex, letterB.get(i2));
            mergedExps[writeIndex] = (Constant) exponentB.data[i2];
            i2++;
            writeIndex++;
        }
        List<String> l3 = new ArrayList<String>(writeIndex);
        for (int i = 0; i < writeIndex; ++i) {
            l3.add(mergedLetters.get(i));
        }
        NumberVector expsNew = new NumberVector(Arrays.copyOf(mergedExps, writeIndex));
        return new Monomial(cretem, l3, expsNew, false);
    }

    /**
     * Adds the coefficients and keeps the literal part of the operand with more letters: since
     * normalization strips letters from a zero coefficient, 0 + 3x keeps x. If the sum's
     * coefficient is zero, the constructor normalizes the result to the zero monomial.
     */
    public final Monomial add(Monomial k2) {
        Intrinsics.checkNotNullParameter(k2, "k");
        // Incompatible terms such as 3x and 2y throw ExpressionException, which goes undeclared
        // through sneakyThrow.
        if (!this.isCompatible(k2)) {
            throw sneakyThrow(new ExpressionException("Suma de monomios incompatibles"));
        }
        return this.letters.size() >= k2.letters.size() ?
                new Monomial(this.coefficient.add(k2.coefficient), this.letters, this.exponents, false)
                 :
                new Monomial(this.coefficient.add(k2.coefficient), k2.letters, k2.exponents, false);
    }

    /**
     * Literal parts must match exactly, list order included, unless either coefficient is zero,
     * since zero can be added to any monomial.
     */
    public final boolean isCompatible(Monomial k2) {
        Intrinsics.checkNotNullParameter(k2, "k");
        return (letters.equals(k2.letters) && exponents.equals(k2.exponents)) ||
                coefficient.equals(new Fraction(0, 2, 0)) || k2.coefficient.equals(new Fraction(0, 2, 0));
    }

    @Override
    public final WrappedText toTex(WrappedText minimum) {
        // Substitutes minimum's text for the first letter with changeCDot true, so the value
        // appears in parentheses; a monomial with no letters, such as a constant, makes
        // letters.get(0) throw.
        return new WrappedText(substitute(new Pair[]{new Pair(letters.get(0), minimum.toString())}, false, true));
    }

    /**
     * Replaces each letter named by a pair's first element with text built from its second and
     * renders the result; this monomial's letters are unchanged.
     */
    public final String substitute(Pair[] objectToSubstitute, boolean putInsidePar, boolean changeCDot) {
        // The constructor copies the letter list, so the set calls below edit only temp.
        Monomial temp = (new Monomial(coefficient, letters, exponents, split));
        int index = 0;

        for (int count = objectToSubstitute.length; index < count; ++index) {
            Pair substitution = objectToSubstitute[index];
            int i = 0;

            for (int size = letters.size(); i < size; ++i) {
                if (Intrinsics.areEqual(substitution.getFirst(), letters.get(i))) {
                    Object it = substitution.getSecond();
                    // With changeCDot false, x := 3 in 2x gives the letter \cdot 3 and x := -3
                    // gives (-3), but in x alone with coefficient 1, -3 gives \cdot -3. With
                    // changeCDot true, every value is parenthesized.
                    if (!changeCDot &&
                            (!StringUtils.startsWith((String) it, "-") ||
                                    (((letters.size() <= 1) && coefficient.equals(new Fraction(1, 2, 0))) )
                            )
                    )
                         temp.letters.set(i, "\\cdot " + it);
                     else temp.letters.set(i, '(' + (String) it + ')');
                }
            }
        }
        Monomial new_theta = temp;
        // signedString's leading + is skipped when the first letter starts with \cdot -, since
        // that text already carries a minus.
        return putInsidePar && (new_theta.letters.isEmpty()
                || !StringUtils.startsWith((String) new_theta.letters.get(0), "\\cdot -"))
                ? new_theta.signedString() : new_theta.toString();
    }

    /**
     * Copies the inputs, then normalizes them. If the lengths differ, IllegalStateException is
     * thrown. With split and several letters, the first letter is multiplied by a recursively
     * split monomial of the rest, which yields sorted letters with repeats combined: [y, x, y]
     * with exponents [1, 2, -1] traces to [x] with [2].
     */
    public Monomial(Fraction a, List letra, NumberVector exponente, boolean b) {
        this.coefficient = a;
        this.letters = letra;
        this.exponents = exponente;
        this.split = b;
        // These copies replace the assignments above, so later set or clear calls don't reach the
        // caller's list.
        this.letters = CollectionsKt.toMutableList(letra);
        this.exponents = exponente.copy();
        // Any of these conditions makes the monomial a constant: 5 with letters [x] and exponents
        // [0] keeps only its coefficient.
        if ((this.coefficient.equals(new Fraction(0, 2, 0))) || (this.exponents.allZero()) || (this.letters.isEmpty()) || (this.exponents.data.length == 0)) {
            this.letters.clear();
            this.exponents = new NumberVector(new Constant[0]);
        } else {
            if (this.letters.size() != this.exponents.data.length) {
                throw new IllegalStateException("Matematicas.Monomio mal definido");
            }

            // Rebuild by multiplying the first letter with the rest, which merges repeated letters
            if ((this.split) && (this.letters.size() > 1)) {
                // The leading letter is built without split so it doesn't recurse, while the rest
                // gets split true and recurses until one letter remains.
                Monomial allMonom = new Monomial(new Fraction(1, 2, 0), CollectionsKt.mutableListOf(new String[]{(String) this.letters.get(0)}), new NumberVector(new Constant[]{(Constant) this.exponents.data[0]}), false);
                int restSize = this.letters.size() - 1;
                ArrayList this_other = new ArrayList(restSize);
                for (int i = 0; i < restSize; ++i) {
                    this_other.add((String) this.letters.get(i + 1));
                }
                Constant[] arrayList2 = new Constant[this.exponents.data.length - 1];
                for (int i = 0; i < arrayList2.length; ++i) {
                    arrayList2[i] = (Constant) this.exponents.data[i + 1];
                }
                Monomial product = allMonom.multiply(
                        new Monomial(new Fraction(1, 2, 0),
                                this_other, new NumberVector(arrayList2), true)
                        );
                // Only the literal part comes from the product; the coefficient stays as given.
                this.letters = product.letters;
                this.exponents = product.exponents;
            }
        }
    }

    /**
     * The value unit() returns: coefficient Fraction(1, 2, 0) and no letters.
     */
    public static Monomial one1() {
        return new Monomial(
                new Fraction(1, 2, 0), new ArrayList(), new NumberVector(new Constant[0]), true);
    }

    public static Monomial copy(
            Monomial term) {
        return new Monomial(term.coefficient, term.letters, term.exponents, term.split);
    }

    /**
     * Mask bit 2 replaces the letter with an empty string, and bit 2 or 4 forces the exponent to
     * 0, which makes the main constructor build a constant. With mask 0, (3, "x", 2) gives 3x^{2}.
     */
    public Monomial(int coefficient, String letters, int degree, int mask) {
        this(new Fraction(coefficient, 2, 0), CollectionsKt.mutableListOf(new String[]{(mask & 2) != 0 ? "" : letters}), new NumberVector(new Constant[]{new Constant((mask & 6) != 0 ? 0 : degree)}), true);
    }

    /**
     * Bit 2 of mask empties the letters and bit 4 empties the exponents; either one makes the main
     * constructor normalize to no letters, as isZero's mask 14 does.
     */
    public Monomial(
            Fraction coefficient, ArrayList letters, Integer[] exponent, int mask) {

        this(coefficient,
                (mask & 2) != 0 ? new ArrayList() : letters,
                toNumberVector((mask & 4) != 0 ? new Integer[0] : exponent), true);
    }

    /** A constant monomial. */
    public Monomial(int coefficient) {
        // Mask 6 swaps the null letter for an empty string with exponent 0, so Monomial(4)
        // normalizes to 4 with no letters.
        this(coefficient, null, 0, 6);
    }

    public Monomial(int coefficient, String letter, int degree) {
        // Mask 0 passes the letter and degree through; a degree of 0 still normalizes to a
        // constant.
        this(coefficient, letter, degree, 0);
    }

    public Monomial(Fraction coefficient, ArrayList letters, Integer[] exponent) {
        // Mask 0 passes letters and exponents through, and their lengths must match.
        this(coefficient, letters, exponent, 0);
    }

    public final int degree() {
        return grado();
    }

    public final String toLatex() {
        return toFractionString();
    }

    /**
     * Converts the values in order, so index i still pairs with letter i.
     */
    private static NumberVector toNumberVector(Integer[] values) {
        int length = values.length;
        Constant[] constants = new Constant[length];
        for (int i = 0; i < length; i++) {
            constants[i] = new Constant(values[i]);
        }
        return new NumberVector(constants);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the given Throwable is rethrown unchanged; callers write
        // throw sneakyThrow(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
