package playgames;

import java.util.List;

/** Plain stand-in for the Play Games shortcut update (lists to remove, add, disable, enable); Play Games is not served. */
public class ShortcutUpdate {
    public List h;
    public List i;
    public List j;
    public List k;
}
