package e2;

/** Stands for kotlin.collections.builders.SetBuilder under its obfuscated name. */
public class h<E> extends java.util.LinkedHashSet<E> {
}
