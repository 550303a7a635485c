/*
 * A read-only list built only on the subclasses' size and get. Search, equality, hashing, copying,
 * iteration and sub-views are all derived from those two methods. subList returns this list for
 * the full range, the shared EMPTY for zero length, and otherwise an ImmutableSubList view with no
 * copying. Iterators are ImmutableListIterator instances that read through get, and a list
 * reporting isEmpty hands out the shared EMPTY_ITERATOR.
 */
package app.immutable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only random-access list; every mutating operation throws {@link UnsupportedOperationException}.
 */
public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    // List interface's methods

    @Override public final ListIterator listIterator() { return listIterator(0); }

    // Unsupported methods

    @Override public final void add(int index, Object e) { throw new UnsupportedOperationException(); }

    @Override public final boolean addAll(int index, Collection c) { throw new UnsupportedOperationException(); }

    @Override
    public final boolean contains(Object o) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(o) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof List) {
            List other = (List) obj;
            int size = this.size();
            if (size != other.size()) return false;
            // A RandomAccess list is compared by index. Any other list is walked with both
            // iterators in step, so a linked list is not indexed repeatedly. Elements match when
            // they are the same reference or equal, which means null matches only null.
            if (obj instanceof RandomAccess) {
                for (int i = 0; i < size; ++i) {
                    Object e1 = this.get(i);
                    Object e2 = other.get(i);
                    if ((e1 == e2 || (e1 != null && e1.equals(e2))) == false) return false;
                }
            } else {
                ListIterator it1 = this.listIterator(0);
                Iterator it2 = other.iterator();
                while (it1.hasNext()) {
                    if (!it2.hasNext()) return false;
                    Object e1 = it1.next();
                    Object e2 = it2.next();
                    if ((e1 == e2 || (e1 != null && e1.equals(e2))) == true) continue;
                    return false;
                }
                // After this list runs out, any element left in other means the lists differ.
                if (it2.hasNext()) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the List hash formula, starting from 1. For [a, b] it gives 31 × (31 +
        // a.hashCode()) + b.hashCode(). Each element must be non-null.
        int hashCode = 1;
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            Object e = this.get(i);
            hashCode = 31 * hashCode + e.hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object o) {
        // Null is never searched for, so the loop only ever compares non-null targets with equals.
        if (o == null) return -1;
        int end = this.size();
        for (int i = 0; i < end; i++) if (o.equals(this.get(i))) return i;
        return -1;
    }

    @Override public final Iterator iterator() { return listIterator(0); }

    /**
     * Writes size() elements starting at dest[0] and returns that count, so dest must be at least
     * that long. RegularImmutableList overrides this with a bulk array copy.
     */
    @Override public int copyInto(Object[] dest) {
        int len = this.size();
        for (int i = 0; i < len; i++) dest[i] = this.get(i);
        return len;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null) return -1;
        for (int i = this.size() - 1; i >= 0; i--) if (o.equals(this.get(i))) return i;
        return -1;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        CollectPreconditions.checkRangeIndexes(fromIndex, toIndex, this.size());
        int len = toIndex - fromIndex;
        // For a list of size 5, subList(0,5) returns this, subList(2,2) returns EMPTY, and
        // subList(1,4) returns a view with offset 1 and length 3.
        if (len == this.size()) return this;
        if (len == 0) return RegularImmutableList.EMPTY;
        return new ImmutableSubList(this, fromIndex, len);
    }

    @Override
    public final ImmutableListIterator listIterator(int startIndex) {
        int end = this.size();
        // startIndex may equal size, which places the iterator after the last element. Only values
        // outside 0..size throw.
        if (startIndex < 0 || startIndex > end) throw new IndexOutOfBoundsException(CollectPreconditions.indexOutOfBoundsMessage(startIndex, end, "index"));
        return this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, startIndex);
    }

    // Unsupported methods

    @Override public final Object remove(int index) { throw new UnsupportedOperationException(); }
    @Override public final Object set(int index, Object element) { throw new UnsupportedOperationException(); }
}
