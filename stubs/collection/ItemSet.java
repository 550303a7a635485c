package collection;

import java.util.LinkedHashSet;

/** Stands for androidx.collection.ArraySet (a set of running animators). */
public class ItemSet extends LinkedHashSet<Object> {
}
