package Y2;

/** Stands for kotlin-reflect's annotation array visitor (owner, kind) under its obfuscated name (kotlin-reflect is not on the class path). */
public class c_2 implements X2.q_2 {
    public final Object h;
    public final int i;

    public c_2(Object owner, int kind) {
        this.h = owner;
        this.i = kind;
    }
}
