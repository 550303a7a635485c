/*
 * Package-level visibility singleton, created as not public, that normalizes to protected and
 * displays as public with a package marker.
 */
package visibility;

import descriptors.LocalVisibility;
import descriptors.PrivateVisibility;
import descriptors.ProtectedVisibility;
import descriptors.Visibility;

public final class PackageVisibility extends Visibility {
  public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

  public PackageVisibility(String name, boolean pub) {
    super(name, pub);
  }

  @Override
  public Visibility normalize() {
    // Package-private normalizes to protected, never to public.
    return (Visibility)ProtectedVisibility.INSTANCE;
  }

  @Override
  public Integer compareTo(Visibility visibility) {
    // Ranks against other visibilities: 0 for itself, 1 against local or private, and -1 against
    // any other, such as protected.
    if (this == visibility) {
      return 0;
    }
    if (visibility != LocalVisibility.INSTANCE && visibility != PrivateVisibility.INSTANCE) {
      return -1;
    }
    return 1;
  }

  @Override
  public String getInternalDisplayName() {
    return "public/*package*/";
  }
}
