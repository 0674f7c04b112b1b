/*
 * Enter transition that changes a view's bounds along the inherited arc, morphs its background
 * from the start colour and radius to the end ones, and fades its children in. Each capture stores
 * the colour and radius under the shared property keys. createAnimator reads them back and gives
 * the end view a RoundedRectangleDrawable seeded from the start values. It then plays the bounds,
 * radius and colour animators together over 300 ms. A start radius of -1 is turned into half the
 * view's height when start values are captured.
 */
package com.stepstone.base.util.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class SCRoundedRectangleEnterTransition extends SCAbstractRoundedRectangleTransition {

    public SCRoundedRectangleEnterTransition(Context context, int startBackgroundColor, int endBackgroundColor, int startCornerRadius, int endCornerRadius) {
        super(context, startBackgroundColor, endBackgroundColor, startCornerRadius, endCornerRadius);
    }

    public SCRoundedRectangleEnterTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {

        super.captureStartValues(transitionValues);

        // A local copy resolves the -1 sentinel for each view without overwriting the field that
        // later captures rely on.
        int startCornerRadius = this.startCornerRadius;

        // -1 means a fully rounded corner based on the view's height
        if (startCornerRadius == -1) {
            View view = transitionValues.view;
            // An unmeasured view has no height to derive a radius from, so no values are stored
            // and createAnimator later returns null for this view.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return;
            }
            // Example: a view 48 px tall gets a start radius of 24, and because integer division
            // rounds down, a view 49 px tall also gets 24.
            startCornerRadius = view.getHeight() / 2;
        }

        transitionValues.values.put("property_background_color", this.startBackgroundColor);
        transitionValues.values.put("property_corner_radius", startCornerRadius);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {

        super.captureEndValues(transitionValues);

        View view = transitionValues.view;
        // A view without size stores no end values, which again makes createAnimator return null.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }

        transitionValues.values.put("property_background_color", this.endBackgroundColor);
        transitionValues.values.put("property_corner_radius", this.endCornerRadius);

    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {

        Animator changeBoundsAnimator = super.createAnimator(sceneRoot, startValues, endValues);
        // A view that ChangeBounds cannot animate, or one missing from either scene, gets no
        // animator at all.
        if (startValues == null || endValues == null || changeBoundsAnimator == null) {
            return null;
        }

        Integer bgColorStart = (Integer) startValues.values.get("property_background_color");
        Integer cornerRadiusStart = (Integer) startValues.values.get("property_corner_radius");

        Integer bgColorEnd = (Integer) endValues.values.get("property_background_color");
        Integer cornerRadiusEnd = (Integer) endValues.values.get("property_corner_radius");

        // If any key is missing, for example after a zero-size capture, the whole animation is
        // cancelled, including the bounds change.
        if (bgColorStart == null || cornerRadiusStart == null || bgColorEnd == null || cornerRadiusEnd == null) {
            return null;
        }

        RoundedRectangleDrawable drawable = new RoundedRectangleDrawable(bgColorStart, cornerRadiusStart);
        // The drawable starts at the captured start values so the first frame matches, and the two
        // ObjectAnimators then drive it toward the end values.
        endValues.view.setBackground(drawable);
        final ObjectAnimator toBgColorAnimator = ObjectAnimator.ofArgb(drawable, RoundedRectangleDrawable.BACKGROUND_COLOR, bgColorEnd);
        // The radius is stored as an int in the values map but is animated as a float property.
        final ObjectAnimator roundCornersAnimator = ObjectAnimator.ofFloat(drawable, RoundedRectangleDrawable.CORNER_RADIUS, cornerRadiusEnd);

        final View view = endValues.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            float startPosition = 0;
            startPosition *= viewGroup.getHeight();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                child.setTranslationY(startPosition);
                // Children are hidden before the set runs, then fade in after a 150 ms delay over
                // 150 ms, so they finish with the 300 ms morph.
                child.setAlpha(0);
                child.animate().alpha(1).translationY(0).setDuration(150).setStartDelay(150).setInterpolator(AnimationUtils.loadInterpolator(viewGroup.getContext(), android.R.interpolator.fast_out_slow_in));
                startPosition *= 1.8f;
            }
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(changeBoundsAnimator, roundCornersAnimator, toBgColorAnimator);
        // One duration and one interpolator for all three animators keep the bounds, radius and
        // colour in step.
        set.setDuration(300);
        set.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(), android.R.interpolator.fast_out_slow_in));

        return set;
    }

}
