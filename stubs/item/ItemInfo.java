package item;

import androidx.core.provider.FontsContractCompat;

/** Stands for androidx.core.provider.FontsContractCompat.FontInfo (weight, italic). */
public final class ItemInfo {
    public final int size;
    public final boolean enabled;

    public ItemInfo(FontsContractCompat.FontInfo info) {
        this.size = info.getWeight();
        this.enabled = info.isItalic();
    }
}
