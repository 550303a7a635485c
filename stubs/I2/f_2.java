package I2;

import java.util.List;

/** Stands for kotlin-reflect's AbstractTypeAliasDescriptor; m its visibility under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class f_2 implements F2.W_2 {
    public F2.o_2 m;

    public abstract List s();
}
