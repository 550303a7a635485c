package k;

/** Stands for androidx.appcompat.widget.ActionMenuPresenter under its obfuscated name: j its menu, l its callback, j() showOverflowMenu. */
public class j_2 {
    public j.m_2 j;
    public j.x_2 l;

    public boolean j() {
        return false;
    }
}
