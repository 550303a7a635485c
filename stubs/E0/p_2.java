package E0;

/** Stands for a play-services-base posted Runnable (kind, value) under its obfuscated name. */
public class p_2 implements Runnable {
    public final int h;
    public final Object i;

    public p_2(int kind, Object value) {
        this.h = kind;
        this.i = value;
    }

    @Override
    public void run() {
    }
}
