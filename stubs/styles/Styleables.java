package styles;

/** Stands for androidx.core's R.styleable arrays used by the merged ColorStateList inflater. */
public final class Styleables {
    public static final int[] COLOR_STATE_LIST_ITEM = androidx.core.R.styleable.ColorStateListItem;

    private Styleables() {
    }
}
