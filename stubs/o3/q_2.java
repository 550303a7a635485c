package o3;

/** Stands for kotlin-reflect's MemberScope under its obfuscated name (descriptor type; kotlin-reflect is not on the class path). */
public interface q_2 {
    F2.h b(e3.g name, N2.b_2 location);
}
