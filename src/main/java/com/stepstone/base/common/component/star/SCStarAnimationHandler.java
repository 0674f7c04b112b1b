/*
 * Plays a two-phase pop on a star view: a delayed scale transition shrinks it, then two springs
 * bounce its X and Y scale back to full size. The constructor must run first, because it fills the
 * tuning values from resources through ButterKnife and the spring helper through ServiceLocator.
 * After that, animate can be called again and again on the same handler.
 */
package com.stepstone.base.common.component.star;

import android.view.View;
import android.view.ViewGroup;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindFloat;
import butterknife.BindInt;
import butterknife.ButterKnife;

import com.stepstone.base.util.animation.SCSpringUtil;
import com.transitionseverywhere.extra.Scale;

import javax.inject.Inject;

import injection.ServiceLocator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class SCStarAnimationHandler {
    @Inject SCSpringUtil springUtil;

    @BindFloat float springMinimalScale;
    @BindFloat float springDampingRatio;
    @BindInt int springStiffness;
    @BindInt int springDuration;
    @BindInt int springDelay;

    /**
     * Kept between calls so that a new animate call can cancel springs still running from the
     * previous one.
     */
    private SpringAnimation scaleXSpring;
    private SpringAnimation scaleYSpring;

    public SCStarAnimationHandler(View rootView) {
        ButterKnife.bind(this, rootView);
        ServiceLocator.inject(this);
    }

    public void animate(View star, ViewGroup rootView) {
        // Both springs are always created together, so checking one is enough to know the other
        // exists.
        if(scaleYSpring != null) {
            scaleXSpring.cancel();
            scaleYSpring.cancel();
        }
        // Both springs target a final scale of 1, the star's full size, starting from wherever the
        // transition leaves it.
        scaleXSpring = springUtil.createSpringAnimation(star, DynamicAnimation.SCALE_X, 1, springStiffness, springDampingRatio);
        scaleYSpring = springUtil.createSpringAnimation(star, DynamicAnimation.SCALE_Y, 1, springStiffness, springDampingRatio);

        Scale scaleTransition = new Scale(springMinimalScale);
        // The transition captures the star's scale now and picks up the change to
        // springMinimalScale made below. Its end listener then hands over to the springs.
        TransitionManager.beginDelayedTransition(rootView, scaleTransition
                .addTarget(star)
                .setInterpolator(new FastOutSlowInInterpolator())
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        scaleXSpring.start();
                        scaleYSpring.start();
                    }
                })
                .setDuration(springDuration)
                .setStartDelay(springDelay)
        );
        // These writes must come after beginDelayedTransition, since the transition only animates
        // changes made after it starts capturing.
        star.setScaleX(springMinimalScale);
        star.setScaleY(springMinimalScale);
    }
}
