/*
 * A window of length elements starting at offset within a parent list, read through the parent
 * with no copying. getOffset and getEnd add the parent's own offset, so both are positions in the
 * backing array that getArray returns.
 */
package app.immutable;

public final class ImmutableSubList extends ImmutableList {
  public final ImmutableList parent;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(ImmutableList parent, int offset, int length) {
    this.parent = parent;
    this.offset = offset;
    this.length = length;
  }

  @Override public final Object get(int index) {
    // The index is checked against the window length, not the parent's size. In a length-3 window,
    // index 3 fails even if the parent holds more elements.
    CollectPreconditions.checkElementIndex(index, this.length);
    return this.parent.get(index + this.offset);
  }

  @Override public final int getEnd() { return this.parent.getOffset() + this.offset + this.length; }
  @Override public final int getOffset() { return this.parent.getOffset() + this.offset; }
  @Override public final Object[] getArray() { return this.parent.getArray(); }

  @Override public final ImmutableList subList(int fromIndex, int toIndex) {
    CollectPreconditions.checkRangeIndexes(fromIndex, toIndex, this.length);
    int offset = this.offset;
    // A nested range is re-based onto the parent, so views never stack. For a window at offset 1,
    // subList(1,2) becomes parent.subList(2,3).
    return this.parent.subList(fromIndex + offset, toIndex + offset);
  }

  @Override public final int size() { return this.length; }
}
