package p2;

/** Stands for kotlin.jvm.internal.FunctionAdapter under its obfuscated name (a marker here: no member is called). */
public interface f_2 {
}
