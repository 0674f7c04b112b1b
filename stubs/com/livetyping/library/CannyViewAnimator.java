// Stand-in for CannyViewAnimator (com.livetyping.library, a JitPack library no registry here serves): shows one child at a time, switching through its CannyTransition.
package com.livetyping.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.livetyping.library.interfaces.CannyTransition;

public class CannyViewAnimator extends FrameLayout {

    private CannyTransition cannyTransition;
    private int displayedChildIndex = -1;

    public CannyViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCannyTransition(CannyTransition cannyTransition) {
        this.cannyTransition = cannyTransition;
    }

    /**
     * Shows the child at index and hides the others; the transition runs when one child replaces another.
     */
    public void setDisplayedChildIndex(int index) {
        View inView = getChildAt(index);
        if (inView == null || index == displayedChildIndex) {
            return;
        }
        View outView = displayedChildIndex < 0 ? null : getChildAt(displayedChildIndex);
        Transition transition = (cannyTransition == null || outView == null) ? null : cannyTransition.getTransition(outView, inView);
        if (transition != null) {
            TransitionManager.beginDelayedTransition(this, transition);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        displayedChildIndex = index;
    }
}
