package random;

import kotlin.random.Random;

/** Stands for kotlin.random.Random.Default (companion and the generator it hands on to). */
public final class Random2 {
    public static final Random.Default companion = Random.Default;
    public static final Random generator = Random.Default;
}
