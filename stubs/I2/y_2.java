package I2;

/** Stands for kotlin-reflect's named descriptor under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class y_2 {
    public abstract e3.g getName();
}
