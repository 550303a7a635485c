package menu;

import android.content.Context;

/** Stands for androidx.appcompat.view.menu.SubMenuBuilder: z is its parent menu. */
public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder z;

    public SubMenuBuilder(Context context, MenuBuilder parent) {
        super(context);
        this.z = parent;
    }
}
