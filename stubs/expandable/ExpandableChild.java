package expandable;

import com.google.android.material.expandable.ExpandableWidget;

/** Stands for com.google.android.material.expandable.ExpandableWidget. */
public interface ExpandableChild extends ExpandableWidget {
}
