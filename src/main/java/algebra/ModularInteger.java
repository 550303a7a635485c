/*
 * Pairs a modulus with a value and compares, hashes and prints both fields as they stand; nothing
 * here reduces the value, so 7 modulo 5 does not equal 2 modulo 5.
 */
package algebra;

public final class ModularInteger {

    public int modulus;
    public int value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModularInteger)) {
            return false;
        }
        ModularInteger m = (ModularInteger)other;
        if (this.modulus != m.modulus) {
            return false;
        }
        return this.value == m.value;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.modulus);
        result = result * 31 + Integer.hashCode(this.value);
        return result;
    }

    @Override
    public String toString() {
        return "Zn(n=" + this.modulus + ", valor=" + this.value + ")";
    }

}
