package descriptors;

/** Stands for kotlin-reflect's TypeParameterDescriptor (descriptor type; kotlin-reflect is not on the class path). */
public interface TypeParameterDescriptor {
}
