/*
 * Grows a view's layout height from 0 toward the height captured at construction, requesting a
 * layout on every frame.
 */
package com.stepstone.base.util.animation;

import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ExpandAnimation extends MeasuredHeightAnimation {
    public ExpandAnimation(View view) {
        super(view);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame switches to WRAP_CONTENT so later content changes still resize the view;
        // measured 200 at time 0.5 gives 100.
        int newHeight = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : (int) (measuredHeight * interpolatedTime);
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }
}
