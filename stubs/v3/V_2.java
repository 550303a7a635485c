package v3;

import java.util.Collection;

/** Stands for kotlin-reflect's TypeConstructor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface V_2 {
    F2.h b();

    Collection c();
}
