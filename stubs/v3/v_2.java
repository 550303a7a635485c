package v3;

/** Stands for kotlin-reflect's KotlinType under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface v_2 {
    V_2 y0();
}
