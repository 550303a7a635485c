package descriptors;

/** Stands for kotlin-reflect's DFS.Neighbors. */
public interface DfsNeighbors {
    Iterable x(Object current);
}
