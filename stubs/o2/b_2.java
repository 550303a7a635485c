package o2;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.jvm.functions.Function1 under its obfuscated name, as the leaderboard policy (Long -> Unit). */
public interface b_2 extends Function1<Long, Object> {
}
