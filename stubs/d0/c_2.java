package d0;

/** Stands for Room's internal ForeignKeyWithSequence (id, seq, from, to) under its obfuscated name, ordered by id then seq. */
public final class c_2 implements Comparable<c_2> {
    public final int h;
    public final int i;
    public final String j;
    public final String k;

    public c_2(int id, int sequence, String from, String to) {
        this.h = id;
        this.i = sequence;
        this.j = from;
        this.k = to;
    }

    @Override
    public int compareTo(c_2 other) {
        int byId = h - other.h;
        return byId == 0 ? i - other.i : byId;
    }
}
