/*
 * Return transition that changes a view's bounds along the inherited arc, morphs its background
 * between the captured colours and radii, and quickly fades its children out. Here the -1 sentinel
 * is resolved on the end radius, when end values are captured, instead of on the start radius.
 * createAnimator reads back the four values and seeds a RoundedRectangleDrawable with the start
 * ones. It then plays the bounds, radius and colour animators together over 300 ms. If any value
 * is missing, it returns null.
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

public class SCRoundedRectangleReturnTransition extends SCAbstractRoundedRectangleTransition {

    /**
     * Arguments are forwarded by position, so the third becomes the base class's startCornerRadius
     * and the fourth its endCornerRadius, whatever their names here.
     */
    public SCRoundedRectangleReturnTransition(Context context, int startBackgroundColor, int endBackgroundColor, int endCornerRadius, int startCornerRadius) {
        super(context, startBackgroundColor, endBackgroundColor, endCornerRadius, startCornerRadius);
    }

    public SCRoundedRectangleReturnTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {

        super.captureStartValues(transitionValues);

        View view = transitionValues.view;
        // A zero-size view stores no start values, so createAnimator returns null for it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }

        transitionValues.values.put("property_background_color", this.startBackgroundColor);
        transitionValues.values.put("property_corner_radius", this.startCornerRadius);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {

        super.captureEndValues(transitionValues);

        // A local copy keeps the -1 sentinel in the field for the next capture.
        int endCornerRadius = this.endCornerRadius;

        // -1 means a fully rounded corner based on the view's height
        if (endCornerRadius == -1) {
            View view = transitionValues.view;
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return;
            }
            // Example: an end view 56 px tall gets an end radius of 28.
            endCornerRadius = view.getHeight() / 2;
        }

        transitionValues.values.put("property_background_color", this.endBackgroundColor);
        transitionValues.values.put("property_corner_radius", endCornerRadius);
    }

    @Override
    public Animator createAnimator(final ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {

        Animator changeBoundsAnimator = super.createAnimator(sceneRoot, startValues, endValues);
        // A view that ChangeBounds cannot animate, or one absent from either scene, gets no
        // animator.
        if (startValues == null || endValues == null || changeBoundsAnimator == null) {
            return null;
        }

        Integer bgColorStart = (Integer) startValues.values.get("property_background_color");
        Integer cornerRadiusStart = (Integer) startValues.values.get("property_corner_radius");

        Integer bgColorEnd = (Integer) endValues.values.get("property_background_color");
        Integer cornerRadiusEnd = (Integer) endValues.values.get("property_corner_radius");

        // If any of the four values is missing, the bounds change is dropped as well.
        if (bgColorStart == null || cornerRadiusStart == null || bgColorEnd == null || cornerRadiusEnd == null) {
            return null;
        }

        RoundedRectangleDrawable drawable = new RoundedRectangleDrawable(bgColorStart, cornerRadiusStart);
        // Seeding with the start values keeps the background from jumping on the first frame.
        endValues.view.setBackground(drawable);
        final ObjectAnimator toBgColorAnimator = ObjectAnimator.ofArgb(drawable, RoundedRectangleDrawable.BACKGROUND_COLOR, bgColorEnd);
        final ObjectAnimator roundCornersAnimator = ObjectAnimator.ofFloat(drawable, RoundedRectangleDrawable.CORNER_RADIUS, cornerRadiusEnd);

        final View view = endValues.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                float endPosition = 0;
                endPosition *= child.getHeight();
                // Children fade out over 50 ms with no delay and a fast-out-linear-in curve, so
                // they are gone early in the 300 ms morph.
                child.animate().alpha(0).translationY(endPosition).setStartDelay(0).setDuration(50).setInterpolator(AnimationUtils.loadInterpolator(viewGroup.getContext(), android.R.interpolator.fast_out_linear_in)).start();
            }
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(changeBoundsAnimator, roundCornersAnimator, toBgColorAnimator);
        set.setDuration(300);
        // A shared duration and interpolator keep the bounds, radius and colour in step.
        set.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(), android.R.interpolator.fast_out_slow_in));

        return set;
    }


}
