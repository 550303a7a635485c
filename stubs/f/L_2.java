package f;

import androidx.appcompat.app.ActionBar;

/** Stands for androidx.appcompat.app.ActionBar under its obfuscated name (m0 is hide). */
public final class L_2 {
    public final ActionBar actionBar;

    public L_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void m0() {
        actionBar.hide();
    }
}
