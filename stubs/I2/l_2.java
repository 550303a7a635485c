package I2;

/** Stands for kotlin-reflect's ClassConstructorDescriptorImpl under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class l_2 extends x_2 implements F2.b_2 {
}
