package H0;

/** Stands for kotlin.NoWhenBranchMatchedException under its obfuscated name. */
public class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2() {
    }

    public b_2(int unused) {
    }
}
