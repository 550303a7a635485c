package descriptors;

/** Stands for kotlin-reflect's ClassConstructorDescriptor (descriptor type; kotlin-reflect is not on the class path). */
public interface ClassConstructorDescriptor {
    boolean u0();
}
