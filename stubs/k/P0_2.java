package k;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** Stands for androidx.appcompat.widget.TintInfo under its obfuscated name: a tint list, b mode, c has mode, d has list. */
public class P0_2 {
    public ColorStateList a;
    public PorterDuff.Mode b;
    public boolean c;
    public boolean d;
}
