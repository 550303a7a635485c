package E3;

/** Stands for kotlin-reflect's DFS.Neighbors under its obfuscated name. */
public interface a_2 {
    Iterable x(Object current);
}
