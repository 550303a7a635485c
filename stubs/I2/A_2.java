package I2;

/** Stands for kotlin-reflect's LazyPackageViewDescriptorImpl; k its fqName, j its module under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class A_2 implements descriptors.PackageViewDescriptor {
    public e3.c_2 k;
    public Object j;
}
