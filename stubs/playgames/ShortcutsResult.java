package playgames;

/** Plain stand-in for the Play Games shortcuts result (its value); Play Games is not served. */
public class ShortcutsResult {
    public Object value;
}
