package Z2;

/** Stands for kotlin-reflect's ProtoBuf.Type; s() is newBuilder(prototype), b() isInitialized under its obfuscated name (kotlin-reflect is not on the class path). */
public class Q_2 {
    public static P_2 s(Q_2 prototype) {
        return new P_2(prototype);
    }

    public boolean b() {
        return true;
    }
}
