package I2;

/** Stands for kotlin-reflect's ValueParameterDescriptorImpl; q is its varargElementType under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class W_2 {
    public Object q;

    public abstract boolean S0();
}
