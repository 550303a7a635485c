package I2;

/** Stands for kotlin-reflect's PropertyAccessorDescriptorImpl under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class J_2 implements F2.O_2 {
    public abstract F2.P_2 R0();
}
