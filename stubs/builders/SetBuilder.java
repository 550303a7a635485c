package builders;

/** Stands for kotlin.collections.builders.SetBuilder (internal to the Kotlin stdlib). */
public class SetBuilder<E> extends java.util.LinkedHashSet<E> {
}
