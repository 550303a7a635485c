package item;

/** Stands for a library item holder with a size and an enabled flag (read by profile.ExpressionHelper's kind-13 role). */
public class ItemInfo {
    public int size;
    public boolean enabled;
}
