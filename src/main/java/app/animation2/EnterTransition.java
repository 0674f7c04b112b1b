package app.animation2;

import android.animation.Animator;
import android.view.View;

/**
 * View hierarchy transition used when a target view enters the hierarchy.
 */
public interface EnterTransition {
    /**
     * Creates the {@link Animator} for the transition.
     *
     * @param decorView view of the hierarchy the target view enters.
     * @param targetView view that enters the hierarchy.
     * @return animator for the transition.
     */
    Animator createAnimator(View decorView, View targetView);
}
