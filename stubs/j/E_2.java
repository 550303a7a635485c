package j;

import android.content.Context;

/** Stands for androidx.appcompat.view.menu.SubMenuBuilder under its obfuscated name: z is its parent menu. */
public class E_2 extends m_2 {
    public m_2 z;

    public E_2(Context context, m_2 parent) {
        super(context);
        this.z = parent;
    }
}
