package I2;

/** Stands for kotlin-reflect's PackageFragmentDescriptorImpl; l its fqName under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class F implements F2.H_2 {
    public e3.c_2 l;

    public abstract Object m_3();
}
