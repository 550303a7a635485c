/*
 * Inflates the exercise layout and keeps typed references to its root and to the two inner views
 * it finds by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.minevan.mathemaclicks.R;

/**
 * View binding of layout/exercise: CoordinatorLayout > ScrollView > ConstraintLayout. Cards go into
 * the ConstraintLayout, floating buttons into the coordinator.
 */
public final class ExerciseBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    public final ScrollView scrollView;
    public final ConstraintLayout constraintLayout;

    /**
     * The root serves as both rootView and coordinatorLayout. If the inflated layout lacks either
     * id, findViewById leaves that field null.
     */
    private ExerciseBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.coordinatorLayout = rootView;
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.constraintLayout = rootView.findViewById(R.id.constraintLayout);
    }

    public static ExerciseBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, no parent layout params apply and nothing is attached, so
        // the caller must attach getRoot() itself.
        return new ExerciseBinding((CoordinatorLayout) inflater.inflate(R.layout.exercise, null, false));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
