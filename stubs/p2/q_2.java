package p2;

/** Stands for kotlin.jvm.internal.Reflection under its obfuscated name: a is its ReflectionFactory. */
public final class q_2 {
    public static final Factory a = new Factory();

    private q_2() {
    }

    /** Stands for kotlin.jvm.internal.ReflectionFactory. */
    public static final class Factory {
        /** mutableProperty1 */
        public w2.q_2 d(l_2 reference) {
            return (w2.q_2) kotlin.jvm.internal.Reflection.mutableProperty1(reference);
        }

        /** renderLambdaToString, for a function that is not a kotlin Lambda: its class name. */
        public String f(Object function) {
            return function.getClass().getName();
        }
    }
}
