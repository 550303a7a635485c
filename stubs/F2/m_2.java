package F2;

/** Stands for kotlin-reflect's DeclarationDescriptorVisitor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface m_2 {
    Object B(e_2 descriptor, Object data);

    Object K(j_2 descriptor, Object data);

    Object N(I2.M_2 descriptor, Object data);

    Object P(I2.W_2 descriptor, Object data);

    Object Q(M_2 descriptor, Object data);

    Object R(P_2 descriptor, Object data);

    Object T(I2.y_2 descriptor, Object data);

    Object i(B_2 descriptor, Object data);

    Object f(H_2 descriptor, Object data);

    Object r(W_2 descriptor, Object data);

    Object z(X_2 descriptor, Object data);

    Object w(I2.N_2 descriptor, Object data);

    Object t(u_2 descriptor, Object data);
}
