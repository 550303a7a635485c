package Z2;

import java.util.List;

/** Stands for kotlin-reflect's ProtoBuf.TypeTable; i its bit field, j its types, k firstNullable under its obfuscated name (kotlin-reflect is not on the class path). */
public class X_2 {
    public int i;
    public List<Q_2> j;
    public int k;
}
