package d0;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Stands for androidx.room.util.TableInfo (columns, foreign keys, indices) under its obfuscated name. */
public final class e_2 {
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public e_2(Map columns, Set foreignKeys, Set indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 that = (e_2) other;
        // As in Room, indices are compared only when both sides could read them.
        return columns.equals(that.columns) && foreignKeys.equals(that.foreignKeys)
                && (indices == null || that.indices == null || indices.equals(that.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
