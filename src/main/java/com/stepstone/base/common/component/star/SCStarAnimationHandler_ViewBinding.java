/*
 * Copies the star animation tuning values from app resources into the fields of an
 * SCStarAnimationHandler: two floats from dimension resources and three ints from integer
 * resources. No views are held, so unbind has nothing to release.
 */
package com.stepstone.base.common.component.star;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import res.dimen;
import res.integer;

import butterknife.internal.Utils;

public class SCStarAnimationHandler_ViewBinding implements Unbinder {
    /**
     * Uses only the view's Context and delegates to the Context constructor.
     */
    @Deprecated
    public SCStarAnimationHandler_ViewBinding(SCStarAnimationHandler target, View view) {
        this(target, view.getContext());
    }

    public SCStarAnimationHandler_ViewBinding(SCStarAnimationHandler target, Context context) {
        Resources res = context.getResources();
        // The two float values are stored as dimension resources and read through Utils
        // rather than as integers.
        target.springMinimalScale = Utils.getFloat(context, dimen.sc_star_spring_minimal_scale);
        target.springDampingRatio = Utils.getFloat(context, dimen.sc_star_damping_ratio);
        // Stiffness, duration and delay are plain integer resources; the handler passes duration
        // and delay to the transition as milliseconds.
        target.springStiffness = res.getInteger(integer.sc_star_spring_stiffness);
        target.springDuration = res.getInteger(integer.sc_star_animation_duration);
        target.springDelay = res.getInteger(integer.sc_star_animation_delay);
    }

    /**
     * Nothing to clear, because only primitive fields were set.
     */
    @Override public void unbind() { }
}
