package I2;

/** Stands for kotlin-reflect's PropertyGetterDescriptorImpl under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class M_2 extends descriptors.PropertyAccessorDescriptorImpl {
}
