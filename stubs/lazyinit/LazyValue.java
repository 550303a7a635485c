package lazyinit;

import java.util.function.Supplier;

/** Stands for kotlin's synchronized Lazy: the value is made once, on first use. */
public final class LazyValue {
    private final Supplier<Object> initializer;
    private Object value;
    private boolean made;

    public LazyValue(Supplier<Object> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (!made) {
            value = initializer.get();
            made = true;
        }
        return value;
    }
}
