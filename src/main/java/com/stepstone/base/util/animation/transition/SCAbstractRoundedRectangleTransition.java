/*
 * Base for scene-change transitions that add a background colour and a corner radius to
 * ChangeBounds, so that subclasses can animate both along with the bounds change. The value
 * constructor stores the four endpoints. It also installs an arc path with 50-degree minimum
 * angles and a fast-out-slow-in interpolator. Subclasses read the protected fields when they
 * capture values, and report the two property keys through getTransitionProperties.
 */
package com.stepstone.base.util.animation.transition;

import android.content.Context;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Scene change transition. This class constrains views to using Rectangle Drawable so it can animate background color and corner radius.
 *
 */

public abstract class SCAbstractRoundedRectangleTransition extends ChangeBounds {

    /**
     * Subclasses store captured values in TransitionValues.values under these same strings, so a
     * key renamed here must also be renamed in their literals.
     */
    protected final static String[] transitionPropertyNames = {"property_background_color", "property_corner_radius"};
    protected int startBackgroundColor = 0;
    protected int endBackgroundColor = 0;
    protected int startCornerRadius;
    protected int endCornerRadius;

    /**
     * The Context is used only to load the interpolator resource.
     */
    public SCAbstractRoundedRectangleTransition(Context context, int startBackgroundColor, int endBackgroundColor, int startCornerRadius, int endCornerRadius) {
        super();

        this.setStartBackgroundColor(startBackgroundColor);
        this.setEndBackgroundColor(endBackgroundColor);
        this.setStartCornerRadius(startCornerRadius);
        this.setEndCornerRadius(endCornerRadius);

        ArcMotion arcMotion = new ArcMotion();
        // Minimum angles of 50 degrees make ArcMotion curve even moves that are nearly straight
        // horizontal or vertical.
        arcMotion.setMinimumHorizontalAngle(50f);
        arcMotion.setMinimumVerticalAngle(50f);
        this.setPathMotion(arcMotion);

        Interpolator interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
        this.setInterpolator(interpolator);

    }

    /**
     * Inflation path: both colours and both radii stay at 0, and this constructor does not install
     * the arc motion or the interpolator that the value constructor sets.
     */
    public SCAbstractRoundedRectangleTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndBackgroundColor(int endBackgroundColor) {
        this.endBackgroundColor = endBackgroundColor;
    }

    public void setEndCornerRadius(int endCornerRadius) {
        this.endCornerRadius = endCornerRadius;
    }

    public void setStartBackgroundColor(int startBackgroundColor) {
        this.startBackgroundColor = startBackgroundColor;
    }

    public void setStartCornerRadius(int startCornerRadius) {
        this.startCornerRadius = startCornerRadius;
    }

    @Override
    public String[] getTransitionProperties() {
        return transitionPropertyNames;
    }

}
