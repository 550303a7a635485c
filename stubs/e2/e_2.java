package e2;

/** Stands for kotlin.collections.builders.MapBuilder under its obfuscated name: b() is build(). */
public class e_2<K, V> extends java.util.LinkedHashMap<K, V> {
    public java.util.Map<K, V> b() {
        return java.util.Collections.unmodifiableMap(this);
    }
}
