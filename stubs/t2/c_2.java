package t2;

/** Stands for kotlin.random.Random under its obfuscated name; each member hands on to Random.Default. */
public class c_2 {
    /** nextInt(from, until) */
    public int c(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }

    /** nextInt(until) */
    public int d(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
