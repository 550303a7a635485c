/*
 * Protected-static visibility singleton, created as public, that normalizes to plain protected and
 * displays as protected with a protected static marker.
 */
package visibility;

import descriptors.ProtectedVisibility;
import descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
  public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);

  @Override
  public Visibility normalize() {
    // Normalizes to protected, as its display name reads.
    return (Visibility)ProtectedVisibility.INSTANCE;
  }

  @Override
  public String getInternalDisplayName() {
    return "protected/*protected static*/";
  }

  public ProtectedStaticVisibility(String name, boolean pub) {
    super(name, pub);
  }
}
