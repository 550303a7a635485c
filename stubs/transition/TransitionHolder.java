package transition;

import android.animation.Animator;
import java.util.ArrayList;

/** Stands for androidx.transition.Transition: animators is its list of running animators. */
public class TransitionHolder {
    public final ArrayList<Animator> animators = new ArrayList<>();
}
