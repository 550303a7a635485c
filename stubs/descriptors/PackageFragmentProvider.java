package descriptors;

import java.util.List;

/** Stands for kotlin-reflect's PackageFragmentProvider (descriptor type; kotlin-reflect is not on the class path). */
public interface PackageFragmentProvider {
    List a(e3.c_2 fqName);
}
