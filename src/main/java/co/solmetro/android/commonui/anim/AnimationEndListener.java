package co.solmetro.android.commonui.anim;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;

/**
 * Animator listener for callers that only need the end of an animation; the other callbacks do
 * nothing.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    protected final Context context;

    public AnimationEndListener(Context context) {
        this.context = context;
    }
}
