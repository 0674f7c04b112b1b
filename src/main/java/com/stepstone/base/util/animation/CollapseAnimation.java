package com.stepstone.base.util.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

public class CollapseAnimation extends MeasuredHeightAnimation {
    public CollapseAnimation(View view) {
        super(view);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the final frame the view is hidden instead of set to height 0, and the height is
        // restored to WRAP_CONTENT, as ExpandAnimation leaves it, so a plain show is not collapsed.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.requestLayout();
        } else {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // With measuredHeight 200 and time 0.25, height becomes 200 - 50 = 150.
            params.height = measuredHeight - (int) (measuredHeight * interpolatedTime);
            view.requestLayout();
        }
    }
}
