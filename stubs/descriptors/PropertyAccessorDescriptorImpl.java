package descriptors;

/** Stands for kotlin-reflect's PropertyAccessorDescriptorImpl (kotlin-reflect is not on the class path). */
public abstract class PropertyAccessorDescriptorImpl implements F2.O_2 {
    public abstract F2.P_2 R0();
}
