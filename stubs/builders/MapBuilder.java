package builders;

/** Stands for kotlin.collections.builders.MapBuilder (internal to the Kotlin stdlib). */
public class MapBuilder<K, V> extends java.util.LinkedHashMap<K, V> {
    public java.util.Map<K, V> build() {
        return java.util.Collections.unmodifiableMap(this);
    }
}
