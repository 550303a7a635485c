package descriptors;

/** Stands for kotlin-reflect's ClassConstructorDescriptorImpl (kotlin-reflect is not on the class path). */
public abstract class ClassConstructorDescriptorImpl extends I2.x_2 implements ClassConstructorDescriptor {
}
