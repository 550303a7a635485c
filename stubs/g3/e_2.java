package g3;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin-reflect's renderer lambda (renderer, kind) that renders a type under its obfuscated name (kotlin-reflect is not on the class path). */
public class e_2 implements Function1<Object, CharSequence> {
    private final g renderer;
    private final int kind;

    public e_2(g renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object type) {
        return renderer.Z((v3.v_2) type);
    }
}
