/*
 * A cursor-based iterator over an ImmutableList. cursor is the index that next() returns before
 * advancing, and previous() steps back before reading, so next followed by previous returns the
 * same element. size is captured once at construction, which stays valid because the list cannot
 * change. add, remove and set throw.
 */
package app.immutable;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over an {@link ImmutableList}; add, remove and set are unsupported.
 */
public final class ImmutableListIterator implements ListIterator, Iterator {
  public final ImmutableList list;
  public final int size;
  public int cursor;

  public ImmutableListIterator(ImmutableList list, int cursor) {
    int size = list.size();
    // cursor must lie in 0..size inclusive. A cursor equal to size means the iterator sits past
    // the end, so hasNext is false.
    if (cursor < 0 || cursor > size) throw new IndexOutOfBoundsException(CollectPreconditions.indexOutOfBoundsMessage(cursor, size, "index"));
    this.size = size;
    this.cursor = cursor;
    this.list = list;
  }

  public final Object getElement(int index) {
    return list.get(index);
  }

  @Override public final void add(Object element) { throw new UnsupportedOperationException(); }

  @Override public final boolean hasNext() { return cursor < size; }
  @Override public final boolean hasPrevious() { return cursor > 0; }

  @Override public final Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    // Post-increment: with cursor at 0 this returns get(0) and leaves cursor at 1.
    return getElement(cursor++);
  }

  @Override public final int nextIndex() { return cursor; }

  @Override public final Object previous() {
    if (!hasPrevious()) throw new NoSuchElementException();
    // Pre-decrement: with cursor at 1 this moves it to 0 and returns get(0).
    return getElement(--cursor);
  }

  @Override public final int previousIndex() { return cursor - 1; }
  @Override public final void remove() { throw new UnsupportedOperationException(); }
  @Override public final void set(Object e) { throw new UnsupportedOperationException(); }
}
