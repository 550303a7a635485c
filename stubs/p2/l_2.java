package p2;

/** Stands for kotlin.jvm.internal.MutablePropertyReference1Impl under its obfuscated name. */
public class l_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements w2.q_2 {
    public l_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
