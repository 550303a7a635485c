package menu;

/** Stands for androidx.appcompat.view.menu.MenuPresenter.Callback. */
public interface MenuPresenterCallback {
    void a(MenuBuilder menu, boolean allMenusAreClosing);

    boolean b(MenuBuilder subMenu);
}
