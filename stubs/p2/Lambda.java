package p2;

/** Stands for kotlin.jvm.internal.Lambda under the package the lines name (their super() gives no arity). */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda() {
        super(-1);
    }
}
