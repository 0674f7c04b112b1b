/*
 * Moves a CoordinatorLayout child in response to vertical nested scrolls. Scrolling content down
 * slides the child down by its height plus bottom margin, and scrolling up slides it back to a
 * translation of zero. onStartNestedScroll recomputes that offset each time a scroll begins, and
 * onNestedScroll picks the direction from the signed dy values. The shown and animating flags are
 * shared by both animations, so a new slide starts only when no animation is running and the child
 * is not already in the target state.
 */
package co.solmetro.android.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.solmetro.android.commonui.util.ViewUtils;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class BottomScrollBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * True once the child has finished moving to hiddenOffset; starts false, with the child at
     * translation zero.
     */
    private boolean shown;
    private boolean animating = false;
    /**
     * Length of each slide in milliseconds.
     */
    private long animationDuration = 250;
    private int hiddenOffset;

    /**
     * This Context and AttributeSet constructor lets a layout attach the behavior by class name
     * from XML.
     */
    public BottomScrollBehavior(Context context, AttributeSet attrs) {
        //empty
    }

    private void hide(View view) {
        ViewPropertyAnimatorCompat translationAnimation = ViewCompat.animate(view);
        // Hiding returns the view to its natural slot, a translation of zero.
        translationAnimation.translationY(0);
        translationAnimation.setDuration(animationDuration);
        translationAnimation.withLayer();
        translationAnimation.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(View view) {
                // The child is back at zero, so the next downward scroll may move it again.
                shown = false;
                animating = false;
            }

            @Override
            public void onAnimationCancel(View view) {
                // A cancelled return leaves the child partly offset. It is therefore still treated
                // as moved, and a later upward scroll can retry.
                shown = true;
                animating = false;
            }
        });
        translationAnimation.start();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // Example: content scrolled with dyConsumed = 12 while shown is false and nothing is
        // animating starts show. A later dy of -12 with shown true starts hide. Unconsumed
        // distance counts too, so overscroll at a list end also triggers.
        if ((dyConsumed > 0 || dyUnconsumed > 0) && !animating && !shown) {
            show(child);
        } else if ((dyConsumed < 0 || dyUnconsumed < 0) && !animating && shown) {
            hide(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int axes) {
        hiddenOffset = computeHiddenOffset(child);
        // 2 is the vertical scroll axis
        return axes == 2 ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    private void show(View view) {
        ViewPropertyAnimatorCompat translationAnimation = ViewCompat.animate(view);
        translationAnimation.translationY(hiddenOffset);
        translationAnimation.setDuration(animationDuration);
        translationAnimation.withLayer();
        translationAnimation.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(View view) {
                shown = true;
                animating = false;
            }

            @Override
            public void onAnimationCancel(View view) {
                shown = false;
                animating = false;
            }
        });
        translationAnimation.start();
    }

    protected int computeHiddenOffset(View view) {
        // Height plus bottom margin, e.g. 56 + 8 = 64 px, moves the child far enough to clear its
        // margin as well.
        return view.getHeight() + ViewUtils.getMarginLayoutParams(view).bottomMargin;
    }
}
