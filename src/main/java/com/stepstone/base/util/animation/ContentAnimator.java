package com.stepstone.base.util.animation;

/**
 * A screen whose content is shown with an animation once its reveal animation has ended.
 */
public interface ContentAnimator {

    void animateContentIn();
}
