package app.animation2;

import android.animation.Animator;
import android.view.View;

/**
 * View hierarchy transition used when a target view exits the hierarchy.
 */
public interface ExitTransition {
    /**
     * Creates the {@link Animator} for the transition.
     *
     * @param decorView view of the hierarchy the target view exits.
     * @param targetView view that exits the hierarchy.
     * @return animator for the transition.
     */
    Animator createAnimator(View decorView, View targetView);
}
