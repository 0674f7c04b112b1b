/*
 * Animation listener that, when an animation ends, resets its view's animation tag to
 * AnimationState.IDLE, so later checks for COLLAPSE no longer treat the view as collapsing; start
 * and repeat events do nothing.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Animation;

import app.resources.ViewIdResources;

public class AnimationIdleListener implements Animation.AnimationListener {
    protected View view;

    public AnimationIdleListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setTag(ViewIdResources.view_animation, AnimationState.IDLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
