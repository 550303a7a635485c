package t2;

/** Stands for kotlin.random.Random under its obfuscated name (c: nextInt(from, until), d: nextInt(until)). */
public class c_2 {
    private final kotlin.random.Random random;

    public c_2() {
        this(kotlin.random.Random.Default);
    }

    public c_2(kotlin.random.Random random) {
        this.random = random;
    }

    public int c(int from, int until) {
        return random.nextInt(from, until);
    }

    public int d(int until) {
        return random.nextInt(until);
    }
}
