package visibility;

import descriptors.PublicVisibility;
import descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
  /**
   * Built with the flag true.
   */
  public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);

  @Override
  public Visibility normalize() {
    // Normalizes to public, although the display name still reads protected.
    return (Visibility)PublicVisibility.INSTANCE;
  }

  @Override
  public String getInternalDisplayName() {
    return "protected/*protected static*/";
  }

  public ProtectedStaticVisibility(String name, boolean pub) {
    super(name, pub);
  }
}
