package w2;

/** Stands for kotlin.reflect.KMutableProperty1 under its obfuscated name. */
public interface q_2 extends b_2, kotlin.reflect.KMutableProperty1 {
}
