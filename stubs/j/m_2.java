package j;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

/** Stands for androidx.appcompat.view.menu.MenuBuilder under its obfuscated name: k() getRootMenu, c() close. */
public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    public m_2 k() {
        MenuBuilder root = getRootMenu();
        return root instanceof m_2 ? (m_2) root : this;
    }

    public void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }
}
