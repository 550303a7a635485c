package builders;

/** Stands for kotlin.collections.builders.ListBuilder (internal to the Kotlin stdlib). */
public class ListBuilder<E> extends java.util.ArrayList<E> {
}
