package compat.view;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Stands for WindowInsetsAnimationCompat.Impl21's animator update listener: animation is the compat animation it drives. */
public class AnimatorUpdater {
    public WindowInsetsAnimationCompat animation;
}
