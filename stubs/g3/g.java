package g3;

import java.util.List;
import java.util.Set;

/** Stands for kotlin-reflect's DescriptorRendererImpl; a is its options under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class g {
    public final k_2 a;

    protected g(k_2 options) {
        this.a = options;
    }

    public static Object x(Object descriptor) {
        return null;
    }

    public static void Y(StringBuilder builder) {
        int length = builder.length();
        if (length == 0 || builder.charAt(length - 1) != ' ') {
            builder.append(' ');
        }
    }

    public static void p(g renderer, F2.P_2 property, StringBuilder builder) {
        renderer.Q(property, builder, true);
    }

    public abstract boolean t();

    public abstract boolean w();

    public abstract Set s();

    public abstract String J(String keyword);

    public abstract String P(e3.g name, boolean rootRenderedElement);

    public abstract String Z(v3.v_2 type);

    public abstract void A(StringBuilder builder, Object annotated, Object target);

    public abstract void B(Object descriptor, StringBuilder builder);

    public abstract void D(StringBuilder builder, List contextReceivers);

    public abstract boolean i0(F2.o_2 visibility, StringBuilder builder);

    public abstract void K(Object descriptor, StringBuilder builder);

    public abstract void L(Object descriptor, StringBuilder builder);

    public abstract void M(F2.z_2 modality, StringBuilder builder, Object defaultModality);

    public abstract void N(Object descriptor, StringBuilder builder);

    public abstract void O(StringBuilder builder, boolean value, String modifier);

    public abstract void Q(Object descriptor, StringBuilder builder, boolean verbose);

    public abstract void T(Object descriptor, StringBuilder builder);

    public abstract void U(e3.c_2 fqName, String prefix, StringBuilder builder);

    public abstract void W(Object descriptor, StringBuilder builder);

    public abstract void X(Object descriptor, StringBuilder builder);

    public abstract void c0(descriptors.TypeParameterDescriptor typeParameter, StringBuilder builder, boolean topLevel);

    public abstract void e0(StringBuilder builder, List typeParameters, boolean withSpace);

    public abstract void g0(I2.W_2 parameter, boolean includeName, StringBuilder builder, boolean topLevel);

    public abstract void h0(StringBuilder builder, List parameters, boolean synthesizedNames);

    public abstract void j0(StringBuilder builder, List typeParameters);
}
