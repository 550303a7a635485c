package menu;

/** Stands for androidx.appcompat.widget.ActionMenuPresenter: j its menu, l its callback, j() showOverflowMenu. */
public class ActionMenuPresenter {
    public MenuBuilder j;
    public MenuPresenterCallback l;

    public boolean j() {
        return false;
    }
}
