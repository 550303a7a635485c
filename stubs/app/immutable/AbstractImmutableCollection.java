package app.immutable;

import java.util.AbstractCollection;

/** Stands for Guava's ImmutableCollection: a read-only collection whose array-backed forms expose their storage. */
public abstract class AbstractImmutableCollection extends AbstractCollection {
    /** Copies the elements into dest from index 0 and returns how many were copied. */
    public int copyInto(Object[] dest) {
        int i = 0;
        for (Object element : this) {
            dest[i++] = element;
        }
        return i;
    }

    public Object[] getArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }
}
