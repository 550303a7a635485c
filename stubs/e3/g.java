package e3;

/** Stands for kotlin-reflect's Name under its obfuscated name (kotlin-reflect is not on the class path). */
public final class g {
    private final String name;

    public g(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
