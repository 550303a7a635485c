/*
 * An array-backed list that exposes only the first length slots of array, ignoring anything beyond
 * them. EMPTY is the shared zero-length instance returned for empty sub-ranges and used by the
 * empty iterator.
 */
package app.immutable;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
  public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

  public final transient Object[] array;
  public final transient int length;

  public RegularImmutableList(Object[] array, int length) {
    this.array = array;
    this.length = length;
  }

  @Override public final Object get(int i) {
    CollectPreconditions.checkElementIndex(i, this.length);
    // A null slot makes get throw NullPointerException instead of returning null.
    return Objects.requireNonNull(this.array[i]);
  }

  @Override public final int copyInto(Object[] dest) {
    // Copies straight from the array in one call, skipping the per-element bounds and null checks
    // that get performs.
    System.arraycopy(this.array, 0, dest, 0, this.length);
    return this.length;
  }

  @Override public final int getEnd() { return this.length; }
  @Override public final int getOffset() { return 0; }
  @Override public final Object[] getArray() { return this.array; }

  @Override public final int size() { return this.length; }
}
