package j;

import android.view.MenuItem;

/** Stands for androidx.appcompat.view.menu.MenuBuilder.Callback under its obfuscated name. */
public interface k_2 {
    void j(m_2 menu);

    boolean l(m_2 menu, MenuItem item);
}
