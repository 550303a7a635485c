package views

import android.view.View
import android.view.ViewGroup

/**
 * androidx.viewbinding's ViewBindings.findChildViewById (the viewbinding AAR is not on Maven
 * Central): the view with the id among the direct children of root.
 */
object ViewFinder {
    @JvmStatic
    fun findChild(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val view = root.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
