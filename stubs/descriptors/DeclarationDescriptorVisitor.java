package descriptors;

/** Stands for kotlin-reflect's DeclarationDescriptorVisitor (descriptor type; kotlin-reflect is not on the class path). */
public interface DeclarationDescriptorVisitor {
    Object B(F2.e_2 descriptor, Object data);

    Object K(ConstructorDescriptor descriptor, Object data);

    Object N(I2.M_2 descriptor, Object data);

    Object P(I2.W_2 descriptor, Object data);

    Object Q(PackageViewDescriptor descriptor, Object data);

    Object R(F2.P_2 descriptor, Object data);

    Object T(I2.y_2 descriptor, Object data);

    Object i(F2.B_2 descriptor, Object data);

    Object f(F2.H_2 descriptor, Object data);

    Object r(F2.W_2 descriptor, Object data);

    Object z(TypeParameterDescriptor descriptor, Object data);

    Object w(I2.N_2 descriptor, Object data);

    Object t(F2.u_2 descriptor, Object data);
}
