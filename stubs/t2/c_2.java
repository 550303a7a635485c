package t2;

/** Stands for kotlin.random.Random (d: nextInt(until)) under its obfuscated name. */
public class c_2 {
    private final kotlin.random.Random random;

    public c_2(kotlin.random.Random random) {
        this.random = random;
    }

    public int d(int until) {
        return random.nextInt(until);
    }
}
