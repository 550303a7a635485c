package ui2;

import android.widget.AutoCompleteTextView;

/** Stands for Material's DropdownMenuEndIconDelegate (package-private in Material). */
public abstract class DropdownIconDelegate {
    public AutoCompleteTextView dropdownView;
    public boolean dropdownShowing;

    public abstract void setChecked(boolean checked);
}
