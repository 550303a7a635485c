package c2;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: i is its element. */
public final class a_2 {
    public Object i;
}
