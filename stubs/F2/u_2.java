package F2;

import java.util.Collection;
import java.util.List;

/** Stands for kotlin-reflect's FunctionDescriptor under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface u_2 {
    List z0();

    o_2 c();

    boolean T();

    Collection p();

    boolean B0();

    boolean R();

    boolean j();

    boolean l();

    boolean N();

    boolean h0();

    List u();

    List A0();

    boolean u0();

    v3.v_2 n();
}
