/*
 * Binds the login value-proposition component: a ConstraintLayout root, a FlexboxLayout container
 * and a title TextView. inflate builds the view from component_login_value_proposition and calls
 * bind, which resolves the two children in order and throws a NullPointerException naming the
 * first missing ID.
 */
package firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ui.firstvisit.FirstVisitLayouts;
import ui.firstvisit.FirstVisitViewIds;

public final class ValuePropositionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout valuePropositionLayout;

  /**
   * A FlexboxLayout, from the Google flexbox library, wraps its children onto new lines when they
   * do not fit.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout valuePropositionContainer;

  @NonNull
  public final TextView valuePropositionTitle;

  private ValuePropositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout valuePropositionLayout,
      @NonNull com.google.android.flexbox.FlexboxLayout valuePropositionContainer,
      @NonNull TextView valuePropositionTitle) {
    this.rootView = rootView;
    this.valuePropositionLayout = valuePropositionLayout;
    this.valuePropositionContainer = valuePropositionContainer;
    this.valuePropositionTitle = valuePropositionTitle;
  }

  @NonNull
  public static ValuePropositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation borrows the parent's layout parameters without attaching. Attaching
    // is done below, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(FirstVisitLayouts.component_login_value_proposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuePropositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is valuePropositionLayout, because findChildViewById searches only below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout valuePropositionLayout = (ConstraintLayout) rootView;

      id = FirstVisitViewIds.valuePropositionContainer;
      com.google.android.flexbox.FlexboxLayout valuePropositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (valuePropositionContainer == null) {
        break missingId;
      }

      id = FirstVisitViewIds.valuePropositionTitle;
      TextView valuePropositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (valuePropositionTitle == null) {
        break missingId;
      }

      return new ValuePropositionBinding((ConstraintLayout) rootView, valuePropositionLayout,
          valuePropositionContainer, valuePropositionTitle);
    }
    // If both children are missing, the container is checked first, so its ID is the one named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
