package e3;

/** Stands for kotlin-reflect's FqName; e() is parent() under its obfuscated name (kotlin-reflect is not on the class path). */
public final class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    public c_2 e() {
        int dot = name.lastIndexOf('.');
        return new c_2(dot < 0 ? "" : name.substring(0, dot));
    }

    @Override
    public String toString() {
        return name;
    }
}
