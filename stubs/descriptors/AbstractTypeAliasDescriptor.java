package descriptors;

import java.util.List;

/** Stands for kotlin-reflect's AbstractTypeAliasDescriptor; m its visibility (kotlin-reflect is not on the class path). */
public abstract class AbstractTypeAliasDescriptor implements F2.W_2 {
    public F2.o_2 m;

    public abstract List s();
}
