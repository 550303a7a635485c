/*
 * Searches a view tree depth-first for the view whose tag_vistas_pendientes tag holds a non-empty
 * list, passes that list's last entry to ButtonUtils.process and returns the view. The search
 * enters only views that are keys of viewMap, so viewMap must be filled before a call; a null
 * viewMap finds nothing.
 */
package compat.view;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.ButtonUtils;
import com.minevan.mathemaclicks.R;

public final class PendingViewRegistry {
    public static final ArrayList pendingList = new ArrayList();
    public WeakHashMap viewMap;
    public SparseArray viewTags;
    public WeakReference lastViewRef;

    public final View findPendingView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the last index to the first. A match anywhere below a
                // view is returned before the view's own tag is read, and a child that is not a
                // key of viewMap gives null with its whole subtree.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findPendingView = this.findPendingView(viewGroup.getChildAt(childCount));
                    if (findPendingView != null) {
                        return findPendingView;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_vistas_pendientes);
            if (arrayList != null) {
                // Only the last entry in the list stored under the tag id is processed, and the view
                // holding it is the match. An empty list falls through to null.
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    ButtonUtils.process(arrayList.get(last));
                    return view;
                }
            }
        }
        return null;
    }
}
