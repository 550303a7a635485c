package C;

/** Stands for kotlin.jvm.internal.Intrinsics.stringPlus under its obfuscated name. */
public final class f_2 {
    private f_2() {
    }

    public static String s(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
