package descriptors;

/** Stands for kotlin-reflect's PackageViewDescriptor (descriptor type; kotlin-reflect is not on the class path). */
public interface PackageViewDescriptor {
}
