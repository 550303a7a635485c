package ui2;

/** Stands for Material's ClearTextEndIconDelegate (package-private in Material). */
public abstract class ClearTextIconDelegate {
    public abstract void animateIcon(boolean show);
}
