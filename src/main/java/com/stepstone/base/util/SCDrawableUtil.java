/*
 * Loads drawable resources through the injected Activity and recolours them with an SRC_IN colour
 * filter, which keeps the drawable's shape and replaces its colour. getTintedDrawable delegates to
 * the colour-resource variant, while getTintedDrawableWithColor takes a colour value that has
 * already been resolved.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.stepstone.base.util.scope.ActivityScope;

import javax.inject.Inject;
import javax.inject.Singleton;

@ActivityScope
@Singleton
public class SCDrawableUtil {

    private Activity activity;

    @Inject
    public SCDrawableUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The second argument is passed on as a colour resource id and resolved with
     * ContextCompat.getColor, and the drawable is always mutated.
     */
    public Drawable getTintedDrawable(int originalDrawableResource, int color) {
        return getTintedDrawableWithColorResource(originalDrawableResource, color, true);
    }

    public Drawable getTintedDrawableWithColor(int originalDrawableResource, int color, boolean mutate) {
        Drawable tintedDrawable = ContextCompat.getDrawable(activity, originalDrawableResource);
        // Mutating first gives this drawable its own state, so the filter does not carry over to
        // other drawables loaded from the same resource.
        if (mutate) tintedDrawable.mutate();
        tintedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tintedDrawable;
    }
    public Drawable getTintedDrawableWithColorResource(int originalDrawableResource, int colorResourceId, boolean mutate) {
        Drawable tintedDrawable = ContextCompat.getDrawable(activity, originalDrawableResource);
        if (mutate) tintedDrawable.mutate();
        // The resource id is turned into a colour value against the activity's theme before it is
        // applied as a filter.
        tintedDrawable.setColorFilter(ContextCompat.getColor(activity, colorResourceId), PorterDuff.Mode.SRC_IN);
        return tintedDrawable;
    }


    /**
     * Returns an animated vector drawable built with the activity as its context.
     */
    public AnimatedVectorDrawableCompat loadCompatDrawable(int drawableResId) {
        return AnimatedVectorDrawableCompat.create(activity, drawableResId);
    }
}
