package w2;

/** Stands for kotlin.reflect.KCallable under its obfuscated name. */
public interface b_2 extends kotlin.reflect.KCallable {
}
