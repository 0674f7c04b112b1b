/*
 * Moves a SCResultListFloatingActionButton inside a CoordinatorLayout. It lifts the button above a
 * showing snackbar and hides or shows it during vertical nested scrolls. On each snackbar change,
 * the snackbar is found through the activity and the button's translation follows its top edge. A
 * detach listener puts the button back at zero once the snackbar leaves the window. scrollDistance
 * sums the scroll in one direction and resets when the direction flips, and the visibility
 * condition can force the button to stay shown.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.stepstone.base.common.activity.SCActivity;

import app.util3.Preconditions;

/**
 * Custom behaviour for move-upward effect for the floating action button. Translates the button
 * so it moves with the snackbar.
 * <p></p>
 * It's also hiding and showing the button during scrolling.
 */
public class SCMoveUpwardBehavior extends CoordinatorLayout.Behavior<SCResultListFloatingActionButton> {

  /**
   * Running sum of dy since the scroll direction last changed. Its sign gives the current
   * direction.
   */
  private int scrollDistance;
  private final SCActivity activity;
  private final SCResultListFloatingActionButton button;
  private final ScrollVisibilityCondition visibilityCondition;

  public interface ScrollVisibilityCondition {
    boolean shouldKeepVisible();
  }

  public SCMoveUpwardBehavior(
          SCActivity activity,
          SCResultListFloatingActionButton button,
          ScrollVisibilityCondition visibilityCondition
  ) {
    this.activity = Preconditions.checkNotNull(activity);
    this.button = Preconditions.checkNotNull(button);
    this.visibilityCondition = Preconditions.checkNotNull(visibilityCondition);
  }

  private Snackbar.SnackbarLayout findSnackbarLayout() {
    // The snackbar is found through the activity, not through the dependency view passed in. The
    // result is null when no snackbar text view is present.
    final View snackbarTextView = activity.findViewById(R.id.snackbar_text);

    if (snackbarTextView == null) {
      return null;
    }

    // The SnackbarLayout is expected two levels above the text view. Any other hierarchy yields
    // null, and onDependentViewChanged then leaves the button alone.
    if (snackbarTextView.getParent().getParent() instanceof Snackbar.SnackbarLayout) {
      return (Snackbar.SnackbarLayout) snackbarTextView.getParent().getParent();
    }

    return null;
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, SCResultListFloatingActionButton child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, SCResultListFloatingActionButton floatingActionButton, View dependency) {
    final Snackbar.SnackbarLayout snackbarLayout = findSnackbarLayout();

    if (snackbarLayout == null) {
      return false;
    }

    // Removing the listener before adding it keeps a single registration, even though this runs on
    // every snackbar change.
    snackbarLayout.removeOnAttachStateChangeListener(attachStateListener);
    snackbarLayout.addOnAttachStateChangeListener(attachStateListener);
    /*
      check whether the snackbar is animating(more precise, translationY compared to view's height)
      and if true, not go further than height's boundaries
     */
    final float translationY = Math.min(0f, snackbarLayout.getTranslationY() - snackbarLayout.getHeight());
    // Example: for a snackbar 120 px high, a translation of 120 gives 0, a translation of 40 gives
    // -80, and a translation of 0 gives -120. The button rises exactly as far as the snackbar
    // shows.
    floatingActionButton.setTranslationY(translationY);
    return true;
  }

  private View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
      // The listener unregisters itself and resets the button, so a snackbar that has gone leaves
      // no offset behind.
      view.removeOnAttachStateChangeListener(this);
      button.setTranslationY(0f);
    }
  };

  @Override
  public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull SCResultListFloatingActionButton child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
    // A change of sign between dy and the running total cancels any running show or hide animation
    // and restarts the count from zero.
    if ((dy > 0 && scrollDistance < 0) || (dy < 0 && scrollDistance > 0)) {
      child.animate().cancel();
      scrollDistance = 0;
    }

    scrollDistance += dy;

    // While the condition holds, the button is shown whatever the scroll direction, and it is
    // never hidden.
    if (visibilityCondition.shouldKeepVisible()) {
        if (!child.isShowing()) {
            child.animateShow();
        }
    } else {
        // Hides only after more than the button's height has been scrolled with positive dy. A 56
        // px button hides at a sum of 57. Any negative sum shows it again if it is invisible.
        if (scrollDistance > child.getHeight() && child.getVisibility() == View.VISIBLE && !child.isHiding()) {
            child.animateHide();
        } else if (scrollDistance < 0 && child.getVisibility() == View.INVISIBLE && !child.isShowing()) {
            child.animateShow();
        }
    }
  }

  @Override
  public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull SCResultListFloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
    // Only vertical nested scrolls are accepted, so horizontal scrolling never reaches
    // onNestedPreScroll.
    return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
  }
}
