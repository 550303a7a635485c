package j;

/** Stands for androidx.appcompat.view.menu.MenuPresenter.Callback under its obfuscated name. */
public interface x_2 {
    void a(m_2 menu, boolean allMenusAreClosing);

    boolean b(m_2 subMenu);
}
