package R2;

import java.util.List;

/** Stands for kotlin-reflect's PackageFragmentProvider under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface d {
    List a(e3.c_2 fqName);
}
