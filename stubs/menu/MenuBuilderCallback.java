package menu;

import android.view.MenuItem;

/** Stands for androidx.appcompat.view.menu.MenuBuilder.Callback. */
public interface MenuBuilderCallback {
    void j(MenuBuilder menu);

    boolean l(MenuBuilder menu, MenuItem item);
}
