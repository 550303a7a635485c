package descriptors;

/** Stands for kotlin-reflect's ClassLiteralValue (descriptor type; kotlin-reflect is not on the class path). */
public interface ClassLiteralValue {
}
