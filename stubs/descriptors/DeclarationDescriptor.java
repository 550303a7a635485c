package descriptors;

/** Stands for kotlin-reflect's DeclarationDescriptor (descriptor type; kotlin-reflect is not on the class path). */
public interface DeclarationDescriptor {
}
