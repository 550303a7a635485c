package descriptors;

/** Stands for kotlin-reflect's ConstructorDescriptor (descriptor type; kotlin-reflect is not on the class path). */
public interface ConstructorDescriptor {
    F2.e_2 e0();

    boolean a0();

    DeclarationDescriptor m();

    boolean u0();
}
