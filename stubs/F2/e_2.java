package F2;

import java.util.List;

/** Stands for kotlin-reflect's ClassDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface e_2 extends h, descriptors.DeclarationDescriptor {
    f_2 o();

    List x0();

    o_2 c();

    z_2 k();

    boolean B();

    boolean J0();

    boolean l();

    boolean v();

    boolean m0();

    boolean Q();

    descriptors.ContainingClassDescriptor m_3();

    e3.g getName();

    List s();

    descriptors.ClassConstructorDescriptorImpl c0();

    Object q();

    descriptors.MemberScope V();
}
