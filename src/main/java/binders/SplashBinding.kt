package binders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Vistas del layout del splash.
 */
class SplashBinding(val root: ConstraintLayout, kind: Int, val activitySplash: View)
