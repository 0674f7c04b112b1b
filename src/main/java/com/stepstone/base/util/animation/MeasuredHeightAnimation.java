/*
 * Base for height animations: it reads the view's measured height once at construction, so the
 * view must be measured first, and it declares that bounds change.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Animation;

public class MeasuredHeightAnimation extends Animation {
    protected final View view;
    protected final int measuredHeight;

    public MeasuredHeightAnimation(View view) {
        this.view = view;
        this.measuredHeight = view.getMeasuredHeight();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
