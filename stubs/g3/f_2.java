package g3;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin-reflect's renderer lambda that renders a delegated parameter as empty text under its obfuscated name (kotlin-reflect is not on the class path). */
public class f_2 implements Function1<Object, CharSequence> {
    public static final f_2 i = new f_2();

    @Override
    public CharSequence invoke(Object parameter) {
        return "";
    }
}
