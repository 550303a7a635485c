package properties;

/** Stands for the holder of kotlin.properties.Delegates.notNull() (NotNullVar): b is the value, null until set. */
public final class NotNullVar {
    public Object b;

    public NotNullVar(int kind) {
    }
}
