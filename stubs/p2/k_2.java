package p2;

/** Stands for kotlin.jvm.internal.Lambda under its obfuscated name (the lines call super() without the arity). */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2() {
        super(-1);
    }

    public k_2(int arity) {
        super(arity);
    }
}
