package menu;

import android.content.Context;

/** Stands for androidx.appcompat.view.menu.MenuBuilder: k() getRootMenu, c() close. */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    /**
     * On a stub SubMenuBuilder this gives the submenu, not its root.
     */
    public MenuBuilder k() {
        androidx.appcompat.view.menu.MenuBuilder root = getRootMenu();
        return root instanceof MenuBuilder ? (MenuBuilder) root : this;
    }

    public void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }
}
