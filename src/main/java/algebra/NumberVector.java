/*
 * Wraps an array of Expressions, reachable under two field names that reference one array, for
 * element-wise work: zero test, summation, in-place shuffle, Hadamard product, equality and joined
 * text. copy clones only the array, so copies share element objects but can be reordered or
 * refilled apart; hadamard writes its products into such a copy and leaves both inputs' arrays as
 * they were.
 */
package algebra;

import app.ButtonUtils;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Vector de expresiones con operaciones de suma, producto elemento a elemento
 * (Hadamard), barajado y comparacion elemento a elemento.
 */
public final class NumberVector {

    public Expression[] expressions;

    /** The same array as expressions (Monomial's name for it). */
    public Expression[] data;

    /** The array, as Kotlin reads it (.elements). */
    public Expression[] getElements() {
        return expressions;
    }

    /** The exponents, as Constants (.values). */
    public Constant[] getValues() {
        // Arrays.copyOf into Constant[] throws ArrayStoreException if any element is not a
        // Constant.
        return Arrays.copyOf(expressions, expressions.length, Constant[].class);
    }

    public final boolean allZero() {
        Expression[] ray = this.expressions;
        for (Expression y : ray) {
            if (!y.isZero()) {
                return false;
            }
        }
        // An empty vector counts as all zero.
        return true;
    }

    public final Expression sum() {
        // Needs at least one element; folds left to right with each element's add, which for
        // Fraction and DecimalNumber casts its argument, so those two types cannot be mixed.
        Expression ray = (Expression)this.expressions[0].copy();
        int length = this.expressions.length;

        for(int i = 1; i < length; ++i) {
            ray = (Expression)ray.add(this.expressions[i]);
        }

        return ray;
    }

    public NumberVector(Expression[] base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The array is stored without copying, so shuffle reorders the caller's array and data
        // sees the same changes.
        this.expressions = base;
        this.data = base;
    }

    // Baraja el arreglo en su sitio (Fisher-Yates).
    public final void shuffle(){
        Expression[] expressions = this.expressions;
        Random random = Random.Default;
        for (int i = expressions.length - 1; i > 0; i--) {
            // The bound i+1 includes i itself, which Fisher-Yates needs for every permutation to
            // be equally likely.
            int j = random.nextInt(i + 1);
            Expression tmp = expressions[i];
            expressions[i] = expressions[j];
            expressions[j] = tmp;
        }
    }

    public final NumberVector copy() {
        return new NumberVector((Expression[])this.expressions.clone());
    }

    public final NumberVector hadamard(NumberVector other) {
        // Unequal lengths raise an undeclared checked Exception.
        if (this.expressions.length != other.expressions.length) throw sneakyThrow(new Exception("Productor de vectors incompatibles"));
        NumberVector base = this.copy();
        int length = this.expressions.length;

        for(int i = 0; i < length; ++i) {
            // Se guarda a traves de la vista Object[] del arreglo
            ((Object[]) base.expressions)[i] = base.expressions[i].multiply(other.expressions[i]);
        }

        return base;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NumberVector && this.expressions.length == ((NumberVector)obj).expressions.length) {
            int length = this.expressions.length;

            for(int i = 0; i < length; ++i) {
                // Kotlin's areEqual is null-safe equals, so element types decide: Fraction matches
                // by cross-multiplication, DecimalNumber within 1e-6.
                if (!Intrinsics.areEqual(this.expressions[i], ((NumberVector)obj).expressions[i])) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public final String join(String before, String after, String separator) {
        String result = "";
        // An empty vector gives an empty string, without before or after.
        if (!(this.expressions.length == 0)) {
            String value = before + this.expressions[0];
            int i = 1;

            for(int length = this.expressions.length; i < length; ++i) {
                value = value + separator + this.expressions[i];
            }

            return ButtonUtils.concat(value, after);
        } else {
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes elements in order, matching the element-wise equals.
        return Arrays.hashCode(this.expressions);
    }

    @Override
    public String toString() {
        return this.join("[", "]", ",");
    }

    // Lanza excepciones comprobadas sin declararlas.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
