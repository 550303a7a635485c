package I2;

import java.util.List;

/** Stands for kotlin-reflect's FunctionDescriptorImpl under its obfuscated name (kotlin-reflect is not on the class path). */
public abstract class x_2 {
    public abstract F2.o_2 c();

    public abstract List A0();

    public abstract List u();
}
