package d0;

import androidx.room.util.TableInfo;
import java.util.List;

/** Stands for androidx.room.util.TableInfo.ForeignKey under its obfuscated name; equality is the real ForeignKey's. */
public final class b_2 {
    public final TableInfo.ForeignKey key;

    public b_2(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
        this.key = new TableInfo.ForeignKey(table, onDelete, onUpdate, columns, referenceColumns);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && key.equals(((b_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
