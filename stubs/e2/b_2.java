package e2;

/** Stands for kotlin.collections.builders.ListBuilder under its obfuscated name. */
public class b_2<E> extends java.util.ArrayList<E> {
}
