package o2;

/** Stands for kotlin.jvm.functions.Function2 under its obfuscated name: d is invoke. */
public interface c_2 extends kotlin.jvm.functions.Function2 {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
