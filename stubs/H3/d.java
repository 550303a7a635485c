package H3;

/** Stands for kotlin.text.StringsKt (C0: last, A0: indexOf with its default mask) under its obfuscated name. */
public final class d {
    private d() {
    }

    public static char C0(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    public static int A0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
