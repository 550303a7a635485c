package I2;

/** Stands for kotlin-reflect's PropertySetterDescriptorImpl under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class N_2 extends descriptors.PropertyAccessorDescriptorImpl {
}
