package Z2;

/** Stands for kotlin-reflect's ProtoBuf.Type.Builder; k its bit field, m nullable, g() build under its obfuscated name (kotlin-reflect is not on the class path). */
public class P_2 {
    public int k;
    public boolean m;
    private final Q_2 prototype;

    public P_2(Q_2 prototype) {
        this.prototype = prototype;
    }

    public Q_2 g() {
        return prototype;
    }
}
