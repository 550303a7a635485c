package descriptors;

/** Stands for kotlin-reflect's ClassDescriptor (companion owner) (descriptor type; kotlin-reflect is not on the class path). */
public interface ContainingClassDescriptor {
    e3.g getName();
}
