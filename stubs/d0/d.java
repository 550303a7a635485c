package d0;

import androidx.room.util.TableInfo;
import java.util.List;

/** Stands for androidx.room.util.TableInfo.Index under its obfuscated name; equality is the real Index's. */
public final class d {
    public final TableInfo.Index index;

    public d(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && index.equals(((d) other).index);
    }

    @Override
    public int hashCode() {
        return index.hashCode();
    }

    @Override
    public String toString() {
        return index.toString();
    }
}
