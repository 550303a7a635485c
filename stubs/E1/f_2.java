package E1;

/** Stands for the holder of kotlin.properties.Delegates.notNull() (NotNullVar) under its obfuscated name: b is the value, null until set. */
public final class f_2 {
    public Object b;

    public f_2(int kind) {
    }
}
